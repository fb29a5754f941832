/*
 * Presenter for a detail screen whose four requests follow one RxJava pattern. RetrofitFactory
 * builds the call and it runs on an io thread. On subscribe, the subscription is added through
 * addDisposable and a loading dialog is shown. Results come back on the Android main thread, and
 * the dialog is dismissed when the stream completes or errors. Sending a comment, recording
 * reading time and recording a reading action each pass the returned MesBean to onSendMes, while
 * cancelling an action ignores its String result. The class keeps no fields of its own, so the
 * calls may be made in any order.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.MesBean;
import com.talrodor.anquandaogang.contract.VideoDetailCtr;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VideoDetailPre extends BasePresenterImpl<VideoDetailCtr.v> implements VideoDetailCtr.p {
    public VideoDetailPre(VideoDetailCtr.v view) {
        super(view);
    }

    @Override
    public void getSendMes(String deptEmpId, String newsId, String content, String superCommentId) {
        // The first subscribeOn(io) makes the network call run on an io thread. The later
        // subscribeOn(mainThread) governs only the doOnSubscribe step, which touches the view.
        // observeOn(mainThread) then moves the results to the main thread.
        RetrofitFactory.getInstance()
                .getMes(deptEmpId, newsId, content, superCommentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The subscription is registered before the dialog is shown, so the
                        // presenter holds it from its first moment.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MesBean>() {
                    @Override
                    protected void onHandleSuccess(MesBean bean) {
                        // The server's MesBean goes to onSendMes, the same callback the two
                        // reading requests below use.
                        getView().onSendMes(bean);

                    }

                    @Override
                    public void onCompleteOronError() {
                        // super runs first so BaseObserver's own completion or error handling is
                        // kept. The dismiss then closes the dialog from doOnSubscribe whether the
                        // call succeeded or failed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getReadingArticles(String deptEmpId, String newsId, String readStartTime, String readEndTime) {
        // readStartTime and readEndTime are sent as strings exactly as given, with no format or
        // ordering between them checked here.
        RetrofitFactory.getInstance()
                .getReadingArticles(deptEmpId, newsId, readStartTime, readEndTime)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MesBean>() {
                    @Override
                    protected void onHandleSuccess(MesBean bean) {
                        // Reading-time results also arrive through onSendMes, so the view cannot
                        // tell from the callback alone which request produced the MesBean.
                        getView().onSendMes(bean);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getReadingBro(String deptEmpId, String newsId, String type, String commentId) {
        // type and commentId are forwarded to getReadingBehavior untouched, and this presenter
        // does not decide what each type value means.
        RetrofitFactory.getInstance()
                .getReadingBehavior(deptEmpId, newsId, type, commentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MesBean>() {
                    @Override
                    protected void onHandleSuccess(MesBean bean) {
                        getView().onSendMes(bean);

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getReadingCancel(String deptEmpId, String newsId, String type, String commentId, String id) {
        // Takes the same deptEmpId, newsId, type and commentId as getReadingBro plus an id, and
        // forwards all five to getCancelOperateNews.
        RetrofitFactory.getInstance()
                .getCancelOperateNews(deptEmpId, newsId, type, commentId, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // Unlike the three requests above, the response is typed as String and this
                    // handler is empty, so the view receives no result from a cancel.
                    @Override
                    protected void onHandleSuccess(String s) {

                    }

                    @Override
                    public void onCompleteOronError() {
                        // Closing the dialog is the only visible effect of this request, and it
                        // happens after either completion or error.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
