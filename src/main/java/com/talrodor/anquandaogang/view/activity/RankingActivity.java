/*
 * Shows a ranking list with four tab buttons, each requesting rankings with its own level code
 * from "0" to "3". initView builds an adapter over an empty list and requests level "0". The
 * presenter replies through getRankData, which installs a new adapter over the returned list. A
 * tab tap requests that tab's level and restyles all four tabs at once. The tapped tab gets the
 * ba_lanse_yuanjiao background with white text, and the others get ba_huise_yuanjiao with c_999.
 */
package com.talrodor.anquandaogang.view.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.RankExAdapter;
import com.talrodor.anquandaogang.bean.RankBean;
import com.talrodor.anquandaogang.contract.RankingActivityCtr;
import com.talrodor.anquandaogang.presenter.RankingActivityPre;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.ArrayList;
import java.util.List;
import baselibrary.config.ConfigStyle;

public class RankingActivity extends BaseActivity<RankingActivityPre>implements RankingActivityCtr.View {
    @BindView(R.id.RankRecy)
    RecyclerView mRecyclerView;
    @BindView(R.id.TvShi)
    TextView TvShi;
    @BindView(R.id.Tv_ZhenQ)
    TextView Tv_ZhenQ;
    @BindView(R.id.Tv_Cun)
    TextView Tv_Cun;
    @BindView(R.id.Tv_QiYe)
    TextView Tv_QiYe;
    RankExAdapter RankAdapter;
    /**
     * Starts empty so the first adapter has a list before the server answers; getRankData replaces
     * this reference rather than filling the list.
     */
    private List<RankBean>mEntities=new ArrayList<>();
    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.ranking_activity;
    }
    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        int[] colors = {getResources().getColor(R.color.white), getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("积分排名");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RankAdapter = new RankExAdapter(this, mEntities);
        mRecyclerView.setAdapter(RankAdapter);
        // Level "0" is the same code the TvShi tab sends.
        mPresenter.getRank(ShareUserInfo.getInstance(this).getDeptEmpId(),"0");

    }

    @OnClick({R.id.TvShi,R.id.Tv_ZhenQ,R.id.Tv_Cun,R.id.Tv_QiYe})
    public void onClickView(View view){
        // Every case sets the colours of all four tabs, so the previously highlighted tab is reset
        // without having to remember which one it was.
        switch (view.getId()){
            case R.id.TvShi:
                //调用城市接口
                mPresenter.getRank(ShareUserInfo.getInstance(this).getDeptEmpId(),"0");
                //更改背景颜色
                getBackGroupColor(R.drawable.ba_lanse_yuanjiao,R.drawable.ba_huise_yuanjiao,
                        R.drawable.ba_huise_yuanjiao,R.drawable.ba_huise_yuanjiao );
                getTextColor(R.color.white,R.color.c_999, R.color.c_999,R.color.c_999 );
                break;
            case R.id.Tv_ZhenQ:
                //调用镇区接口
                mPresenter.getRank(ShareUserInfo.getInstance(this).getDeptEmpId(),"1");
                //更改背景颜色
                getBackGroupColor(R.drawable.ba_huise_yuanjiao,R.drawable.ba_lanse_yuanjiao,
                        R.drawable.ba_huise_yuanjiao,R.drawable.ba_huise_yuanjiao );
                getTextColor(R.color.c_999,R.color.white,R.color.c_999, R.color.c_999 );

                break;
            case R.id.Tv_Cun:
                //调用村接口
                mPresenter.getRank(ShareUserInfo.getInstance(this).getDeptEmpId(),"2");
                //更改背景颜色
                getBackGroupColor(R.drawable.ba_huise_yuanjiao,R.drawable.ba_huise_yuanjiao,
                        R.drawable.ba_lanse_yuanjiao,R.drawable.ba_huise_yuanjiao );
                getTextColor(R.color.c_999,R.color.c_999,R.color.white, R.color.c_999 );

                break;
            case R.id.Tv_QiYe:
                // 调用企业接口
                mPresenter.getRank(ShareUserInfo.getInstance(this).getDeptEmpId(),"3");
                //更改背景颜色
                getBackGroupColor(R.drawable.ba_huise_yuanjiao,R.drawable.ba_huise_yuanjiao,
                        R.drawable.ba_huise_yuanjiao,R.drawable.ba_lanse_yuanjiao );
                getTextColor(R.color.c_999,R.color.c_999,R.color.c_999, R.color.white );

                break;
        }
    }

    /**
     * Takes colour resource ids in the fixed order TvShi, Tv_ZhenQ, Tv_Cun, Tv_QiYe, and resolves
     * each through getResources before applying it.
     */
    private void getTextColor(int cShi, int cZhenQ, int cCun, int cQiYe) {
        TvShi.setTextColor(getResources().getColor(cShi));
        Tv_ZhenQ.setTextColor(getResources().getColor(cZhenQ));
        Tv_Cun.setTextColor(getResources().getColor(cCun));
        Tv_QiYe.setTextColor(getResources().getColor(cQiYe));

    }

    /**
     * Uses the same tab order as getTextColor, but takes drawable resource ids for the
     * backgrounds.
     */
    private void getBackGroupColor(int bShi, int bZhenQ, int bCun, int bQiYe) {
        TvShi.setBackground(getResources().getDrawable(bShi));
        Tv_ZhenQ.setBackground(getResources().getDrawable(bZhenQ));
        Tv_Cun.setBackground(getResources().getDrawable(bCun));
        Tv_QiYe.setBackground(getResources().getDrawable(bQiYe));
    }

    @Override
    public void getRankData(List<RankBean> mEntities) {
        // Keeps the returned list and builds a new adapter for it, so rows from the previous tab
        // are dropped rather than merged.
        this.mEntities=mEntities;
        RankAdapter = new RankExAdapter(this, this.mEntities);
        mRecyclerView.setAdapter(RankAdapter);
        RankAdapter.notifyDataSetChanged();
    }
}
