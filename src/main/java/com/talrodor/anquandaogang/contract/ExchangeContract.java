/*
 * Contract with a single request. everydayQuestion fetches questions by deptEmpId, taskType and
 * empTaskId, and onEverydayQuestion hands the list back with a second String.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;

import java.util.List;

public interface ExchangeContract {

    interface v extends BaseView {

        /**
         * That second String is named empTaskId rather than type, tying the list to the task that
         * was requested.
         */
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list,
                                String empTaskId);
    }

    interface p extends BasePresenter {

        void everydayQuestion(String deptEmpId, String taskType, String empTaskId);
    }

}
