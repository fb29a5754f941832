/*
 * Binds SelectEnterActivity's views with ButterKnife. The constructor finds each field's view
 * under a root view, casts it to the field's type and stores it on the activity. Six of those
 * views are hooked to the activity's single onViewClicked handler through debouncing listeners.
 * The binding keeps its own references to those six views, and unbind reverses the work by
 * clearing the activity's fields and detaching each listener. It runs on the UI thread once the
 * layout exists, and unbind may run only once.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class SelectEnterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * spent.
   */
  private SelectEnterActivity target;

  /**
   * This field and the next five hold the clickable views apart from the activity's fields,
   * because unbind nulls those fields before it removes the listeners.
   */
  private View view2131296926;

  private View view2131297039;

  private View view2131297040;

  private View view2131296884;

  private View view2131296875;

  private View view2131296878;

  @UiThread
  public SelectEnterActivity_ViewBinding(SelectEnterActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEnterActivity_ViewBinding(final SelectEnterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.rl_title_back, "field 'titleBack'", RelativeLayout.class);
    view2131296926 = view;
    // Each clickable view gets its own listener, but all of them call onViewClicked, which tells
    // them apart by the view passed in. The debouncing listener ignores further clicks until the
    // main thread moves on, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no saved reference.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hobbyTv, "field 'hobbyTv' and method 'onViewClicked'");
    target.hobbyTv = Utils.castView(view, R.id.hobbyTv, "field 'hobbyTv'", TextView.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobbyShequ, "field 'hobbyShequ' and method 'onViewClicked'");
    target.hobbyShequ = Utils.castView(view, R.id.hobbyShequ, "field 'hobbyShequ'", TextView.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobbyQiye, "field 'hobbyQiye' and method 'onViewClicked'");
    target.hobbyQiye = Utils.castView(view, R.id.hobbyQiye, "field 'hobbyQiye'", TextView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commint, "field 'commint' and method 'onViewClicked'");
    target.commint = Utils.castView(view, R.id.commint, "field 'commint'", Button.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hobbyType, "field 'hobbyType' and method 'onViewClicked'");
    target.hobbyType = Utils.castView(view, R.id.hobbyType, "field 'hobbyType'", TextView.class);
    view2131296878 = view;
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
    SelectEnterActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.tv_title = null;
    target.hobbyTv = null;
    target.hobbyShequ = null;
    target.hobbyQiye = null;
    target.commint = null;
    target.et_name = null;
    target.hobbyType = null;

    // Removing each listener drops the anonymous class's reference back into the activity.
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
  }
}
