/*
 * Tests the splash screen's routing, which depends on the stored token and member id. Each test
 * first seeds UserHelper through start and builds WelcomActivity. Then it either lets the main
 * looper run 3 seconds or taps the counter, and checks which activity comes next. The 3-second
 * step is the same in each test that uses it. With a token, start waits for the logged deptEmp.do
 * answer first.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class WelcomActivityTest extends ServerTestCase {

    /**
     * The token must not be null, since isEmpty is called on it; an empty token skips the wait, as
     * no answer is awaited then.
     */
    private WelcomActivity start(String token, String memberId) {
        UserHelper.setToken(token);
        UserHelper.setmemberId(memberId);
        WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // deptEmp.do's answer is logged under "weclone" once it has arrived.
        if (!token.isEmpty()) {
            waitFor(() -> !ShadowLog.getLogsForTag("weclone").isEmpty());
        }
        return welcome;
    }

    @Test
    public void withoutTokenTheCountdownOpensLogin() {
        WelcomActivity welcome = start("", "");
        assertTrue(((TextView) welcome.findViewById(R.id.time_down)).getText().toString().startsWith("跳过广告 "));
        // Three seconds of looper time end the countdown; the activity then finishes itself after
        // opening login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void memberWithDepartmentReachesMainAndIsLogged() {
        WelcomActivity welcome = start("tk-m1001", "M1001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(welcome, MainActivity.class);
        // The logon mode reaches the server asynchronously, so the test waits and then expects
        // exactly one entry, "0", for M1001.
        waitFor(() -> !server.logonModes("M1001").isEmpty());
        assertEquals(Collections.singletonList("0"), server.logonModes("M1001"));
    }

    @Test
    public void tappingTheCounterSendsMemberWithoutDepartmentToSelectEnter() {
        WelcomActivity welcome = start("tk-m1002", "M1002");
        // Tapping the counter skips the countdown, so no looper time is advanced here.
        click(welcome, R.id.time_down);
        next(welcome, SelectEnterActivity.class);
    }
}
