/*
 * Shows one page of articles: a vertical list filled by the presenter for the article class id the
 * page was created with, plus a horizontal strip of sub-classes that appears above the list when a
 * category has any. The strip is rebuilt from each Event.ListEvent that EventBus delivers on the
 * main thread, and tapping a strip entry marks it and reloads the list for that entry's id. The
 * page registers with EventBus in onCreate and unregisters in onDestroy, so it receives events for
 * its whole life, not only while its view exists. Scrolling the list hides or shows the strip
 * through onHide and onShow.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.config.ConfigStyle;
import baselibrary.utils.ToastUitl;
import baselibrary.utils.UiUtils;
import baselibrary.view.BaseFragment;
import baselibrary.widget.RecycleViewDivider;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.AricleChildAdapter;
import com.talrodor.anquandaogang.adapter.VideoCommendAdapter;
import com.talrodor.anquandaogang.bean.CodeTypeEntity;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.contract.ArticleChildFragmentCtr;
import com.talrodor.anquandaogang.interfce.HideScrollListener;
import com.talrodor.anquandaogang.presenter.ArticleChildFragmentPre;
import com.talrodor.anquandaogang.utils.FabScrollListener;
import com.talrodor.anquandaogang.view.activity.ArticleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleChildFragment extends BaseFragment<ArticleChildFragmentPre> implements ArticleChildFragmentCtr.View, HideScrollListener {

    /**
     * Vertical article list; its adapter comes from the presenter through setAdapter.
     */
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Horizontal strip of sub-classes; it is hidden when an event brings no entries and slid out
     * of view by onHide.
     */
    @BindView(R.id.recyTwo)
    RecyclerView recyTwo;

    /**
     * A new adapter is built on every non-empty ListEvent, and the previous one is dropped.
     */
    AricleChildAdapter aricleChildAdapter;
    /**
     * Replaced by each event's list, so it can be null; the strip's click handler reads this field
     * at the moment of the tap.
     */
    List<CodeTypeEntity.ListBean> listBeanList = new ArrayList<>();

    /**
     * The id is stored under "params" in the arguments and read back in initView, and fragment
     * arguments are kept when the system recreates the fragment.
     */
    public static BaseFragment getInstance(String s) {
        ArticleChildFragment articleChildFragment = new ArticleChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params", s);
        articleChildFragment.setArguments(bundle);
        return articleChildFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }


    /**
     * 注册EventBus
     */
    private void registerEventBus() {
        // isRegistered is checked first because EventBus throws when the same object registers
        // twice; the class lock keeps the check and the register together.
        synchronized (ArticleChildFragment.class) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    //移除EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.ft_articlechild;
    }

    /**
     * Every page that is still registered receives each event, not only the page on screen, so all
     * pages switch their strip to the same list. An empty or null list hides the strip and drops
     * the top padding. A non-empty list shows the strip, scrolls the list back by the strip's
     * height, builds a new horizontal adapter and marks the first entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventWxs(Event.ListEvent event) {
        listBeanList = event.count;
        if (listBeanList == null || listBeanList.size() == 0) {
            if (recyTwo != null) {
                recyTwo.setVisibility(View.GONE);
            }
            recy.setPadding(30, 0, 30, 0);
        } else {
            if (recyTwo != null) {
                recyTwo.setVisibility(View.VISIBLE);
                // A negative scroll of the strip's height moves the content by that many pixels
                // toward the top of the list.
                recy.scrollBy(0, -recyTwo.getHeight());
            }
            // The 100-pixel top padding is set only while the strip is shown; the side padding
            // stays at 30 in both branches.
            recy.setPadding(30, 100, 30, 0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyTwo.setLayoutManager(linearLayoutManager);
            aricleChildAdapter = new AricleChildAdapter(R.layout.item_articlechild, listBeanList);
            recyTwo.setAdapter(aricleChildAdapter);
            // Marks entry 0's id, so the strip opens with the first entry selected, while the list
            // keeps whatever the presenter loaded last.
            aricleChildAdapter.setItem(listBeanList.get(0).getNewsClassIdX());
            aricleChildAdapter.notifyDataSetChanged();
            aricleChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The field is read at tap time, so it holds the most recent event's list
                    // rather than the list this adapter was built from.
                    if (listBeanList.size() == 0) {
                        ToastUitl.showShort(getContext(), "暂无数据");
                    } else {
                        // The adapter is told the tapped id, the presenter reloads articles for
                        // that id, and the strip redraws to move the mark.
                        aricleChildAdapter.setItem(listBeanList.get(position).getNewsClassIdX());
                        mPresenter.getArticleList(listBeanList.get(position).getNewsClassIdX());
                        aricleChildAdapter.notifyDataSetChanged();
                    }

                }
            });
        }


    }

    @Override
    protected void initView() {
        // An empty string is the default when no id was passed, and that empty id is then sent to
        // the presenter.
        String params = getArguments().getString("params", "");
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider between rows is 1 dp, converted to pixels for the current screen.
        recy.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, UiUtils.dp2px(getContext(), 1), getResources().getColor(R.color.c_eee)));
        mPresenter.getArticleList(params);
        // The listener receives this fragment as its HideScrollListener, which is how scrolling
        // reaches onHide and onShow.
        recy.addOnScrollListener(new FabScrollListener(this));
        // The software layer turns off hardware-accelerated drawing for this list only.
        recy.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void setAdapter(VideoCommendAdapter adapter) {
        // A null adapter is ignored and the current one stays, and so is a list that arrives
        // after this page's view has gone (the pager drops pages away from the current one).
        if (adapter != null && recy != null) {
            recy.setAdapter(adapter);
        }
    }

    @Override
    public void startTodetails(String data, String newsId, int count, int dian, int shou, boolean aSwitch, String title, String content, String imgURL1) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putString("newsId", newsId);
        bundle.putString("PinLun", count + "");
        bundle.putString("Dian", dian + "");
        bundle.putString("shou", shou + "");
        bundle.putString("switch", aSwitch + "");
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("imgURL1", imgURL1);
        startActAnim(ArticleDetailsActivity.class, bundle);

    }

    @Override
    public void onHide() {
        // Moves the strip up by its own height so it sits just above its usual place; the
        // accelerate interpolator makes it speed up as it leaves.
        recyTwo.animate().translationY(-recyTwo.getHeight()).setInterpolator(new AccelerateInterpolator(3));
    }

    @Override
    public void onShow() {
        // Returns the strip to its laid-out position, slowing near the end.
        recyTwo.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3));
    }
}
