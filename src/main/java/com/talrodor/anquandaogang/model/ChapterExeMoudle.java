/*
 * Data-access layer for the chapter exercise and wrong-question screens: each method hands its
 * arguments to RetrofitFactory.getInstance() and returns the resulting Observable, keeping no
 * state of its own.
 */
package com.talrodor.anquandaogang.model;

import com.talrodor.anquandaogang.bean.BaseEntity;
import com.talrodor.anquandaogang.bean.MyAllErrorEntity;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class ChapterExeMoudle {
    public Observable<BaseEntity<Integer>> postErrSubmit(String id, String quesAnswerC, String quesAnswerS, int quesType,
                                                         String classStuId, String quesId, String quesOption) {
        // Both methods add a fixed empty string as the last argument, so callers have no way to
        // set that value.
        return RetrofitFactory.getInstance().postErrSubmit(id, quesAnswerC, quesAnswerS, quesType,
                classStuId, quesId, quesOption, "");
    }

    public Observable<BaseEntity<List<MyAllErrorEntity>>> getAllErrorEntity(String classStuId, int status) {
        return RetrofitFactory.getInstance().getErrorExerciseSub(classStuId, status, "");
    }
}
