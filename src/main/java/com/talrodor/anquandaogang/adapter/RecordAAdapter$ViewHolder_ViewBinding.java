/*
 * Links a RecordAAdapter.ViewHolder to its month title, its nested list view and its tv_jifenzhi
 * text, and unlinks them once. Lookups throw when an id is absent, and a second unbind throws
 * after the first has cleared the holder.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class RecordAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAAdapter.ViewHolder target;

  @UiThread
  public RecordAAdapter$ViewHolder_ViewBinding(RecordAAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field rvItemItem is bound to the rv_item id, so the name quoted in a lookup error
    // differs from the id.
    target.rvItemItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItemItem'", RecyclerView.class);
    target.tv_jifenzhi = Utils.findRequiredViewAsType(source, R.id.tv_jifenzhi, "field 'tv_jifenzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rvItemItem = null;
    target.tv_jifenzhi = null;
  }
}
