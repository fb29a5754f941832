package com.talrodor.anquandaogang.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Countdown shown on a TextView. The view is not clickable while counting and becomes clickable
 * again on finish.
 */
public class PetrTime extends CountDownTimer {
    private TextView button;
    private long millisUntilFinished;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public PetrTime(long millisInFuture, long countDownInterval,TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        button.setTextColor(Color.parseColor("#FFFFFF"));
        button.setClickable(false);
        button.setTextSize(11.5f);
        DecimalFormat df= new DecimalFormat("##.##");
        // Minutes, then whole seconds with no zero padding: 125000 ms shows "2:5s".
        button.setText((int)Math.floor(millisUntilFinished/60000)+":"+df.format(((millisUntilFinished%60000)/1000))+"s");

    }

    @Override
    public void onFinish() {
        //重新获取验证码
        button.setText("刷新");
        button.setTextColor(Color.parseColor("#FFFFFF"));
        // Clickable again so the user can request a new code.
        button.setClickable(true);
    }

}
