/*
 * End-to-end checks of MainActivity's articles tab against the test server: category tabs and
 * sub-category chips, the points counter, list rows and their read colour, the article screen's
 * like, collect and comment actions, category reloads, and an empty category list. Each test
 * builds MainActivity afresh through articlesTab or directly, then compares the UI with server
 * state read back through news, post and server. Results arrive asynchronously, so assertions on
 * loaded data sit behind waitFor, which keeps running the main looper until the condition holds.
 */
package com.talrodor.anquandaogang.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.view.activity.ArticleDetailsActivity;
import com.talrodor.anquandaogang.view.activity.MainActivity;
import com.talrodor.anquandaogang.view.activity.MyIntegralActivity;
import com.talrodor.anquandaogang.view.activity.SearchActivity;
import com.talrodor.anquandaogang.view.fragment.MainArticleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NewsArticlesTest extends NewsTestCase {

    /**
     * Set by articlesTab and by the empty-categories test. next and opened look for screens
     * started from this activity.
     */
    private MainActivity main;

    /** The articles tab (tab 0 of MainActivity) once its first page has listed its articles. */
    private Fragment articlesTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        frame();
        // Tab fragments are registered under the string form of their tab constant, so the same
        // key finds the articles tab.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_ARTICLE));
        // The helpers only see rows once the first page has loaded, so this waits before any test
        // looks at the list.
        waitFor(() -> rows(tab, 0, R.id.recy) >= 0);
        return tab;
    }

    @Test
    public void articlesTabShowsCategoriesPointsSearchAndPointsLink() {
        Fragment tab = articlesTab();
        // The tab strip's first child holds one view per category, so its child count is the
        // number of categories.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) main.findViewById(R.id.tl_)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("事故警示", ((TextView) tabs.getChildAt(1)).getText().toString());
        // 安全知识 (no sub-categories) lists its own two articles.
        tab(main.findViewById(R.id.tl_), 2);
        frame();
        // Rows of the newly selected page load asynchronously, so the test waits for the count
        // instead of asserting it straight away.
        waitFor(() -> rows(tab, 2, R.id.recy) == 2);
        TextView points = main.findViewById(R.id.tv_count);
        // Compared with the server's own points total for M1001, so the check holds whatever value
        // the seed gives.
        waitFor(() -> points.getText().toString().equals(String.valueOf(server.points("M1001"))));

        click(main, R.id.Et_search);
        // next pops the search screen's intent, so opened below sees the intent from the points
        // link rather than this one.
        next(main, SearchActivity.class);
        click(main, R.id.lMyJifen);
        assertEquals(MyIntegralActivity.class.getName(), opened(main));
    }

    @Test
    public void listShowsRowsByStyleChipsReloadAndOpenedRowsTurnGrey() {
        Fragment tab = articlesTab();
        View page = page(tab, 0);
        RecyclerView list = page.findViewById(R.id.recy);
        // 安全资讯 opens on its first sub-category 政策法规: N101 (one picture).
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(0));
        // Picking its tab (again) shows its sub-categories.
        tab(main.findViewById(R.id.tl_), 1);
        // Moving to another tab and back re-selects tab 0, which is what shows its sub-category
        // chips.
        tab(main.findViewById(R.id.tl_), 0);
        RecyclerView chips = page.findViewById(R.id.recyTwo);
        assertEquals(View.VISIBLE, chips.getVisibility());
        assertEquals(2, chips.getAdapter().getItemCount());

        // Chip 1 is the second sub-category. Tapping it reloads the list with that sub-category's
        // two articles, which the wait below depends on.
        row(chips, 1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        TextView title = row(list, 0).findViewById(R.id.title);
        assertEquals("全市开展安全生产月活动", title.getText().toString());
        // An unopened row shows its title in c_333.
        assertEquals(main.getResources().getColor(R.color.c_333), title.getCurrentTextColor());

        row(list, 0).performClick();
        next(main, ArticleDetailsActivity.class);
        // The title is fetched again because row re-lays out the list, so the grey read colour is
        // checked on the view now bound to position 0.
        title = row(list, 0).findViewById(R.id.title);
        assertEquals(main.getResources().getColor(R.color.main_gray), title.getCurrentTextColor());
    }

    @Test
    public void articleShowsItsPageAndCountsAndLikesCollectsCommentsAndRecordsTheReading() throws Exception {
        row(page(articlesTab(), 0).findViewById(R.id.recy), 0).performClick();
        ArticleDetailsActivity article = next(main, ArticleDetailsActivity.class);
        assertEquals("新修订的安全生产法解读", ((TextView) article.findViewById(R.id.toolbar_title)).getText().toString());
        // The page URL is built from the server's base URL and the article id, so it follows
        // whichever port the server took.
        assertEquals(server.baseUrl() + "/news/N101.html", shadowOf((WebView) article.findViewById(R.id.web_article)).getLastLoadedUrl());
        // The like count is read from the server rather than hard-coded, so the arithmetic below
        // works for any seed.
        int likes = news("N101").get("likeCount").getAsInt();
        assertEquals(String.valueOf(likes), ((TextView) article.findViewById(R.id.tv_dianzan)).getText().toString());

        click(article, R.id.im_dianzan);
        // The test waits for the server's count first, then checks that the label shows the same
        // value.
        waitFor(() -> count("likeCount") == likes + 1);
        assertEquals(String.valueOf(likes + 1), ((TextView) article.findViewById(R.id.tv_dianzan)).getText().toString());
        // A second tap undoes the like, so the count returns to where it started.
        click(article, R.id.im_dianzan);
        waitFor(() -> count("likeCount") == likes);
        // The collect count is read only after the like has been undone, so the two counters are
        // checked one at a time.
        int collects = count("collectCount");
        click(article, R.id.im_shoucang);
        waitFor(() -> count("collectCount") == collects + 1);

        int comments = count("commentCount");
        ((EditText) article.findViewById(R.id.et_comment)).setText("学习了");
        click(article, R.id.tv_send);
        // The toast signals that the comment was accepted. String.valueOf turns the null from "no
        // toast yet" into "null", so the comparison cannot throw.
        waitFor(() -> "评论成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Once the toast has shown, the server count and the label can be asserted directly
        // without waiting.
        assertEquals(comments + 1, count("commentCount"));
        assertEquals(String.valueOf(comments + 1), ((TextView) article.findViewById(R.id.tv_pinglun)).getText().toString());

        click(article, R.id.toolbar_back);
        assertTrue(article.isFinishing());
        // The reading is recorded after the screen closes, so the test waits until the member's
        // history lists N101.
        waitFor(() -> String.valueOf(history()).contains("N101"));
    }

    @Test
    public void aCategoryReloadKeepsOneTabPerCategory() {
        Fragment tab = articlesTab();
        ViewPager pager = tab.getView().findViewById(R.id.vp);
        PagerAdapter first = pager.getAdapter();
        ((MainArticleFragment) tab).EventLog(new Event.CloseEvent());
        // A new adapter object means the reload has finished. Comparing by identity avoids
        // depending on the page count.
        waitFor(() -> pager.getAdapter() != first);
        // After the reload there are still three pages and three tabs, so a reload replaces the
        // tabs rather than adding to them.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) ((ViewGroup) tab.getView().findViewById(R.id.tl_)).getChildAt(0)).getChildCount());
    }

    @Test
    public void noCategoriesShowAnEmptyArticlesTab() {
        // Makes the server answer with no categories, so the tab has nothing to build pages from.
        server.clearNewsClasses();
        // A crash on the main thread fails the test, as it would end the app.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            // Turning the exception into an AssertionError makes a main-thread crash fail this
            // test instead of passing unnoticed.
            throw new AssertionError(e);
        });
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            frame();
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_ARTICLE));
            // An adapter appearing on the pager shows that loading finished, even though it holds
            // zero pages.
            waitFor(() -> tab.getView() != null && ((ViewPager) tab.getView().findViewById(R.id.vp)).getAdapter() != null);
            assertEquals(0, ((ViewPager) tab.getView().findViewById(R.id.vp)).getAdapter().getCount());
        } finally {
            // Clearing the handler in finally means it does not outlive this test on the shared
            // test thread.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    /**
     * Wraps news's checked exceptions in an AssertionError so that count can be called inside
     * waitFor's BooleanSupplier lambdas, which cannot throw checked exceptions.
     */
    private static int count(String field) {
        try {
            return news("N101").get(field).getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonElement history() {
        try {
            // Asks the server for M1001's reading history. The caller searches its string form for
            // the article id.
            return post("/safe/memberNews/history.do", "memberId", "M1001");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
