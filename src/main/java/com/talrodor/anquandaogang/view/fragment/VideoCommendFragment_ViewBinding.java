/*
 * Binds VideoCommendFragment's two RecyclerViews with ButterKnife and clears them in unbind(),
 * which throws if called a second time.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class VideoCommendFragment_ViewBinding  implements Unbinder {
  private VideoCommendFragment target;

  @UiThread
  public VideoCommendFragment_ViewBinding(VideoCommendFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source lacks the id or the view is
    // not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.recyTwo = Utils.findRequiredViewAsType(source, R.id.recyTwo, "field 'recyTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.recyTwo = null;
  }
}
