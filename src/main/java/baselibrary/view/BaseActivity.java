/*
 * Base activity that wraps a subclass layout, loads data and exchanges update events with other
 * screens. onCreate sets up the window and status bar, builds a RootView holding an optional title
 * bar, the inflated content and an optional LoadingTip, then binds ButterKnife views, obtains the
 * presenter via TUtil.getT and finally calls initView. getData runs an Observable on the IO
 * scheduler and delivers on the main thread, bound to the lifecycle. It drives a loading dialog
 * and the LoadingTip, and passes only responses with code 20000 to the callback. Screens notify
 * each other through EventBusManager with Intents whose action is a simple class name, and touch
 * dispatch can hide the keyboard for chosen EditTexts.
 */
package baselibrary.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import baselibrary.base.BaseBean;
import baselibrary.base.BasePresenter;
import baselibrary.config.ConfigStyle;
import baselibrary.config.PageStatus;
import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;
import baselibrary.net.CallBack;
import baselibrary.net.DefaultObserver;
import baselibrary.net.LoadStatus;
import baselibrary.utils.CommonUtils;
import baselibrary.utils.EventBusManager;
import baselibrary.utils.KeyBoardUtils;
import baselibrary.utils.ResourceUtils;
import baselibrary.utils.SystemBarHelper;
import baselibrary.utils.TUtil;
import baselibrary.utils.ToastUitl;
import baselibrary.widget.BaseTitleBar;
import baselibrary.widget.DefaultViewBuilder;
import baselibrary.widget.IOSLoadingDialog;
import baselibrary.widget.LoadingTip;
import baselibrary.widget.RootView;
import baselibrary.widget.ViewBuilder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter> extends RxFragmentActivity {

    /**
     * Stays null when TUtil.getT yields nothing, so code using it must check, as initPresenter
     * does.
     */
    public T mPresenter;
    public Context mContext;
    /**
     * Read only by onCreatView during onCreate; a change made later has no effect on the current
     * layout.
     */
    @ConfigStyle
    private int titleStyle = ConfigStyle.YES;
    /**
     * When not YES no LoadingTip is created, loadingTip stays null, and the loading-state methods
     * fall back to toasts or do nothing.
     */
    int EmptyStyle = ConfigStyle.YES;
    private BaseTitleBar actionBar;
    /**
     * Serves both as the title bar's view id and as the RelativeLayout.BELOW anchor for the
     * content, so the two always agree.
     */
    private int actionBarId;
    private Unbinder bind;
    private ViewBuilder viewBuilder;
    private LoadingTip loadingTip;
    /**
     * Kept between requests so onStartImp can skip opening a second dialog while one is still
     * showing.
     */
    private IOSLoadingDialog iosLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        SystemBarHelper.StatusBarLightMode(this);
        SystemBarHelper.immersiveStatusBar(getWindow(), 0f);
        this.mContext = this;
        // Must be resolved before onCreatView, which assigns this id to the title bar.
        actionBarId = ResourceUtils.getId(this, "action_bar");
        // Must exist before setContentView, because onCreatView asks it to build the title bar.
        viewBuilder = creatdViewBuilder();
        // A layout id of 0 sets no content view, so actionBar and loadingTip both stay null.
        if (getLayoutId() != 0)
            setContentView(onCreatView());
        // onDestroy unregisters under the same check, so an override should return the same value
        // each time.
        if (isRegisterEventBus()) EventBusManager.register(this);
        // Runs after setContentView so that the bound views already exist.
        bind = ButterKnife.bind(this);
        // The presenter is created and wired before initView, so initView can use mPresenter.
        mPresenter = TUtil.getT(this, 0);
        initPresenter();
        initView();
    }

    /**
     * 创建ViewBuilder
     * @return
     */
    protected ViewBuilder creatdViewBuilder(){
        // Subclasses override this to supply another title bar builder; it is called once per
        // onCreate.
        return new DefaultViewBuilder();
    }

    /**
     * Hands this activity to the presenter as its context and as its view through setVM.
     */
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.setVM(this);
        }
    }

    /**
     * Needs at least two values: index 0 is the title style and index 1 is the empty style, and
     * extra values are ignored. Fewer than two throws ArrayIndexOutOfBoundsException. It only
     * affects the layout if called before onCreatView runs, e.g. before super.onCreate in a
     * subclass.
     */
    public void setCongifStyle(@ConfigStyle int... congifStyle) {
        titleStyle = congifStyle[0];
        EmptyStyle = congifStyle[1];
    }

    /**
     * Each emitted item must be a BaseBean, because onSuccess casts it. The subscription is tied
     * to the activity lifecycle through bindToLifecycle.
     */
    public <T> void getData(Observable<T> observable, @PageStatus int pageNo, final CallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .compose(this.<T>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<T>() {
                    @Override
                    public void onFail(int code, String msg) {
                        onFailImp(pageNo,code, msg);
                    }

                    @Override
                    public void onSuccess(T t) {
                        BaseBean baseBean = (BaseBean) t;
                        // Only 20000 counts as success, and the callback runs before the loading
                        // tip update. Any other code is shown as a toast, the callback is not
                        // called and the tip is left unchanged.
                        if (baseBean.getCode() == 20000) {
                            callBack.onSuccess(t);
                            onSuccessImp(pageNo,baseBean);
                        } else {
                            //这里toast
                            ToastUitl.showShort(mContext, baseBean.getMessage());
                        }
                    }
                    @Override
                    public void onFinish() {
                        onFinishImp();
                    }

                    @Override
                    public void onStart() {
                        onStartImp(pageNo);
                    }
                });
    }

    /**
     * With no LoadingTip the message is toasted. With one, only a first-page failure switches it
     * to NONET, and failures on later pages change nothing here. Subclasses may override this.
     */
    protected void onFailImp(@PageStatus int pageNo,int code,String msg) {
        if (loadingTip == null) {
            ToastUitl.showShort(this,msg);
            return;
        }
        if (pageNo == PageStatus.PAGE_FIRST) {
            loadingTip.setLoadingTip(LoadStatus.NONET, "您的网络好像断开了...");
        }
    }

    @SuppressWarnings("all")
    private void onSuccessImp(@PageStatus int pageNo, BaseBean baseBean) {
        if (loadingTip == null) {
            return;
        }
        /**
         * 请求成功，判断当前page status loading status
         */
        if (pageNo == PageStatus.PAGE_FIRST) {
            // On page 1, data that is an empty List or null shows EMPTY. Every other success,
            // including later pages, sets FINISH.
            if (baseBean.getData() instanceof List && ((List) baseBean.getData()).size() == 0) {
                loadingTip.setLoadingTip(LoadStatus.EMPTY, "空空如也...");
                return;
            } else if (baseBean.getData() == null) {
                loadingTip.setLoadingTip(LoadStatus.EMPTY, "空空如也...");
                return;
            }
        }
        loadingTip.setLoadingTip(LoadStatus.FINISH, "");

    }

    /**
     * Only first-page requests open the dialog, e.g. paging requests load without one.
     */
    private void onStartImp(@PageStatus int pageNo) {
        if (pageNo == PageStatus.PAGE_FIRST) {
            if (iosLoadingDialog == null || !iosLoadingDialog.isShowing()) {
                iosLoadingDialog = CommonUtils.showIOSLoadingDialogContent(mContext, "努力加载中...");
            }
        }
    }

    /**
     * Dismisses the last dialog shown; the reference is kept so that onStartImp's isShowing check
     * can create a new one next time.
     */
    private void onFinishImp() {
        if (iosLoadingDialog != null) iosLoadingDialog.dismiss();
    }

    /**
     * Opens clazz with optional extras and a slide-in-from-right transition; a null bundle adds no
     * extras.
     */
    public void startActAnim(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) intent.putExtras(bundle);
        intent.setClass(this, clazz);
        startActivity(intent);
        // Has to follow startActivity directly to replace the default transition.
        overridePendingTransition(R.anim.act_dync_in_from_right, R.anim.act_dync_out_to_left);
    }

    public void startActAnim(Class<?> clazz) {
        startActAnim(clazz, null);
    }

    /**
     * notifyFriendsDataChange uses the target's simple class name as the action, which matches the
     * default getAction, so only the addressed activity class reacts.
     */
    private void receiveEvent(Intent intent) {
        if (intent.getAction().equals(getAction())) {
            onFriendsDataChange(intent);
        }
    }

    /**
     * Delivered on the main thread, and only while this activity is registered through
     * isRegisterEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Intent intent) {
        if (intent != null) receiveEvent(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. Touches on filtered views pass straight through, and an
        // empty id list disables the feature. Otherwise, if the focused view is one of the listed
        // EditTexts, the keyboard is hidden and its focus cleared. The event is always dispatched
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchView(filterViewByIds(), ev)) { //过滤view,如TitleBar
                return super.dispatchTouchEvent(ev);
            }
            // hideSoftByEditViewIds may be called up to three times per touch, so an override
            // should return the same array cheaply.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }
            View v = getCurrentFocus();
            if (isFocusEditText(v, hideSoftByEditViewIds())) {
                KeyBoardUtils.hideInputForce(this);
                clearViewFocus(v, hideSoftByEditViewIds());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public BaseTitleBar getTitleBar() {
        return actionBar;
    }

    public LoadingTip getLoadingTip() {
        return loadingTip;
    }

    /**
     * Clears focus only when v's id is among ids; a null view or null or empty ids does nothing.
     */
    public void clearViewFocus(View v, int... ids) {
        if (null != v && null != ids && ids.length > 0) {
            for (int id : ids) {
                if (v.getId() == id) {
                    v.clearFocus();
                    break;
                }
            }
        }
    }

    /**
     * The content and the LoadingTip share one RelativeLayout.LayoutParams, which carries BELOW
     * the title bar when a bar is shown. The tip therefore covers exactly the content area, and it
     * is added after the content as a later child.
     */
    private View onCreatView() {
        RootView rootView = new RootView(this);
        // Inflated without a parent, so the root's own layout_ attributes are not applied; the
        // params are set explicitly below.
        View view = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (titleStyle == ConfigStyle.YES) { //默认样式
            actionBar = viewBuilder.buildTitleBar(mContext);
            actionBar.setId(actionBarId);
            // The title bar's back button takes the same path as exitAct, including keyboard
            // hiding and the reverse animation.
            actionBar.setBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitAct();
                }
            });
            rootView.addView(actionBar);
            layoutParams.addRule(RelativeLayout.BELOW, actionBarId);
            view.setLayoutParams(layoutParams);
            SystemBarHelper.setHeightAndPadding(this, actionBar);
        } else {
            view.setLayoutParams(layoutParams);
        }
        rootView.addView(view);
        if (EmptyStyle == ConfigStyle.YES) {
            loadingTip = new LoadingTip(this);
            loadingTip.setLayoutParams(layoutParams);
            rootView.addView(loadingTip);
        }
        return rootView;
    }

    /**
     * 退出Activity
     */
    public void exitAct() {
        // Hides the keyboard before finishing, then plays the slide-out-to-right transition, the
        // mirror of startActAnim.
        KeyBoardUtils.hideInputForce(this);
        finish();
        overridePendingTransition(R.anim.act_dync_in_from_left, R.anim.act_dync_out_to_right);
    }

    /**
     * 改变加载状态
     *
     * @param status
     */
    public void setLoadingTip(@LoadStatus int status, String loadingTip) {
        // loadingTip is null when EmptyStyle is not YES or no layout was set; the call is then
        // ignored.
        if (this.loadingTip == null) return;
        this.loadingTip.setLoadingTip(status, loadingTip);

    }

    /**
     * Mirrors the registration condition in onCreate.
     */
    private void unRegisterReceiver() {
        if (isRegisterEventBus()) EventBusManager.unregister(this);
    }

    /**
     * Returns true only for an EditText whose id is listed; a null or non-EditText view gives
     * false.
     */
    public boolean isFocusEditText(View view, int... hideSoftByEditViewIds) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            for (int id : hideSoftByEditViewIds) {
                if (editText.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Sends one Intent per tag class, with the class's simple name as the action and the bundle,
     * if any, as extras. For example, a tag whose simple name is MainActivity produces action
     * "MainActivity". Null or empty tags send nothing.
     */
    public void notifyFriendsDataChange(Bundle bundle) {
        Class<? extends BaseActivity<?>>[] tags = getFriendsTags();
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                Intent intent = new Intent(tags[i].getSimpleName());
                if (bundle != null) intent.putExtras(bundle);
                EventBusManager.sendEvent(intent);
            }
        }
    }

    public void notifyFriendsDataChange() {
        notifyFriendsDataChange(null);
    }

    /**
     * Hook for subclasses; it is called only for Intents whose action matches getAction.
     */
    public void onFriendsDataChange(Intent intent) {
    }

    /**
     * 判断是否点击了其中某个view
     *
     * @param views views
     * @param ev    MotionEvent
     * @return 是否点击了其中某个view
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        // A touch exactly on an edge counts as outside because the comparisons are strict. For
        // example, with left 0 and width 100, x 50 is inside and x 0 is not. One location array is
        // reused for every view.
        if (views == null || views.length == 0) return false;
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int left = location[0], top = location[1], right = left
                    + view.getWidth(), bootom = top + view.getHeight();
            float x1 = ev.getX(), y1 = ev.getY();
            if (x1 > left && x1 < right && y1 > top && y1 < bootom) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // bind is set in onCreate and is unbound before the superclass tears down.
        bind.unbind();
        unRegisterReceiver();
        super.onDestroy();
    }

    /**
     * 获取Receiver Action,用于跟Fragment或者其他Activity进行数据交互
     *
     * @return
     */
    public String getAction() {
        // The default matches the action notifyFriendsDataChange uses for its tags; an override
        // changes which Intents this activity accepts.
        return this.getClass().getSimpleName();
    }

    /**
     * 传入需要过滤的view
     *
     * @return 一系列view
     */
    public View[] filterViewByIds() {
        // Null means no view is excluded from keyboard hiding.
        return null;
    }

    /**
     * 返回需要数据通信交互的activity
     * @return
     */
    public Class<? extends BaseActivity<?>>[] getFriendsTags() {
        // Null means notifyFriendsDataChange sends nothing.
        return null;
    }

    /**
     * return layout id
     *
     * @return
     */

    public abstract int getLayoutId();

    /***
     * return edittext ids
     * 这些EditText 用于隐藏软键盘
     *
     * @return
     */
    public int[] hideSoftByEditViewIds() {
        // Null or empty disables keyboard hiding in dispatchTouchEvent.
        return null;
    }

    /**
     * Called last in onCreate, after view binding and presenter wiring.
     */
    public abstract void initView();

    /**
     * EventBusManager注册开关
     *
     * @return
     */
    public boolean isRegisterEventBus() {
        // With false, no EventBus registration happens and onEventBusCome never fires.
        return false;
    }
}
