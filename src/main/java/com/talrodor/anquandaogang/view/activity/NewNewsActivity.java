/*
 * Screen that shows whether the system lets this app post notifications and sends the user to the
 * system settings to change that. The status is read again in each onResume, so it is current when
 * the user comes back from the settings page. Both bound views open the same settings page.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import baselibrary.config.ConfigStyle;

/**
 * New-message notifications: shows whether the system lets the app notify, and opens the app's
 * notification settings to change that.
 */
public class NewNewsActivity extends BaseActivity {
    @BindView(R.id.isDown)
    TextView isDown;
    @BindView(R.id.goNews)
    ImageView goNews;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_newnews;
    }

    @Override
    public void initView() {
        int[] colors = {getResources().getColor(R.color.white), getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("新消息通知");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume instead of once in initView, so the label ("已开启" on, "已关闭" off)
        // follows a change the user just made in the system settings.
        isDown.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }

    @OnClick({R.id.isDown, R.id.goNews})
    public void onViewClicked(View view) {
        // The view argument is ignored because both bound views do the same thing.
        // EXTRA_APP_PACKAGE makes ACTION_APP_NOTIFICATION_SETTINGS open this app's own page.
        startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
    }
}
