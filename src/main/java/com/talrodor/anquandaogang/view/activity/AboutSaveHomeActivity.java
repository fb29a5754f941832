/*
 * Shows an about screen: a white title bar with a back icon, the app's version name read through
 * ApkUtil, and two rows that both open ServiceAgreActivity. The two rows differ only in the "FUWU"
 * extra they send, "FUWU" or "SAVE", so the receiving screen has to tell them apart by that value.
 * The view fields are filled by AboutSaveHomeActivity_ViewBinding.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.utils.ApkUtil;
import baselibrary.config.ConfigStyle;

public class AboutSaveHomeActivity extends BaseActivity {


    @BindView(R.id.tV_VersionCode)
    TextView tV_VersionCode;
    @BindView(R.id.rLFuWu)
    RelativeLayout rLFuWu;
    @BindView(R.id.rLSave)
    RelativeLayout rLSave;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_savehome;
    }


    @Override
    public void initView() {

        int[] colors = new int[2];
        colors[0] = getResources().getColor(R.color.white);
        colors[1] = getResources().getColor(R.color.c_6f);
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("安全到岗");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);

            // The label is the app name followed by "V" and the version name. For example, a
            // version name of 2.1.0 shows as the name plus "V2.1.0".
            tV_VersionCode.setText("安全到岗V"+ ApkUtil.getVersionName(this));

    }


    @OnClick({R.id.rLFuWu,R.id.rLSave})
    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {

            // Both cases reuse the same Intent variable. A view id outside these two starts
            // nothing.
            case R.id.rLFuWu:
                 mIntent = new Intent(AboutSaveHomeActivity.this, ServiceAgreActivity.class);
                mIntent.putExtra("FUWU", "FUWU");
                startActivity(mIntent);
                break;
            case R.id.rLSave:
                mIntent = new Intent(AboutSaveHomeActivity.this, ServiceAgreActivity.class);
                mIntent.putExtra("FUWU", "SAVE");
                startActivity(mIntent);
                break;
        }
    }
}
