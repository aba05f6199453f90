package com.elrovio.studio.sticker;

/**
 * The author of a sticker group, shown above its stickers.
 */
public class Author {
    private final String name;

    public Author(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
