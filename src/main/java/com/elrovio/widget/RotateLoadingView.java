/*
 * Draws a 270-degree arc and, while the view is shown, schedules its own next frame from onDraw.
 * Each frame moves the start angle 8 degrees, so spinning stops once the view is hidden.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.util.ViewUtils;

/**
 * A spinner: an arc turning while the view is shown.
 */
public class RotateLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public RotateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ViewUtils.dpToPxF(2));
        paint.setColor(0xFFFB5986);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // The inset is the full stroke width, which keeps the centred stroke inside the view's
        // bounds.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, angle, 270, false, paint);
        if (isShown()) {
            // Wraps at 360: 352 plus 8 becomes 0.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
