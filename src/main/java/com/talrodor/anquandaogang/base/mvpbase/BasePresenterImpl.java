/*
 * Presenters keep the view they serve and register each request's Disposable here. detach cancels
 * all of them at once, so results do not reach a screen that has gone.
 */
package com.talrodor.anquandaogang.base.mvpbase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the presenter's running requests; detach() cancels them.
 */
public class BasePresenterImpl<V extends BaseView> {
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detach() {
        // clear disposes every held Disposable but leaves the container usable for new ones.
        disposables.clear();
    }
}
