package com.elrovio.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label switched between a bold and a normal style.
 */
public class BoldTextView extends TextView {
    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setBold(bold, boldStyle = BOLD, normalStyle = NORMAL); mask bits 2 and 4: the defaults. */
    public static void setBold(BoldTextView view, boolean bold, int boldStyle, int normalStyle, int mask, Object marker) {
        if ((mask & 2) != 0) {
            boldStyle = Typeface.BOLD;
        }
        if ((mask & 4) != 0) {
            normalStyle = Typeface.NORMAL;
        }
        view.setTypeface(Typeface.defaultFromStyle(bold ? boldStyle : normalStyle));
    }
}
