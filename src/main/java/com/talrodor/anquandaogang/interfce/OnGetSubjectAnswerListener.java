package com.talrodor.anquandaogang.interfce;

import android.view.View;

import com.talrodor.anquandaogang.adapter.ExamAdapter;

/**
 * Answer screens: an option tapped (action 0, pos = option index) or a question picked on the
 * answer card (action 1, pos = 1-based question number); handleListView fills the answer card.
 */
public interface OnGetSubjectAnswerListener {
    void onGetAnswer(int pos, int action);

    void onGetAnswer(int pos, int action, ExamAdapter adapter);

    void handleListView(View view);
}
