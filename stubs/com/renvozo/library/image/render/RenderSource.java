package com.renvozo.library.image.render;

import android.graphics.Bitmap;

/**
 * Stand-in for the renderer's input: the image that {@link BitmapRenderer} draws from.
 */
public class RenderSource {
    private final Bitmap bitmap;

    public RenderSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
