/*
 * Abstract title-bar view whose constructors all paint the bar with the R.color.a4f colour
 * resource. Every setter here has an empty body, so a subclass overrides only the ones its layout
 * supports, and calls to the rest do nothing.
 */
package baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;

public abstract class BaseTitleBar extends RelativeLayout {
    public BaseTitleBar(Context context) {
        super(context);
        // The colour is set after super has applied the XML attributes, so it replaces any
        // background given there.
        setBackgroundColor(getResources().getColor(R.color.a4f));
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.a4f));
    }

    public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(getResources().getColor(R.color.a4f));
    }

    public void setTitleName(String title) {
    }

    public void setTitleColor(int color) {
    }

    public void initBackView(int resid, int[] params) {
    }

    public void setBackClickListener(OnClickListener listener) {
    }

    public void setIvBackIsVisable(boolean visable) {
    }

    public void setIvBackgSrc(int resid) {
    }

    public void setViewBottomVisible(int visiable) {
    }

    public void setRightClick(@NonNull OnClickListener listener) {
    }

    public void setRightView(Object listener) {
    }
}
