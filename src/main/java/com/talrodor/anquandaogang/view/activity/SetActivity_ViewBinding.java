/*
 * Binds SetActivity's toolbar and settings-row views with ButterKnife. Each field's view is found
 * under a root view, cast to its declared type and set on the activity. Six of them get debouncing
 * listeners that call the activity's onViewClicked. The binding keeps its own references to those
 * six views so unbind can detach their listeners after clearing the activity's fields. unbind may
 * run only once.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes a repeated call fail.
   */
  private SetActivity target;

  /**
   * These six fields hold the clickable views. unbind nulls the activity's fields first, so it
   * removes the listeners through these references.
   */
  private View view2131297028;

  private View view2131296816;

  private View view2131296820;

  private View view2131296824;

  private View view2131296851;

  private View view2131296282;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the string names the field and the method in
    // the error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    view2131297028 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // moves on, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so no separate reference is kept.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LLTuiChu, "field 'LLTuiChu' and method 'onViewClicked'");
    target.LLTuiChu = Utils.castView(view, R.id.LLTuiChu, "field 'LLTuiChu'", LinearLayout.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLSecurity, "field 'rLSecurity' and method 'onViewClicked'");
    target.rLSecurity = Utils.castView(view, R.id.rLSecurity, "field 'rLSecurity'", RelativeLayout.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLNewMes, "field 'rLNewMes' and method 'onViewClicked'");
    target.rLNewMes = Utils.castView(view, R.id.rLNewMes, "field 'rLNewMes'", RelativeLayout.class);
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLCurrency, "field 'rLCurrency' and method 'onViewClicked'");
    target.rLCurrency = Utils.castView(view, R.id.rLCurrency, "field 'rLCurrency'", RelativeLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAbout, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rlAbout, "field 'rlAbout'", RelativeLayout.class);
    view2131296282 = view;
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
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.LLTuiChu = null;
    target.rLSecurity = null;
    target.rLNewMes = null;
    target.rLCurrency = null;
    target.rlAbout = null;

    // Detaching each listener drops the anonymous class's hold on the activity.
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
  }
}
