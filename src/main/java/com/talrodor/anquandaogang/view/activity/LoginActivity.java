/*
 * Phone-and-password login screen. Typing in the phone field swaps the login button background,
 * and focus moves to the password field at 11 characters. The login click passes through
 * judgmentLoginInfo before the presenter logs in. The loginSuccess callback stores the token and
 * member id and requests user info. startMain then either saves the department details, opens the
 * main screen and posts a logon log, or sends the user to SelectEnterActivity. Both the
 * find-password and register buttons open VScodeActivity.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.ActivityTaskManager;
import baselibrary.utils.CommonUtils;
import baselibrary.utils.ToastUitl;
import baselibrary.widget.PowerfulEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;
import com.talrodor.anquandaogang.contract.LoginActivityCtr;
import com.talrodor.anquandaogang.presenter.LoginActivityPre;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.DeviceUtils;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import baselibrary.config.ConfigStyle;

public class LoginActivity extends BaseLoginActivity<LoginActivityPre> implements LoginActivityCtr.View {
    @BindView(R.id.et_phone)
    PowerfulEditText etPhone;
    @BindView(R.id.et_pw)
    PowerfulEditText etPw;
    @BindView(R.id.bt_login)
    TextView btLogin;

    @Override
    public int getLayoutId() {

        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The background only reflects whether the field is empty, not whether the number
                // is valid.
                if (charSequence.toString().length() > 0) {
                    btLogin.setBackground(getResources().getDrawable(R.drawable.login_buttom_seted));
                } else {
                    btLogin.setBackground(getResources().getDrawable(R.drawable.login_buttom_nor));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Focus jumps when the field holds exactly 11 characters, the length
                // judgmentLoginInfo requires.
                if (etPhone.length()==11){
                    etPw.requestFocus();
                }
            }
        });
    }


    @OnClick({R.id.tv_findpwd, R.id.bt_login, R.id.bt_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_findpwd:   //忘记密码
                startActAnim(VScodeActivity.class);
                break;
            case R.id.bt_login:     //登陆
                if (judgmentLoginInfo()) {
                    mPresenter.login(etPhone.getText().toString().trim(), etPw.getText().toString().trim());
                }
                break;
            case R.id.bt_regist:    //注册
                startActAnim(VScodeActivity.class);
                break;

        }
    }

    /**
     * Returns true only when the trimmed phone has exactly 11 characters and the trimmed password
     * has at least 6. An empty phone shakes the phone field; 10 or 12 characters show a toast; 11
     * characters with a 5-character password shake the password field. Every failure returns
     * false.
     */
    public Boolean judgmentLoginInfo() {
        String pw = etPw.getText().toString().trim();
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        if (CommonUtils.isEmpty(etPhone.getText().toString().trim())) {//判断输入是否为空
            etPhone.startAnimation(shake);
        } else {
            if (etPhone.getText().toString().trim().length() < 11 || etPhone.getText().toString().trim().length() > 11) {
                ToastUitl.showShort(this, "手机号码输入有误");
                return false;
            } else {
                if (CommonUtils.isEmpty(pw) || pw.length() < 6) {//输入是否为空以及输入密码长度是否小于六位
                    etPw.startAnimation(shake);
                } else {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void loginSuccess(RegistBean data) {
        // The token and member id are stored first, then user info is requested for that member;
        // the reply arrives in startMain.
        UserHelper.setToken(data.getToken());
        UserHelper.setmemberId(data.getMemberId());
        mPresenter.getUserInfo(data.getMemberId());
    }

    @Override
    public void startMain(UserInfoMes data) {
        // Department members get their department, phone, member, name and employee ids saved
        // before the main screen opens. Anyone else goes to SelectEnterActivity, and nothing is
        // saved.
        if (data.isDept) {
            ShareUserInfo.getInstance(mContext).addDeptId(data.deptId);
            ShareUserInfo.getInstance(mContext).addBindPhone(data.mobile);
            ShareUserInfo.getInstance(mContext).addMemberId(data.memberId);
            ShareUserInfo.getInstance(mContext).addUSER_NAME(data.memberName);
            ShareUserInfo.getInstance(mContext).addDeptEmpId(data.deptEmpId);
            startActAnim(MainActivity.class);
            ActivityTaskManager.getInstance().addActivity("LoginActivity", this);
            // Passes fixed literals for login mode, source and product version, together with the
            // device's manufacturer, model, system version and screen pixels.
            getLogonLog(data.memberId, data.deptEmpId, UserHelper.getToken(), "0", "1",
                    DeviceUtils.getManufacturer(), DeviceUtils.getModel(), DeviceUtils.getSystemVersion(),
                    DeviceUtils.getScreenPixels(this), "v1.0.0");
            finish();
        } else {
            Intent intent = new Intent(mContext, SelectEnterActivity.class);
            mContext.startActivity(intent);
            finish();
        }
    }

    public void getLogonLog(String memberId, String deptEmpId, String token, String
            loginMode, String source, String phoneModel, String deviceModel, String
                                    phoneVersion, String screenPixels, String productVersion) {
        // Posts form parameters to /safe/log/logonLog.do under the base URL, with token, memberId,
        // source and app version headers read from UserHelper and the app.
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/log/logonLog.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("memberId", memberId);
        params.addBodyParameter("deptEmpId", deptEmpId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("loginMode", loginMode);
        params.addBodyParameter("source", source);
        params.addBodyParameter("phoneModel", phoneModel);
        params.addBodyParameter("deviceModel", deviceModel);
        params.addBodyParameter("phoneVersion", phoneVersion);
        params.addBodyParameter("screenPixels", screenPixels);
        params.addBodyParameter("productVersion", productVersion);
        // Asynchronous post whose callbacks are all empty, so success and failure are both
        // ignored; the activity finishes right after it starts.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, every activity tracked by ActivityTaskManager is
        // finished and the "MainActivity" entry is removed.
        super.onBackPressed();
        ActivityTaskManager.getInstance().finishAll();
        ActivityTaskManager.getInstance().removeActivity("MainActivity");
    }

}
