/*
 * Logging entry points with empty bodies, so every call does nothing whatever isDebug holds.
 */
package com.talrodor.anquandaogang.utils;

public class LogUtils {
    public static final boolean isDebug = false;

    public static void e(String TAG, String msg) {
    }

    public static void e(Class TAG, String msg) {
    }

    public static void d(String TAG, String msg) {
    }
}
