/*
 * Records one game session on the server by sending the member and employee ids, game id, play
 * type and start and end times as strings through getLogGame. The request runs on the io
 * scheduler. Because of the later subscribeOn(mainThread), the loading dialog and the Disposable
 * registration happen on the main thread. The String reply reaches onGamesLog on the main thread,
 * and the dialog is dismissed from onCompleteOronError.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.contract.GameWebContract;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GameLogPresenter extends BasePresenterImpl<GameWebContract.v> implements GameWebContract.p {

    public GameLogPresenter(GameWebContract.v view) {
        super(view);
    }

    /**
     * Times are passed as strings exactly as the caller formatted them; nothing is parsed or
     * checked here.
     */
    @Override
    public void gameLog(String memberId, String deptEmpId, String gameId, String playType, String playStartTime, String playEndTime) {
        RetrofitFactory.getInstance().getLogGame(memberId,deptEmpId,gameId,playType,playStartTime,playEndTime).subscribeOn(Schedulers.io())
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
                getView().onGamesLog(result);
            }

            @Override
            public void onCompleteOronError() {
                super.onCompleteOronError();
                getView().dismissLoadingDialog();
            }
        });
    }
}
