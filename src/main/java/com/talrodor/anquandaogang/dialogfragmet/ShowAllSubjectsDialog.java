/*
 * A title-less platform DialogFragment. Both of its buttons only dismiss it, and setSubmitGone
 * hides confirm. The listener, if set, gets the inflated root each time the view is created.
 */
package com.talrodor.anquandaogang.dialogfragmet;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.interfce.OnGetSubjectAnswerListener;

/**
 * The answer card: the listener fills its grid of question numbers (handleListView) and hears
 * which number is tapped.
 */
public class ShowAllSubjectsDialog extends DialogFragment {
    private OnGetSubjectAnswerListener listener;
    /**
     * Read only in onCreateView, so setSubmitGone must be called before the dialog is shown. It
     * cannot be unset.
     */
    private boolean submitGone;

    public static ShowAllSubjectsDialog newInstance(String title) {
        ShowAllSubjectsDialog dialog = new ShowAllSubjectsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Set this before showing, because handleListView is called from onCreateView and never
     * afterwards.
     */
    public void setListener(OnGetSubjectAnswerListener listener) {
        this.listener = listener;
    }

    public void setSubmitGone() {
        submitGone = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_all_subjects, container, false);
        // One listener is shared by both buttons, so confirm does nothing more than cancel here.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.tv_cancel).setOnClickListener(close);
        view.findViewById(R.id.tv_confirm).setOnClickListener(close);
        if (submitGone) {
            view.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        }
        if (listener != null) {
            // The whole root is passed, so the listener finds its grid by id. Without a listener,
            // nothing fills it.
            listener.handleListView(view);
        }
        return view;
    }
}
