/*
 * Draws a filled circle centred in the canvas, black by default, and each setter changes the paint
 * or size and calls invalidate so the view redraws.
 */
package com.tornevel.onlinestudy.ui.drawBook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    public final void setCircleRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    // Takes a percentage (0-100) and maps it to the 0-255 alpha range
    public final void setAlpha(int value) {
        // Integer arithmetic truncates: 50 gives 50 * 255 / 100 = 127, and 100 gives 255.
        int size = value * 255 / 100;
        mPaint.setAlpha(size);
        invalidate();
    }

    private Paint mPaint = new Paint();
    private float radius = 8f;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centreX = (float) (canvas.getWidth()) / (float) 2;
        float centreY = (float) canvas.getHeight() / (float) 2;
        // The stored radius is halved when drawn, so it acts as a diameter: the default 8 draws a
        // circle of radius 4.
        canvas.drawCircle(centreX, centreY, radius / (float) 2, this.mPaint);
    }

    public final void setColor(int i) {
        this.mPaint.setColor(i);
        invalidate();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mPaint.setColor(Color.BLACK);
        this.mPaint.setStyle(Paint.Style.FILL);
    }

}
