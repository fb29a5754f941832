/*
 * Opens the main screen on its video tab and checks the first page. Rows of the first category are
 * listed newest first, with title, duration text and a play icon. Picking the category tab again
 * shows its sub-category chips, and the second chip narrows the list to N202. Tapping that row
 * opens the video screen with the row's JSON under "data".
 */
package com.talrodor.anquandaogang.news;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.utils.DateUtils;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.view.activity.MainActivity;
import com.talrodor.anquandaogang.view.activity.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsVideosTest extends NewsTestCase {

    @Test
    public void videosTabListsVideosWithDurationChipsReloadAndARowOpensTheVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_video);
        // frame() lets the tab switch and layout run, so the fragment can then be found by the
        // TAB_VIDEO tag.
        frame();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_VIDEO));
        // rows returns -1 while the page or its list is not built yet, so the wait covers both
        // page creation and the load of two rows.
        waitFor(() -> rows(tab, 0, R.id.rv) == 2);
        View page = page(tab, 0);
        RecyclerView list = page.findViewById(R.id.rv);
        // 安全培训 opens on 消防安全: N203 (320 s, newest) and N201.
        assertEquals("火场逃生自救要领", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
        // The expected text is DateUtils.secToTime(320), the formatted duration for N203's 320
        // seconds.
        assertEquals(DateUtils.secToTime(320), ((TextView) row(list, 0).findViewById(R.id.time)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imBofang).getVisibility());

        // Picking the category's tab shows its sub-categories; 用电安全 lists N202.
        tab(tab.getView().findViewById(R.id.tab_layout), 1);
        tab(tab.getView().findViewById(R.id.tab_layout), 0);
        frame();
        RecyclerView chips = page.findViewById(R.id.recyTwo);
        assertEquals(View.VISIBLE, chips.getVisibility());
        // Chip 1 is the second sub-category. The list reloads asynchronously, so the test waits
        // for its single row.
        row(chips, 1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("安全用电常识", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());

        row(list, 0).performClick();
        VideoDetailActivity video = next(main, VideoDetailActivity.class);
        assertEquals("安全用电常识", ((TextView) video.findViewById(R.id.title)).getText().toString());
        // The row's JSON under "data" is parsed as VideoListEntity to check that the screen got
        // N202.
        assertEquals("N202", new com.google.gson.Gson().fromJson(video.getIntent().getStringExtra("data"), VideoListEntity.class).newsId);
    }
}
