/*
 * Binds the views of OneClearUpActivity's layout into its fields, routes clicks on tV_Clear to
 * onViewClicked, and undoes all of this in unbind. The constructor needs the activity's content
 * view to be in place, because every lookup is required. unbind works only once per binding: it
 * clears target first and throws if target is already null.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class OneClearUpActivity_ViewBinding implements Unbinder {
    private OneClearUpActivity target;

    private View tVClearView;

    @UiThread
    public OneClearUpActivity_ViewBinding(OneClearUpActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneClearUpActivity_ViewBinding(final OneClearUpActivity target, View source) {
        this.target = target;

        target.tV_Count = Utils.findRequiredViewAsType(source, R.id.tV_Count, "field 'tV_Count'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tV_Clear, "field 'tV_Clear' and method 'onViewClicked'");
        target.tV_Clear = Utils.castView(view, R.id.tV_Clear, "field 'tV_Clear'", TextView.class);
        tVClearView = view;
        // A click arriving before the main looper has run the re-enable step posted by the
        // previous click is dropped, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ImClear = Utils.findRequiredViewAsType(source, R.id.ImClear, "field 'ImClear'", ImageView.class);
        target.TvKongJian = Utils.findRequiredViewAsType(source, R.id.TvKongJian, "field 'TvKongJian'", TextView.class);
        target.LLJiesheng = Utils.findRequiredViewAsType(source, R.id.LLJiesheng, "field 'LLJiesheng'", LinearLayout.class);
        target.tv_jiesheng = Utils.findRequiredViewAsType(source, R.id.tv_jiesheng, "field 'tv_jiesheng'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneClearUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tV_Count = null;
        target.tV_Clear = null;
        target.ImClear = null;
        target.TvKongJian = null;
        target.LLJiesheng = null;
        target.tv_jiesheng = null;

        // tVClearView is kept only so the listener can be detached here; this stops the view from
        // holding a reference back to the activity.
        tVClearView.setOnClickListener(null);
        tVClearView = null;
    }
}
