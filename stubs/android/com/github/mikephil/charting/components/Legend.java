// Stand-in for MPAndroidChart's Legend (v3.0.x call shapes): only whether it is shown.
package com.github.mikephil.charting.components;

public class Legend {
    public boolean enabled = true;

    public void setEnabled(boolean b) { enabled = b; }
}
