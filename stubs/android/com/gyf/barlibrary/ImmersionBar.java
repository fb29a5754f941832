// Stands in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar): with(activity)
// .transparentStatusBar().init() makes the status bar transparent over the content.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class ImmersionBar {

    private final Activity mActivity;
    private boolean mTransparent;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar transparentStatusBar() {
        mTransparent = true;
        return this;
    }

    /**
     * Window.setStatusBarColor exists only from API 21, whereas ImmersionBar 2.x also works on
     * Android 4.4 through the translucent status flag.
     */
    public void init() {
        if (mTransparent) {
            Window window = mActivity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
