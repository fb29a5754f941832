/*
 * Has one request and one callback. postEverydayQuestion sends a RequestBody the caller has built,
 * and the view receives the resulting QuestionLogEntity in onPostEverydayQuestion.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;

import okhttp3.RequestBody;

public interface ChallengeContract {

    interface v extends BaseView {
        void onPostEverydayQuestion(QuestionLogEntity entity);
    }

    interface p extends BasePresenter {
        /**
         * The caller builds the whole body, including its media type, before calling.
         */
        void postEverydayQuestion(RequestBody body);
    }

}
