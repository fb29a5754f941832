/*
 * Bridges the verification screen's view to RetrofitFactory: one call fetches a picture captcha by
 * key and hands its byte stream to the view, the other requests an SMS code and passes the
 * returned string back. Both chains run the request on the io scheduler and deliver results on the
 * Android main thread. On subscribe, each chain hands the Disposable to the base class's
 * addDisposable and shows a loading dialog, which error or completion dismisses. The callbacks
 * reach the view through getView(), so it must still be usable when responses arrive.
 */
package com.talrodor.anquandaogang.presenter;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.contract.VsCodeContact;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class VsCdoePresenter extends BasePresenterImpl<VsCodeContact.view>
        implements VsCodeContact.presenter {

    /**
     * Hands the view to BasePresenterImpl; getView() in the callbacks below comes from that base
     * class.
     */
    public VsCdoePresenter(VsCodeContact.view view){
        super(view);
    }
    @Override
    public void getVerficationImage(String key) {
        RetrofitFactory.getInstance().getVerificationImage(key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // No subscribeOn sits below doOnSubscribe in this chain, so this callback
                        // runs on the thread that calls getVerficationImage, and showLoadingDialog
                        // runs there too.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        getView().onGetVerficationImage(response.byteStream());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getSMSVerificationCode(String mobile, String key, String imageCode,int type) {
        // The argument order differs from this method's parameters: type comes second here.
        RetrofitFactory.getInstance().getVScode(mobile, type,key, imageCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The subscribeOn(mainThread) placed after doOnSubscribe makes this
                        // callback run on the main thread, so showLoadingDialog is called there;
                        // the earlier subscribeOn(io) still decides where the request itself runs.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onHandleSuccess(String s) {
                        getView().onGetSMSVerificationCode(s);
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
}
