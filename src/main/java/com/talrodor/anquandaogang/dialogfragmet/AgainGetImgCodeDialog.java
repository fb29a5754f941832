/*
 * Loads a captcha image into ivImgCode when the view is created, and again when tv_change_img_code
 * is tapped. The sure button sends the trimmed captcha text together with the phone and type taken
 * from the arguments. A GetCodeStatus that the caller sets gets getCodeing before the send,
 * getCodeSuccess from the success handler and finshCode from the observer's completion hook. Both
 * requests run on the io scheduler and report on the main thread. Both are tracked in one
 * CompositeDisposable, which onDestroyView clears.
 */
package com.talrodor.anquandaogang.dialogfragmet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.network.BaseObserver;
import com.talrodor.anquandaogang.network.RetrofitFactory;
import com.talrodor.anquandaogang.utils.UserHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Asks again for an SMS code: shows a fresh image captcha (dataVisualization.do), and with the
 * captcha text typed in posts checkCodeNew.do for the phone with the given type (1 register /
 * forgot password, 3 change phone). The caller hears of it through {@link GetCodeStatus}.
 */
public class AgainGetImgCodeDialog extends DialogFragment {

    /**
     * These are the argument keys. getCode reads them back, so the dialog must be built through
     * getInstance, or getArguments() is null there.
     */
    private static final String PHONE = "phone";
    private static final String TYPE = "type";

    private EditText etImgCode;
    private ImageView ivImgCode;
    /**
     * Optional: every call on it is null-checked.
     */
    private GetCodeStatus status;
    /**
     * Holds both requests' subscriptions so that onDestroyView can drop any that are still in
     * flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static AgainGetImgCodeDialog getInstance(String phone, int type) {
        AgainGetImgCodeDialog dialog = new AgainGetImgCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE, phone);
        bundle.putInt(TYPE, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setStatus(GetCodeStatus status) {
        this.status = status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_again_img_code, container, false);
        etImgCode = root.findViewById(R.id.et_img_code);
        ivImgCode = root.findViewById(R.id.iv_img_code);
        // Change reloads the captcha. Cancel closes without calling status at all.
        root.findViewById(R.id.tv_change_img_code).setOnClickListener(v -> getImgCode());
        root.findViewById(R.id.tv_img_code_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        root.findViewById(R.id.tv_img_code_sure).setOnClickListener(v -> getCode());
        getImgCode();
        return root;
    }

    private void getImgCode() {
        RetrofitFactory.getInstance().getVerificationImage(UserHelper.getNoSameCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroyView cancel the download before its
                        // bitmap arrives.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // decodeStream returns null for data it cannot decode. In that case, or
                        // when ivImgCode is unset, the old image stays.
                        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                        if (bitmap != null && ivImgCode != null) {
                            ivImgCode.setImageBitmap(bitmap);
                        }
                    }

                    // A failed load changes nothing, and the user can tap change to try again.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getCode() {
        // The text is trimmed, so input of only spaces counts as empty and sends nothing.
        String imgCode = etImgCode.getText().toString().trim();
        if (TextUtils.isEmpty(imgCode)) {
            Toast.makeText(getContext(), "请输入图片验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // getCodeing fires before the request so the caller can show a waiting state, which
        // finshCode below ends.
        if (status != null) status.getCodeing();
        // The value from UserHelper.getNoSameCode() goes with this request as it did with the
        // captcha download. doOnSubscribe adds the subscription for onDestroyView to clear.
        RetrofitFactory.getInstance().getVScode(getArguments().getString(PHONE), getArguments().getInt(TYPE),
                UserHelper.getNoSameCode(), imgCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        Toast.makeText(getContext(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                        if (status != null) status.getCodeSuccess();
                        // dismissAllowingStateLoss does not throw if the host's state has already
                        // been saved.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The superclass handling runs first, then finshCode, so the caller's
                        // waiting state ends after it.
                        super.onCompleteOronError();
                        if (status != null) status.finshCode();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear, rather than dispose, keeps the container usable, so a recreated view can add new
        // requests. Cleared requests no longer call back into the old view.
        disposables.clear();
        super.onDestroyView();
    }

    public interface GetCodeStatus {
        void getCodeing();

        void finshCode();

        void getCodeSuccess();
    }
}
