/*
 * Looks up the six views of one MonthExAdapter.ViewHolder in its row view and stores them in the
 * holder's fields, then nulls those fields again on unbind. The constructor runs when
 * ButterKnife.bind is called on the holder. Each lookup throws if the id is missing from the
 * layout or the view has another type.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class MonthExAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthExAdapter.ViewHolder target;

    @UiThread
    public MonthExAdapter$ViewHolder_ViewBinding(MonthExAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        target.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
        target.Im_Ans = Utils.findRequiredViewAsType(source, R.id.Im_Ans, "field 'Im_Ans'", ImageView.class);
        target.ChanKan = Utils.findRequiredViewAsType(source, R.id.ChanKan, "field 'ChanKan'", LinearLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_jidati = Utils.findRequiredViewAsType(source, R.id.tv_jidati, "field 'tv_jidati'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthExAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call throws
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Name = null;
        target.tv_Time = null;
        target.Im_Ans = null;
        target.ChanKan = null;
        target.tv_status = null;
        target.tv_jidati = null;
    }
}
