/*
 * Hosts the article library. It asks the presenter for article categories, builds one
 * ArticleChildFragment page and one tab title per category, and ties a ViewPager to a sliding tab
 * bar. When a tab is picked or a swipe settles, it posts that category's sub-class list as
 * Event.ListEvent, and the child pages rebuild their strip from it. A CloseEvent triggers a full
 * reload of the categories. Each resume also fetches the study points total into tv_count, and two
 * header areas open the search and points screens.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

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
import com.talrodor.anquandaogang.contract.MainArticleFragmentCtr;
import com.talrodor.anquandaogang.presenter.MainArticleFragmentPre;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.talrodor.anquandaogang.view.activity.MyIntegralActivity;
import com.talrodor.anquandaogang.view.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 文章库fragment
 */

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainArticleFragment extends BaseFragment<MainArticleFragmentPre> implements MainArticleFragmentCtr.View {


    @BindView(R.id.tl_)
    SlidingTabLayout tl;

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.Et_search)
    LinearLayout Et_search;
    @BindView(R.id.lMyJifen)
    LinearLayout lMyJifen;

    // Kept index-aligned with mTitles: entry i is the page and the tab for category i, in the
    // order the presenter returned them.
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    // Kept after each load because the tab and pager listeners look categories up by position.
    List<CodeTypeEntity> codeTypeEntities = new ArrayList<>();
    // Position of the last selected page, read when the pager stops scrolling; it is 0 until a
    // page is selected.
    private int pos = 0;

    public static BaseFragment getInstance(String s) {
        MainArticleFragment pageFragment = new MainArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params", s);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.ft_mainarticle;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Only the request is made here; tabs and pages are built when onGetCodeTypet receives the
        // result.
        mPresenter.getCodeTypet();
    }

    // A CloseEvent reloads the categories, and onGetCodeTypet then rebuilds the tabs and pages.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventLog(Event.CloseEvent myEvent) {
        mPresenter.getCodeTypet();
    }

    @Override
    public void onGetCodeTypet(List<CodeTypeEntity> entityList) {
        this.codeTypeEntities = entityList;
        // A reload replaces the tabs and pages instead of adding to them.
        mTitles.clear();
        mFragments.clear();

        // A category with sub-classes opens its page on the first sub-class's id, and one without
        // uses its own id. For example, a category whose list starts with sub-class id 7 gets a
        // page opened with 7.
        for (int i = 0; i < entityList.size(); i++) {
            mTitles.add(entityList.get(i).getCodeNameX());
            if (entityList.get(i).getList().size() != 0) {
                mFragments.add(ArticleChildFragment.getInstance(entityList.get(i).getList().get(0).getNewsClassIdX()));
            } else {
                mFragments.add(ArticleChildFragment.getInstance(codeTypeEntities.get(i).getNewsClassIdX()));
            }

        }
        // A new pager adapter is built on each load over the refilled list, using the child
        // fragment manager because the pages live inside this fragment.
        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments));
        tl.setViewPager(vp, mTitles);
        // Sends the first category's sub-classes so the strip matches the page shown first. With
        // no category there is no page and nothing to send.
        if (codeTypeEntities.size() != 0) {
            EventBus.getDefault().post(new Event.ListEvent(codeTypeEntities.get(0).getList()));
        }
/**tab点击事件切换fragment加载不同数据*/
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both branches post the same list, so the selected category's list is sent even
                // when it is null or empty, and the pages then hide their strip.
                if (codeTypeEntities.get(position).getList() != null && codeTypeEntities.get(position).getList().size() != 0) {
                    EventBus.getDefault().post(new Event.ListEvent(codeTypeEntities.get(position).getList()));
                } else {
                    EventBus.getDefault().post(new Event.ListEvent(codeTypeEntities.get(position).getList()));
                }

            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void monitorViewPage(int position) {

            }
        });
/**viewpa滑动切换fragment加载不同数据*/
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only records the position; the event is posted once the scroll settles.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Posting on the idle state sends one event per completed swipe. A tab tap
                        // that scrolls the pager posts from onTabSelect and again here for the
                        // same position.
                        if (codeTypeEntities.get(pos).getList() != null && codeTypeEntities.get(pos).getList().size() != 0) {
                            EventBus.getDefault().post(new Event.ListEvent(codeTypeEntities.get(pos).getList()));
                        } else {
                            EventBus.getDefault().post(new Event.ListEvent(codeTypeEntities.get(pos).getList()));
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the search or points screen, so the
        // total is fetched again each time.
        getStudyIntegral();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(mContext);
    }


    public void getStudyIntegral() {
        // Sends token, member, source and app version headers, and the body carries only the
        // department employee id.
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/task/studyIntegral.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));

        params.addBodyParameter("deptEmpId", ShareUserInfo.getInstance(getActivity()).getDeptEmpId());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("denglu", result);
                try {
                    // sumIntegral is read from the data object. On a malformed reply or a missing
                    // key, the exception is printed and tv_count keeps its text; errors and
                    // cancellations are ignored.
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    tv_count.setText(jsonObject.getString("sumIntegral") + "");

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

    // The search bar and the points area each open their own screen.
    @OnClick({R.id.Et_search, R.id.lMyJifen})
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

    @OnClick(R.id.more)
    public void onViewClicked() {
    }
}
