/*
 * Fills PointsDetailsActivity's four view fields from its layout and clears them again in unbind.
 * No click listeners are attached, so unbind only nulls the fields. A second unbind throws because
 * target is cleared first.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class PointsDetailsActivity_ViewBinding implements Unbinder {
    private PointsDetailsActivity target;
    @UiThread
    public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target) {
        // Searches from the window decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type stops binding with an
        // exception that names the field.
        target.rcvHistogram = Utils.findRequiredViewAsType(source, R.id.rcv_histogram, "field 'rcvHistogram'", RecyclerView.class);
        target.dayAllpoint = Utils.findRequiredViewAsType(source, R.id.day_allpoint, "field 'dayAllpoint'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.recyPoints = Utils.findRequiredViewAsType(source, R.id.recy_points, "field 'recyPoints'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PointsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvHistogram = null;
        target.dayAllpoint = null;
        target.tvTime = null;
        target.recyPoints = null;

    }
}
