/*
 * Converts dp to whole pixels with the application's display density, truncating: 10 dp at density
 * 2.75 gives 27.5, returned as 27.
 */
package com.talrodor.anquandaogang.utils;

import android.util.TypedValue;

import com.talrodor.anquandaogang.MyAppliction;

/**
 * dp转px工具类
 */

public class Dp2pxUtil {
    public static int dp2px(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MyAppliction.getAppContext().getResources()
                        .getDisplayMetrics()));
    }
}
