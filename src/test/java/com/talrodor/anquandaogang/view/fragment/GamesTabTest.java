/*
 * Tests the games tab of MainActivity. The main flow opens the tab signed in, with a department
 * employee id set, and waits for the server's three seeded games. It then checks the two-column
 * grid and the texts each row binds. A tap on a game with a link is traced through the server's
 * play count, the extras handed to GameWebActivity and the refreshed count on return. A game
 * without a link only toasts and leaves its count alone.
 */
package com.talrodor.anquandaogang.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.talrodor.anquandaogang.view.activity.GameWebActivity;
import com.talrodor.anquandaogang.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GamesTabTest extends ServerTestCase {

    /**
     * Set by openGamesTab and read by the text helper and the tests, so each test must call
     * openGamesTab first.
     */
    private MainActivity main;
    private RecyclerView games;

    /** Signed in as M1001, opens tab 3 and waits for the three seeded games. */
    private void openGamesTab() {
        UserHelper.setToken("tk-m1001");
        UserHelper.setmemberId("M1001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Done before the tab is clicked, so the id is already stored when the games tab opens.
        ShareUserInfo.getInstance(main).addDeptEmpId("E1001");
        click(main, R.id.tab_games);
        // The games fragment is found by the tag "3"; its RecyclerView is the view with id rv.
        games = main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.rv);
        // The list loads asynchronously; three laid-out child views mean all three rows are bound,
        // so text can look them up by position.
        waitFor(() -> games.getChildCount() == 3);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so positions
     * must be 0 to 2 here.
     */
    private String text(int position, int id) {
        View item = games.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void gamesTabListsTheServersGamesInTwoColumns() {
        openGamesTab();
        assertEquals(MainActivity.TAB_GAMES, main.getCurrentTab());
        assertEquals(2, ((GridLayoutManager) games.getLayoutManager()).getSpanCount());
        assertEquals("安全知识大闯关", text(0, R.id.game_title));
        assertEquals("闯关答题，检验你的安全知识", text(0, R.id.game_content));
        assertEquals("128人玩过", text(0, R.id.game_count));
        // Counts are formatted as the number followed by "人玩过": 128 for the first game and 42 for
        // the third.
        assertEquals("42人玩过", text(2, R.id.game_count));
    }

    @Test
    public void tappingAGameLogsItsStartOpensItAndTheCountGrowsOnReturn() {
        openGamesTab();
        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap is expected to log a start on the server, raising G1's count from 128 to 129
        // before the intent is checked.
        waitFor(() -> server.playNum("G1") == 129);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/games/G1.html", intent.getStringExtra("url"));
        assertEquals("安全知识大闯关", intent.getStringExtra("title"));
        assertEquals("G1", intent.getStringExtra("gameid"));

        // Even a cancelled result makes the tab reload, so the row shows the new count of 129.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> "129人玩过".equals(text(0, R.id.game_count)));
    }

    @Test
    public void gameWithoutALinkOnlyToasts() {
        openGamesTab();
        games.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("未找到相应的链接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // No start is logged for a game without a link, so G3's count stays 42.
        assertEquals(42, server.playNum("G3"));
    }
}
