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

    /** The bold style when bold is set, else the normal one. */
    public static void setBold(BoldTextView view, boolean bold) {
        view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
