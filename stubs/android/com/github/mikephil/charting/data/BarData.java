// Stand-in for MPAndroidChart's BarData (v3.0.x call shapes): the data sets with bar width (x units) and value text size (dp, 0 hides).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    public final List<IBarDataSet> dataSets;
    public float barWidth = 0.85f, valueTextSize = 10f;

    public BarData(List<IBarDataSet> dataSets) { this.dataSets = dataSets; }

    public void setBarWidth(float width) { barWidth = width; }
    public void setValueTextSize(float size) { valueTextSize = size; }
}
