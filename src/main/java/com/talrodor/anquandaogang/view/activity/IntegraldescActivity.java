/*
 * Static points description screen titled "积分说明" on the activity_desc layout, whose back row
 * finishes the activity.
 */
package com.talrodor.anquandaogang.view.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import baselibrary.config.ConfigStyle;

public class IntegraldescActivity extends BaseUIActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_title_back)
    RelativeLayout rl_title_back;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_desc;
    }

    @Override
    public void initView() {
        tv_title.setText("积分说明");
    }

    @OnClick(R.id.rl_title_back)
    public void onViewClicked() {
        finish();
    }
}
