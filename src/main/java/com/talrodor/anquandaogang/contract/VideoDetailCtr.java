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
     * All four calls take deptEmpId and newsId first. Only getReadingCancel also takes the log id.
     */
    interface p extends BasePresenter {
        //阅读数据
        void getReadingArticles(String deptEmpId, String newsId, String readStartTime, String readEndTime);

        //评论阅读数据
        void getReadingBro(String deptEmpId, String newsId, String type, String commentId);

        //点赞阅读数据
        void getReadingCancel(String deptEmpId, String newsId, String type, String commentId, String id);

        //发送评论
        void getSendMes(String deptEmpId, String newsId, String content, String superCommentId);

    }

}
