/*
 * Shows a web game and logs how long it was played. initViewAndData records the start time and
 * loads the intent's url with JavaScript and DOM storage turned on. Back, from the title bar or
 * from the system, sends the play log through the presenter instead of closing. onGamesLog
 * finishes the screen once the presenter reports back.
 */
package com.talrodor.anquandaogang.view.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.contract.GameWebContract;
import com.talrodor.anquandaogang.presenter.GameLogPresenter;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

/**
 * 游戏页面: shows the game's page under its title. Leaving it logs the end of play, and the
 * screen closes once the log is answered.
 */
public class GameWebActivity extends BaseActivity<GameWebContract.p> implements GameWebContract.v {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_game)
    WebView mWebView;
    /**
     * Wall-clock milliseconds at the moment the page was set up, sent later as playStartTime.
     */
    private long mStartTime;

    @Override
    public GameWebContract.p initPresenter() {
        return new GameLogPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_game_web;
    }

    @Override
    protected void initViewAndData() {
        mStartTime = System.currentTimeMillis();
        mTvTitle.setText(mIntent.getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // off to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(mIntent.getStringExtra("url"));
    }

    @OnClick(R.id.rl_title_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * super is not called, so back never closes the screen by itself; closing waits for
     * onGamesLog.
     */
    @Override
    public void onBackPressed() {
        // In the Api's order: memberId, deptEmpId, gameId, playType ("1" end), playStartTime, playEndTime.
        getPresenter().gameLog(UserHelper.getmemberId(), ShareUserInfo.getInstance(this).getDeptEmpId(),
                mIntent.getStringExtra("gameid"), "1", mStartTime + "", System.currentTimeMillis() + "");
    }

    @Override
    public void onGamesLog(String message) {
        // Called with the log's answer; the message is not used, and any answer closes the screen.
        finish();
    }
}
