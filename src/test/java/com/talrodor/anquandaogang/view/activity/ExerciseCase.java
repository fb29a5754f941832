package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean;
import com.talrodor.anquandaogang.utils.ExciseUtils;
import com.talrodor.anquandaogang.utils.GsonUtil;

import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Exercise screens: signed in as 张伟 (M1001 / E1001), with helpers to answer question screens. */
public abstract class ExerciseCase extends ServerTestCase {

    @Before
    public void signIn() {
        signInAsMember();
    }

    /** The questions an answer screen was started with. */
    static List<ChapterQuestionsBean> questions(Activity a) {
        return GsonUtil.parseJsonArrayStringToList(a.getIntent().getStringExtra("data"), ChapterQuestionsBean.class);
    }

    static void tapRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the options with these letters ("B", "A~!!~C"), confirms a multi-choice answer, then moves on unless last. */
    static void answer(Activity a, ChapterQuestionsBean q, String letters, boolean last) {
        for (String letter : letters.split("~!!~")) {
            tapRow(a.findViewById(R.id.recycle), ExciseUtils.getSelectedPos(letter));
        }
        if (q.quesType == 2) {
            clickNext(a);
        }
        if (!last) {
            clickNext(a);
        }
    }

    /** Taps the next button, which must be showing. */
    static void clickNext(Activity a) {
        assertEquals(View.VISIBLE, a.findViewById(R.id.next).getVisibility());
        click(a, R.id.next);
    }

    /** Answers every question of the screen right, from the current one on. */
    static void answerAll(Activity a, int from) {
        List<ChapterQuestionsBean> qs = questions(a);
        for (int i = from; i < qs.size(); i++) {
            answer(a, qs.get(i), qs.get(i).quesAnswerC, i == qs.size() - 1);
        }
    }

    /** The position of the row whose view textId shows text. */
    static int position(RecyclerView rv, int textId, String text) {
        for (int i = 0; ; i++) {
            if (text.equals(text(row(rv, i), textId))) {
                return i;
            }
        }
    }

    /** Opens the answer card and taps question number n. */
    static void pickOnCard(Activity a, int n) {
        click(a, R.id.rl);
        RecyclerView grid = dialog(a).getView().findViewById(R.id.recyclerView);
        row(grid, n - 1).findViewById(R.id.tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog fragment shown last. */
    static DialogFragment dialog(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = a.getFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    /** A fresh daily set (Q01 judge A, Q02 single B, Q03 multi ABC, Q04 single A, Q05 judge B) through 再来一组. */
    static ChapterExeActivity dailySet() {
        ExamResultInfoActivity result = Robolectric.buildActivity(ExamResultInfoActivity.class,
                new Intent().putExtra("data", "{}")).setup().get();
        click(result, R.id.img_more);
        return next(result, ChapterExeActivity.class);
    }
}
