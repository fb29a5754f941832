/*
 * Callback receiving the clicked view and its position.
 */
package com.talrodor.anquandaogang.interfce;

import android.view.View;

public interface OnReyItemClickListener {
    void onItemClick(View view, int position);
}
