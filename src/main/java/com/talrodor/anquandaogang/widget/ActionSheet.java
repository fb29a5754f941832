/*
 * Shows a bottom sheet with three buttons and reports a tap as that button's index in the ids
 * array, then closes the sheet. A dismissal without a tap goes to the cancel listener, and
 * actionSheetSelected is not called.
 */
package com.talrodor.anquandaogang.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrodor.anquandaogang.R;

/**
 * Bottom sheet offering where a picture comes from: button 0 takes a photo, 2 picks one from the
 * album, 1 cancels.
 */
public class ActionSheet {

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static void showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.action_sheet, null);
        // The order of this array decides the reported numbers: camera is 0, cancel is 1 and album
        // is 2. Reordering it changes what every caller receives.
        int[] ids = {R.id.sheet_camera, R.id.sheet_cancel, R.id.sheet_album};
        for (int i = 0; i < ids.length; i++) {
            // Each listener needs its own final copy of the index, because the anonymous class
            // cannot capture the loop variable i, which keeps changing.
            final int whichButton = i;
            layout.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheetSelected.onClick(whichButton);
                    // The sheet is dismissed after the callback, so the callback runs while the
                    // sheet is still showing.
                    dialog.dismiss();
                }
            });
        }
        dialog.setContentView(layout);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }
}
