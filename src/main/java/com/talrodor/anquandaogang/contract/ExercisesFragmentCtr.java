/*
 * Binds a fragment view to a presenter through baselibrary's BasePresenter<View>. everydayQuestion
 * asks for questions by userId, taskType and taskId, and onEverydayQuestion returns them together
 * with taskType.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;

import java.util.List;

public class ExercisesFragmentCtr {
    public interface View extends BaseView {
        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeans, String taskType);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void everydayQuestion(String userId, String taskType,String taskId);
    }
}
