package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;

import java.util.List;

/**
 * Built on the mvpbase base types. The Ctr contracts use the separate baselibrary types, and the
 * two cannot be swapped for each other.
 */
public interface AnswerListContract {

    interface v extends BaseView {

        void onGetAnswerList(List<Bean> list);

        /**
         * Both question callbacks return currentDate with the list, so the view can match results
         * to the day it asked for.
         */
        void onGeteverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                   String currentDate);


        void onGeteverydayQuestionJiexi(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                        String currentDate);

    }

    interface p extends BasePresenter {

        void getAnswerList(String userId, String currentDate);

        void everydayQuestion(String userId, String currentDate, String type);

        void everydayQuestionJiexi(String userId, String currentDate, String type);
    }

}
