// Stand-in for MPAndroidChart's AxisBase (v3.0.x call shapes): the settings an axis keeps; BarChart reads the fields when it draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    public IAxisValueFormatter valueFormatter;
    public float granularity = 1f, textSize = 10f, axisMinimum = Float.NaN;
    public int labelCount = 6;
    public boolean drawGridLines = true, drawLabels = true, drawAxisLine = true;

    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }
    public void setGranularity(float g) { granularity = g; }
    public void setLabelCount(int count) { labelCount = count; }
    public void setLabelCount(int count, boolean force) { labelCount = count; }
    public void setDrawGridLines(boolean b) { drawGridLines = b; }
    public void setDrawLabels(boolean b) { drawLabels = b; }
    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }
    /** In dp. */
    public void setTextSize(float size) { textSize = size; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
}
