/*
 * Contract with a single request. everydayQuestion fetches a question list by deptEmpId, taskType
 * and empTaskId, and onEverydayQuestion delivers that list with a type String. ExchangeContract
 * has the same shape but names its returned String empTaskId.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;

import java.util.List;

public interface ExamResultInfoContract {

    interface v extends BaseView {

        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                String type);
    }

    interface p extends BasePresenter {

        void everydayQuestion(String deptEmpId, String taskType, String empTaskId);
    }

}
