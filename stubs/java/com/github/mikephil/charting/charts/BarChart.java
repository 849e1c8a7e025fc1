// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; not on Maven Central): small working pie and bar chart views.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Bars from 0 to each entry's y, placed by x, in the data set's colours. */
public class BarChart extends Chart<BarData> {
    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only the bars are drawn: no axes, grid lines, labels, legend or description, all of which
     * MPAndroidChart's BarChart shows by default.
     */
    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0, minY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
                minY = Math.min(minY, e.getY());
            }
        }
        if (minX > maxX || maxY == minY) return;
        float half = data.getBarWidth() / 2f, left = dp(4), bottom = getHeight() - dp(4);
        float xScale = (getWidth() - 2 * left) / (maxX - minX + 2 * half);
        float yScale = (bottom - dp(4)) / (maxY - minY);
        float zero = bottom + minY * yScale;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x0 = left + (e.getX() - minX) * xScale;
                float y = zero - e.getY() * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x0, Math.min(y, zero), x0 + 2 * half * xScale, Math.max(y, zero), paint);
            }
        }
    }
}
