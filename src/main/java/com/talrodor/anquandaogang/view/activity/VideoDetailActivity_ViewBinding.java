/*
 * Wires fifteen fields of VideoDetailActivity to views under a root view: eight text views, a
 * LinearLayout, a RelativeLayout, a plain divider view and four image views. Clicks on all four
 * images (rl_continue_back, Im_ShouCg, Im_DianZan and ImWxFen) go to the activity's single
 * onViewClicked along with the clicked view. Unbind nulls every field and detaches the four
 * listeners, and it can succeed only once.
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

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * These four fields hold the clicked image views so unbind can detach their listeners.
   */
  private View rlContinueBackClickView;

  private View ImShouCgClickView;

  private View ImDianZanClickView;

  private View ImWxFenClickView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Binding against the decor view searches the whole window's view tree for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mEdtor = Utils.findRequiredViewAsType(source, R.id.edtor, "field 'mEdtor'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_continue_back, "field 'rl_continue_back' and method 'onViewClicked'");
    // rl_continue_back is cast to ImageView, so the layout must declare that id as an ImageView or
    // a subclass, or binding fails here.
    target.rl_continue_back = Utils.castView(view, R.id.rl_continue_back, "field 'rl_continue_back'", ImageView.class);
    rlContinueBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, p0, so the one handler receives whichever of the
        // four images was tapped.
        target.onViewClicked(p0);
      }
    });
    target.LL_Ids = Utils.findRequiredViewAsType(source, R.id.LL_Ids, "field 'LL_Ids'", LinearLayout.class);
    target.Rl_NoD = Utils.findRequiredViewAsType(source, R.id.Rl_NoD, "field 'Rl_NoD'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.Im_ShouCg, "field 'Im_ShouCg' and method 'onViewClicked'");
    target.Im_ShouCg = Utils.castView(view, R.id.Im_ShouCg, "field 'Im_ShouCg'", ImageView.class);
    ImShouCgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Im_DianZan, "field 'Im_DianZan' and method 'onViewClicked'");
    target.Im_DianZan = Utils.castView(view, R.id.Im_DianZan, "field 'Im_DianZan'", ImageView.class);
    ImDianZanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSizePin = Utils.findRequiredViewAsType(source, R.id.textSizePin, "field 'textSizePin'", TextView.class);
    target.textSizeShou = Utils.findRequiredViewAsType(source, R.id.textSizeShou, "field 'textSizeShou'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    // Fenge is taken as a plain View without a cast, so any view type under that id is accepted.
    target.Fenge = Utils.findRequiredView(source, R.id.Fenge, "field 'Fenge'");
    view = Utils.findRequiredView(source, R.id.ImWxFen, "field 'ImWxFen' and method 'onViewClicked'");
    target.ImWxFen = Utils.castView(view, R.id.ImWxFen, "field 'ImWxFen'", ImageView.class);
    ImWxFenClickView = view;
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
    VideoDetailActivity target = this.target;
    // Unbinding twice throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSource = null;
    target.mDate = null;
    target.mEdtor = null;
    target.mContent = null;
    target.rl_continue_back = null;
    target.LL_Ids = null;
    target.Rl_NoD = null;
    target.Im_ShouCg = null;
    target.Im_DianZan = null;
    target.textSizePin = null;
    target.textSizeShou = null;
    target.likeCount = null;
    target.Fenge = null;
    target.ImWxFen = null;

    // The listeners are removed after the fields are cleared, through the saved views, because the
    // activity's fields are already null by now.
    rlContinueBackClickView.setOnClickListener(null);
    rlContinueBackClickView = null;
    ImShouCgClickView.setOnClickListener(null);
    ImShouCgClickView = null;
    ImDianZanClickView.setOnClickListener(null);
    ImDianZanClickView = null;
    ImWxFenClickView.setOnClickListener(null);
    ImWxFenClickView = null;
  }
}
