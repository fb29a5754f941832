// Stands in for the Polyv player SDK's PolyvSDKUtil, of which the app uses getExceptionFullMessage.
package com.easefun.polyvsdk;

import android.util.Log;

public final class PolyvSDKUtil {

    private PolyvSDKUtil() {
    }

    /** The exception's full stack trace; depth -1 (the only value used) means no limit. */
    public static String getExceptionFullMessage(Throwable e, int depth) {
        return Log.getStackTraceString(e);
    }
}
