// Stand-in for MPAndroidChart's Description (v3.0.x call shapes): the app only passes null to BarChart.setDescription.
package com.github.mikephil.charting.components;

public class Description {
}
