/*
 * The order in onCreate matters. The content view must exist before ButterKnife binds it, and both
 * the bound views and the presenter are ready before initViewAndData runs. The loading dialog is
 * reused while it is showing, so repeated show calls do not stack dialogs. The status-bar helpers
 * set window flags and the status-bar colour directly. onDestroy releases things in reverse order:
 * the dialog first, then the presenter's requests, then the view bindings, before the superclass
 * tears down.
 */
package com.talrodor.anquandaogang.base.mvpbase.baseImpl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import baselibrary.utils.CommonUtils;
import baselibrary.widget.IOSLoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BasePresenterImpl;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;

/**
 * Base of the mvpbase screens: sets getContentViewId() as the content, binds the views, makes the
 * presenter, then calls initViewAndData(). Shows a loading dialog for the presenter's requests.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Built from the runtime subclass, so each screen logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Intent mIntent;
    private P presenter;
    private Unbinder unbinder;
    private IOSLoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captures the launching intent once, during creation.
        mIntent = getIntent();
        setContentView(getContentViewId());
        // Kept so that onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        // May be null; onDestroy only detaches presenters that are BasePresenterImpl instances.
        presenter = initPresenter();
        initViewAndData();
    }

    public abstract P initPresenter();

    protected abstract int getContentViewId();

    /**
     * Empty hook for subclasses; it runs once the views are bound and the presenter exists.
     */
    protected void initViewAndData() {
    }

    public P getPresenter() {
        return presenter;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    @Override
    public void showLoadingDialog(String msg) {
        // A finishing activity's window cannot reliably host a new dialog, so the request is
        // skipped.
        if (isFinishing()) return;
        // A dialog already showing is kept, even if a different message is passed.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = CommonUtils.showIOSLoadingDialogContent(this, msg);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Content drawn behind a transparent status bar with light icons.
     */
    protected void useIntrudeBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Replaces the visibility flags instead of adding to them. Without the light-status-bar
        // flag, the icons stay light.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Content drawn behind a transparent status bar, over the whole screen.
     */
    protected void usefullScreenIntrudeBar() {
        // Applies the same flags as useIntrudeBar.
        useIntrudeBar();
    }

    /**
     * A white status bar with dark icons.
     */
    protected void useWhiteStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Dark status-bar icons exist only from API 23; on older devices a grey bar keeps the
        // light icons readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            // This replaces any other system UI flags, such as the layout-fullscreen flags that
            // useIntrudeBar sets.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.GRAY);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, so it does not outlive the
        // activity.
        dismissLoadingDialog();
        // Cancels running requests so their callbacks do not reach a destroyed screen.
        if (presenter instanceof BasePresenterImpl) ((BasePresenterImpl<?>) presenter).detach();
        if (unbinder != null) unbinder.unbind();
        // super.onDestroy runs last, after everything this class set up has been released.
        super.onDestroy();
    }
}
