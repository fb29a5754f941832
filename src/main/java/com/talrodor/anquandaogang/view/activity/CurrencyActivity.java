/*
 * General settings screen: it styles the title bar, shows a push switch whose state is stored in
 * preferences, and opens the font size and clear-up screens from their rows.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import baselibrary.utils.ActivityTaskManager;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.utils.SpfsUtils;
import baselibrary.config.ConfigStyle;

public class CurrencyActivity extends BaseActivity {

    @BindView(R.id.rLTextSize)
    RelativeLayout rLTextSize;
    @BindView(R.id.rLWifi)
    RelativeLayout rLWifi;
    @BindView(R.id.rlClear)
    RelativeLayout rlClear;
    @BindView(R.id.v_switch)
    SwitchView v_switch;
    /**
     * Preference key for the push switch; the initial read and both writes use it.
     */
    static final String SETTINGS_PUSH_ABLE = "settings_push_able"; // 推送开关
    static final String SETTINGS_LAUNCHER_VOICE = "settings_launcher_voice";
    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_currency;
    }


    @Override
    public void initView() {

        // Two colors, white and c_6f, passed with the back icon to the title bar.
        int colors[] = {getResources().getColor(R.color.white),  getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("通用");

        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);

        // Defaults to true when nothing has been stored yet, so the switch starts on for a new
        // install.
        boolean pushAble = SpfsUtils.readBoolean(this, SETTINGS_PUSH_ABLE, true);
        v_switch.setOpened(pushAble);


        v_switch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch is moved to its new state first, then the choice is written so the
                // next visit reads it back.
                v_switch.toggleSwitch(true);
                        SpfsUtils.write(CurrencyActivity.this, SETTINGS_PUSH_ABLE, true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                v_switch.toggleSwitch(false);
                SpfsUtils.write(CurrencyActivity.this, SETTINGS_PUSH_ABLE, false);
            }
        });
    }

    @OnClick({R.id.rLTextSize, R.id.rLWifi, R.id.rlClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rLTextSize:
                startActAnim(FontSizeActivity.class);
                // The current activity is registered under the name "FontSizeActivity" with the
                // task manager after the font size screen is started.
                ActivityTaskManager.getInstance().addActivity("FontSizeActivity",this);
                break;
            case R.id.rlClear:
                startActAnim(OneClearUpActivity.class);
                break;
        }
    }
}
