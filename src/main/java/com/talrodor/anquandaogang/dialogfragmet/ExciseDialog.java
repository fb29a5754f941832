/*
 * A title-less platform DialogFragment. bindButtons wires tv_cancel and tv_confirm of whatever
 * layout was inflated, so subclasses inflate their own layout and reuse both the buttons and this
 * style.
 */
package com.talrodor.anquandaogang.dialogfragmet;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.interfce.DialogfragmentClickListener;

/**
 * Asks whether to quit answering. Either button closes the dialog and tells the listener.
 */
public class ExciseDialog extends DialogFragment {
    /**
     * May be null, in which case both buttons only close the dialog.
     */
    private DialogfragmentClickListener listener;

    public static ExciseDialog newInstance() {
        return new ExciseDialog();
    }

    public void setListener(DialogfragmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is in onCreate and not
        // onCreateView.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return bindButtons(inflater.inflate(R.layout.dialog_excise, container, false));
    }

    /** Either button (tv_cancel, tv_confirm) closes the dialog and tells the listener. */
    View bindButtons(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the listener told second, so the listener runs
                // with the dialog already closing.
                dismiss();
                if (listener != null) {
                    listener.onClickCancle();
                }
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClickConfirm();
                }
            }
        });
        // Returns the same view, so onCreateView can return bindButtons(...) directly.
        return view;
    }
}
