package com.talrodor.anquandaogang.network;

import baselibrary.utils.ToastUitl;

import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.bean.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the data of a status-20000 reply to onHandleSuccess and toasts the message of any other.
 * A failed request toasts a network message. Both ends call onCompleteOronError.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        if (entity.status == 20000) {
            onHandleSuccess(entity.data);
        } else {
            ToastUitl.showShort(MyAppliction.getAppContext(), entity.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUitl.showShort(MyAppliction.getAppContext(), "您的网络已断开，请检查您网络");
        onCompleteOronError();
    }

    @Override
    public void onComplete() {
        onCompleteOronError();
    }

    protected abstract void onHandleSuccess(T t);

    public void onCompleteOronError() {
    }
}
