/*
 * Log calls under the tag Dlog that do nothing unless App.DEBUG is true.
 */
package com.norretix.cloud.utils;

import android.util.Log;

import com.norretix.cloud.App;

/**
 * Debug log: writes only in debuggable builds (App.DEBUG).
 */
public class Dlog {
    static final String TAG = "Dlog";

    public static void i(String message) {
        // String.valueOf turns a null message into the text "null", so Log always gets a string.
        if (App.DEBUG) Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        if (App.DEBUG) Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        if (App.DEBUG) Log.e(TAG, String.valueOf(message), throwable);
    }
}
