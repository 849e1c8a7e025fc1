// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; not on Maven Central): small working pie and bar chart views.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

/**
 * These charts only draw, with no touch handling, highlighting, zooming or animation, which
 * MPAndroidChart's charts provide.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private String noDataText = "No chart data available.";

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) { this.data = data; invalidate(); }
    public T getData() { return data; }
    public void clear() { setData(null); }
    public void setNoDataText(String text) { noDataText = text; }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data != null) {
            drawData(canvas, data);
        } else {
            textPaint.setColor(0xFF888888);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
        }
    }

    protected abstract void drawData(Canvas canvas, T data);
}
