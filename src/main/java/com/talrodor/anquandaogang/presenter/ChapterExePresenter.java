/*
 * Sends a view's requests about practice questions, wrong-answer lists, weekly quizzes and answer
 * submissions to the server. Each method builds one RxJava Observable, taken either from
 * ChapterExeMoudle (the error list and error submission) or from RetrofitFactory's shared
 * instance. The request runs on the io scheduler and its results arrive on the Android main
 * thread. Each subscription's Disposable goes to the base presenter's addDisposable as soon as the
 * chain is subscribed, so the request can be cancelled later. Every method except postErrSubmit
 * shows a loading dialog on subscribe and dismisses it when the stream ends. The payload of a
 * successful request goes to a matching view callback, and the only field is the model instance.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.MyAllErrorEntity;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.bean.WeeklyResultEntity;
import com.talrodor.anquandaogang.contract.ChapterExeContact;
import com.talrodor.anquandaogang.model.ChapterExeMoudle;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;
import com.talrodor.anquandaogang.utils.ApkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ChapterExePresenter extends BasePresenterImpl<ChapterExeContact.view> implements ChapterExeContact.presenter {

    /**
     * Created once in the constructor and used only by getAllErrorEntity and postErrSubmit; every
     * other method goes straight to RetrofitFactory.
     */
    private  ChapterExeMoudle mChapterExeMoudle;

    /**
     * Passes the view to the base presenter and builds the model, so the two model-backed request
     * methods have it ready before any call.
     */
    public ChapterExePresenter(ChapterExeContact.view view) {
        super(view);
        mChapterExeMoudle = new ChapterExeMoudle();
    }

    /**
     * Fetches the user's wrong-answer list for one taskType. subscribeOn(io) sits above
     * doOnSubscribe, so addDisposable and showLoadingDialog run on whichever thread calls this
     * method, while the request itself runs on an io thread. observeOn then moves the result and
     * the terminal events to the main thread before the view is touched.
     */
    @Override
    public void getAllErrorEntity(String userId, int taskType) {
        mChapterExeMoudle.getAllErrorEntity(userId,taskType).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyAllErrorEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<MyAllErrorEntity> result) {
                        getView().getAllErrorSubList(result);
                    }

                    // The dialog is dismissed in both onComplete and onError because a stream ends
                    // with exactly one of them. Calling super first keeps BaseObserver's handling
                    // of that event.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends one answered question (both answer strings, type, option text and ids) through the
     * model. No loading dialog is shown, so neither terminal callback has one to dismiss. The
     * Integer the server returns is not passed on: the view only learns that the submission
     * succeeded.
     */
    @Override
    public void postErrSubmit(String id, String quesAnswerC, String quesAnswerS, int quesType, String classStuId, String quesId, String quesOption) {
        mChapterExeMoudle.postErrSubmit(id, quesAnswerC, quesAnswerS, quesType, classStuId, quesId, quesOption).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {

                    @Override
                    protected void onHandleSuccess(Integer result) {
                        getView().onPostErrSubmit();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Removes a subject for the user, passing an empty string as the third argument, and forwards
     * the server's String reply to onDeleteSubject. Threading and dialog handling match
     * getAllErrorEntity.
     */
    @Override
    public void deleteSubject(String userId, String subjectId) {
        RetrofitFactory.getInstance().deleteSubject(userId,subjectId,"").subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().onDeleteSubject(result);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void collectSubject(String userId, String subjectId, int status) {
        // Same threading as getAllErrorEntity. status is forwarded unchanged, and the last
        // argument is always an empty string.
        RetrofitFactory.getInstance().collectSubject(userId,subjectId,status,"").subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    // The String reply is handed over unchanged; closing the dialog is left to
                    // whichever terminal callback arrives.
                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().onCollectSubject(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the weekly question list. The app's version name is read from the application context
     * at call time, on the caller's thread, and sent along with deptEmpId, reset and week. Here
     * the dialog is opened with the no-argument showLoadingDialog and closed from BaseObserver's
     * onCompleteOronError hook rather than separate onComplete and onError overrides.
     */
    @Override
    public void getOneWeeklyQuestion(String deptEmpId,boolean reset,Integer week) {
        RetrofitFactory.getInstance().getOneWeeklyQuestion(deptEmpId,reset, ApkUtil.getVersionName(MyAppliction.getAppContext()),week)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                addDisposable(disposable);
                getView().showLoadingDialog();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
            @Override
            protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> result) {
                getView().onGetOneWeeklyQuestion(result);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });

    }

    /**
     * Posts a request body of weekly answers built by the caller through postTaskAnswers2, and
     * hands the parsed WeeklyResultEntity to the view. With only the io subscribeOn, the dialog is
     * shown on the calling thread, unlike the methods below.
     */
    @Override
    public void postAllWeeklySubs(RequestBody body) {
        RetrofitFactory.getInstance().postTaskAnswers2(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<WeeklyResultEntity>() {

            @Override
            protected void onHandleSuccess(WeeklyResultEntity result) {
                getView().onPostAllWeeklySubs(result);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();

            }
        });
    }

    /**
     * Posts the body through postTaskAnswers3. The second subscribeOn(mainThread), placed below
     * doOnSubscribe, makes the subscription (and so addDisposable and showLoadingDialog) run on
     * the main thread whatever thread calls this. The upper subscribeOn(io) still decides where
     * the network request runs. The String reply is dropped, because the view callback takes no
     * arguments.
     */
    @Override
    public void postWeeklyquestion(RequestBody body) {
        RetrofitFactory.getInstance().postTaskAnswers3(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {

            @Override
            protected void onHandleSuccess(String result) {
                getView().onPostWeeklyquestion();
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }

    /**
     * Same threading as postWeeklyquestion, but the body goes to postKnowledgeAnwser and the
     * String reply is forwarded to the view.
     */
    @Override
    public void postKnowledgeAnwser(RequestBody body) {
        RetrofitFactory.getInstance().postKnowledgeAnwser(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {

            @Override
            protected void onHandleSuccess(String result) {
                getView().onPostKnowledgeAnwser(result);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }

    /**
     * Same as postKnowledgeAnwser, except that the body goes to submitPracticeQuestion and the
     * reply goes to onSubmitPracticeQuestion.
     */
    @Override
    public void submitPracticeQuestion(RequestBody body) {
        RetrofitFactory.getInstance().submitPracticeQuestion(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {

            @Override
            protected void onHandleSuccess(String result) {
                getView().onSubmitPracticeQuestion(result);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });

    }

    /**
     * Posts an answer log through questionLog. taskType is not sent with the request: the
     * anonymous observer captures it and returns it alongside the QuestionLogEntity, so the view
     * can tell which task type the reply belongs to. For example, a call with taskType 2 reaches
     * onPostEverydayQuestion(result, 2).
     */
    @Override
    public void postEverydayQuestion(RequestBody body, int taskType) {
        RetrofitFactory.getInstance().questionLog(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<QuestionLogEntity>() {

            @Override
            protected void onHandleSuccess(QuestionLogEntity result) {
                getView().onPostEverydayQuestion(result,taskType);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }

}
