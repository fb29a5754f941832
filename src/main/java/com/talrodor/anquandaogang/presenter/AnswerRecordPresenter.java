/*
 * Loads a member's answer records through the Retrofit service and passes the RecordBean list to
 * the AnswerRecordContract view. It uses the same chain as the other Rx presenters here. The call
 * runs on an io thread. On subscribe, the subscription is registered with addDisposable and a
 * loading dialog is shown on the main thread. The result and the dismissal are delivered on the
 * main thread.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.RecordBean;
import com.talrodor.anquandaogang.contract.AnswerRecordContract;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnswerRecordPresenter extends BasePresenterImpl<AnswerRecordContract.v> implements AnswerRecordContract.p {


    public AnswerRecordPresenter(AnswerRecordContract.v view) {
        super(view);
    }

    @Override
    public void getAnswerList(String deptEmpId) {
        // Despite the method name, the request made is getAnswerDetail, keyed only by deptEmpId.
        RetrofitFactory.getInstance().getAnswerDetail(deptEmpId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RecordBean>>() {
                    @Override
                    protected void onHandleSuccess(List<RecordBean> list) {
                        getView().onGetAnswerList(list);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
