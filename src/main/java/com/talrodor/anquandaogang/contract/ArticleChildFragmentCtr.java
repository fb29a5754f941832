/*
 * Declares the view and presenter for a list fragment. The presenter is bound to View through
 * BasePresenter<View> and loads articles by typeId, and the view receives an adapter and opens
 * details.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.adapter.VideoCommendAdapter;

public class ArticleChildFragmentCtr {
    public interface View extends BaseView {
        void setAdapter(VideoCommendAdapter adapter);
        /**
         * There are nine positional arguments, including three ints in a row, so swapped counts
         * still compile.
         */
        void startTodetails(String msgURL, String newsId, int commentCount, int likeCount, int collectCount, boolean evaluationSwitch, String title, String content, String imgURL1);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getArticleList(String typeId);
    }

}
