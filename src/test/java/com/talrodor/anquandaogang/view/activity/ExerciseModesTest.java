/*
 * Starts ChapterExeActivity directly in each mode it supports, chosen by the from extra, and
 * checks scoring, collection, deletion, contest timing and submission. start() builds the activity
 * from the given intent. CONTEST is a two-question set, a judge question with answer A and a
 * single-choice question with answer B, and several tests share it. The contest tests count the
 * answers the test server has received in order to check how many submissions the timer and the
 * answers trigger.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** ChapterExeActivity's modes that no screen of the app opens, each started with its extras. */
public class ExerciseModesTest extends ExerciseCase {

    /**
     * Options are given as arrays here. The chapter-practice data below instead joins options with
     * "~!!~" and gives the answer as option text.
     */
    private static final String CONTEST = "[{\"quesId\":\"Q01\",\"quesType\":0,\"quesSubject\":\"Q01\",\"quesOption\":[\"正确\",\"错误\"],\"quesAnswerC\":\"A\"},"
            + "{\"quesId\":\"Q02\",\"quesType\":1,\"quesSubject\":\"Q02\",\"quesOption\":[\"110\",\"119\",\"120\",\"122\"],\"quesAnswerC\":\"B\"}]";

    private static ChapterExeActivity start(Intent intent) {
        return Robolectric.buildActivity(ChapterExeActivity.class, intent).setup().get();
    }

    @Test
    public void chapterPracticeShufflesOptionsAndScoresOnTheOptionText() {
        // quesAnswer holds the option text ("119"), so the right option is found by its text and
        // not its position.
        ChapterExeActivity exe = start(new Intent().putExtra("from", "ChapterExeListFragment").putExtra("data",
                "{\"chapterQuestions\":[{\"quesId\":\"Q02\",\"quesType\":1,\"quesSubject\":\"Q02\",\"quesOption\":\"110~!!~119~!!~120~!!~122\",\"quesAnswer\":\"119\"},"
                        + "{\"quesId\":\"Q01\",\"quesType\":0,\"quesSubject\":\"Q01\",\"quesOption\":\"正确~!!~错误\",\"quesAnswer\":\"正确\"}]}"));
        RecyclerView options = exe.findViewById(R.id.recycle);
        List<String> shown = new ArrayList<>();
        // Options are shuffled, so the four shown texts are read first. Only their set is checked,
        // not their order.
        for (int i = 0; i < 4; i++) {
            shown.add(text(row(options, i), R.id.tv_content));
        }
        assertEquals(Set.of("110", "119", "120", "122"), new HashSet<>(shown));
        tapRow(options, shown.indexOf("119"));
        // A second tap on another row, wrapping round at 4 (for example index 3 → 0), must not
        // change the score once the first tap has scored the question.
        tapRow(options, (shown.indexOf("119") + 1) % 4);
        assertEquals("1", text(exe, R.id.rl_tv_right));
        assertEquals("0", text(exe, R.id.rl_tv_cha));
        click(exe, R.id.next);
        tapRow(options, 1);
        assertEquals("1", text(exe, R.id.rl_tv_cha));
        exe.onBackPressed();
        dialog(exe).getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(exe.isFinishing());
    }

    @Test
    public void wrongQuestionsAreLoadedCollectedAndDeleted() {
        // With no data extra, the screen loads the wrong-question list itself, and the test waits
        // until the total shows 3.
        ChapterExeActivity exe = start(new Intent().putExtra("from", "MyErrorSubsActivity"));
        waitFor(() -> "3".equals(text(exe, R.id.rl_tv_all)));
        click(exe, R.id.title_collection);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        ImageView star = exe.findViewById(R.id.title_collection);
        assertEquals(R.drawable.collection_on, shadowOf(star.getDrawable()).getCreatedFromResId());
        String first = text(exe, R.id.test_title);
        click(exe, R.id.rl_delete);
        // Deleting removes the current question, so the total drops from 3 to 2 and another
        // question is shown.
        waitFor(() -> "2".equals(text(exe, R.id.rl_tv_all)));
        assertEquals("已移除该题", ShadowToast.getTextOfLatestToast());
        assertNotEquals(first, text(exe, R.id.test_title));
        click(exe, R.id.tips);
        assertTrue(text(dialog(exe).getView(), R.id.tv_message).length() > 0);
    }

    @Test
    public void collectedQuestionIsUncollected() {
        // Turns the first question into collected question Q09. Uncollecting it removes it from
        // the set, which leaves only Q02.
        ChapterExeActivity exe = start(new Intent().putExtra("from", "mine_collection").putExtra("collections", CONTEST
                .replace("\"quesId\":\"Q01\"", "\"quesId\":\"Q09\",\"isCollection\":true")));
        click(exe, R.id.title_collection);
        waitFor(() -> "1".equals(text(exe, R.id.rl_tv_all)));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("Q02", text(exe, R.id.test_title));
    }

