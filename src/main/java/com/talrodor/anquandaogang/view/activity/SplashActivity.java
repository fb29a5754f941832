/*
 * Shows the splash layout with both base style flags set to NO and leaves initView empty. Touch
 * dispatch passes straight to the superclass. onTouchEvent logs an error-level line and then
 * defers to the default handling.
 */
package com.talrodor.anquandaogang.view.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.talrodor.anquandaogang.R;
import baselibrary.config.ConfigStyle;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseUIActivity {
    @BindView(R.id.text)
    TextView text;    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("tag","点击了事件分发");
        return super.onTouchEvent(event);
    }
}
