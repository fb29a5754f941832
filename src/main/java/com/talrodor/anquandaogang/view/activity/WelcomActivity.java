/*
 * Splash screen that shows a three-second countdown and then picks the next screen, either when
 * the countdown ends or when the countdown text is tapped. At start it fires a request whose
 * answer sets isJoin. The routing reads the stored token and isJoin: an empty token goes to
 * LoginActivity; otherwise a null or "true" isJoin goes to MainActivity and posts a login log, and
 * any other value goes to SelectEnterActivity. The request is asynchronous, so a reply that has
 * not arrived, has failed or carries another status leaves isJoin null, and the user then goes to
 * MainActivity. onDestroy stops the timer so that it cannot route again after the screen is left.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.ActivityTaskManager;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;
import com.talrodor.anquandaogang.contract.LoginActivityCtr;
import com.talrodor.anquandaogang.presenter.LoginActivityPre;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.BarUtils;
import com.talrodor.anquandaogang.utils.DeviceUtils;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import baselibrary.config.ConfigStyle;

public class WelcomActivity extends BaseActivity<LoginActivityPre> implements LoginActivityCtr.View {
    @BindView(R.id.time_down)
    TextView time_down;
    private CountDownTimer       mTimer;
   /**
    * Set only in getDeptQy's success callback, from data.isDept, and null until then.
    */
   private String isJoin;
    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_welcome;
    }


    @Override
    public void startMain(UserInfoMes userinfomes) {


    }
    @Override
    public void loginSuccess(RegistBean registBean) {

    }

    @Override
    public void initView() {
        // Started before the timer, so the reply has up to the countdown's three seconds to fill
        // isJoin before onFinish reads it.
        getDeptQy(UserHelper.getmemberId());
        BarUtils.setStatusBarAlpha(this,0);
            // Runs 3000 ms in total with a tick every 1000 ms; a tick with 2999 ms remaining shows
            // 2, because integer division drops the fraction.
            mTimer = new CountDownTimer(3000,1000) {
                //每1000毫秒调用一次时间函数
                public void onTick(long millisUntilFinished) {

                    time_down.setText("跳过广告 " + millisUntilFinished / 1000);
                }
                //计时完毕时调用函数
                public void onFinish() {

                        // This routing is repeated in onViewClicked, and both copies must be
                        // changed together to keep the timer and the skip tap consistent.
                        if(UserHelper.getToken().isEmpty()){
                            startActivity(new Intent( WelcomActivity.this, LoginActivity.class));
                            // 增加新的Activity
                            ActivityTaskManager.getInstance().addActivity("WelcomActivity", WelcomActivity.this);
                            finish();
                        }else {
                            if(isJoin == null || isJoin.equals("true")){
                                startActivity(new Intent( WelcomActivity.this, MainActivity.class));

                                // loginMode "0", source "1" and productVersion "v1.0.0" are fixed
                                // here, while the device fields are read from DeviceUtils at the
                                // moment of sending.
                                getLogonLog(UserHelper.getmemberId(),ShareUserInfo.getInstance(WelcomActivity.this).getDeptEmpId(),UserHelper.getToken(),"0","1",DeviceUtils.getManufacturer(),DeviceUtils.getModel(), DeviceUtils.getSystemVersion(),DeviceUtils.getScreenPixels(WelcomActivity.this),"v1.0.0");

                                // 增加新的Activity
                                ActivityTaskManager.getInstance().addActivity("MainActivity", WelcomActivity.this);
                                finish();
                            }else{
                                Intent intent =new Intent( WelcomActivity.this, SelectEnterActivity.class);
                                startActivity(intent);
                                // 增加新的Activity
                                ActivityTaskManager.getInstance().addActivity("MainActivity", WelcomActivity.this);
                                finish();
                            }
                        }


                }
            }.start();
    }

    @OnClick({R.id.time_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_down:
                // Tapping skip routes at once; finish() leads to onDestroy, whose cancel stops the
                // still-running timer from routing a second time.
                if(UserHelper.getToken().isEmpty()){
                    startActivity(new Intent( WelcomActivity.this, LoginActivity.class));
                    // 增加新的Activity
                    ActivityTaskManager.getInstance().addActivity("WelcomActivity", WelcomActivity.this);
                    finish();
                }else{
                    if(isJoin == null || isJoin.equals("true")){
                        startActivity(new Intent( WelcomActivity.this, MainActivity.class));
                        // 增加新的Activity
                        ActivityTaskManager.getInstance().addActivity("MainActivity", WelcomActivity.this);
                        finish();
                        // Here the log is sent after finish() rather than before it; the request
                        // still goes out, because finish() only schedules destruction.
                        getLogonLog(UserHelper.getmemberId(),ShareUserInfo.getInstance(WelcomActivity.this).getDeptEmpId(),UserHelper.getToken(),"0","1",DeviceUtils.getManufacturer(),DeviceUtils.getModel(), DeviceUtils.getSystemVersion(),DeviceUtils.getScreenPixels(WelcomActivity.this),"v1.0.0");
                    }else{
                        startActivity(new Intent( WelcomActivity.this, SelectEnterActivity.class));
                        // 增加新的Activity
                        ActivityTaskManager.getInstance().addActivity("MainActivity", WelcomActivity.this);
                        finish();
                    }
                }
                break;
        }
    }
    public void getDeptQy(String memberId){
        // Posts memberId to deptEmp.do with the same four headers that getLogonLog sends.
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/system/deptEmp.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("memberId",memberId);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("weclone","qiyi"+result);
                    JSONObject response=new JSONObject(result);
                    // Only status "20000" updates isJoin. A missing key or a malformed body throws
                    // JSONException, which is printed, and isJoin keeps its earlier value; errors
                    // and cancels do nothing.
                    if (response.getString("status").equals("20000")) {

                        JSONObject data=response.getJSONObject("data");
                        isJoin = data.getString("isDept");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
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
    /**
     * Sends the session and device details as form fields to logonLog.do, and the response and any
     * error are ignored. The body's memberId and token come from the arguments, while the headers
     * read UserHelper directly.
     */
    public void getLogonLog(String memberId,String deptEmpId,String token, String loginMode, String source, String phoneModel, String deviceModel,String phoneVersion,String screenPixels,String productVersion) {

        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/log/logonLog.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));


        params.addBodyParameter("memberId",memberId);
        params.addBodyParameter("deptEmpId",deptEmpId);
        params.addBodyParameter("token",token);
        params.addBodyParameter("loginMode",loginMode);
        params.addBodyParameter("source",source);
        params.addBodyParameter("phoneModel",phoneModel);
        params.addBodyParameter("deviceModel",deviceModel);
        params.addBodyParameter("phoneVersion",phoneVersion);
        params.addBodyParameter("screenPixels",screenPixels);
        params.addBodyParameter("productVersion",productVersion);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from starting another screen after this one is gone; mTimer is
        // null if initView never ran.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
