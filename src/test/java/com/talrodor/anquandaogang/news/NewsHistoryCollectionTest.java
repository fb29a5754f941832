/*
 * Drives the history and collection screens end to end as member M1001. Each test first records
 * reads, views or collections by posting forms to the server. It then builds the screen with
 * Robolectric, waits for the list to fill, taps rows and checks which detail screen opens with
 * which id. Every delete goes through deleteRow: the toolbar's right button, a ticked row, the
 * popup's delete button, then the confirm dialog. After a delete the test waits for the adapter
 * count to drop and posts again to check the server, so both the screen and the backend state are
 * verified.
 */
package com.talrodor.anquandaogang.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.CollHistBean;
import com.talrodor.anquandaogang.view.activity.ArticleDetailsActivity;
import com.talrodor.anquandaogang.view.activity.CollectionAcitivity;
import com.talrodor.anquandaogang.view.activity.HistoryActivity;
import com.talrodor.anquandaogang.view.activity.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NewsHistoryCollectionTest extends NewsTestCase {

    /** Taps row i of a list as the user does. */
    private static void tap(ListView list, int i) {
        // Measuring and laying out at a fixed 1080x1920 makes the list create its row views, so
        // getChildAt(i) returns row i. This only holds while i is among the rows shown from the
        // top, as it is for the one- and two-row lists here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position and id are both given as i, so a listener reading either one sees the row
        // index.
        list.performItemClick(list.getChildAt(i), i, i);
    }

    /** 编辑, tick row i, 删除, confirm. */
    private static void deleteRow(Activity screen, ListView list, int i) {
        // The toolbar tap comes first so the row tap below ticks the row instead of opening it.
        // The popup is read at once because getLatestPopupWindow only returns the most recently
        // shown one.
        click(screen, R.id.toolbar_right);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(list, i);
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        // The confirm dialog is the latest dialog, raised by the popup's delete button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tuichu).performClick();
    }

    @Test
    public void historyGroupsTheDayOpensItsItemsAndDeletesTickedRows() throws Exception {
        // Reading N101 and then watching N201 puts both items in one day group, with the video as
        // the newer row.
        post("/safe/memberNews/readNews.do", "newsId", "N101", "deptEmpId", "E1001");
        post("/safe/memberVideo/watchVideo.do", "newsId", "N201", "deptEmpId", "E1001");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        StickyListHeadersListView sticky = history.findViewById(R.id.stickyListView);
        // The history arrives asynchronously, so the test waits until both rows are in the
        // adapter.
        waitFor(() -> sticky.getAdapter().getCount() == 2);
        // The header text ends with the day's row count, here 2. Equal header ids for rows 0 and 1
        // show that both rows sit under one day.
        assertTrue(((TextView) sticky.getAdapter().getHeaderView(0, null, sticky)).getText().toString().endsWith("浏览2条内容"));
        assertEquals(sticky.getAdapter().getHeaderId(0), sticky.getAdapter().getHeaderId(1));

        // Newest first: the video N201, then the article N101.
        ListView list = sticky.getWrappedList();
        tap(list, 0);
        VideoDetailActivity video = next(history, VideoDetailActivity.class);
        // The video screen gets the whole row as JSON under "dataCo", so newsId is parsed out of
        // it. The article screen gets newsId as its own extra.
        assertEquals("N201", new Gson().fromJson(video.getIntent().getStringExtra("dataCo"), CollHistBean.class).newsId);
        tap(list, 1);
        assertEquals("N101", next(history, ArticleDetailsActivity.class).getIntent().getStringExtra("newsId"));

        // Row 1 is the article N101. After the delete, the toolbar text is back to "编辑" and the
        // server's history no longer mentions N101.
        deleteRow(history, list, 1);
        waitFor(() -> sticky.getAdapter().getCount() == 1);
        assertEquals("编辑", ((TextView) history.findViewById(R.id.toolbar_right)).getText().toString());
        assertTrue(!post("/safe/memberNews/history.do", "memberId", "M1001").toString().contains("N101"));
    }

    @Test
    public void collectionListsCollectedItemsOpensThemAndDeletesTickedRows() throws Exception {
        // Type "1" on operateNews.do collects an item. The collection also lists the newest first,
        // so N101 ends up at row 1 and N201 at row 0.
        post("/safe/memberNews/operateNews.do", "newsId", "N101", "deptEmpId", "E1001", "type", "1");
        post("/safe/memberNews/operateNews.do", "newsId", "N201", "deptEmpId", "E1001", "type", "1");
        CollectionAcitivity collection = Robolectric.buildActivity(CollectionAcitivity.class).setup().get();
        ListView list = collection.findViewById(R.id.RyShouCa);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        tap(list, 1);
        assertEquals("N101", next(collection, ArticleDetailsActivity.class).getIntent().getStringExtra("newsId"));
        tap(list, 0);
        VideoDetailActivity video = next(collection, VideoDetailActivity.class);
        assertEquals("消防器材的使用演示", ((TextView) video.findViewById(R.id.title)).getText().toString());

        // Deleting row 0 uncollects N201. The server's collectCount for N201 is then 4, the same
        // value the video detail test sees after collecting and uncollecting.
        deleteRow(collection, list, 0);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(4, news("N201").get("collectCount").getAsInt());
    }

    @Test
    public void afterADeleteATapOpensTheRowAgain() throws Exception {
        post("/safe/memberNews/operateNews.do", "newsId", "N101", "deptEmpId", "E1001", "type", "1");
        post("/safe/memberNews/operateNews.do", "newsId", "N201", "deptEmpId", "E1001", "type", "1");
        CollectionAcitivity collection = Robolectric.buildActivity(CollectionAcitivity.class).setup().get();
        ListView list = collection.findViewById(R.id.RyShouCa);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        deleteRow(collection, list, 0);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // After the delete, the remaining row has moved to position 0, and a tap there must open
        // N101 rather than tick it.
        tap(list, 0);
        assertEquals("N101", next(collection, ArticleDetailsActivity.class).getIntent().getStringExtra("newsId"));

        post("/safe/memberNews/readNews.do", "newsId", "N101", "deptEmpId", "E1001");
        post("/safe/memberVideo/watchVideo.do", "newsId", "N201", "deptEmpId", "E1001");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        StickyListHeadersListView sticky = history.findViewById(R.id.stickyListView);
        waitFor(() -> sticky.getAdapter().getCount() == 2);
        // The same check on history: deleting the article at row 1 leaves the video at row 0, and
        // tapping it opens the video screen.
        deleteRow(history, sticky.getWrappedList(), 1);
        waitFor(() -> sticky.getAdapter().getCount() == 1);
        tap(sticky.getWrappedList(), 0);
        next(history, VideoDetailActivity.class);
    }

    @Test
    public void editBeforeTheCollectionHasComeWaitsForIt() throws Exception {
        post("/safe/memberNews/operateNews.do", "newsId", "N101", "deptEmpId", "E1001", "type", "1");
        // Only create() runs, so the edit tap below lands before start and resume, and before the
        // collection request has answered.
        ActivityController<CollectionAcitivity> controller = Robolectric.buildActivity(CollectionAcitivity.class).create();
        CollectionAcitivity collection = controller.get();
        collection.findViewById(R.id.toolbar_right).performClick();
        controller.start().resume().visible();
        ListView list = collection.findViewById(R.id.RyShouCa);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Once the single row has loaded, one tap must still switch the button to "取消".
        click(collection, R.id.toolbar_right);
        assertEquals("取消", text(collection, R.id.toolbar_right));
    }
}
