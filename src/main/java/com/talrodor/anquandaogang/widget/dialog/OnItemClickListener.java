package com.talrodor.anquandaogang.widget.dialog;

/**
 * Told which button of an AlertView was tapped: the buttons count from 0, the cancel button is -1.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
