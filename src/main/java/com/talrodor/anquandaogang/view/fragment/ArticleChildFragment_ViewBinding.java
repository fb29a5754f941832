/*
 * Connects ArticleChildFragment's two list fields to the views with ids recy and recyTwo in the
 * inflated layout, and clears them again on unbind.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class ArticleChildFragment_ViewBinding implements Unbinder {
    private ArticleChildFragment target;

    @UiThread
    public ArticleChildFragment_ViewBinding(ArticleChildFragment target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or the view is not a RecyclerView, and the quoted
        // field name appears in the error.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.recyTwo = Utils.findRequiredViewAsType(source, R.id.recyTwo, "field 'recyTwo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleChildFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;
        target.recyTwo = null;
    }
}
