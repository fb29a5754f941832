/*
 * Binds GameWebActivity's title text and game WebView, and sends taps on the title bar's back area
 * to onViewClicked(). That handler takes no argument, so the tapped view is not passed on. unbind
 * clears both fields and the back area's listener.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class GameWebActivity_ViewBinding implements Unbinder {
  private GameWebActivity target;

  private View rlTitleBackView;

  @UiThread
  public GameWebActivity_ViewBinding(GameWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameWebActivity_ViewBinding(final GameWebActivity target, View source) {
    this.target = target;

    View view;
    // Both fields are type-checked, so a layout whose web_game is not a WebView fails here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_game, "field 'mWebView'", WebView.class);
    // rl_title_back is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
