/*
 * ImageView whose setBreathing starts or stops a single endless alpha animation, held in breath.
 */
package com.elrovio.camera.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An image that can pulse ("breathe") by fading in and out.
 */
public class BreathImageView extends ImageView {
    private ObjectAnimator breath;

    public BreathImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBreathing(boolean breathing) {
        // Asking to breathe while already running, or to stop while stopped, does nothing.
        if (breathing && breath == null) {
            breath = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f);
            breath.setDuration(800);
            breath.setRepeatCount(ValueAnimator.INFINITE);
            // With reverse repeats, alpha goes from 1 to 0.3 in 800 ms and back, one full breath
            // every 1.6 s.
            breath.setRepeatMode(ValueAnimator.REVERSE);
            breath.start();
        } else if (!breathing && breath != null) {
            breath.cancel();
            breath = null;
            // Cancel leaves alpha wherever the pulse stopped, so it is set back to fully opaque.
            setAlpha(1f);
        }
    }
}
