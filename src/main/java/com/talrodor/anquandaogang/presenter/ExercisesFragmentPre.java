/*
 * Loads a daily question list through the Model singleton and the view's getData helper, then
 * passes the unwrapped list and the requested taskType to the view.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.ExercisesFragmentCtr;
import com.talrodor.anquandaogang.model.Model;

import java.util.List;

public class ExercisesFragmentPre extends ExercisesFragmentCtr.Presenter {
    @Override
    public void everydayQuestion(String userId, final String taskType, String taskId) {
        mView.getData(Model.getInstance().getAnswer(userId,taskType,taskId), 1, new CallBack<BaseBean<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>> result) {
                // taskId only shapes the request; taskType is captured and echoed so the view
                // knows which task type the list answers.
                mView.onEverydayQuestion(result.getData(),taskType);
            }

            @Override
            public void onTokenFail(BaseBean result) {

            }
        });
    }
}
