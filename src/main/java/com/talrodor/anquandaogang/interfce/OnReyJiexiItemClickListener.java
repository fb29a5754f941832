/*
 * Callback given the clicked view and its position.
 */
package com.talrodor.anquandaogang.interfce;

import android.view.View;

public interface OnReyJiexiItemClickListener {
    void onItemJiexiClick(View view, int position);
}
