/*
 * Drives the monthly-exam list, exam, result and review screens, the two timed challenge screens
 * and the sample question screen through Robolectric, and checks what each one shows or submits.
 * The exams() helper builds the list activity and stores its controller in examList. startExam()
 * then clicks a row in that list and takes the exam screen from the list's started intent, so
 * exams() must run first. Challenge tests go through challenge() and play(), which share the
 * question JSON held in the static fields of ExercisesFragment and MyIntegralActivity.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean;
import com.talrodor.anquandaogang.utils.ExciseUtils;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.view.fragment.ExercisesFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ExerciseExamTest extends ExerciseCase {

    /**
     * Holds the list screen built by exams() so later steps can start activities from it and pause
     * and resume it to refresh its rows.
     */
    private ActivityController<MonthlyExamListActivity> examList;

    /**
     * Returns the list only after its adapter is set, so callers can count and read rows straight
     * away.
     */
    private RecyclerView exams() {
        examList = Robolectric.buildActivity(MonthlyExamListActivity.class).setup();
        RecyclerView rows = examList.get().findViewById(R.id.center_reclycleview);
        waitFor(() -> rows.getAdapter() != null);
        return rows;
    }

    /** Starts this month's exam from the list. */
    private MonthExActivity startExam(RecyclerView rows) {
        row(rows, 0).findViewById(R.id.Im_Ans).performClick();
        return next(examList.get(), MonthExActivity.class);
    }

    /**
     * Visibility of the view with the given id inside one list row.
     */
    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void monthlyExamsAreListedWithTheirState() {
        RecyclerView rows = exams();
        // The list shows three exams. Only row 0 offers the start button, and no row offers review
        // before anything is answered.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visibility(row(rows, 0), R.id.Im_Ans));
        assertEquals(View.GONE, visibility(row(rows, 0), R.id.ChanKan));
        assertEquals(View.GONE, visibility(row(rows, 1), R.id.Im_Ans));
        assertEquals(View.GONE, visibility(row(rows, 1), R.id.ChanKan));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedRowShowsTheStartButtonForAnExamToDo() {
        // Binds position 0's data into the holder of row 1, whose start button is GONE. This
        // checks that a rebind sets the button back to VISIBLE instead of keeping the row's old
        // state.
        RecyclerView rows = exams();
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(row(rows, 1));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter()).bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, visibility(holder.itemView, R.id.Im_Ans));
    }

    @Test
    public void monthlyExamIsSatWithCountdownCardAndRetake() {
        MonthExActivity exam = startExam(exams());
        // Advancing the main looper by one second lets the countdown tick, so the time label is
        // set and matches "minutes:seconds" followed by s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(exam, R.id.tv_Time).matches("\\d+:\\d+s"));
        // Card numbers count from 1, so card 3 opens the question at index 2.
        pickOnCard(exam, 3);
        assertEquals(questions(exam).get(2).quesSubject, text(exam, R.id.test_title));
        // Goes back to the first question so that answerAll can work through the set from index 0.
        pickOnCard(exam, 1);
        answerAll(exam, 0);
        MonthResultInfoActivity result = next(exam, MonthResultInfoActivity.class);
        assertEquals("每月答题", text(result, R.id.toolbar_title));
        // All ten questions were answered with index 0 as the start, and all ten count as right.
        assertEquals("10", text(result, R.id.right_count));
        click(result, R.id.img_more);
        // The retake button starts a new exam with a time extra of 600.
        assertEquals(600, next(result, MonthExActivity.class).getIntent().getIntExtra("time", 0));
    }

    @Test
    public void examReviewShowsTheAnswersWithAnalysis() {
        RecyclerView rows = exams();
        MonthExActivity exam = startExam(rows);
        answerAll(exam, 0);
        next(exam, MonthResultInfoActivity.class);
        // Pausing and resuming the list makes it reload, so row 0 switches to the review button
        // and a different label.
        examList.pause().resume();
        waitFor(() -> row(rows, 0).findViewById(R.id.ChanKan).getVisibility() == View.VISIBLE);
        assertEquals("重新答题", text(row(rows, 0), R.id.tv_jidati));
        row(rows, 0).findViewById(R.id.ChanKan).performClick();
        MonthJieXiExActivity review = next(examList.get(), MonthJieXiExActivity.class);
        assertEquals(View.VISIBLE, review.findViewById(R.id.re).getVisibility());
        // tv5 shows the same text as the first question's correct answer, because every pick in
        // this run was right.
        assertEquals(questions(exam).get(0).quesAnswerC, text(review, R.id.tv5));
        assertEquals(questions(exam).get(0).quesAnalysis, text(review, R.id.tv_analyze));
        assertEquals("10", text(review, R.id.rl_tv_right));
    }

    @Test
    public void examReviewSubmitsNewAnswersWithTheCorrectAnswer() {
        // Reuses the exam's data extra so the review screen opens on the same question set without
        // going through the list.
        String data = startExam(exams()).getIntent().getStringExtra("data");
        MonthJieXiExActivity review = Robolectric.buildActivity(MonthJieXiExActivity.class, new Intent()
                .putExtra("from", "fullstaff_monthQuestion").putExtra("data", data)).setup().get();
        List<ChapterQuestionsBean> qs = questions(review);
        for (int i = 0; i < qs.size(); i++) {
            // Every question gets its correct answer except index 2, which gets "A~!!~B". The last
            // call is flagged as final. This gives 10 − 1 = 9 right answers.
            answer(review, qs.get(i), i == 2 ? "A~!!~B" : qs.get(i).quesAnswerC, i == qs.size() - 1);
        }
        assertEquals("9", text(next(review, MonthResultInfoActivity.class), R.id.right_count));
        // The request body shows the two joined picks "AB" as quesAnswerS next to the correct
        // "ABC", which shows how the "~!!~"-separated pick is sent.
        assertTrue(server.lastBody("/safe/task/answerQuestion.do").contains("\"quesAnswerS\":\"AB\",\"quesAnswerC\":\"ABC\""));
    }

    @Test
    public void examReviewStaysOnTheLastQuestionWhenNextIsTapped() {
        String data = startExam(exams()).getIntent().getStringExtra("data");
        MonthJieXiExActivity review = Robolectric.buildActivity(MonthJieXiExActivity.class, new Intent()
                .putExtra("from", "fullstaff_monthQuestion").putExtra("data", data)).setup().get();
        List<ChapterQuestionsBean> qs = questions(review);
        // Opens the last question through its card number, which equals the size of the set.
        pickOnCard(review, qs.size());
        answer(review, qs.get(qs.size() - 1), qs.get(qs.size() - 1).quesAnswerC, true);
        clickNext(review);
        // After tapping next on the last answered question, the counter still shows the last
        // position.
        assertEquals(String.valueOf(qs.size()), text(review, R.id.rl_tv_current));
    }

    /**
     * Starts the challenge screen that from opened. A challenge takes one tap per question, so the
     * handed-over set keeps the judge and single-choice questions.
     */
    private static <T extends Activity> T challenge(Activity from, Class<T> screen) {
        // Waits for the tap to start the challenge before its question set is changed.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Each challenge screen reads its own static field. Whichever one applies is the source
        // here.
        String json = screen == ChanllengeActivity.class ? ExercisesFragment.sAnsjson : MyIntegralActivity.sAnsjsons;
        List<ChapterQuestionsBean> single = new ArrayList<>();
        for (ChapterQuestionsBean q : GsonUtil.parseJsonArrayStringToList(json, ChapterQuestionsBean.class)) {
            if (q.quesType != 2) {
                single.add(q);
            }
        }
        // Both static fields get the filtered set before next() builds the screen. That way the
        // screen shows it, and play() can always read it from ExercisesFragment.sAnsjson.
        ExercisesFragment.sAnsjson = GsonUtil.parseTypeToString(single);
        MyIntegralActivity.sAnsjsons = ExercisesFragment.sAnsjson;
        return next(from, screen);
    }

    /** Answers the challenge's next questions right, then (when wrong) one wrong. */
    private static void play(Activity challenge, int right, boolean wrong) {
        List<ChapterQuestionsBean> qs = GsonUtil.parseJsonArrayStringToList(ExercisesFragment.sAnsjson, ChapterQuestionsBean.class);
        // Taps right + 1 questions when wrong is true. For example, play(c, 5, true) taps six
        // questions.
        for (int i = 0; i < right + (wrong ? 1 : 0); i++) {
            assertEquals(qs.get(i).quesSubject, text(challenge, R.id.title));
            int c = ExciseUtils.getSelectedPos(qs.get(i).quesAnswerC);
            // A wrong tap picks row 1 when the right answer is at row 0, and row 0 otherwise. For
            // example, a correct position of 2 gives a wrong tap on row 0.
            tapRow(challenge.findViewById(R.id.rv), i < right ? c : c == 0 ? 1 : 0);
            // The 800 ms idle gives the screen time to move to the next question before the next
            // title is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
    }

    /**
     * Resource id that the result image's drawable was created from, so the success and failure
     * images can be told apart.
     */
    private static int image(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.img_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void challengeFromTheExercisesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_exercise);
        click(main, R.id.rl_challenge);
        ChanllengeActivity challenge = challenge(main, ChanllengeActivity.class);
        // Five right answers and then one wrong one end the round. The result shows 5 answered, +3
        // points and the success image.
        play(challenge, 5, true);
        ExchangeActivity result = next(challenge, ExchangeActivity.class);
        assertEquals("5", text(result, R.id.current));
        assertEquals("+3", text(result, R.id.score));
        assertEquals(R.drawable.tiaozhanchenggong, image(result));
        click(result, R.id.more);
        // The "more" button on the result starts another challenge of the same kind.
        challenge(result, ChanllengeActivity.class);
    }

    @Test
    public void challengeFromMyPoints() {
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        RecyclerView tasks = points.findViewById(R.id.rv);
        waitFor(() -> tasks.getAdapter() != null);
        tapRow(tasks, position(tasks, R.id.title, "挑战答题"));
        ChanllengeBActivity challenge = challenge(points, ChanllengeBActivity.class);
        // The tips button opens a dialog holding the current question's analysis. Here that is
        // question 0.
        click(challenge, R.id.tips);
        List<ChapterQuestionsBean> qs = GsonUtil.parseJsonArrayStringToList(ExercisesFragment.sAnsjson, ChapterQuestionsBean.class);
        assertEquals(qs.get(0).quesAnalysis, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        play(challenge, 5, true);
        ExchangeBActivity result = next(challenge, ExchangeBActivity.class);
        assertEquals("5", text(result, R.id.current));
        assertEquals(R.drawable.tiaozhanchenggong, image(result));
        click(result, R.id.more);
        challenge(result, ChanllengeBActivity.class);
    }

    /**
     * Opens the challenge from the exercises tab, with the question set already filtered by
     * challenge().
     */
    private ChanllengeActivity challengeScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_exercise);
        click(main, R.id.rl_challenge);
        return challenge(main, ChanllengeActivity.class);
    }

    @Test
    public void challengeEndsWhenTheTimeRunsOut() {
        ChanllengeActivity challenge = challengeScreen();
        play(challenge, 1, false);
        // One right answer followed by 31 seconds of idle time lets the timer run out, and the
        // result then shows one answered question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ExchangeActivity result = next(challenge, ExchangeActivity.class);
        assertEquals("1", text(result, R.id.current));
    }

    @Test
    public void fourRightAnswersAreNoSuccess() {
        ChanllengeActivity challenge = challengeScreen();
        play(challenge, 4, true);
        ExchangeActivity result = next(challenge, ExchangeActivity.class);
        assertEquals("4", text(result, R.id.current));
        assertEquals(R.drawable.shibai, image(result));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.ll_score).getVisibility());
    }

    @Test
    public void aSecondTapOnARightAnswerMovesOnOnlyOnce() {
        ChanllengeActivity challenge = challengeScreen();
        List<ChapterQuestionsBean> qs = GsonUtil.parseJsonArrayStringToList(ExercisesFragment.sAnsjson, ChapterQuestionsBean.class);
        int c = ExciseUtils.getSelectedPos(qs.get(0).quesAnswerC);
        // Two taps on the right option before the 800 ms idle must move on by exactly one
        // question, to index 1 and not index 2.
        tapRow(challenge.findViewById(R.id.rv), c);
        tapRow(challenge.findViewById(R.id.rv), c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(qs.get(1).quesSubject, text(challenge, R.id.title));
    }

    @Test
    public void sampleQuestionAndResultScreens() {
        ExciseActivity excise = Robolectric.buildActivity(ExciseActivity.class).setup().get();
        // Tapping row 0 colours its text red (0xffc6191e) and row 2's text green (0xff00a84a).
        tapRow(excise.findViewById(R.id.rv), 0);
        RecyclerView options = excise.findViewById(R.id.rv);
        assertEquals(0xffc6191e, ((TextView) row(options, 0).findViewById(R.id.content)).getCurrentTextColor());
        assertEquals(0xff00a84a, ((TextView) row(options, 2).findViewById(R.id.content)).getCurrentTextColor());
        click(excise, R.id.tips);
        // The sample question has no analysis, so the tips dialog shows the fixed placeholder
        // text.
        assertEquals("该题暂无解析", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        ExciseResultActivity result = Robolectric.buildActivity(ExciseResultActivity.class).setup().get();
        click(result, R.id.more);
        // The result screen's "more" button finishes the screen.
        assertTrue(result.isFinishing());
    }
}
