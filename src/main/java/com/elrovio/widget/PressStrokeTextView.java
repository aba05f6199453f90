package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elrovio.util.ViewUtils;

/**
 * A label that can draw a dark outline around its text, to stay readable over a photo.
 */
public class PressStrokeTextView extends TextView {
    public PressStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStroke(boolean stroke) {
        setShadowLayer(stroke ? ViewUtils.dpToPxF(1.5f) : 0, 0, 0, 0x99000000);
    }
}
