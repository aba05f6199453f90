/*
 * View that draws a light grey outline, one dp wide, with rounded corners just inside its bounds.
 * setCorner sets the radius and redraws.
 */
package com.elrovio.comic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a stroke around its bounds, with rounded corners.
 */
public class StrokeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float corner;

    public StrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Using the density as the width gives one dp, for example 3 px at density 3.0.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(Color.LTGRAY);
    }

    public void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view; with 3 px the edge runs at 1.5 px.
        float inset = paint.getStrokeWidth() / 2;
        // corner serves as both the x and y radius; 0 gives square corners.
        canvas.drawRoundRect(inset, inset, getWidth() - inset, getHeight() - inset, corner, corner, paint);
    }
}
