/*
 * A title-less platform DialogFragment that shows a message set through getSubmitGone, under a
 * title taken from its arguments. Both buttons only dismiss, and setSubmitGone hides confirm.
 */
package com.talrodor.anquandaogang.dialogfragmet;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.anquandaogang.R;

/**
 * Shows one text, the analysis of a question, under the given title ("解析" when empty).
 */
public class ShowAnyDialog extends DialogFragment {
    /**
     * Read in onCreateView, so set it before showing.
     */
    private boolean submitGone;
    /**
     * Kept in a field rather than in the arguments bundle, so it must be set before the view is
     * created.
     */
    private String message;

    public static ShowAnyDialog newInstance(String title) {
        ShowAnyDialog dialog = new ShowAnyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setSubmitGone() {
        submitGone = true;
    }

    /**
     * Sets the text shown.
     */
    public void getSubmitGone(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_any, container, false);
        String title = getArguments().getString("title");
        // With no title, the TextView keeps the text the layout gives it. The message line below
        // falls back to "暂无解析" when message is null or empty.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        }
        ((TextView) view.findViewById(R.id.tv_message)).setText(TextUtils.isEmpty(message) ? "暂无解析" : message);
        // Shared by both buttons, and neither reports anything to the caller.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.tv_cancel).setOnClickListener(close);
        view.findViewById(R.id.tv_confirm).setOnClickListener(close);
        // Only confirm is hidden, so cancel still closes the dialog.
        if (submitGone) {
            view.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        }
        return view;
    }
}
