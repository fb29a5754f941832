/*
 * Connects RankingActivity's layout to its fields: the RankRecy list plus four tab TextViews. Each
 * tab also gets a click listener that forwards to onClickView, which tells the tabs apart by view
 * id. The four views are kept in their own fields only so unbind can detach their listeners.
 * unbind clears target first and throws if target is already null, so it works once per binding.
 * After it runs, the activity's view fields are null and taps no longer reach the activity.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class RankingActivity_ViewBinding implements Unbinder {
    private RankingActivity target;
    private View  tvShiView,tvZhenQView,tvCunView,tvQiYeView;

    @UiThread
    public RankingActivity_ViewBinding(RankingActivity target) {
        // Searches from the window decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingActivity_ViewBinding(final RankingActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RankRecy, "field 'mRecyclerView'", RecyclerView.class);
        // One local variable is reused for every tab; each view is saved in its own field before
        // the variable is reassigned.
        View view = Utils.findRequiredView(source, R.id.TvShi, "field 'TvShi' and method 'onClickView'");
        target.TvShi = Utils.castView(view, R.id.TvShi, "field 'TvShi'", TextView.class);
        tvShiView = view;
        // ButterKnife's debouncing listeners share one enabled flag, so a tap on one tab also
        // blocks a tap on another until the main looper re-enables it; a double tap therefore
        // sends one getRank request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_ZhenQ, "field 'Tv_ZhenQ' and method 'onClickView'");
        target.Tv_ZhenQ = Utils.castView(view, R.id.Tv_ZhenQ, "field 'Tv_ZhenQ'", TextView.class);
        tvZhenQView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_Cun, "field 'Tv_Cun' and method 'onClickView'");
        target.Tv_Cun = Utils.castView(view, R.id.Tv_Cun, "field 'Tv_Cun'", TextView.class);
        tvCunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_QiYe, "field 'Tv_QiYe' and method 'onClickView'");
        target.Tv_QiYe = Utils.castView(view, R.id.Tv_QiYe, "field 'Tv_QiYe'", TextView.class);
        tvQiYeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        RankingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.TvShi = null;
        target.Tv_ZhenQ = null;
        target.Tv_Cun = null;
        target.Tv_QiYe = null;

        // Detaching the listeners breaks the references from the tab views back to the activity.
        tvShiView.setOnClickListener(null);
        tvShiView = null;
        tvZhenQView.setOnClickListener(null);
        tvZhenQView = null;
        tvCunView.setOnClickListener(null);
        tvCunView = null;
        tvQiYeView.setOnClickListener(null);
        tvQiYeView = null;

    }
}
