// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; not on Maven Central): small working pie and bar chart views.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/** Slices in the data set's colours, with an optional centre hole and text. */
public class PieChart extends Chart<PieData> {
    private final RectF oval = new RectF();
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }
    public CharSequence getCenterText() { return centerText; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleRadius(float percent) { holeRadiusPercent = percent; }

    /**
     * Slice labels, values, legend and description are not drawn, so PieEntry labels go unused,
     * though MPAndroidChart's PieChart draws these by default.
     */
    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.max(0, set.getEntryForIndex(i).getValue());
        float r = (Math.min(getWidth(), getHeight()) - dp(8)) / 2f;
        if (r <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float angle = -90f;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = 360f * Math.max(0, set.getEntryForIndex(i).getValue()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(cx, cy, r * holeRadiusPercent / 100f, paint);
            textPaint.setColor(0xFF000000);
            canvas.drawText(centerText.toString(), cx, cy + textPaint.getTextSize() / 3f, textPaint);
        }
    }
}
