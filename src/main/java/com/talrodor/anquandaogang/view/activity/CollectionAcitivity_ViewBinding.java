/*
 * Binds CollectionAcitivity's annotated fields to views found under a root view and sends taps on
 * the back and right toolbar views to onClickView; unbind reverses both. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class CollectionAcitivity_ViewBinding implements Unbinder {
  private CollectionAcitivity target;

  /**
   * Kept so unbind can detach the click listeners later.
   */
  private View toolbarBackView;

  private View toolbarRightView;

  @UiThread
  public CollectionAcitivity_ViewBinding(CollectionAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionAcitivity_ViewBinding(final CollectionAcitivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id, so a missing
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClickView'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener filters rapid repeat taps before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'onClickView'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.RyShouCa = Utils.findRequiredViewAsType(source, R.id.RyShouCa, "field 'RyShouCa'", ListView.class);
    target.rlayout_root = Utils.findRequiredViewAsType(source, R.id.rlayout_root, "field 'rlayout_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAcitivity target = this.target;
    // Binding can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.RyShouCa = null;
    target.rlayout_root = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
