package com.elrovio.widget.round;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a round background; a colour background from the layout becomes its fill.
 */
public class RoundDelegate {
    private final GradientDrawable background = new GradientDrawable();

    public RoundDelegate(View view) {
        background.setShape(GradientDrawable.OVAL);
        if (view.getBackground() instanceof ColorDrawable) {
            background.setColor(((ColorDrawable) view.getBackground()).getColor());
        }
        view.setBackground(background);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
    }
}
