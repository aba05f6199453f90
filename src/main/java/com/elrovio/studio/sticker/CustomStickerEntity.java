package com.elrovio.studio.sticker;

/**
 * The entry of the sticker list that opens the custom sticker maker.
 */
public class CustomStickerEntity {
}
