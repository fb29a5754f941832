/*
 * Reports whether the context's current configuration is landscape; square or undefined
 * orientation counts as not landscape.
 */
package com.talrodor.anquandaogang.pklyvPlayer;

import android.content.Context;
import android.content.res.Configuration;

public class PolyvScreenUtils {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
