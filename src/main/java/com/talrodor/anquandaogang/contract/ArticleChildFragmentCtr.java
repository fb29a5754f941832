package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.adapter.VideoCommendAdapter;

public class ArticleChildFragmentCtr {
    public interface View extends BaseView {
        void setAdapter(VideoCommendAdapter adapter);
        /**
         * There are nine positional arguments, several sharing a type. Swapping two Strings or two
         * ints still compiles.
         */
        void startTodetails(String articleId, String title, int integer, int play, int give, boolean isGive, String articleUrl, String source, String createTime);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getArticleList(String typeId);
    }

}
