/*
 * Fetches answer data through the shared Retrofit service and hands each result to the
 * AnswerListContract view, with a loading dialog around every request. All three methods build the
 * same RxJava chain. The network call runs on an io thread. When the chain is subscribed, the
 * subscription is registered with addDisposable from the base presenter and the dialog is shown on
 * the main thread. Results and the dialog dismissal are delivered on the main thread. The two
 * everyday-question methods call the same endpoint with the same arguments and differ only in
 * which view callback receives the list.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.AnswerListContract;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnswerListPresenter extends BasePresenterImpl<AnswerListContract.v> implements AnswerListContract.p {


    public AnswerListPresenter(AnswerListContract.v view) {
        super(view);
    }

    @Override
    public void getAnswerList(String deptEmpId, String taskType) {
        // Both subscribeOn calls matter. The io one, nearest the source, decides where the request
        // runs. The main-thread one placed after doOnSubscribe makes the subscribe hook below run
        // on the main thread, so showing the dialog happens on the UI thread.
        RetrofitFactory.getInstance().getAnswerList(deptEmpId, taskType)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                // The subscription goes to the base presenter's addDisposable before the dialog
                // appears, so it is tracked there like the other requests.
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>() {
                    @Override
                    protected void onHandleSuccess(List<Bean> list) {
                        getView().onGetAnswerList(list);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base handling runs first, then the dialog opened in doOnSubscribe is
                        // closed; this override is the only place this request dismisses it.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void everydayQuestion(String deptEmpId, String taskType, String empTaskId) {
        RetrofitFactory.getInstance().everdayQuestion(deptEmpId, taskType, empTaskId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list) {
                        // The second argument is fixed at "1" for every successful load.
                        getView().onGeteverydayQuestion(list,"1");
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void everydayQuestionJiexi(String deptEmpId, String taskType, String empTaskId) {
        // Same endpoint and same arguments as everydayQuestion; the only difference is that a
        // successful list goes to onGeteverydayQuestionJiexi instead of onGeteverydayQuestion.
        RetrofitFactory.getInstance().everdayQuestion(deptEmpId, taskType, empTaskId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list) {
                        getView().onGeteverydayQuestionJiexi(list,"1");
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
