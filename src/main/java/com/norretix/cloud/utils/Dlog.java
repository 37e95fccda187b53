package com.norretix.cloud.utils;

import android.util.Log;

public class Dlog {
    static final String TAG = "Dlog";

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
