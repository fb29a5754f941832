/*
 * Inflates its own layout and fills the progress text, the bar and the remaining count from its
 * arguments. It then reuses ExciseDialog's bindButtons and title-less style.
 */
package com.talrodor.anquandaogang.dialogfragmet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talrodor.anquandaogang.R;

/**
 * Before handing in: how much is answered ("x/n", a percentage bar) and how many remain. Confirm
 * hands in, cancel goes back to answering.
 */
public class KnowledgeResultProgressDialog extends ExciseDialog {
    private static final String PROGRESS = "progress";
    private static final String PERCENT = "percent";
    private static final String REMAIN = "remain";

    /**
     * progress is shown as given, e.g. "7/10". percent sets the ProgressBar, whose range comes
     * from the layout.
     */
    public static KnowledgeResultProgressDialog newInstance(String progress, int percent, int remain) {
        KnowledgeResultProgressDialog dialog = new KnowledgeResultProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString(PROGRESS, progress);
        bundle.putInt(PERCENT, percent);
        bundle.putInt(REMAIN, remain);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_knowledge_progress, container, false);
        // Set only by newInstance, which supplies all three values read below.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tv_progress)).setText("已答题：" + args.getString(PROGRESS));
        ((ProgressBar) view.findViewById(R.id.progress_bar)).setProgress(args.getInt(PERCENT));
        ((TextView) view.findViewById(R.id.tv_remain)).setText("还有" + args.getInt(REMAIN) + "题未答，确定交卷吗？");
        // The layout must contain tv_cancel and tv_confirm, which bindButtons looks up.
        return bindButtons(view);
    }
}
