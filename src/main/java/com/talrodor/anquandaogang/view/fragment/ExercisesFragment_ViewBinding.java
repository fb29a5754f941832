/*
 * Connects ExercisesFragment to its layout for ButterKnife. It looks up the two count text views
 * and attaches a click listener to each of five rows, all forwarding to the same onViewClicked.
 * The clickable views are kept in fields so unbind can detach their listeners and drop every
 * reference; after that, a second unbind throws.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class ExercisesFragment_ViewBinding implements Unbinder {
    private ExercisesFragment target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener; the view
     * stored in each is assigned where it is looked up below.
     */
    private View view2131297133;
    private View view2131296871;
    private View view2131296883;
    private View view2131296901;
    private View view2131296866;

    @UiThread
    public ExercisesFragment_ViewBinding(final ExercisesFragment target, View source) {
        this.target = target;

        View view;
        target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
        target.mTvExeCount = Utils.findRequiredViewAsType(source, R.id.tv_exe_count, "field 'mTvExeCount'", TextView.class);
        // findRequiredView fails if the layout lacks this id, and the error names the bound
        // method.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view2131297133 = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
        // fast double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dayly, "method 'onViewClicked'");
        view2131296871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weekly, "method 'onViewClicked'");
        view2131296901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_monthly, "method 'onViewClicked'");
        view2131296883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_challenge, "method 'onViewClicked'");
        view2131296866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExercisesFragment target = this.target;
        // Throws on a second call, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReward = null;
        target.mTvExeCount = null;

        // Listeners are removed before the fields are cleared, so the views no longer call into
        // the fragment after unbind.
        view2131297133.setOnClickListener(null);
        view2131297133 = null;
        view2131296871.setOnClickListener(null);
        view2131296871 = null;
        view2131296901.setOnClickListener(null);
        view2131296901 = null;
        view2131296883.setOnClickListener(null);
        view2131296883 = null;
        view2131296866.setOnClickListener(null);
        view2131296866 = null;
    }
}
