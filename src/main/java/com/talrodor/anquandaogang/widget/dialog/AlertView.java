/*
 * Thin wrapper over AlertDialog.Builder. The constructor sets the title, message and buttons,
 * setCancelable can be chained, and show builds and displays the dialog. Each button reports its
 * fixed position to one listener: cancel is -1, the positive button is 0 and the neutral button is
 * 1.
 */
package com.talrodor.anquandaogang.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A prompt with a title, a message, a cancel button and up to two more buttons (the destructive
 * ones first, then the others).
 */
public class AlertView {

    public enum Style {
        Alert
    }

    private final AlertDialog.Builder builder;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        if (cancel != null) {
            builder.setNegativeButton(cancel, listener(onItemClickListener, -1));
        }
        // One counter runs across both arrays, so destructive names take the low positions. With
        // destructive {"Delete"} and others {"Save", "Later"}, Delete becomes 0 (positive), Save
        // becomes 1 (neutral), and Later gets no button.
        int position = 0;
        for (String[] names : new String[][]{destructive, others}) {
            // A null array is skipped, so either list can be left out.
            if (names == null) continue;
            for (String name : names) {
                if (position == 0) {
                    builder.setPositiveButton(name, listener(onItemClickListener, position));
                } else if (position == 1) {
                    builder.setNeutralButton(name, listener(onItemClickListener, position));
                }
                position++;
            }
        }
    }

    /**
     * The position is fixed when the button is set, and the dialog's which argument is ignored.
     * With a null listener, a tap only closes the dialog.
     */
    private DialogInterface.OnClickListener listener(final OnItemClickListener onItemClickListener, final int position) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onItemClickListener != null) {
                    // The wrapper is passed instead of the platform dialog, so listeners receive
                    // the object they created.
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        };
    }

    public AlertView setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void show() {
        builder.show();
    }
}
