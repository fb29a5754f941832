/*
 * Password-setting screen. The confirm button turns active once the trimmed password reaches six
 * characters, and a tap sends it to the presenter with the stored member id. The presenter reports
 * back through setPwdSuccess, which stores the returned member id and token. It also reports
 * through startMain, which sends department members to MainActivity, with their profile saved and
 * a login log posted, and sends everyone else to SelectEnterActivity. When the intent's
 * "NEWPASSWORD" extra equals "NewPassWord", the screen only finishes after success.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.CommonUtils;
import baselibrary.view.BaseActivity;
import baselibrary.widget.PowerfulEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;
import com.talrodor.anquandaogang.contract.SetPwdActivityCtr;
import com.talrodor.anquandaogang.interfce.eventInterface;
import com.talrodor.anquandaogang.presenter.SetPwdActivityPre;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.DeviceUtils;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import baselibrary.config.ConfigStyle;

public class SetPwdActivity extends BaseUIActivity<SetPwdActivityPre> implements SetPwdActivityCtr.View {


    @BindView(R.id.edit_pwd)
    PowerfulEditText editPwd;
    @BindView(R.id.bt_login)
    TextView btLogin;

    /**
     * Static, so every instance shares it. setEventInterface must be called before a success
     * without "NewPassWord", because setPwdSuccess calls it directly.
     */
    private static eventInterface mEventInterface;


    @Override
    public int getLayoutId() {
        super.setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_set_pwd;
    }


    @Override
    public Class<? extends BaseActivity<?>>[] getFriendsTags() {
        // The activities this screen declares to the base class as its friends.
        return new Class[]{RegistActivity.class, LoginActivity.class,VScodeActivity.class};
    }

    public static void setEventInterface(eventInterface eventInterface) {
        mEventInterface = eventInterface;
    }

    @Override
    public void notifyFriendsDataChange(Bundle params) {
        super.notifyFriendsDataChange(params);
    }

    @Override
    public void initView() {
        getTitleBar().initBackView(R.drawable.ic_back,
                new int[]{getResources().getColor(R.color.white),
                        getResources().getColor(R.color.c_6f)});
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setViewBottomVisible(android.view.View.GONE);

        // Only afterTextChanged does any work; the button's selected state acts as the enabled
        // flag that the click handler checks.
        android.text.TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btLogin.setSelected(judgmentLoginInfo());
            }
        };
        editPwd.addTextChangedListener(watcher);
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked() {
        // A tap on an unselected button is ignored, so a password that fails judgmentLoginInfo is
        // never sent.
        if (btLogin.isSelected()) {
            String userPwd = editPwd.getText().toString().trim();
            mPresenter.setPwd(UserHelper.getmemberId(), userPwd);
        }
    }

    /**
     * Example: "  abc12 " trims to five characters and gives false, while "abc123" gives true.
     * Input of only spaces trims to empty and gives false.
     */
    public Boolean judgmentLoginInfo() {
        String userPwd = editPwd.getText().toString().trim();
        if (!CommonUtils.isEmpty(userPwd) && userPwd.length() >= 6) {
            return true;
        }
        return false;
    }

    @Override
    public void setPwdSuccess(RegistBean registBean) {
        // These are stored before the branch, so both the finish path and the user-info path use
        // the new member id and token.
        UserHelper.setmemberId(registBean.getMemberId());
        UserHelper.setToken(registBean.getToken());
        // A missing extra takes the same path as any value other than "NewPassWord".
        if (getIntent().getStringExtra("NEWPASSWORD") != null) {
            if (getIntent().getStringExtra("NEWPASSWORD").equals("NewPassWord")) {
                finish();
            } else {
                // Requests the profile for the returned member id, notifies the friend screens,
                // and fires the event listener with an empty string.
                mPresenter.getUserInfo(registBean.getMemberId());

                notifyFriendsDataChange();
                mEventInterface.onEvent("");
            }
        } else {
            mPresenter.getUserInfo(registBean.getMemberId());

            notifyFriendsDataChange();
            mEventInterface.onEvent("");
        }

    }

    @Override
    public void startMain(UserInfoMes userInfoMes) {
        // Only department members get their dept id, phone, member id, name and employee id saved
        // to ShareUserInfo.
        if (userInfoMes.isDept) {
            ShareUserInfo.getInstance(mContext).addDeptId(userInfoMes.deptId);
            ShareUserInfo.getInstance(mContext).addBindPhone(userInfoMes.mobile);
            ShareUserInfo.getInstance(mContext).addMemberId(userInfoMes.memberId);
            ShareUserInfo.getInstance(mContext).addUSER_NAME(userInfoMes.memberName);
            ShareUserInfo.getInstance(mContext).addDeptEmpId(userInfoMes.deptEmpId);
            startActAnim(MainActivity.class);
            // finish only schedules the close, so the log call after it still runs. loginMode is
            // "0" here and "1" on SetActivity's logout path.
            finish();
            getLogonLog(userInfoMes.memberId, userInfoMes.deptEmpId, UserHelper.getToken(), "0", "1", DeviceUtils.getManufacturer(), DeviceUtils.getModel(), DeviceUtils.getSystemVersion(), DeviceUtils.getScreenPixels(SetPwdActivity.this), "v1.0.0");

        } else {
            Intent intent = new Intent(mContext, SelectEnterActivity.class);
            mContext.startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the same request as SetActivity.getLogonLog: the arguments become form fields, and
     * the session token, member id, source and app version become headers read when the method is
     * called.
     */
    public void getLogonLog(String memberId, String deptEmpId, String token,String loginMode, String source, String phoneModel, String deviceModel, String phoneVersion, String screenPixels, String productVersion) {
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/log/logonLog.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId",UserHelper.getmemberId());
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
        // The callbacks are empty, so neither the result nor an error is acted on.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
