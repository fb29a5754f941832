// Stands in for AgentWeb's com.just.agentweb.LogUtils, of which the app uses only e(tag, msg).
package com.just.agentweb;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
