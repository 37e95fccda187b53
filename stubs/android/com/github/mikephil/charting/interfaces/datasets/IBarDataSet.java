// Stand-in for MPAndroidChart's IBarDataSet (v3.0.x call shapes): what BarChart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();
    BarEntry getEntryForIndex(int i);
    int getColor(int i);
}
