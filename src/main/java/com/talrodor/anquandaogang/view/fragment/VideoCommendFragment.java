/*
 * Shows a vertical list of videos for one news class id, with an optional horizontal strip of
 * subcategories above it. getInstance puts the id in the fragment arguments, initView hands it to
 * the presenter, and the result arrives in onGetVideoList. That method marks already-seen videos
 * from a JSON id list kept in ShareUserInfo. Tapping a video saves its id to that list and opens
 * VideoDetailActivity, while tapping a subcategory reloads the list for that class. Subcategories
 * arrive as an EventBus ListVideoEvent, so the fragment stays registered from onCreate until
 * onDestroy.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.config.ConfigStyle;
import baselibrary.utils.GsonUtil;
import baselibrary.utils.UiUtils;
import baselibrary.view.BaseFragment;
import baselibrary.widget.RecycleViewDivider;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.AricleChildAdapter;
import com.talrodor.anquandaogang.adapter.VideoCommendAdapter;
import com.talrodor.anquandaogang.bean.CodeTypeEntity;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.contract.VideoCommendCtr;
import com.talrodor.anquandaogang.interfce.HideScrollListener;
import com.talrodor.anquandaogang.presenter.VideoCommendPre;
import com.talrodor.anquandaogang.utils.FabScrollListener;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.view.activity.VideoDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCommendFragment extends BaseFragment<VideoCommendPre> implements VideoCommendCtr.View,HideScrollListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.recyTwo)
    RecyclerView recyTwo;
    /**
     * Class id read from the "params" argument; it stays null when no arguments were set, and null
     * is then passed to the presenter.
     */
    private String mNewClassId;
    private VideoCommendAdapter mAdapter;
    /**
     * Replaced by the presenter's list in onGetVideoList, so click positions index the same list
     * the adapter shows.
     */
    private List<VideoListEntity> mList = new ArrayList<>();
    VideoListEntity videoListEntity;
    AricleChildAdapter aricleChildAdapter;
    List<CodeTypeEntity.ListBean> listBeanList = new ArrayList<>();
    /**
     * Ids of videos the user has opened, mirrored as a JSON array in ShareUserInfo; loaded from
     * storage in onGetVideoList and appended to on each tap.
     */
    private List<String> mList_sp = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        setCongifStyle(ConfigStyle.NO,ConfigStyle.NO);
        return R.layout.fragment_video_comment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventWxs(Event.ListVideoEvent event) {
        // A null or empty list hides the strip and removes the top padding. A non-empty one shows
        // the strip, rebuilds its adapter from the event's list and reserves 120 px at the top of
        // the video list.
        listBeanList = event.count;
        if (listBeanList != null&&listBeanList.size()!=0) {
            recyTwo.setVisibility(View.VISIBLE);
            mRv.setPadding(30,120,30,0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyTwo.setLayoutManager(linearLayoutManager);
            aricleChildAdapter = new AricleChildAdapter(R.layout.item_articlechild, listBeanList);
            recyTwo.setAdapter(aricleChildAdapter);
            aricleChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Highlights the tapped subcategory and requests its class's videos; they come
                    // back through onGetVideoList and replace the current list.
                    aricleChildAdapter.setItem(listBeanList.get(position).getNewsClassIdX());
                    mPresenter.getVideoList(listBeanList.get(position).getNewsClassIdX());//将新闻类型编号作为参数传递过去
                }
            });
        }else {
            recyTwo.setVisibility(View.GONE);
            mRv.setPadding(30,0,30,0);
        }

    }
    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            mNewClassId = args.getString("params");
        }
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));


        mRv.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, UiUtils.dp2px(getContext(), 1), getResources().getColor(R.color.c_eee)));
        mAdapter = new VideoCommendAdapter(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With stored ids [a], tapping video b saves [a, b] and draws b as seen. Tapping a
                // again leaves the list unchanged because duplicates are skipped, but it is still
                // saved.
                mAdapter.setSelectItem(mList.get(position).newsId);
                mList.get(position).isSee = true;

                if (mList_sp!=null&&!mList_sp.contains(mList.get(position).newsId)){
                    mList_sp.add(mList.get(position).newsId);
                }
                Gson gson = new Gson();
                String strJson = gson.toJson(mList_sp);
                Log.e("strJson",strJson);
                ShareUserInfo.getInstance(mContext).addList(strJson);
                // Redraws so the selection and seen flag show; the tapped entity goes to
                // VideoDetailActivity as a JSON string under "data".
                mAdapter.notifyDataSetChanged();
                startActivity(new Intent(getActivity(), VideoDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(mList.get(position))));
            }
        });
        mRv.setAdapter(mAdapter);
        mPresenter.getVideoList(mNewClassId);
        // The listener receives this fragment as its HideScrollListener, which is how onHide and
        // onShow are reached.
        mRv.addOnScrollListener(new FabScrollListener(this));
        mRv.setLayerType (View.LAYER_TYPE_SOFTWARE, null);
    }


    public static VideoCommendFragment getInstance(String newClassId) {
        VideoCommendFragment fragment = new VideoCommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params", newClassId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onGetVideoList(List<VideoListEntity> videoListEntity) {
        this.mList = videoListEntity;
        String seenJson = ShareUserInfo.getInstance(mContext).getLists();
        // Mark videos whose ids were stored as already seen
        if (!ShareUserInfo.getInstance(mContext).getLists().equals("0")){
        Gson gson = new Gson();
            Log.e("getlist",seenJson);
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> lists = gson.fromJson(seenJson, listType);
            Log.e("getlistsize",lists.size()+"");
            // Each stored id is checked against every video, so stored [a, c] with videos a, b and
            // c marks a and c as seen and leaves b unseen.
            for (String str:lists){
                for (VideoListEntity video:mList
                ){
                    if (str.equals(video.newsId)){
                        video.isSee = true;
                    }
                }
            }
        if (lists!=null){
            // Replacing mList_sp with the stored ids lets later taps append to what was saved
            // instead of overwriting it.
            mList_sp.clear();
            mList_sp.addAll(lists);
        }
      }

        mAdapter.setNewData(videoListEntity);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHide() {

        // Moves the strip up by its own height with accelerating motion; onShow brings it back to
        // zero offset, decelerating.
        recyTwo.animate().translationY(-recyTwo.getHeight()).setInterpolator(new AccelerateInterpolator(3));
    }

    @Override
    public void onShow() {

        recyTwo.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3));
    }

}
