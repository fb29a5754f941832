/*
 * Result screen that sets its title bar to a fixed text, hides the right-hand title label, and
 * closes when any of its three clickable views is tapped. The count, rate, time and points labels
 * are bound to the layout, but no text is written to them in this class.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import baselibrary.config.ConfigStyle;

//比赛，测试结果页面
public class ExciseResultActivity extends BaseUIActivity {

    @BindView(R.id.right_count)
    TextView mRightCount;
    @BindView(R.id.used_time)
    TextView mUsedTime;
    @BindView(R.id.integral_add)
    TextView mIntegralAdd;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_rate)
    TextView mRightRate;
    @BindView(R.id.error_count)
    TextView mErrorCount;

    @Override
    public int getLayoutId() {
        // The style is set here, next to returning the layout id.
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_excise_result;
    }

    @Override
    public void initView() {
        mTvTitle.setText("每日答题");
        // GONE also frees the space the label would take in the title bar, which INVISIBLE would
        // not.
        mTvRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_title_back, R.id.back, R.id.more})
    public void onViewClicked(View view) {
        // The back arrow, the back button and the more button all end in finish(), so each of them
        // only closes this screen.
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.more:
                finish();
                break;
        }
    }

}
