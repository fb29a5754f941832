/*
 * Calls HideScrollListener to hide or show once the list has scrolled more than 20 pixels in the
 * direction that matches the current state.
 */
package com.talrodor.anquandaogang.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.interfce.HideScrollListener;

public class FabScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD = 20;

    private int distance = 0;
    private boolean visible = true;

    private HideScrollListener listener;

    public FabScrollListener(HideScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The check runs before this event's dy is added, so the switch fires on the following
        // event, and reversing direction does not reset distance. Example: visible, dy 15 then 10
        // sums to 25, and the third call hides.
        if (distance > THRESHOLD && visible) {
            visible = false;
            listener.onHide();
            distance = 0;
        } else if (distance < -THRESHOLD && !visible) {
            visible = true;
            listener.onShow();
            distance = 0;
        }
        if (visible && dy > 0 || (!visible && dy < 0)) {
            distance += dy;
        }
    }
}
