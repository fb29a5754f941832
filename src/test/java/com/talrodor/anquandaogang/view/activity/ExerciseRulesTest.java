/*
 * Checks the answer rules of the daily question screen: when a pick is scored, how the
 * right-answer and pick panels are filled, and when answers go to the server. It also checks where
 * each task row on the points screen leads, what happens with an empty question set, and one
 * answer-joining helper. dailySet() supplies the question screen, and server.points() reads the
 * member's points on the test server.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean;
import com.talrodor.anquandaogang.utils.ExciseUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ExerciseRulesTest extends ExerciseCase {

    @Test
    public void singleChoiceIsScoredAtTheFirstTapAndLocks() {
        ChapterExeActivity exe = dailySet();
        // Row 1 (option B) is wrong for the first question. It is scored at once: tv3 shows the
        // correct A and tv5 shows the pick B.
        tapRow(exe.findViewById(R.id.recycle), 1);
        assertEquals("1", text(exe, R.id.rl_tv_cha));
        assertEquals(View.VISIBLE, exe.findViewById(R.id.re).getVisibility());
        assertEquals("A", text(exe, R.id.tv3));
        assertEquals("B", text(exe, R.id.tv5));
        // A later tap on the correct row 0 changes neither count.
        tapRow(exe.findViewById(R.id.recycle), 0);
        assertEquals("0", text(exe, R.id.rl_tv_right));
        assertEquals("1", text(exe, R.id.rl_tv_cha));
    }

    @Test
    public void multiChoiceIsScoredOnlyWhenConfirmed() {
        ChapterExeActivity exe = dailySet();
        List<ChapterQuestionsBean> qs = questions(exe);
        answer(exe, qs.get(0), "A", false);
        answer(exe, qs.get(1), "B", false);
        // On the third question, taps on rows 0 and 1 only select options. Nothing is scored and
        // the panel stays hidden until the button, now labelled for confirming, is clicked.
        tapRow(exe.findViewById(R.id.recycle), 0);
        tapRow(exe.findViewById(R.id.recycle), 1);
        assertEquals("2", text(exe, R.id.rl_tv_right));
        assertEquals(View.GONE, exe.findViewById(R.id.re).getVisibility());
        assertEquals("确定", text(exe, R.id.next));
        click(exe, R.id.next);
        assertEquals("1", text(exe, R.id.rl_tv_cha));
        // Confirming scores the pick AB against the correct ABC as wrong.
        assertEquals("ABC", text(exe, R.id.tv3));
        assertEquals("AB", text(exe, R.id.tv5));
    }

    @Test
    public void answersAreSubmittedOnceEveryQuestionIsAnswered() {
        ChapterExeActivity exe = dailySet();
        List<ChapterQuestionsBean> qs = questions(exe);
        answer(exe, qs.get(0), "A", false);
        answer(exe, qs.get(1), "B", false);
        answer(exe, qs.get(2), "A~!!~B", false);
        answer(exe, qs.get(3), "A", false);
        // After four of the five answers, no screen has started yet and the points are still 28.
        assertNull(shadowOf(exe).peekNextStartedActivity());
        assertEquals(28, server.points("M1001"));
        answer(exe, qs.get(4), "B", true);
        ExamResultInfoActivity result = next(exe, ExamResultInfoActivity.class);
        assertEquals("4", text(result, R.id.right_count));
        assertEquals("错题数：1", text(result, R.id.count));
        // The fifth answer submits the set. Four right answers (the multi-choice question was
        // wrong) raise the points from 28 to 32.
        assertEquals(32, server.points("M1001"));
    }

    @Test
    public void taskRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        RecyclerView tasks = points.findViewById(R.id.rv);
        waitFor(() -> tasks.getAdapter() != null);
        // Each pair holds a task row title and the activity class that tapping it should start.
        String[][] rows = {{"每日答题", ChapterExeActivity.class.getName()}, {"每周答题", AnswerListActivity.class.getName()},
                {"每月一考", MonthlyExamListActivity.class.getName()}, {"挑战答题", ChanllengeBActivity.class.getName()}};
        for (String[] r : rows) {
            tapRow(tasks, position(tasks, R.id.title, r[0]));
            waitFor(() -> shadowOf(points).peekNextStartedActivity() != null);
            // Taking the intent clears it, so the next iteration waits for a newly started
            // activity.
            Intent started = shadowOf(points).getNextStartedActivity();
            assertEquals(r[0], r[1], started.getComponent().getClassName());
        }
        // The video-learning row starts no activity. It switches the main screen to its video tab
        // and finishes the points screen.
        tapRow(tasks, position(tasks, R.id.title, "视听学习"));
        assertEquals(MainActivity.TAB_VIDEO, main.getCurrentTab());
        assertTrue(points.isFinishing());
    }

    @Test
    public void anEmptyQuestionSetOpensNothing() {
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // An empty list shows a toast and starts nothing.
        points.onEverydayQuestion(new ArrayList<>(), "0");
        assertEquals("暂无题目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(points).peekNextStartedActivity());
    }

    @Test
    public void aFirstOptionOnAnEmptyAnswerIsTheWholeAnswer() {
        // With an empty earlier answer, adding pick A gives just "A".
        assertEquals("A", ExciseUtils.getQuesAnswerS("", "A"));
    }
}
