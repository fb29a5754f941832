/*
 * Collects a phone number and an image captcha, then requests an SMS code before opening
 * registration. On setup, the presenter fetches a captcha image, which arrives in
 * onGetVerficationImage and is drawn into ivVerification. A text watcher marks the login button
 * selected only while the phone field holds exactly 11 characters. Clicking the button checks both
 * inputs and, if the button is selected, asks the presenter for the SMS code.
 * onGetSMSVerificationCode then passes the phone and captcha text on to RegistActivity.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import baselibrary.widget.PowerfulEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.contract.VsCodeContact;
import com.talrodor.anquandaogang.presenter.VsCdoePresenter;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.io.IOException;
import java.io.InputStream;

public class VScodeActivity extends BaseActivity<VsCdoePresenter> implements VsCodeContact.view {


    @BindView(R.id.et_phone)
    PowerfulEditText etPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.fuwuxieyi)
    TextView fuwuxieyi;
    @BindView(R.id.yinsizhence)
    TextView yinsizhence;

    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.iv_verification)
    ImageView ivVerification;
    @BindView(R.id.tv_change_verification)
    TextView tvChangeVerification;
    /**
     * Holds the most recent decoded captcha; it is replaced on each successful decode and left
     * unchanged when decoding yields null.
     */
    private Bitmap mBitmap;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vscode;
    }
    @Override
    public VsCdoePresenter initPresenter() {
        return new VsCdoePresenter(this);
    }
    @OnClick({R.id.bt_login, R.id.fuwuxieyi, R.id.yinsizhence, R.id.tv_change_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                String phone = etPhone.getText().toString().trim();
                String verification = etVerification.getText().toString().trim();
                // The empty checks come before the selected check, so a blank field always gets a
                // toast, while a non-blank phone of the wrong length is silently ignored.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(verification)) {
                    Toast.makeText(this, "请输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Selected is set only by the phone watcher, so reaching the presenter requires an
                // 11-character phone.
                if (btLogin.isSelected()) {
                    //获取验证码
                    getPresenter().getSMSVerificationCode(phone, UserHelper.getNoSameCode(), verification, 1);
                }
                break;
            case R.id.fuwuxieyi:
                // Both agreement links open ServiceAgreActivity and differ only in the value put
                // under the FUWU extra key.
                Intent intent = new Intent(this, ServiceAgreActivity.class);
                intent.putExtra("FUWU", "FUWU");
                startActivity(intent);
                break;

            case R.id.yinsizhence:
                Intent intent2 = new Intent(this, ServiceAgreActivity.class);
                intent2.putExtra("FUWU", "SAVE");
                startActivity(intent2);
                break;
            case R.id.tv_change_verification:
                //获取验证码
                getPresenter().getVerficationImage(UserHelper.getNoSameCode());
                break;
            default:
                break;
        }
    }

    //判断电话号  是否正确
    public Boolean judgmentLoginInfo() {
        // The two bounds together require exactly 11 characters after trimming, so " 13800000000 "
        // gives true and a 10- or 12-character entry gives false.
        if (etPhone.getText().toString().trim().length() >= 11 &&
                etPhone.getText().toString().trim().length() <= 11
        ) {
            return true;
        }
        return false;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button's selected state always follows the current
                // phone text.
                btLogin.setSelected(judgmentLoginInfo());
            }
        });
        // Requests the first captcha as soon as the screen is set up; the result comes back
        // through onGetVerficationImage.
        getPresenter().getVerficationImage(UserHelper.getNoSameCode());

    }

    @Override
    public void onGetVerficationImage(InputStream is) {
        // A null stream is ignored and the previous image stays on screen.
        if (is == null) {
            return;
        }
        try {
            mBitmap = BitmapFactory.decodeStream(is);
            // An undecodable stream is still closed before returning, and the old image is kept.
            if (mBitmap == null) {
                is.close();
                return;
            }
            ivVerification.setImageBitmap(mBitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetSMSVerificationCode(String string) {
        Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
        Bundle bundle = new Bundle();
        // The phone and captcha are reread from the fields at callback time, so any edits made
        // while the request was pending go into the bundle.
        bundle.putString("data", etPhone.getText().toString().trim());
        bundle.putString("code", etVerification.getText().toString().trim());
        Intent intent = new Intent();
        intent.setClass(this, RegistActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
