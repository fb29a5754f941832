/*
 * Binds the RecyclerView with id rv into MainGamesFragment.mRvGame and clears it on unbind. A
 * second unbind call throws IllegalStateException.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class MainGamesFragment_ViewBinding implements Unbinder {
  private MainGamesFragment target;

  @UiThread
  public MainGamesFragment_ViewBinding(MainGamesFragment target, View source) {
    this.target = target;

    // Throws if rv is missing from source or is not a RecyclerView.
    target.mRvGame = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvGame'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGamesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGame = null;
  }
}
