// Stand-in for MPAndroidChart's YAxis (v3.0.x call shapes).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    /** Room above the highest bar, in percent of the range. */
    public float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition p) { position = p; }
    public void setSpaceTop(float percent) { spaceTop = percent; }
}
