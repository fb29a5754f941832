/*
 * Covers the exercises tab totals, the daily and weekly question flows, the answer record, and the
 * points screens, each built with Robolectric against the test server set up by ExerciseCase. Most
 * tests follow the same order: build a screen, wait for its asynchronously filled views, click
 * through, and pick up the started activity with next(). When a list must show changed state after
 * answering, the test pauses and resumes its controller and waits for the refreshed rows.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.PointBean;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ExerciseJobsTest extends ExerciseCase {

    /**
     * Builds the main screen and switches to the exercises tab, which the daily-question and
     * totals tests start from.
     */
    private MainActivity exercisesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_exercise);
        return main;
    }

    @Test
    public void exercisesTabShowsTheAnswerTotals() {
        MainActivity main = exercisesTab();
        // Waits for the answer count because it is filled in after the screen opens. The reward
        // total is checked only after that.
        waitFor(() -> "17".equals(text(main, R.id.tv_exe_count)));
        assertEquals("12", text(main, R.id.tv_reward));
    }

    @Test
    public void dailyQuestionsAreAnsweredScoredAndSubmitted() {
        MainActivity main = exercisesTab();
        click(main, R.id.rl_dayly);
        ChapterExeActivity exe = next(main, ChapterExeActivity.class);
        List<ChapterQuestionsBean> qs = questions(exe);
        assertEquals(qs.get(0).quesSubject, text(exe, R.id.test_title));
        click(exe, R.id.tips);
        // The tips dialog shows the analysis of the current question, which is question 0.
        assertEquals(qs.get(0).quesAnalysis, text(dialog(exe).getView(), R.id.tv_message));
        answer(exe, qs.get(0), qs.get(0).quesAnswerC, false);
        // Card 5 moves the counter to "5". Card 2 then goes back to the question at index 1.
        pickOnCard(exe, 5);
        assertEquals("5", text(exe, R.id.rl_tv_current));
        pickOnCard(exe, 2);
        assertEquals(qs.get(1).quesSubject, text(exe, R.id.test_title));
        // Question 0 is already answered, so answerAll starts at index 1.
        answerAll(exe, 1);
        ExamResultInfoActivity result = next(exe, ExamResultInfoActivity.class);
        assertEquals("每日答题", text(result, R.id.toolbar_title));
        // Five right answers out of five give a 100% rate and +5 points, one point per right
        // answer.
        assertEquals("5", text(result, R.id.right_count));
        assertEquals("正确率：100%", text(result, R.id.rate));
        assertEquals("积分：+5", text(result, R.id.score));
        click(result, R.id.img_more);
        ChapterExeActivity again = next(result, ChapterExeActivity.class);
        // Answering again loads a different set, so its first question id differs.
        assertNotEquals(qs.get(0).quesId, questions(again).get(0).quesId);
        again.onBackPressed();
        // Pressing back on an unfinished set asks for confirmation. Confirming finishes the
        // screen.
        DialogFragment quit = dialog(again);
        quit.getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void weeklyQuestionsByMonthAndAnotherSetWhenAllDone() {
        ActivityController<AnswerListActivity> controller = Robolectric.buildActivity(AnswerListActivity.class).setup();
        AnswerListActivity list = controller.get();
        RecyclerView months = list.findViewById(R.id.center_reclycleview);
        waitFor(() -> months.getAdapter() != null);
        // Each month row holds its own nested list of weeks.
        RecyclerView weeks = row(months, 0).findViewById(R.id.rv_item);
        assertEquals("未作答", text(row(weeks, 0), R.id.textType));
        tapRow(weeks, 0);
        ChapterExeActivity exe = next(list, ChapterExeActivity.class);
        assertEquals("每周答题", text(exe, R.id.time_title));
        answerAll(exe, 0);
        assertEquals("每周答题", text(next(exe, ExamResultInfoActivity.class), R.id.toolbar_title));
        // Pausing and resuming reloads the months, so the first week's status changes to the
        // answered label.
        controller.pause().resume();
        waitFor(() -> "已作答".equals(text(row(row(months, 0).findViewById(R.id.rv_item), 0), R.id.textType)));
        tapRow(row(months, 0).findViewById(R.id.rv_item), 0);
        ChapterExeActivity done = next(list, ChapterExeActivity.class);
        assertEquals(View.VISIBLE, done.findViewById(R.id.rl_other_paper).getVisibility());
        // Reopening an answered week shows the earlier five right answers and the button for
        // another set.
        assertEquals("5", text(done, R.id.rl_tv_right));
        click(done, R.id.rl_other_paper);
        // Loading another set resets the right count to 0.
        waitFor(() -> "0".equals(text(done, R.id.rl_tv_right)));
        assertNotEquals(questions(done).get(0).quesSubject, text(done, R.id.test_title));
    }

    @Test
    public void answerRecordListsTheRecordsByMonth() {
        AnswerRecordActivity record = Robolectric.buildActivity(AnswerRecordActivity.class).setup().get();
        RecyclerView months = record.findViewById(R.id.center_reclycleview);
        waitFor(() -> months.getAdapter() != null);
        View first = row(row(months, 0).findViewById(R.id.rv_item), 0);
        assertEquals("每日答题", text(first, R.id.tv_option));
        // The record's points "+4" equal its four right answers.
        assertEquals("答对4题，答错1题", text(first, R.id.textType));
        assertEquals("+4", text(first, R.id.TextViews));
    }

    @Test
    public void myPointsShowTotalsTasksRulesAndDailyDetail() {
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        waitFor(() -> "28".equals(text(points, R.id.integral)));
        assertEquals("0积分", text(points, R.id.integral_get));
        RecyclerView tasks = points.findViewById(R.id.rv);
        // The points screen lists eleven task rows.
        assertEquals(11, tasks.getAdapter().getItemCount());
        click(points, R.id.integral_explain);
        // Takes the description screen's intent so the next next() call sees the detail screen.
        next(points, IntegraldescActivity.class);
        click(points, R.id.tv_right);
        PointsDetailsActivity detail = next(points, PointsDetailsActivity.class);
        waitFor(() -> text(detail, R.id.day_allpoint).equals("当日积分：0"));
        // Histogram row 6 is yesterday's bar. It shows 12 points, the date formatted as MM-dd and
        // three detail entries.
        tapRow(detail.findViewById(R.id.rcv_histogram), 6);
        assertEquals("当日积分：12", text(detail, R.id.day_allpoint));
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd")), detail.tvTime.getText().toString());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recy_points)).getAdapter().getItemCount());
    }

    @Test
    public void pointsDescriptionClosesFromItsBackArrow() {
        IntegraldescActivity desc = Robolectric.buildActivity(IntegraldescActivity.class).setup().get();
        click(desc, R.id.rl_title_back);
        assertTrue(desc.isFinishing());
    }

    @Test
    public void pointsDetailWithNoDaysStillOpens() {
        PointsDetailsActivity detail = Robolectric.buildActivity(PointsDetailsActivity.class).setup().get();
        PointBean none = new PointBean();
        none.list = new ArrayList<>();
        // Passes a response whose list of days is empty. The screen must still settle on a day
        // total of 0 once the looper idles.
        detail.getPointData(none);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> text(detail, R.id.day_allpoint).equals("当日积分：0"));
    }
}
