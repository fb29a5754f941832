/*
 * Connects NickNameActivity's toolbar views and edit field to the layout. Only the back button
 * gets a debounced click listener forwarding to onViewClicked. The right-hand button is wired up
 * in initView, so here it is only looked up. unbind nulls the four fields, removes the back
 * listener, and throws if called twice.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import baselibrary.widget.PowerfulEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  private View toolbarBackView;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener from this class.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.et_Ed = Utils.findRequiredViewAsType(source, R.id.et_Ed, "field 'et_Ed'", PowerfulEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.et_Ed = null;

    // Only one listener was installed, so this is the only one to detach.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
