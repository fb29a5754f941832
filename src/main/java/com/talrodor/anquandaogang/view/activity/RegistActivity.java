/*
 * Shows the screen where a six-digit-style SMS code is entered, either to register a new account
 * or to change the bound phone number. The intent extra "ChanlePhone" selects phone-change mode;
 * otherwise "data" holds the phone number for registration. A completed code goes to the
 * presenter, which answers through registSuccess or userInfoPhoneSuccess. A resend countdown runs
 * on the get-code label, and the resend dialog reports back through this activity's status
 * callbacks.
 */
package com.talrodor.anquandaogang.view.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import baselibrary.utils.ActivityTaskManager;
import baselibrary.utils.KeyBoardUtils;
import baselibrary.utils.ToastUitl;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.contract.RegistActivityCtr;
import com.talrodor.anquandaogang.dialogfragmet.AgainGetImgCodeDialog;
import com.talrodor.anquandaogang.interfce.eventInterface;
import com.talrodor.anquandaogang.presenter.RegistActivityPre;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.talrodor.anquandaogang.widget.VerifyEditText;
import baselibrary.config.ConfigStyle;

public class RegistActivity extends BaseLoginActivity<RegistActivityPre> implements RegistActivityCtr.View,
     AgainGetImgCodeDialog.GetCodeStatus {


    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_vscode)
    VerifyEditText editVscode;
    /**
     * Phone number taken from the intent; it is reused for the code request, the dialog and the
     * saved bound phone.
     */
    private String phone;
    private String code;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;

    /**
     * Holds the most recently started countdown so onDestroy can cancel it.
     */
    CountDownTimer timer;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        // Replaces SetPwdActivity's event listener with one that ignores every event.
        SetPwdActivity.setEventInterface(new eventInterface() {
            @Override
            public void onEvent(String postion) {
            }
        });
        // The resend label starts disabled and counting down as soon as the screen opens.
        starCountdownC();
        int[] colors = new int[]{getResources().getColor(R.color.white), getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);

        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setViewBottomVisible(View.GONE);

        if (getIntent().getStringExtra("ChanlePhone") != null) {

            // The number must have at least 7 characters, or substring throws; for example
            // 13812345678 is shown as "138 1234 5678".
            phone = getIntent().getStringExtra("ChanlePhone");
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(phone.substring(0, 3));
            stringBuffer.append(" ");
            stringBuffer.append(phone.substring(3, 7));
            stringBuffer.append(" ");
            stringBuffer.append(phone.substring(7, phone.length()));
            tvPhone.setText(stringBuffer.toString());

            // In phone-change mode the finished code is sent with the stored member id and the new
            // phone; the empty strings fill the request's unused parameters.
            editVscode.setOnVerifyInputCompleteListener(s ->
                    //设置验证码
                    mPresenter.getMes("0", ShareUserInfo.getInstance(this).getMemberId(), "", "", "", "", phone, s));
            KeyBoardUtils.showInput(this, editVscode);

        } else {
            // Registration mode requires the "data" extra; a missing extra makes phone null and
            // the substring below throws.
            phone = getIntent().getStringExtra("data");

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(phone.substring(0, 3));
            stringBuffer.append(" ");
            stringBuffer.append(phone.substring(3, 7));
            stringBuffer.append(" ");
            stringBuffer.append(phone.substring(7, phone.length()));
            tvPhone.setText(stringBuffer.toString());

            // When all code digits are entered, registration is requested with this phone and
            // code.
            editVscode.setOnVerifyInputCompleteListener(s -> {
                //注册用户
                mPresenter.regist(phone, s);
            });
            KeyBoardUtils.showInput(this, editVscode);
        }

    }


    /**
     * Disables resend and counts down 46 seconds in one-second ticks, then re-enables the label
     * with the retry text.
     */
    public void starCountdownC() {
        tvGetCode.setEnabled(false); //设置重新发送点击无效
        timer = new CountDownTimer(46000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated; for example 30500 ms left shows "00: 30 ".
                long seconds = millisUntilFinished / 1000;
                tvGetCode.setText(String.format("00: %d ", seconds) + "后 重发验证码");


            }

            @Override
            public void onFinish() {

                tvGetCode.setEnabled(true); //设置重新发送点击有效
                tvGetCode.setText("重新获取验证码");
            }
        }.start();


    }


    @Override
    public void starCountdown() {
        tvGetCode.setEnabled(false); //设置重新发送点击无效
        timer = new CountDownTimer(46000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                tvGetCode.setText(String.format("00: %d ", seconds) + "后 重发验证码");


            }

            @Override
            public void onFinish() {

                tvGetCode.setEnabled(true); //设置重新发送点击有效
                tvGetCode.setText("重新获取验证码");
            }
        }.start();


    }

    @Override
    public void registSuccess(RegistBean t) {
        // Token and member id are saved before opening the password screen so that screen can use
        // the new session.
        UserHelper.setToken(t.getToken());
        UserHelper.setmemberId(t.getMemberId());
        startActAnim(SetPwdActivity.class);
    }

    @Override
    public void getCodeing() {

    }

    @Override
    public void finshCode() {

    }

    @Override
    public void getCodeSuccess() {
        // A successful resend from the dialog restarts the resend countdown.
        starCountdown();
    }

    @Override
    public void starCPhoneCountdown() {
        tvGetCode.setEnabled(false); //设置重新发送点击无效
        timer = new CountDownTimer(46000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                tvGetCode.setText(String.format("00: %d ", seconds) + "后 重发验证码");


            }

            @Override
            public void onFinish() {

                tvGetCode.setEnabled(true); //设置重新发送点击有效
                tvGetCode.setText("重新获取验证码");
            }
        }.start();


    }

    @Override
    public void userInfoPhoneSuccess() {
        // After a phone change, the new number is saved locally, this screen closes and every
        // activity tracked by the task manager is finished.
        ToastUitl.showShort(this, "修改成功");

        ShareUserInfo.getInstance(RegistActivity.this).addBindPhone(phone);
        finish();
        ActivityTaskManager.getInstance().finishAll();
    }


    @OnClick(R.id.tv_getCode)
    public void onViewClicked() {

        // Resend opens the code dialog with mode 3 for phone change and mode 1 for registration,
        // the same split as in initView.
        if (getIntent().getStringExtra("ChanlePhone") != null) {
            phone = getIntent().getStringExtra("ChanlePhone");
            AgainGetImgCodeDialog dialog = AgainGetImgCodeDialog.getInstance(phone, 3);
            // Registers this activity so the dialog's status callbacks land in the methods above.
            dialog.setStatus(this);
            // Committing with state loss allowed avoids an exception if the tap arrives after the
            // activity has saved its state.
            getSupportFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();


        } else {
            phone = getIntent().getStringExtra("data");
            AgainGetImgCodeDialog dialog = AgainGetImgCodeDialog.getInstance(phone, 1);
            dialog.setStatus(this);
            getSupportFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();

        }


    }

    @Override
    protected void onDestroy() {

        // Cancels the latest countdown so its ticks stop writing to the label after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }
}
