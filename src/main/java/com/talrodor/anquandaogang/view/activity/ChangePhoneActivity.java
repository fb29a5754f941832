/*
 * Screen for moving the account to a new phone number. It shows the currently bound number and
 * loads an image captcha through the presenter, and on the button press it asks the presenter for
 * an SMS code for the typed number and image code. The phone field's watcher keeps btLogin's
 * selected state in step with judgmentLoginInfo, and that state gates the SMS request. When the
 * presenter reports success through onGetSMSVerificationCode, the number and image code are handed
 * to RegistActivity and this screen finishes.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import baselibrary.utils.ActivityTaskManager;
import baselibrary.widget.PowerfulEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.contract.VsCodeContact;
import com.talrodor.anquandaogang.presenter.VsCdoePresenter;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.io.IOException;
import java.io.InputStream;

public class ChangePhoneActivity extends BaseActivity<VsCdoePresenter> implements VsCodeContact.view {


    @BindView(R.id.et_phone)
    PowerfulEditText etPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.tv_tipyou)
    TextView tv_tipyou;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.iv_verification)
    ImageView ivVerification;
    @BindView(R.id.tv_change_verification)
    TextView tvChangeVerification;
    /**
     * Holds the last decoded captcha; it is replaced on every image response, and set to null when
     * decoding fails.
     */
    private Bitmap mBitmap;

    @Override
    public VsCdoePresenter initPresenter() {
        return new VsCdoePresenter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_vsnewcode;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed after every edit, so the button stays unselected until the trimmed
                // text has the required length.
                btLogin.setSelected(judgmentLoginInfo());
            }
        });
        tv_tipyou.setText("当前手机号："+ShareUserInfo.getInstance(ChangePhoneActivity.this).getBindPhone());
        Log.d("code",UserHelper.getNoSameCode() + "aaa");
        // Requests the first captcha when the screen opens; the same UserHelper.getNoSameCode()
        // call also supplies the key sent with the SMS request.
        getPresenter().getVerficationImage(UserHelper.getNoSameCode());
    }
    public Boolean judgmentLoginInfo() {
        // Only leading and trailing spaces are trimmed, so inner spaces count: " 13800138000 "
        // gives 11 and true, while "1380013800" gives 10 and false.
        int phoneLenght = etPhone.getText().toString().trim().length();
        if (phoneLenght < 11 || phoneLenght > 11) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onGetVerficationImage(InputStream inputStream) {
        // A null stream leaves the current captcha image unchanged.
        if(inputStream == null){
            return;
        }
        try {
            mBitmap= BitmapFactory.decodeStream(inputStream);
            // decodeStream returns null for data it cannot decode; the stream is still closed and
            // the old image stays on screen.
            if(mBitmap==null){
                inputStream.close();
                return;
            }
            ivVerification.setImageBitmap(mBitmap);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetSMSVerificationCode(String message) {
        Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
        //传参
        Bundle bundle = new Bundle();

        // RegistActivity receives these values under the keys ChanlePhone and code; the value
        // under code is the image captcha text typed here, not an SMS code.
        bundle.putString("ChanlePhone", etPhone.getText().toString().trim() );
        bundle.putString("code", etVerification.getText().toString().trim() );
        Intent intent =new Intent();
        intent.setClass(ChangePhoneActivity.this,RegistActivity.class);
        //使用这个传送信息
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        ActivityTaskManager.getInstance().addActivity("VsNewCodeActivity", this);
    }

    @OnClick({R.id.bt_login, R.id.tv_change_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                String phoneNum = etPhone.getText().toString().trim();
                String imageCode = etVerification.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(imageCode)) {
                    Toast.makeText(this, "请输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When the number is not exactly 11 characters the button is unselected, and the
                // press then does nothing and shows no message.
                if (btLogin.isSelected()) {
                    getPresenter().getSMSVerificationCode(phoneNum, UserHelper.getNoSameCode(), imageCode,3);
                }

                break;
            case R.id.tv_change_verification:
                // Fetches a fresh captcha using the same key call as at startup.
                getPresenter().getVerficationImage(UserHelper.getNoSameCode());
                break;
        }
    }
}
