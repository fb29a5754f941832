/*
 * Base fragment mirroring the activity base, without a title bar. onCreateView wraps the subclass
 * layout in a RootView with an optional LoadingTip, binds ButterKnife to that root, sets up the
 * presenter and calls initView. getData follows the activity's flow, and also routes code 10002 to
 * callBack.onTokenFail at most once until a later success clears a flag shared by every instance.
 * EventBus registration happens when the user-visible hint turns true and ends in onDestroyView.
 * Friend notifications address classes by their simple name.
 */
package baselibrary.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import baselibrary.utils.TUtil;
import baselibrary.utils.ToastUitl;
import baselibrary.widget.IOSLoadingDialog;
import baselibrary.widget.LoadingTip;
import baselibrary.widget.RootView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends BasePresenter> extends RxFragment {

    public T mPresenter;
    /**
     * Set to the host activity in onCreateView and null before it; inflation and dialogs depend on
     * it.
     */
    public Context mContext;
    int titleStyle = ConfigStyle.YES;
    /**
     * Read once in onCreatView, so it must be set before onCreateView runs.
     */
    int EmptyStyle = ConfigStyle.YES;
    /**
     * Records the last visibility hint, so repeated identical hints are ignored.
     */
    private boolean mVisible = false;
    private Unbinder bind;
    private LoadingTip loadingTip;
    private IOSLoadingDialog iosLoadingDialog;
    /**
     * Static, so shared by every BaseFragment. Once one fragment has called onTokenFail, later
     * 10002 responses in any fragment call nothing until a request succeeds again.
     */
    private static boolean isShowed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned before onCreatView, which inflates with this context.
        mContext = getActivity();
        View v;
        v = onCreatView();
        // Binds to the fragment's root view, because fragment views are not yet attached to the
        // activity here.
        bind = ButterKnife.bind(this,v);
        mPresenter = TUtil.getT(this,0);
        initPresenter();
        initView();
        return v;
    }

    /**
     * Only real transitions call the hooks, e.g. hints true, true, false give one onVisible and
     * then one onInVisible. A fragment whose hint never becomes true never registers for EventBus.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mVisible == isVisibleToUser) {
            return;
        }
        mVisible = isVisibleToUser;
        if (mVisible) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    void onVisible() {
        // After onDestroyView unregisters, mVisible is still true, so registration repeats only
        // after the hint goes false and then true again.
        if (isRegisterEventBus()) EventBusManager.register(this);
    }

    void onInVisible() {

    }

    /**
     * Requires an attached fragment, since the intent and the transition both use getActivity().
     */
    public void startActAnim(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) intent.putExtras(bundle);
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.act_dync_in_from_right, R.anim.act_dync_out_to_left);
    }

    public void startActAnim(Class<?> clazz) {
        startActAnim(clazz, null);
    }

    /**
     * Only index 0 is used and it sets EmptyStyle, unlike the activity where index 0 is the title
     * style; an empty array throws.
     */
    public void setCongifStyle(@ConfigStyle int... congifStyle) {
        EmptyStyle = congifStyle[0];
    }

    /**
     * Unlike the activity version, observeOn comes before the lifecycle binding; items must still
     * be BaseBean instances.
     */
    public <T> void getData(Observable<T> observable, @PageStatus int pageNo, final CallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle())
                .subscribe(new DefaultObserver<T>() {
                    @Override
                    public void onFail(int code, String msg) {
                        onFailImp(pageNo, code, msg);
                    }

                    @Override
                    public void onSuccess(T t) {
                        BaseBean baseBean = (BaseBean) t;
                        if (baseBean.getCode() == 20000) {
                            // A success clears the shared flag so that the next 10002 calls
                            // onTokenFail again.
                            isShowed = false;
                            callBack.onSuccess(t);
                            onSuccessImp(pageNo, baseBean);
                        } else if (baseBean.getCode() == 10002) {
                            if (!isShowed) {
                                callBack.onTokenFail(baseBean);
                                isShowed = true;
                            }
                        } else {
                            //这里toast
                            ToastUitl.showShort(mContext, baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                        onStartImp(pageNo);
                    }

                    @Override
                    public void onFinish() {
                        onFinishImp();
                    }
                });
    }

    private void onFinishImp() {
        if (iosLoadingDialog != null) iosLoadingDialog.dismiss();
    }

    private void onStartImp(int pageNo) {
        if (pageNo == PageStatus.PAGE_FIRST) {
            if (iosLoadingDialog == null || !iosLoadingDialog.isShowing()) {
                iosLoadingDialog = CommonUtils.showIOSLoadingDialogContent(mContext, "努力加载中...");
            }
        }
    }

    /**
     * On the first page, an empty list shows EMPTY with text and null data shows EMPTY with an
     * empty string. Everything else, including empty later pages, shows FINISH.
     */
    private void onSuccessImp(int pageNo, BaseBean baseBean) {
        if (loadingTip == null) return;
        /**
         * 请求成功，判断当前page status loading status
         */
        if (baseBean.getData() instanceof List && ((List) baseBean.getData()).size() == 0 && pageNo == PageStatus.PAGE_FIRST) {
            loadingTip.setLoadingTip(LoadStatus.EMPTY, "空空如也...");
            return;
        }  else if (baseBean.getData() == null && pageNo == PageStatus.PAGE_FIRST) {
            loadingTip.setLoadingTip(LoadStatus.EMPTY, "");
            return;
        }
        loadingTip.setLoadingTip(LoadStatus.FINISH, "");

    }

    /**
     * Unlike the activity version, a missing LoadingTip means the failure shows nothing at all.
     */
    protected void onFailImp(int pageNo, int code, String msg) {
        if (loadingTip == null) return;
        if (pageNo == PageStatus.PAGE_FIRST) {
            loadingTip.setLoadingTip(LoadStatus.NONET, "您的网络好像断开了...");
        }
    }

    /**
     * There is no title bar. The LoadingTip is added after the content with full-size params, so
     * it covers the whole root.
     */
    private View onCreatView() {
        RootView rootView = new RootView(mContext);
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootView.addView(view);
        if (EmptyStyle == ConfigStyle.YES) {
            loadingTip = new LoadingTip(mContext);
            loadingTip.setLayoutParams(layoutParams);
            rootView.addView(loadingTip);
        }
        return rootView;
    }

    /**
     * The presenter receives getContext() rather than mContext, along with this fragment through
     * setVM.
     */
    private void initPresenter() {
        if (mPresenter != null) {
            mPresenter.mContext = getContext();
            mPresenter.setVM(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings and EventBus registration made for this view; onCreateView binds
        // again if the view is recreated.
        bind.unbind();
        unRegisterReceiver();
        super.onDestroyView();
    }

    /**
     * return layout id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * Called last in onCreateView, after view binding and presenter wiring.
     */
    protected abstract void initView();

    /**
     * The tags are BaseActivity classes, and each becomes an Intent whose action is that class's
     * simple name.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Intent intent) {
        if (intent != null) receiveEvent(intent);
    }

    private void receiveEvent(Intent intent) {
        // Accepts only Intents whose action equals this fragment's simple class name; there is no
        // getAction override point here.
        String action = this.getClass().getSimpleName();
        if (intent.getAction().equals(action)) {
            onFriendsDataChange(intent);
        }
    }

    /**
     * Hook for subclasses, called on the main thread for matching Intents.
     */
    public void onFriendsDataChange(Intent intent) {
    }

    /**
     * EventBusManager注册开关
     *
     * @return
     */
    public boolean isRegisterEventBus() {
        // With false, onVisible never registers and onEventBusCome never fires.
        return false;
    }

    private void unRegisterReceiver() {
        if (isRegisterEventBus()) EventBusManager.unregister(this);
    }

    /**
     * Null means notifyFriendsDataChange sends nothing.
     */
    public Class<? extends BaseActivity<?>>[] getFriendsTags() {
        return null;
    }
}
