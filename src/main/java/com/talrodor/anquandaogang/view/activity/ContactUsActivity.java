package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import baselibrary.view.BaseActivity;

import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import baselibrary.config.ConfigStyle;

/**
 * Contact us: each entry carries its number as the tag of its view; a tap dials it, or opens the
 * QQ chat for the QQ entry.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_contactus;
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.rl_back, R.id.img_kefu1, R.id.img_kefu2, R.id.img_kefu3, R.id.img_kefu4, R.id.img_zuoji, R.id.img_qq})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
            return;
        }
        String number = String.valueOf(view.getTag());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(view.getId() == R.id.img_qq
                ? "mqqwpa://im/chat?chat_type=wpa&uin=" + number : "tel:" + number));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
