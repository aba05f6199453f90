/*
 * Shrinks a one-line label's text so that it fits the width the parent offers. The size the layout
 * gives is kept as the maximum, and the text is measured at that size on every measure pass,
 * before the normal measuring runs.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line label whose text shrinks from the layout's size until it fits the width.
 */
public class AutoFitTextView extends TextView {
    private final float maxSize;

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            Paint paint = new Paint(getPaint());
            paint.setTextSize(maxSize);
            float textWidth = paint.measureText(getText().toString());
            // The scale is linear. With 200px free and text that measures 250px, the size becomes
            // 0.8 of the maximum. Empty text divides by zero, which gives infinity, so min keeps
            // the full size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize * Math.min(1, width / textWidth));
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
