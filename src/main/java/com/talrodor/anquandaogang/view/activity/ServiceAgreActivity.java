/*
 * Shows one of two server pages in a WebView under a white title bar. The user agreement appears
 * when the launching intent's "FUWU" extra equals "FUWU", and the information protection policy
 * appears for any other value.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.view.BaseActivity;

import butterknife.BindView;

import com.talrodor.anquandaogang.R;
import baselibrary.config.ConfigStyle;

public class ServiceAgreActivity extends BaseActivity {

    @BindView(R.id.WbService)
    WebView webView;


    @Override
    public int getLayoutId() {
        // Passes the base activity's two style flags before the layout id is returned.
        super.setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_service;
    }

    @Override
    public void initView() {
        webView.getSettings().setDomStorageEnabled(true);
        // The pages are static text, so no script is allowed to run in them.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getTitleBar().initBackView(R.drawable.ic_back,
                new int[]{getResources().getColor(R.color.white),
                        getResources().getColor(R.color.c_6f)});
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));

        // The intent must carry the "FUWU" extra. Both pages load from the same base URL with
        // different paths.
        if (getIntent().getStringExtra("FUWU").equals("FUWU")) {
            getTitleBar().setTitleName("用户协议");
            webView.loadUrl(AndroidLibraryConfig.getBASEURL() + "/proxy/agreement.html");
        } else {
            getTitleBar().setTitleName("信息保护政策");
            webView.loadUrl(AndroidLibraryConfig.getBASEURL() + "/proxy/policy.html");
        }
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);

    }


}
