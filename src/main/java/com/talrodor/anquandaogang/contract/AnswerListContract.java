/*
 * Pairs a view, v, with a presenter, p, for loading answer lists and daily questions. Each request
 * on p has a callback on v with a matching name that receives the loaded list.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;

import java.util.List;

public interface AnswerListContract {

    interface v extends BaseView {

        void onGetAnswerList(List<Bean> list);

        /**
         * A type String travels back with the list, so one view can branch on which kind of
         * question set arrived.
         */
        void onGeteverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                   String type);


        void onGeteverydayQuestionJiexi(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                        String type);

    }

    interface p extends BasePresenter {

        void getAnswerList(String deptEmpId, String taskType);

        /**
         * everydayQuestion and everydayQuestionJiexi take the same three Strings in the same
         * order. They differ only in which callback they are paired with by name.
         */
        void everydayQuestion(String deptEmpId, String taskType, String empTaskId);

        void everydayQuestionJiexi(String deptEmpId, String taskType, String empTaskId);
    }

}
