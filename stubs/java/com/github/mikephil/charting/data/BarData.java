// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting; not on Maven Central): small working pie and bar chart views.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) { super(dataSets); }

    /** Bar width in x-axis units. */
    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }
    public float getBarWidth() { return barWidth; }
}
