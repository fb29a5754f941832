/*
 * Links a RecordBdapter.ViewHolder to the five views of one record entry: the option layout and
 * four texts. Each lookup throws when its id is missing or the view has another class. unbind
 * nulls all five fields and throws if called a second time.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class RecordBdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordBdapter.ViewHolder target;

  @UiThread
  public RecordBdapter$ViewHolder_ViewBinding(RecordBdapter.ViewHolder target, View source) {
    this.target = target;

    target.lay_option = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'lay_option'", LinearLayout.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.TextViews = Utils.findRequiredViewAsType(source, R.id.TextViews, "field 'TextViews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBdapter.ViewHolder target = this.target;
    // The first unbind clears target, and that is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_option = null;
    target.tvOption = null;
    target.textType = null;
    target.textTime = null;
    target.TextViews = null;
  }
}
