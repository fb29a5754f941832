package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.MesBean;

public interface VideoDetailCtr {

    /**
     * onSendMes is the only callback, so the other presenter calls report nothing back through
     * this view.
     */
    interface v extends BaseView {
        //最新数据
        void onSendMes(MesBean bean);
    }

    /**
     * All four calls share userId, state and number. Only getReadingCancel takes both articleId
     * and id, and getSendMes takes no course id.
     */
    interface p extends BasePresenter {
        //阅读数据
        void getReadingArticles(String userId, String couserId, String state, String number);

        //评论阅读数据
        void getReadingBro(String userId, String couserId, String state, String number);

        //点赞阅读数据
        void getReadingCancel(String userId, String articleId, String state, String number, String id);

        //发送评论
        void getSendMes(String userId, String state, String number, String id);

    }

}
