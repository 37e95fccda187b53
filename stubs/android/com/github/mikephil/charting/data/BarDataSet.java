// Stand-in for MPAndroidChart's BarDataSet (v3.0.x call shapes): entries, label and bar colours (used in turn).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Has none of the library data set's formatter, text colour or highlight settings.
 */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    public final String label;
    private int[] colors = {Color.GRAY};
    public boolean drawIcons = true;

    public BarDataSet(List<BarEntry> entries, String label) { this.entries = entries; this.label = label; }

    public void setDrawIcons(boolean b) { drawIcons = b; }
    public void setColor(int color) { colors = new int[]{color}; }
    public void setColors(int... colors) { this.colors = colors; }

    @Override public int getEntryCount() { return entries.size(); }
    @Override public BarEntry getEntryForIndex(int i) { return entries.get(i); }
    @Override public int getColor(int i) { return colors[i % colors.length]; }
}
