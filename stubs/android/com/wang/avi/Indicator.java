// Stand-in for AVLoadingIndicatorView's Indicator: an abstract Drawable (the app only calls Drawable's own setHotspot on it).
package com.wang.avi;

import android.graphics.drawable.Drawable;

public abstract class Indicator extends Drawable {
}
