/*
 * Posts an everyday-question log as a ready-built RequestBody and returns the server's
 * QuestionLogEntity to the ChallengeContract view. The request runs on an io thread. The
 * subscription is tracked with addDisposable, and the loading dialog is shown on the main thread,
 * where the result callback and the dismissal also run.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.contract.ChallengeContract;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ChanllengPresneter extends BasePresenterImpl<ChallengeContract.v> implements ChallengeContract.p {
    public ChanllengPresneter(ChallengeContract.v view) {
        super(view);
    }

    @Override
    public void postEverydayQuestion(RequestBody body) {
        // The caller builds the body, so this presenter adds nothing to the request and only
        // forwards the parsed response to onPostEverydayQuestion.
        RetrofitFactory.getInstance().questionLog(body)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QuestionLogEntity>() {
                    @Override
                    protected void onHandleSuccess(QuestionLogEntity entity) {
                        getView().onPostEverydayQuestion(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base handling runs before the dialog shown in doOnSubscribe is
                        // closed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
