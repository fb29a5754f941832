package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;

import java.util.List;

public interface MyIntegralContract {

    interface v extends BaseView {
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                String currentDate);
    }

    interface p extends BasePresenter {
        /**
         * Date and type are both Strings, and the view gets the date back with the list.
         */
        void everydayQuestion(String userId, String currentDate, String type);
    }
}
