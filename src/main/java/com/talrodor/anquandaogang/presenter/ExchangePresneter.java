/*
 * Requests a daily question list for a task through the same everdayQuestion endpoint as
 * ExamResultInfoPresenter and gives it to the view together with empTaskId. The network call runs
 * on io, while the subscription side effects and the results run on the main thread.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.ExchangeContract;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExchangePresneter extends BasePresenterImpl<ExchangeContract.v> implements ExchangeContract.p {

    public ExchangePresneter(ExchangeContract.v view) {
        super(view);
    }

    /**
     * Unlike ExamResultInfoPresenter, the value echoed back with the list is empTaskId, not
     * taskType. Both are final so the anonymous observer can capture them, though only empTaskId
     * is read there; taskType is used just in the request.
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
                getView().onEverydayQuestion(result,empTaskId);
            }

            // The dialog opened in doOnSubscribe is closed here.
            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });

    }
}
