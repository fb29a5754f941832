/*
 * Account and security screen with a toolbar, a row that moves on to ChangePhoneActivity, and a
 * row that asks for the current password in a dialog. The typed password goes to
 * ChangePhonePre.checkPassword together with the member id from UserHelper. starCheckPassword, the
 * ChangePhoneCtr.View callback, opens SetPwdActivity. Views and click handling are wired by
 * AccountAndSecurityActivity_ViewBinding.
 */
package com.talrodor.anquandaogang.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baselibrary.utils.ActivityTaskManager;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.contract.ChangePhoneCtr;
import com.talrodor.anquandaogang.presenter.ChangePhonePre;
import com.talrodor.anquandaogang.utils.UserHelper;
import baselibrary.config.ConfigStyle;

public class AccountAndSecurityActivity extends BaseActivity<ChangePhonePre> implements ChangePhoneCtr.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rLChangePhone)
    RelativeLayout rLChangePhone;
    @BindView(R.id.rLCurrency)
    RelativeLayout rLCurrency;


    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);

        return R.layout.activity_security;
    }

    @Override
    public void initView() {

        toolbar_title.setText("账号与安全");
    }

    @OnClick({R.id.toolbar_back, R.id.rLCurrency, R.id.rLChangePhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:

                finish();

                break;
            // Starts the phone-change screen and finishes this one. It then registers this
            // instance with ActivityTaskManager under the key "AccountAndSecurityActivity".
            case R.id.rLChangePhone:

                startActAnim(ChangePhoneActivity.class);
                finish();
                ActivityTaskManager.getInstance().addActivity("AccountAndSecurityActivity", AccountAndSecurityActivity.this);
                break;
            case R.id.rLCurrency:

                showDialog();

                break;
        }
    }

    public void showDialog() {
        // A new dialog is built on every call. Touches outside it do not close it, so it closes
        // through its buttons or the back key.
        Dialog mDialog = new Dialog(this, R.style.CustomDialogUnBindTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_changepassword, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        EditText etPassword = view.findViewById(R.id.eT_Password);
        RelativeLayout mdailog_doit = view.findViewById(R.id.dailog_doit);
        mdailog_doit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only input does nothing and leaves the dialog open.
                // Otherwise the trimmed text is sent, and the dialog is dismissed right after
                // checkPassword is called, without this method waiting on a result.
                if (!etPassword.getText().toString().trim().isEmpty()) {
                    mPresenter.checkPassword(UserHelper.getmemberId(), etPassword.getText().toString().trim());//验证原密码
                    mDialog.dismiss();
                }

            }
        });
        // The second button only dismisses the dialog and sends nothing.
        RelativeLayout mdailog_ikonw = view.findViewById(R.id.dailog_ikonw);
        mdailog_ikonw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void starCheckPassword() {
        // SetPwdActivity receives a NEWPASSWORD extra that is always "NewPassWord".
        Bundle mBundle = new Bundle();
        mBundle.putString("NEWPASSWORD", "NewPassWord");
        startActAnim(SetPwdActivity.class, mBundle);
    }
}
