/*
 * Shows the size of Glide's image disk cache and clears it on request. initView reads the size
 * once, as display text, into cacheSize. Tapping tV_Clear clears the disk cache, hides the size
 * count, relabels the button 完成, and shows the earlier reading as the space freed.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.utils.GlideCacheUtil;
import baselibrary.config.ConfigStyle;

//一键清理
public class OneClearUpActivity extends BaseActivity {
    @BindView(R.id.tV_Count)
    TextView tV_Count;
    @BindView(R.id.TvKongJian)
    TextView TvKongJian;
    @BindView(R.id.tV_Clear)
    TextView tV_Clear;
    @BindView(R.id.tv_jiesheng)
    TextView tv_jiesheng;
    @BindView(R.id.LLJiesheng)
    LinearLayout LLJiesheng;
    @BindView(R.id.ImClear)
    ImageView ImClear;
    /**
     * Captured before clearing, so the freed amount can still be shown once the cache is empty.
     */
    String cacheSize;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_onclearup;
    }

    @Override
    public void initView() {
        int[] colors = {getResources().getColor(R.color.white), getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("一键清理");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);

        // Read only when the screen is built; the displayed size is not refreshed later.
        cacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        tV_Count.setText(cacheSize);
    }

    @OnClick(R.id.tV_Clear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tV_Clear:
                GlideCacheUtil.getInstance().clearImageDiskCache(this);
                ImClear.setVisibility(View.VISIBLE);
                tV_Clear.setText("完成");
                TvKongJian.setText("清理完成");
                LLJiesheng.setVisibility(View.VISIBLE);
                // The size is not read again after clearing; the value saved in initView stands
                // for what was freed.
                tv_jiesheng.setText(cacheSize);
                tV_Count.setVisibility(View.GONE);
                break;
        }
    }
}
