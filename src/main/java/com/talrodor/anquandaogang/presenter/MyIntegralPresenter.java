/*
 * Presenter that fetches a set of daily questions through RetrofitFactory with RxJava and returns
 * them to the view together with the task type it was asked for. The request runs on an io thread
 * and its results arrive on the Android main thread. Each subscription is added through the
 * inherited addDisposable. A loading dialog is shown when the subscription starts and is dismissed
 * once the stream completes or fails.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.MyIntegralContract;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyIntegralPresenter extends BasePresenterImpl<MyIntegralContract.v> implements MyIntegralContract.p {
    public MyIntegralPresenter(MyIntegralContract.v view) {
        super(view);
    }

    /**
     * taskType is final because the observer captures it and passes it back to the view with the
     * questions.
     */
    @Override
    public void everydayQuestion(String deptEmpId, final String taskType, String empTaskId) {
        RetrofitFactory.getInstance()
                .everdayQuestion(deptEmpId, taskType, empTaskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Adds the subscription to the presenter's disposables before anything
                        // touches the view.
                        addDisposable(disposable);
                        // The later subscribeOn(mainThread) governs only this doOnSubscribe step,
                        // so the dialog is shown on the main thread. The first subscribeOn(io)
                        // still decides where the request itself runs.
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> bean) {
                        getView().onEverydayQuestion(bean, taskType);

                    }

                    @Override
                    public void onCompleteOronError() {
                        // super runs first so BaseObserver's own completion or error handling is
                        // kept. The dialog opened in doOnSubscribe is then closed here, the single
                        // place it is dismissed for both outcomes.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
