/*
 * Loads a video list for a type id, marks the entries already opened, and gives the view a newly
 * built adapter whose clicks open the detail screen. Opened ids are kept in mList_sp and persisted
 * through ShareUserInfo as a JSON array of strings. On load, the stored array sets the isSee
 * flags. Each click adds its id and writes the whole array back.
 */
package com.talrodor.anquandaogang.presenter;

import android.util.Log;
import android.view.View;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrodor.anquandaogang.adapter.VideoCommendAdapter;
import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.contract.ArticleChildFragmentCtr;
import com.talrodor.anquandaogang.model.Model;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.ArrayList;
import java.util.List;

public class ArticleChildFragmentPre extends ArticleChildFragmentCtr.Presenter {
    private VideoCommendAdapter videoCommendAdapter;
    /**
     * Replaced by the response list on each successful load. The click listener indexes it by
     * adapter position, so it has to stay the list the adapter was built from.
     */
    private List<VideoListEntity> mList = new ArrayList<>();
    /**
     * Ids of opened entries, mirroring what is saved in ShareUserInfo; a click adds an id only if
     * it is not already present.
     */
    private List<String> mList_sp = new ArrayList<>();

    @Override
    public void getArticleList(String typeid) {
        mView.getData(Model.getInstance().getVideoList(0, typeid,ShareUserInfo.getInstance(mContext).getDeptEmpId()), 1, new CallBack<BaseBean<List<VideoListEntity>>>() {
            @Override
            public void onSuccess(BaseBean<List<VideoListEntity>> bean) {
                if (videoCommendAdapter != null) {
                    videoCommendAdapter.notifyDataSetChanged();
                }
                if (null != bean.getData()) {
                    mList = bean.getData();
                    String lists = ShareUserInfo.getInstance(mContext).getLists();
                    // A stored value of "0" skips the merge, so no entry is marked as seen and
                    // mList_sp keeps whatever it already held.
                    if (!ShareUserInfo.getInstance(mContext).getLists().equals("0")) {
                        Gson gson = new Gson();
                        Log.e("getlist",lists);
                        List<String> seenIds = gson.fromJson(lists, new TypeToken<List<String>>() {
                        }.getType());

                        Log.e("getlistsize",seenIds.size()+"");
                        // For each stored id, every entry with an equal newsId gets isSee set; for
                        // example, stored ["7"] marks every entry whose newsId is "7".
                        for (String str : seenIds) {
                            for (VideoListEntity videoListEntity : ArticleChildFragmentPre.this.mList) {
                                if (str.equals(videoListEntity.newsId)) {
                                    videoListEntity.isSee = true;
                                }
                            }

                        }
                        if (null != seenIds) {
                            mList_sp.clear();
                            mList_sp.addAll(seenIds);
                        }

                    }
                    // A new adapter is created on each successful load and handed to the view,
                    // replacing the previous one rather than refreshing it.
                    videoCommendAdapter = new VideoCommendAdapter(mList);
                    videoCommendAdapter.setShow(false);
                    if (videoCommendAdapter != null) {
                        mView.setAdapter(videoCommendAdapter);
                        videoCommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                videoCommendAdapter.setSelectItem(mList.get(position).newsId);
                                mList.get(position).isSee = true;
                                // Adding only ids not yet present keeps repeated clicks on one
                                // item from growing the saved array.
                                if (mList_sp != null && !mList_sp.contains(mList.get(position).newsId)) {
                                    mList_sp.add(mList.get(position).newsId);
                                }
                                Gson gson = new Gson();
                                String strJson = gson.toJson(mList_sp);
                                Log.e("strJson",strJson);
                                // The whole array is serialized and stored on every click;
                                // starting from an empty list, clicking ids "3" then "5" stores
                                // ["3","5"].
                                ShareUserInfo.getInstance(mContext).addList(strJson);
                                videoCommendAdapter.notifyDataSetChanged();
                                mView.startTodetails(mList.get(position).getMsgURL(), mList.get(position).newsId, mList.get(position).commentCount, mList.get(position).likeCount, mList.get(position).collectCount, mList.get(position).evaluation_switch, mList.get(position).title, mList.get(position).content, mList.get(position).imgURL1);
                            }
                        });
                    }
                }
            }

            @Override
            public void onTokenFail(BaseBean bean) {
            }
        });

    }
}
