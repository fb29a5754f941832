/*
 * Settings screen that sends taps on its rows to other activities and handles logout. When logout
 * is confirmed, it posts a login-log record to the server using the current session's headers. It
 * then signs the user out, makes sure a device code is stored, clears the saved user data and
 * opens LoginActivity. The log request goes out through xUtils, and its response is not used.
 */
package com.talrodor.anquandaogang.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.ActivityTaskManager;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.DeviceUtils;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.talrodor.anquandaogang.widget.dialog.AlertView;
import com.talrodor.anquandaogang.widget.dialog.OnItemClickListener;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import baselibrary.config.ConfigStyle;

public class SetActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.LLTuiChu)
    LinearLayout LLTuiChu;

    @BindView(R.id.rLSecurity)
    RelativeLayout rLSecurity;

    @BindView(R.id.rLNewMes)
    RelativeLayout rLNewMes;

    @BindView(R.id.rLCurrency)
    RelativeLayout rLCurrency;
    @BindView(R.id.rlAbout)
    RelativeLayout rlAbout;

    @Override
    public int getLayoutId() {
        super.setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        toolbar_title.setText("设置");
    }

    /**
     * One handler serves all six views, and the view id picks the branch.
     */
    @OnClick({R.id.toolbar_back, R.id.LLTuiChu, R.id.rLSecurity, R.id.rLNewMes, R.id.rLCurrency, R.id.rlAbout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.LLTuiChu:
                // The dialog has a cancel button and one other button; setCancelable lets it close
                // without a choice.
                new AlertView("温馨提示", "确定要退出登录吗！", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object object, int position) {
                        // Only position 0, the single entry of the button array above, runs the
                        // logout steps.
                        if (position == 0) {
                            // Runs before signOut because getLogonLog reads UserHelper's token and
                            // member id into the headers while it builds the request. Here
                            // loginMode and source are both "1", whereas SetPwdActivity sends
                            // loginMode "0".
                            getLogonLog(UserHelper.getmemberId(), ShareUserInfo.getInstance(SetActivity.this).getDeptEmpId(),UserHelper.getToken(), "1", "1", DeviceUtils.getManufacturer(), DeviceUtils.getModel(), DeviceUtils.getSystemVersion(), DeviceUtils.getScreenPixels(SetActivity.this), "v1.0.0");
                            UserHelper.signOut();
                            // A code from DeviceUtils is stored only when none exists, so an
                            // existing value survives logout.
                            if (TextUtils.isEmpty(UserHelper.getNoSameCode())) {
                                UserHelper.setNoSameCode(DeviceUtils.getNotSame());
                            }
                            ShareUserInfo.getInstance(SetActivity.this).clearData();
                            startActAnim(LoginActivity.class);
                            // Registers this activity with the task manager under the key
                            // "SetActivity" before finishing; the currency row uses the key
                            // "setActivity".
                            ActivityTaskManager.getInstance().addActivity("SetActivity", SetActivity.this);
                            finish();
                        }
                    }
                }).setCancelable(true).show();
                break;
            case R.id.rLSecurity:
                startActAnim(AccountAndSecurityActivity.class);
                break;

            case R.id.rLNewMes:
                startActAnim(NewNewsActivity.class);
                break;
            case R.id.rLCurrency:
                startActAnim(CurrencyActivity.class);
                // Keeps this screen registered with the task manager while CurrencyActivity is
                // open.
                ActivityTaskManager.getInstance().addActivity("setActivity", SetActivity.this);
                break;
            case R.id.rlAbout:
                startActAnim(AboutSaveHomeActivity.class);
                break;

        }
    }
    /**
     * Sends every argument as a form body field. Token, memberId, source and app version go in as
     * headers, read when the method is called.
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
        // All four callbacks are empty, so success and failure go unnoticed and the caller never
        // waits for the result.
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
