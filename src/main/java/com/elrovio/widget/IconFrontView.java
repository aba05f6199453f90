package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows an icon glyph (an if_* string), centred.
 */
public class IconFrontView extends TextView {
    public IconFrontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
