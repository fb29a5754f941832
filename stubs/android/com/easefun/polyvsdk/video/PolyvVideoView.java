// Stands in for the Polyv player SDK's PolyvVideoView. No video is decoded here: the view keeps the
// player's state (prepared, playing, position, duration, volume), reports play and pause to
// its listeners, hands a tap to the click-gesture listener and sets the window brightness. It has
// no advertisements, teasers, questions, subtitles, preloading or swipe gestures, so those
// settings and listeners are accepted and never used.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {

    private boolean mPrepared;
    private boolean mPlaying;
    private int mPosition;
    /**
     * Nothing here assigns mDuration, so getDuration always gives 0 and isCompletedState is always
     * false, whereas the SDK's player reports the loaded video's length.
     */
    private int mDuration;
    private int mVolume = 50;
    private IPolyvOnPlayPauseListener mPlayPauseListener;
    private IPolyvOnGestureClickListener mGestureClickListener;

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mGestureClickListener != null) {
                mGestureClickListener.callback(true, true);
            }
        });
    }

    /** Loads the video: nothing is fetched, so it is prepared at once (prepared listener told) and starts playing. */
    public void setVid(String vid) {
        mPosition = 0;
        mPrepared = true;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        start();
    }

    public void start() {
        if (mPrepared) {
            mPlaying = true;
            if (mPlayPauseListener != null) {
                mPlayPauseListener.onPlay();
            }
        }
    }

    public void pause() {
        if (mPlaying) {
            mPlaying = false;
            if (mPlayPauseListener != null) {
                mPlayPauseListener.onPause();
            }
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Only the stored position changes: unlike the SDK's player, playback never advances it, so
     * getCurrentPosition returns the last seekTo value, or 0 after setVid.
     */
    public void seekTo(int msec) {
        mPosition = msec;
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    public int getDuration() {
        return mDuration;
    }

    public boolean isCompletedState() {
        return mPrepared && mDuration > 0 && mPosition >= mDuration;
    }

    public boolean isInPlaybackState() {
        return mPrepared;
    }

    /** Window brightness 0..100; 50 while the window follows the system setting. */
    public int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        return brightness < 0 ? 50 : (int) (brightness * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(params);
    }

    public int getVolume() {
        return mVolume;
    }

    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume));
    }

    public void onActivityResume() {
        start();
    }

    /** Pauses and says whether the video was playing, so onActivityResume can go on with it. */
    public boolean onActivityStop() {
        boolean wasPlaying = mPlaying;
        pause();
        return wasPlaying;
    }

    public void destroy() {
        pause();
        mPrepared = false;
    }

    /** No gesture state is kept between touches here. */
    public void clearGestureInfo() {
    }

    /** The controller is driven by the activity here. */
    public void setMediaController(PolyvBaseMediaController controller) {
    }

    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView view) {
    }

    /** Nothing buffers here, so the indicator is hidden. */
    public void setPlayerBufferingIndicator(View indicator) {
        indicator.setVisibility(View.GONE);
    }

    /**
     * Ignored in this stub; the SDK's view uses the ratio to scale the picture.
     */
    public void setAspectRatio(int aspectRatio) {
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int count) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setNeedGestureDetector(boolean need) {
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        mPlayPauseListener = listener;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener listener) {
        mGestureClickListener = listener;
    }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener listener) {
    }

    /**
     * This listener and the play-error listener below are not stored, so status changes and
     * playback errors are never reported; the SDK's player calls them.
     */
    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener listener) {
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
    }

    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 listener) {
    }

    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener listener) {
    }

    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 listener) {
    }

    public void setOnQuestionOutListener(IPolyvOnQuestionOutListener2 listener) {
    }

    public void setOnTeaserOutListener(IPolyvOnTeaserOutListener listener) {
    }

    public void setOnTeaserCountDownListener(IPolyvOnTeaserCountDownListener listener) {
    }

    public void setOnQuestionAnswerTipsListener(IPolyvOnQuestionAnswerTipsListener listener) {
    }

    public void setOnVideoSRTListener(IPolyvOnVideoSRTListener listener) {
    }

    /**
     * Up and down gestures on either side are never reported, since this stub detects no gestures;
     * only a tap reaches a listener.
     */
    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener listener) {
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener listener) {
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener listener) {
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener listener) {
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
    }
}
