/*
 * getArticleList takes a keyword. The view has two ways to receive results: a ready
 * VideoCommendAdapter through setAdapter, and the raw List<VideoListEntity> through
 * startTodetails.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.adapter.VideoCommendAdapter;
import com.talrodor.anquandaogang.bean.VideoListEntity;

import java.util.List;

public class SearchActivityCtr {
    public interface View extends BaseView {
        void startTodetails(List<VideoListEntity> videoList);

        void setAdapter(VideoCommendAdapter adapter);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getArticleList(String keyword);
    }
}
