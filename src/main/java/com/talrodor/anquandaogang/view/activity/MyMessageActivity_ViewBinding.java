/*
 * Connects MyMessageActivity's fields and click handling to its inflated layout. The one-argument
 * constructor searches the window's decor view, and each lookup throws if the id is missing or the
 * view has the wrong type. The six row layouts also get a DebouncingOnClickListener that forwards
 * to onViewClicked. Each of those rows is kept in its own field so that unbind can remove the
 * listener. unbind nulls the activity's view fields, detaches the listeners, and may be called
 * only once.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.widget.CircleImageView;

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as cleared.
   */
  private MyMessageActivity target;

  private View rLHeadView;
  private View rLNickNameView;
  private View rLRealNameView;
  private View rlPhoneView;
  private View rLSexView;
  private View rLMechanismView;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.rLHead, "field 'rLHead' and method 'onViewClicked'");
    target.rLHead = Utils.castView(view, R.id.rLHead, "field 'rLHead'", RelativeLayout.class);
    rLHeadView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLNickName, "field 'rLNickName' and method 'onViewClicked'");
    target.rLNickName = Utils.castView(view, R.id.rLNickName, "field 'rLNickName'", RelativeLayout.class);
    rLNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLRealName, "field 'rLRealName' and method 'onViewClicked'");
    target.rLRealName = Utils.castView(view, R.id.rLRealName, "field 'rLRealName'", RelativeLayout.class);
    rLRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPhone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLSex, "field 'rLSex' and method 'onViewClicked'");
    target.rLSex = Utils.castView(view, R.id.rLSex, "field 'rLSex'", RelativeLayout.class);
    rLSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLMechanism, "field 'rLMechanism' and method 'onViewClicked'");
    target.rLMechanism = Utils.castView(view, R.id.rLMechanism, "field 'rLMechanism'", RelativeLayout.class);
    rLMechanismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.ImHead = Utils.findRequiredViewAsType(source, R.id.ImHead, "field 'ImHead'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tvqiye = Utils.findRequiredViewAsType(source, R.id.tvqiye, "field 'tvqiye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind fails at once with IllegalStateException instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rLHead = null;
    target.rLNickName = null;
    target.rLRealName = null;
    target.rlPhone = null;
    target.rLSex = null;
    target.rLMechanism = null;
    target.ImHead = null;
    target.tv_nickName = null;
    target.tv_realName = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tvqiye = null;

    // Removing the listeners releases the anonymous classes that refer to target, so the views no
    // longer keep the activity reachable.
    rLHeadView.setOnClickListener(null);
    rLHeadView = null;
    rLNickNameView.setOnClickListener(null);
    rLNickNameView = null;
    rLRealNameView.setOnClickListener(null);
    rLRealNameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rLSexView.setOnClickListener(null);
    rLSexView = null;
    rLMechanismView.setOnClickListener(null);
    rLMechanismView = null;
  }
}
