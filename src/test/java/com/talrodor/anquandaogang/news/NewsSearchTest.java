/*
 * Checks keyword search as member M1001. The search helper builds the screen, types the keyword
 * and fires the keyboard's search action. Each test then waits for the result list or for a toast.
 * One keyword matches an article and a video, whose rows must open their detail screens; after
 * that, the clear and finish buttons are checked. Another keyword matches nothing.
 */
package com.talrodor.anquandaogang.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.view.activity.ArticleDetailsActivity;
import com.talrodor.anquandaogang.view.activity.SearchActivity;
import com.talrodor.anquandaogang.view.activity.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NewsSearchTest extends NewsTestCase {

    private SearchActivity search(String keyword) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.Et_search);
        input.setText(keyword);
        // Firing IME_ACTION_SEARCH on the field is what pressing the keyboard's search key does,
        // and it starts the request.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void keywordListsArticlesAndVideosThatOpenTheirScreens() {
        SearchActivity search = search("使用方法");
        RecyclerView results = search.findViewById(R.id.recy);
        // 灭火器的正确使用方法 (article N105) and 消防器材的使用演示 (video N201).
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        // The test does not rely on the order of the two results. The article's index is 0 when
        // row 0's title starts with "灭火器" and 1 otherwise, so the video is at 1 - article.
        int article = ((TextView) row(results, 0).findViewById(R.id.title)).getText().toString().startsWith("灭火器") ? 0 : 1;

        row(results, article).performClick();
        ArticleDetailsActivity page = next(search, ArticleDetailsActivity.class);
        assertEquals("N105", page.getIntent().getStringExtra("newsId"));
        row(results, 1 - article).performClick();
        VideoDetailActivity video = next(search, VideoDetailActivity.class);
        assertEquals("消防器材的使用演示", ((TextView) video.findViewById(R.id.title)).getText().toString());

        // The clear icon must empty the field, and the finish text must close the screen.
        click(search, R.id.Im_Shanchu);
        assertEquals("", ((EditText) search.findViewById(R.id.Et_search)).getText().toString());
        click(search, R.id.tv_finsh);
        assertTrue(search.isFinishing());
    }

    @Test
    public void keywordWithoutMatchSaysNoResult() {
        SearchActivity search = search("不存在的内容");
        // The reply is asynchronous, so the test waits for the toast and only then checks that the
        // adapter holds zero rows.
        waitFor(() -> "暂无结果".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recy)).getAdapter().getItemCount());
    }
}
