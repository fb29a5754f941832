/*
 * Submits a user's feedback report and loads the list of past reports, each as one RxJava request
 * through RetrofitFactory. Both methods run the network call on the io scheduler. The
 * subscribeOn(mainThread) placed after doOnSubscribe makes them register the Disposable and show a
 * loading dialog on the main thread. They then deliver the result and close the dialog on the main
 * thread. The two methods share no state and may be called in any order.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.FeedBackEntity;
import com.talrodor.anquandaogang.contract.FeedbackContact;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedbackPresenter  extends BasePresenterImpl<FeedbackContact.view> implements FeedbackContact.presenter {

    public FeedbackPresenter(FeedbackContact.view view) {
        super(view);
    }

    /**
     * The problem type, description and three image strings are forwarded as given, and the
     * server's String reply goes to onPostFeedback unchanged.
     */
    @Override
    public void postFeedback(String memberId, String problemType, String problemDesc, String voucherImg1, String voucherImg2, String voucherImg3) {
        RetrofitFactory.getInstance().postReports(memberId,problemType,problemDesc,voucherImg1,voucherImg2,voucherImg3).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {

            @Override
            protected void onHandleSuccess(String result) {
                getView().onPostFeedback(result);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });

    }

    /**
     * No argument is passed to getReports, and the whole returned List of FeedBackEntity goes
     * straight to onGetFeedbck.
     */
    @Override
    public void getFeedback() {
        RetrofitFactory.getInstance().getReports().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<FeedBackEntity>>() {

            @Override
            protected void onHandleSuccess(List<FeedBackEntity> result) {
                getView().onGetFeedbck(result);
            }
            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });

    }
}
