// Stand-in for MPAndroidChart's BarEntry (v3.0.x call shapes): one bar, x position and height, with optional data riding along.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x, y;
    private final Object data;

    public BarEntry(float x, float y) { this(x, y, null); }
    public BarEntry(float x, float y, Object data) { this.x = x; this.y = y; this.data = data; }

    public float getX() { return x; }
    public float getY() { return y; }
    public Object getData() { return data; }
}
