// Stand-in for MPAndroidChart's XAxis (v3.0.x call shapes).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition p) { position = p; }
}
