package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;

import java.util.List;

public interface ExchangeContract {

    interface v extends BaseView {

        /**
         * currentDate comes back with the list, so the view can check which day the questions
         * belong to.
         */
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                String currentDate);
    }

    interface p extends BasePresenter {

        void everydayQuestion(String userId, String currentDate, String type);
    }

}
