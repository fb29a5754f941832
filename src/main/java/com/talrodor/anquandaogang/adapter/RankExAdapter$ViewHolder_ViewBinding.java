/*
 * Connects a RankExAdapter.ViewHolder to the five views of one ranking row, then releases them
 * once. The constructor finds each field by id inside the row view, and unbind clears those fields
 * and drops the holder.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class RankExAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankExAdapter.ViewHolder target;

  @UiThread
  public RankExAdapter$ViewHolder_ViewBinding(RankExAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name appears in that error.
    target.RankNum = Utils.findRequiredViewAsType(source, R.id.RankNum, "field 'RankNum'", TextView.class);
    target.RankName = Utils.findRequiredViewAsType(source, R.id.RankName, "field 'RankName'", TextView.class);
    target.RankMap = Utils.findRequiredViewAsType(source, R.id.RankMap, "field 'RankMap'", TextView.class);
    target.RankCount = Utils.findRequiredViewAsType(source, R.id.RankCount, "field 'RankCount'", TextView.class);
    target.imRank = Utils.findRequiredViewAsType(source, R.id.imRank, "field 'imRank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankExAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RankNum = null;
    target.RankName = null;
    target.RankMap = null;
    target.RankCount = null;
    target.imRank = null;
  }
}
