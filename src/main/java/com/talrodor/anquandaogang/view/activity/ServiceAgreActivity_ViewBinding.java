/*
 * Binds ServiceAgreActivity's single WebView field with ButterKnife and clears it again in unbind,
 * which may be called once.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class ServiceAgreActivity_ViewBinding implements Unbinder {
  private ServiceAgreActivity target;

  @UiThread
  public ServiceAgreActivity_ViewBinding(ServiceAgreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAgreActivity_ViewBinding(ServiceAgreActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.WbService, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAgreActivity target = this.target;
    // Stops a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
