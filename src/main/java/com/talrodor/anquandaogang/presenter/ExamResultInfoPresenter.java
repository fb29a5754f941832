/*
 * Loads a daily question list for one task and hands it to the view together with the taskType it
 * was requested for. The request runs on an io thread. The extra subscribeOn(mainThread) below
 * doOnSubscribe puts the Disposable registration and the loading dialog on the main thread, and
 * observeOn delivers the results there too.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.ExamResultInfoContract;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExamResultInfoPresenter extends BasePresenterImpl<ExamResultInfoContract.v> implements ExamResultInfoContract.p {

    public ExamResultInfoPresenter(ExamResultInfoContract.v view) {
        super(view);
    }

    /**
     * taskType is final so the anonymous observer can capture it and echo it to
     * onEverydayQuestion, letting the view match the list to its request; deptEmpId and empTaskId
     * only shape the request.
     */
    @Override
    public void everydayQuestion(String deptEmpId, final String taskType, final String empTaskId) {
        RetrofitFactory.getInstance().everdayQuestion(deptEmpId,taskType,empTaskId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {

            @Override
            protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> result) {
                getView().onEverydayQuestion(result,taskType);
            }

            // The dialog opened in doOnSubscribe is closed from BaseObserver's onCompleteOronError
            // hook.
            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }
}
