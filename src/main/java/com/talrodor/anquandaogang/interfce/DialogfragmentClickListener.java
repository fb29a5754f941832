/*
 * Callbacks for confirm and cancel, each passing any number of objects.
 */
package com.talrodor.anquandaogang.interfce;

public interface DialogfragmentClickListener {
    void onClickConfirm(Object... objects);

    void onClickCancle(Object... objects);
}
