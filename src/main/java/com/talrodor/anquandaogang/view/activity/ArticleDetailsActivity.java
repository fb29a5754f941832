/*
 * Every like, collect, comment and reading report goes through VideoDetailPre. The screen updates
 * its own labels at once, and only comments wait for a reply. Like and collect state starts false
 * on each open and flips locally on every tap. A comment reply is acted on only while the flag set
 * by the send tap is up. The reading start time is taken in initView and the end time when the
 * screen is left by back.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import baselibrary.utils.CommonUtils;
import baselibrary.utils.ToastUitl;
import baselibrary.widget.IOSLoadingDialog;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.MesBean;
import com.talrodor.anquandaogang.consts.Const;
import com.talrodor.anquandaogang.contract.VideoDetailCtr;
import com.talrodor.anquandaogang.presenter.VideoDetailPre;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.TimeUtils;
import baselibrary.config.ConfigStyle;

/**
 * Article page: shows the page at extra "data" with its counts, lets the user like, collect and
 * comment, and reports the reading time when the screen is left. The list and search screens pass
 * every extra as a String; history and collection pass only "data" and "newsId", so the counts
 * stay blank and comments stay off there.
 */
public class ArticleDetailsActivity extends BaseUIActivity implements VideoDetailCtr.v, View.OnClickListener {

    private VideoDetailPre presenter;
    private IOSLoadingDialog loadingDialog;
    private TextView tvPinLun;
    private TextView tvDian;
    private TextView tvShou;
    private ImageView imDian;
    private ImageView imShou;
    private EditText etComment;
    private String newsId;
    private String readStartTime;
    private boolean isDian;
    /**
     * Both start false each time the screen opens, so the first tap sends an add whatever the
     * server holds.
     */
    private boolean isShou;
    /**
     * Set by the send tap and cleared by the first onSendMes after it; other replies through that
     * callback leave the field and the count alone.
     */
    private boolean commenting;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_article_details;
    }

    @Override
    public void initView() {
        presenter = new VideoDetailPre(this);
        // Taken when the screen is set up; onBackPressed pairs it with the time of leaving.
        readStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
        newsId = getIntent().getStringExtra(Const.NWES);

        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra(Const.TITLE));
        WebView webView = findViewById(R.id.web_article);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Const.DATA));

        tvPinLun = findViewById(R.id.tv_pinglun);
        tvDian = findViewById(R.id.tv_dianzan);
        tvShou = findViewById(R.id.tv_shoucang);
        imDian = findViewById(R.id.im_dianzan);
        imShou = findViewById(R.id.im_shoucang);
        etComment = findViewById(R.id.et_comment);
        // Counts are shown as passed; a missing extra leaves the label empty, and addCount then
        // keeps it empty.
        tvPinLun.setText(getIntent().getStringExtra(Const.PinLun));
        tvDian.setText(getIntent().getStringExtra(Const.Dian));
        tvShou.setText(getIntent().getStringExtra(Const.Shou));
        // Only the exact string "true" shows the comment bar; a missing extra hides it.
        findViewById(R.id.ll_comment).setVisibility("true".equals(getIntent().getStringExtra(Const.SWITCH)) ? View.VISIBLE : View.GONE);

        findViewById(R.id.toolbar_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        imDian.setOnClickListener(this);
        imShou.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read once per click for every branch, including back, where it goes unused.
        String deptEmpId = ShareUserInfo.getInstance(this).getDeptEmpId();
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.im_dianzan:
                // type 3 = like
                if (isDian) {
                    presenter.getReadingCancel(deptEmpId, newsId, "3", null, null);
                } else {
                    presenter.getReadingBro(deptEmpId, newsId, "3", null);
                }
                // State, icon and count flip right after the request is sent, without waiting for
                // its reply.
                isDian = !isDian;
                imDian.setImageResource(isDian ? R.drawable.icon_dianzan_dianji : R.drawable.dainzan_meixuan);
                addCount(tvDian, isDian ? 1 : -1);
                break;
            case R.id.im_shoucang:
                // type 1 = collect
                if (isShou) {
                    presenter.getReadingCancel(deptEmpId, newsId, "1", null, null);
                } else {
                    presenter.getReadingBro(deptEmpId, newsId, "1", null);
                    // The toast appears when the request is sent, not when it succeeds.
                    ToastUitl.showShort(this, "收藏成功");
                }
                isShou = !isShou;
                imShou.setImageResource(isShou ? R.drawable.icon_shoucang_dianji : R.drawable.shoucan_weidianji);
                addCount(tvShou, isShou ? 1 : -1);
                break;
            case R.id.tv_send:
                String content = etComment.getText().toString().trim();
                // The text is trimmed first, so a comment of only spaces is refused.
                if (content.isEmpty()) {
                    ToastUitl.showShort(this, "评论内容不能为空");
                } else {
                    commenting = true;
                    // Clearing the field and raising the count happen only in onSendMes.
                    presenter.getSendMes(deptEmpId, newsId, content, "");
                }
                break;
        }
    }

    /**
     * A blank count (not passed by the caller) stays blank.
     */
    private void addCount(TextView tv, int d) {
        String s = tv.getText().toString();
        if (!s.isEmpty()) {
            // Non-empty text must be a whole number: e.g. "12" with d = -1 gives "11".
            tv.setText(String.valueOf(Integer.parseInt(s) + d));
        }
    }

    @Override
    public void onSendMes(MesBean bean) {
        if (commenting) {
            commenting = false;
            etComment.setText("");
            addCount(tvPinLun, 1);
            ToastUitl.showShort(this, "评论成功");
        }
    }

    @Override
    public void onBackPressed() {
        // Both ways out (back key, back icon) report the reading from opening until now.
        presenter.getReadingArticles(ShareUserInfo.getInstance(this).getDeptEmpId(), newsId, readStartTime, TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss"));
        // The report is sent first; super then closes the screen as usual.
        super.onBackPressed();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("努力加载中...");
    }

    @Override
    public void showLoadingDialog(String msg) {
        // A dialog that is already showing is kept rather than stacked with a second one, and none
        // is shown once the activity is finishing.
        if (!isFinishing() && (loadingDialog == null || !loadingDialog.isShowing())) {
            loadingDialog = CommonUtils.showIOSLoadingDialogContent(this, msg);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Does nothing when no dialog has been created yet.
            loadingDialog.dismiss();
        }
    }
}
