/*
 * Binds a play/pause label, a position/duration label and a full-screen toggle to one
 * PolyvVideoView found inside the layout passed to initConfig. initConfig must run before any
 * method that touches the video or the layout. A ticker refreshes the labels every second from the
 * moment resume starts it until pause or disable removes it. The full-screen toggle only requests
 * an orientation. Resizing, window flags, button text and the posted event all follow later in
 * onConfigurationChanged, once the new orientation takes effect.
 */
package com.talrodor.anquandaogang.pklyvPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The player's control bar: play / pause, position / duration and full screen. It lives in the
 * player layout next to the PolyvVideoView it drives. In landscape the player layout fills the
 * screen and Event.SetViEvent(0) is posted; back in portrait it gets its height back and
 * SetViEvent(1) is posted, so the page can show its comment bar again.
 */
public class PolyvPlayerMediaController extends PolyvBaseMediaController implements View.OnClickListener {

    private ViewGroup parentLayout;
    private PolyvVideoView videoView;
    /**
     * Layout height read in initConfig and restored on the return to portrait; if it was
     * MATCH_PARENT or WRAP_CONTENT, that constant comes back.
     */
    private int portraitHeight;
    private TextView tvPlay;
    private TextView tvTime;
    private TextView tvScreen;
    /**
     * Refreshes the labels and then reposts itself a second later, so a single post keeps it
     * running until removeCallbacks stops it.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            updateViews();
            postDelayed(this, 1000);
        }
    };

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.polyv_controller_media, this);
        tvPlay = findViewById(R.id.tv_play);
        tvTime = findViewById(R.id.tv_play_time);
        tvScreen = findViewById(R.id.tv_screen);
        tvPlay.setOnClickListener(this);
        tvScreen.setOnClickListener(this);
    }

    /**
     * parentLayout holds the video view and this bar; its height is the portrait player height.
     */
    public void initConfig(ViewGroup parentLayout) {
        this.parentLayout = parentLayout;
        portraitHeight = parentLayout.getLayoutParams().height;
        // If several children are PolyvVideoView, the last one found wins; with none, videoView
        // stays null.
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            if (parentLayout.getChildAt(i) instanceof PolyvVideoView) {
                videoView = (PolyvVideoView) parentLayout.getChildAt(i);
            }
        }
    }

    /**
     * When enabled the screen follows the device's rotation, and the player with it.
     */
    public void setSensorEnable(boolean enable) {
        // Disabling locks the screen to portrait, so it also leaves landscape if the screen is
        // there.
        activity().setRequestedOrientation(enable ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void preparedView() {
        updateViews();
    }

    public void resume() {
        // Removing first keeps a single ticker chain; without it, calling resume twice would
        // double the refresh rate.
        removeCallbacks(ticker);
        post(ticker);
    }

    public void pause() {
        removeCallbacks(ticker);
    }

    public void disable() {
        pause();
    }

    public void changeToPortrait() {
        activity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void changeToLandscape() {
        activity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void show() {
        // Labels are refreshed before the bar becomes visible, so it does not appear with the text
        // of its last refresh.
        updateViews();
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public String getCurrentTime() {
        // Milliseconds become mm:ss: e.g. 3725000 ms gives 3725 s and "62:05".
        return TimeUtils.getLeftTime(videoView.getCurrentPosition());
    }

    public String getTotalTime() {
        return TimeUtils.getLeftTime(videoView.getDuration());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_play) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            updateViews();
        } else if (v.getId() == R.id.tv_screen) {
            // Decides from the current configuration and only requests the other orientation; the
            // layout changes follow in onConfigurationChanged.
            if (PolyvScreenUtils.isLandscape(getContext())) {
                changeToPortrait();
            } else {
                changeToLandscape();
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams lp = parentLayout.getLayoutParams();
        // Landscape fills the parent; portrait restores the height saved by initConfig.
        lp.height = land ? ViewGroup.LayoutParams.MATCH_PARENT : portraitHeight;
        parentLayout.setLayoutParams(lp);
        if (land) {
            activity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        tvScreen.setText(land ? "退出全屏" : "全屏");
        EventBus.getDefault().post(new Event.SetViEvent(land ? 0 : 1));
    }

    private void updateViews() {
        // The label names the action a tap would take: 暂停 while playing, 播放 otherwise.
        tvPlay.setText(videoView.isPlaying() ? "暂停" : "播放");
        tvTime.setText(getCurrentTime() + " / " + getTotalTime());
    }

    private Activity activity() {
        // Requires the view to be created with an Activity context; any other context fails this
        // cast.
        return (Activity) getContext();
    }
}
