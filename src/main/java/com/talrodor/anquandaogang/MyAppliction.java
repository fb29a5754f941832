/*
 * The Application subclass. At process start it keeps the application context, initialises the
 * library modules and the toast helper, and sets the base URL that requests use. It also creates a
 * device code once, when none is stored yet.
 */
package com.talrodor.anquandaogang;

import android.app.Application;
import android.content.Context;

import baselibrary.AndroidLibraryConfig;
import baselibrary.view.CommonModule;

import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.talrodor.anquandaogang.utils.DeviceUtils;
import com.talrodor.anquandaogang.utils.UserHelper;

import org.xutils.x;

public class MyAppliction extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        CommonModule.init(this);
        // The base URL comes from a string resource and is set here, before any screen can start a
        // request.
        AndroidLibraryConfig.setBASEURL(getString(R.string.base_url));
        x.Ext.init(this);
        ToastUtils.init(this);
        // A new code is generated only while UserHelper returns an empty one, so an existing code
        // is not replaced on later launches.
        if (UserHelper.getNoSameCode().isEmpty()) {
            UserHelper.setNoSameCode(DeviceUtils.getNotSame());
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ImagePicker getImagePicker() {
        // Returns the shared ImagePicker singleton.
        return ImagePicker.getInstance();
    }
}
