/*
 * Shows video categories as tabs over a pager of VideoCommendFragment pages and keeps a
 * study-points count current. initView sets up the pager and tab listener, then asks MainVideoPre
 * for categories. onGetCodeTypet stores them in codeTypeEntitiess and builds one page and one tab
 * title per category in the same order, so a tab index is also an index into that list. Selecting
 * a tab posts that category's item list on the EventBus. Each onResume fetches the points total
 * into tv_count.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.config.ConfigStyle;
import baselibrary.view.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.MyPagerAdapter;
import com.talrodor.anquandaogang.bean.CodeTypeEntity;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.contract.MainVideoFragmentCtr;
import com.talrodor.anquandaogang.presenter.MainVideoPre;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.talrodor.anquandaogang.view.activity.MyIntegralActivity;
import com.talrodor.anquandaogang.view.activity.SearchActivity;
import com.talrodor.anquandaogang.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MainVideoFragment extends BaseFragment<MainVideoPre> implements MainVideoFragmentCtr.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.more)
    ImageView mMore;
    @BindView(R.id.vp)
    NoScrollViewPager mVp;
    /**
     * Filled in category order by onGetCodeTypet and handed to the pager adapter.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    @BindView(R.id.Et_search)
    LinearLayout Et_search;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.lMyJifen)
    LinearLayout lMyJifen;



    @Override
    protected int getLayoutId() {
        setCongifStyle(ConfigStyle.NO,ConfigStyle.NO);
        return R.layout.fragment_video_list;
    }
    /**
     * The search bar opens SearchActivity and the points row opens MyIntegralActivity; any other
     * id does nothing.
     */
    @OnClick({R.id.Et_search,R.id.lMyJifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Et_search:
                startActAnim(SearchActivity.class);
                break;
                case R.id.lMyJifen:
                    startActAnim(MyIntegralActivity.class);
                    break;
        }
    }
    @Override
    protected void initView() {

        // Keeps one page on each side of the current one alive.
        mVp.setOffscreenPageLimit(1);
        mVp.setNoScroll(false);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position indexes codeTypeEntitiess, which onGetCodeTypet filled in tab
                // order. Both branches post the same event, so a null or empty list is posted as
                // well.
                if (codeTypeEntitiess.get(position).getList() == null || codeTypeEntitiess.get(position).getList().size() == 0){
                    EventBus.getDefault().post(new Event.ListVideoEvent(codeTypeEntitiess.get(position).getList()));
                }else {
                    EventBus.getDefault().post(new Event.ListVideoEvent(codeTypeEntitiess.get(position).getList()));
                }
            }
            @Override
            public void onTabReselect(int i) {

            }
            @Override
            public void monitorViewPage(int i) {

            }
        });
        mPresenter.getCodeTypet();
    }

    public static BaseFragment getInstance(String params) {
        MainVideoFragment mainVideoFragment = new MainVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params", params);
        mainVideoFragment.setArguments(bundle);
        return mainVideoFragment;
    }
    /**
     * Starts empty and is replaced by the presenter's list; tab selection reads it by position.
     */
    List<CodeTypeEntity> codeTypeEntitiess = new ArrayList<>();

    /**
     * 视频栏目
     * @param codeTypeEntities
     */
    @Override
    public void onGetCodeTypet(List<CodeTypeEntity> codeTypeEntities) {
        codeTypeEntitiess = codeTypeEntities;
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < codeTypeEntities.size(); i++) {
            names.add(codeTypeEntities.get(i).getCodeNameX());
            // A category with sub-items gets a page for the news class id of its first item; an
            // empty one uses its own id. Example: items [A, B] give a page built from A's id.
            if (codeTypeEntities.get(i).getList().size() != 0){
                mFragments.add(VideoCommendFragment.getInstance(codeTypeEntities.get(i).getList().get(0).getNewsClassIdX()));
            }else{
                mFragments.add(VideoCommendFragment.getInstance(codeTypeEntities.get(i).getNewsClassIdX()));
            }
        }
        // The titles and pages come from the same loop, so names.get(i) labels the i-th page built
        // there.
        mVp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments));
        mTabLayout.setViewPager(mVp, names);
    }
    public void getStudyIntegral(){



        // POSTs to /safe/task/studyIntegral.do with the same auth headers as the other requests
        // and the employee id cached in ShareUserInfo.
        RequestParams par = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/task/studyIntegral.do");
        par.addHeader("token", UserHelper.getToken());
        par.addHeader("memberId",UserHelper.getmemberId());
        par.addHeader("source","Android");
        par.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        par.addBodyParameter("deptEmpId", ShareUserInfo.getInstance(getActivity()).getDeptEmpId());

        x.http().post(par, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("denglu",result);

                    try {
                    // Expects a body whose data object holds sumIntegral. A malformed body or a
                    // missing key throws JSONException, which is printed and leaves tv_count
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                        tv_count.setText(jsonObject.getString("sumIntegral")+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the count refreshes after returning from MyIntegralActivity or
        // any other screen.
        getStudyIntegral();
    }
}
