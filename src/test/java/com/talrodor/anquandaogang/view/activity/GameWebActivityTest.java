/*
 * Launches the game web screen for member M1001 with a URL, source, title and game id in its
 * intent. It checks that the title bar shows the title and that the WebView loaded that URL.
 * Tapping back must then finish the screen, after which server.playNum("G1") on the test server
 * must read 128.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.utils.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GameWebActivityTest extends ServerTestCase {

    @Test
    public void showsTheGameUnderItsTitleAndBackLogsTheEndAndCloses() {
        // The session is set before the activity is built, so the screen starts already signed in
        // as M1001.
        UserHelper.setToken("tk-m1001");
        UserHelper.setmemberId("M1001");
        String url = server.baseUrl() + "/games/G1.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWebActivity.class)
                .putExtra("url", url).putExtra("from", "game").putExtra("title", "安全知识大闯关").putExtra("gameid", "G1");
        GameWebActivity game = Robolectric.buildActivity(GameWebActivity.class, intent).setup().get();
        assertEquals("安全知识大闯关", ((TextView) game.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) game.findViewById(R.id.web_game)).getLastLoadedUrl());

        click(game, R.id.rl_title_back);
        // Polls until isFinishing turns true, and only then checks the server's count, since
        // closing and anything it sends happen after the click returns.
        waitFor(game::isFinishing);
        assertEquals(128, server.playNum("G1"));
    }
}
