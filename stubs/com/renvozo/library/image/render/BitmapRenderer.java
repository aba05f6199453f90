package com.renvozo.library.image.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stand-in for the image library's GPU renderer: draws the source's region (given in 0..1
 * coordinates) scaled onto a new w x h ARGB bitmap, or leaves that bitmap empty without a source.
 * The format is not interpreted.
 */
public class BitmapRenderer {
    private final RenderSource source;

    public BitmapRenderer(RenderSource source) {
        this.source = source;
    }

    public Bitmap render(int w, int h, int format, RectF region) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (source != null && source.getBitmap() != null) {
            Bitmap in = source.getBitmap();
            Rect src = new Rect(Math.round(region.left * in.getWidth()), Math.round(region.top * in.getHeight()),
                    Math.round(region.right * in.getWidth()), Math.round(region.bottom * in.getHeight()));
            new Canvas(out).drawBitmap(in, src, new Rect(0, 0, w, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return out;
    }
}
