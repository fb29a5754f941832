/*
 * Shows a loading, empty, error, no-network or finished state over content by inflating a tip
 * layout into this frame and toggling its image, text, reload link and progress bar. setLoadingTip
 * first resets the children to a baseline, then each LoadStatus case shows only what it needs, so
 * states can follow one another in any order. Tapping the reload text with a listener set switches
 * to LOADING before calling the listener, so the progress bar is already visible while reloading
 * and the caller sets the next state afterwards.
 */
package baselibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;
import baselibrary.net.LoadStatus;

/**
 * 加载时界面显示
 */
public class LoadingTip extends FrameLayout {
    private ImageView loading;
    private TextView reload, tv_tips;
    private RelativeLayout relyContent;
    private onReloadListener onReloadListener;
    private ProgressBar Progressloading;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, inflate attaches the layout and returns this view, so the white
        // background lands on LoadingTip itself rather than on the inflated child.
        LayoutInflater.from(context).inflate(R.layout.dialog_loading_tip, this).setBackgroundColor(context.getResources().getColor(R.color.white));
        initView(context);
    }


    private void initView(Context context) {
        loading = findViewById(R.id.iv_loading);
        reload = findViewById(R.id.tv_reload);
        tv_tips = findViewById(R.id.tv_tips);
        relyContent = findViewById(R.id.rely_content);
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap is ignored and the state does not change.
                if (onReloadListener == null) {
                    return;
                }
                setLoadingTip(LoadStatus.LOADING, "");
                onReloadListener.reload();
            }
        });
        Progressloading = findViewById(R.id.progress_loading);
    }


    public void setReload(String value) {
        if (reload != null)
            reload.setText(value);
    }

    /**
     * 设置状态
     */
    public void setLoadingTip(@LoadStatus int loadStatus, String value) {
        // Baseline for every state: reload and progress hidden, content shown. A status outside
        // the switch keeps this baseline, with the last image and text still shown.
        reload.setVisibility(View.GONE);
        setClickable(false);
        Progressloading.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        relyContent.setVisibility(View.VISIBLE);


        switch (loadStatus) {
            case LoadStatus.EMPTY:
                //没有数据显示界面
                loading.setImageResource(R.drawable.empty);
                tv_tips.setText(value);
                break;
            // ERROR never sets the image, and an empty value keeps the previous tip text.
            case LoadStatus.ERROR:
                //加载成功显示界面

                if (!TextUtils.isEmpty(value)) {
                    tv_tips.setText(value);
                }

                break;
            case LoadStatus.LOADING:
                //正在加载,隐藏提示框
                setVisibility(View.VISIBLE);
                Progressloading.setVisibility(View.VISIBLE);
                relyContent.setVisibility(View.GONE);
                break;
            case LoadStatus.FINISH:
                //加载成功,隐藏提示框
                setVisibility(View.GONE);
                break;
            case LoadStatus.NONET:
                // Only NONET makes the overlay clickable, so touches on it are consumed instead of
                // reaching views behind it.
                setClickable(true);
                //加载失败,显示界面
                loading.setImageResource(R.drawable.ic_net_error);
                setVisibility(View.VISIBLE);
                tv_tips.setText(value);
                reload.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface onReloadListener {
        void reload();
    }

    public void setOnReloadListener(onReloadListener listener) {
        this.onReloadListener = listener;
    }
}