    @Test
    public void knowledgeContestCountsDownAndSubmits() {
        ChapterExeActivity exe = start(new Intent().putExtra("from", "KnowledgeContestActivity").putExtra("data", CONTEST)
                .putExtra("time", 600).putExtra("contestId", "C1").putExtra("contestAnswerId", "A1"));
        String time = text(exe, R.id.time_title);
        // Two idle seconds must change the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(time, text(exe, R.id.time_title));
        tapRow(exe.findViewById(R.id.recycle), 0);
        click(exe, R.id.end_test);
        // Ending early asks for confirmation and shows 1 of 2 answered.
        assertEquals("已答题：1/2", text(dialog(exe).getView(), R.id.tv_progress));
        dialog(exe).getView().findViewById(R.id.tv_confirm).performClick();
        // Confirming sends one answer record. Answering the second question brings the server's
        // count to three records.
        waitFor(() -> server.contestAnswers().size() == 1);
        click(exe, R.id.next);
        tapRow(exe.findViewById(R.id.recycle), 1);
        waitFor(() -> server.contestAnswers().size() == 3);
        // Every record carries the member id M1001 and is marked right, since rows 0 and 1 are the
        // correct options A and B.
        assertTrue(server.contestAnswers().stream().allMatch(a -> "M1001".equals(a.get("memberId")) && Boolean.TRUE.equals(a.get("right"))));

        // The second run is a practice run with one second of time. Idling two seconds lets it
        // expire, which submits to the practice endpoint.
        start(new Intent().putExtra("from", "KnowledgeContestActivity").putExtra("data", CONTEST)
                .putExtra("time", 1).putExtra("type", "liangongfang"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> server.lastBody("/activity/submitPracticeQuestion.do") != null);
    }

    @Test
    public void everydayAndWeeklyOpenWithNoQuestions() {
        // An empty data array still opens the screen with the title for its mode.
        assertEquals("每日答题", text(start(new Intent().putExtra("from", "fullstaff_everydayQuestion").putExtra("data", "[]")), R.id.time_title));
        assertEquals("每周答题", text(start(new Intent().putExtra("from", "fullstaff_weeklyquestion").putExtra("data", "[]")), R.id.time_title));
    }

    @Test
    public void aContestAnsweredInTimeIsSubmittedOnce() throws InterruptedException {
        ChapterExeActivity exe = start(new Intent().putExtra("from", "KnowledgeContestActivity").putExtra("data", CONTEST)
                .putExtra("time", 600).putExtra("contestId", "C1").putExtra("contestAnswerId", "A1"));
        tapRow(exe.findViewById(R.id.recycle), 0);
        click(exe, R.id.next);
        tapRow(exe.findViewById(R.id.recycle), 1);
        // Answering both questions in time sends two records.
        waitFor(() -> server.contestAnswers().size() == 2);
        // Running past the 600-second timer must not send them again. The real-time sleep gives
        // work off the main looper time to finish before the final idle and the count check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, server.contestAnswers().size());
    }

    @Test
    public void nextOnAnAnsweredLastMultiChoiceQuestionStaysThere() {
        ChapterExeActivity chapter = start(new Intent().putExtra("from", "ChapterExeListFragment").putExtra("data",
                "{\"chapterQuestions\":[{\"quesId\":\"Q01\",\"quesType\":0,\"quesSubject\":\"Q01\",\"quesOption\":\"正确~!!~错误\",\"quesAnswer\":\"正确\"},"
                        + "{\"quesId\":\"Q03\",\"quesType\":2,\"quesSubject\":\"Q03\",\"quesOption\":\"甲~!!~乙~!!~丙\",\"quesAnswer\":\"甲\"}]}"));
        // Next on the unanswered first question moves to Q03. Next after a pick on Q03 stays
        // there, because it is the last question.
        click(chapter, R.id.next);
        tapRow(chapter.findViewById(R.id.recycle), 0);
        click(chapter, R.id.next);
        assertEquals("Q03", text(chapter, R.id.test_title));

        ChapterExeActivity everyday = start(new Intent().putExtra("from", "fullstaff_everydayQuestion").putExtra("data",
                "[{\"quesId\":\"Q02\",\"quesType\":1,\"quesSubject\":\"Q02\",\"quesOption\":\"110~!!~119~!!~120~!!~122\",\"quesAnswerC\":\"B\"},"
                        + "{\"quesId\":\"Q03\",\"quesType\":2,\"quesSubject\":\"Q03\",\"quesOption\":\"甲~!!~乙~!!~丙\",\"quesAnswerC\":\"A~!!~C\"}]"));
        // The everyday run opens Q03 by its card. After one pick, two presses of next still leave
        // it on Q03.
        pickOnCard(everyday, 2);
        tapRow(everyday.findViewById(R.id.recycle), 0);
        clickNext(everyday);
        clickNext(everyday);
        assertEquals("Q03", text(everyday, R.id.test_title));
    }
}
