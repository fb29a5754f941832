/*
 * Writes the weekly result from the arguments as one multi-line message. It reuses ExciseDialog's
 * bindButtons, so cancel calls onClickCancle and confirm calls onClickConfirm.
 */
package com.talrodor.anquandaogang.dialogfragmet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.anquandaogang.R;

/**
 * The result of a weekly set: right, wrong, total, points and the week's right answers. Confirm
 * asks for another set.
 */
public class ShowWeeklyQuestionResultDialog extends ExciseDialog {

    /**
     * Each value goes into the arguments under its parameter's name, and onCreateView reads it
     * back by the same key.
     */
    public static ShowWeeklyQuestionResultDialog newInstance(int correctNum, int errorNum, int total, double integral, int weekQuestionCorrect) {
        ShowWeeklyQuestionResultDialog dialog = new ShowWeeklyQuestionResultDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("correctNum", correctNum);
        bundle.putInt("errorNum", errorNum);
        bundle.putInt("total", total);
        bundle.putDouble("integral", integral);
        bundle.putInt("weekQuestionCorrect", weekQuestionCorrect);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_weekly_result, container, false);
        // integral is joined as a double, so 5 points shows as "5.0". Newline characters split the
        // message into three lines: the counts, the points and the weekly total.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tv_message)).setText("共" + args.getInt("total") + "题，答对" + args.getInt("correctNum")
                + "题，答错" + args.getInt("errorNum") + "题\n获得积分：" + args.getDouble("integral")
                + "\n本周累计答对：" + args.getInt("weekQuestionCorrect") + "题");
        return bindButtons(view);
    }
}
