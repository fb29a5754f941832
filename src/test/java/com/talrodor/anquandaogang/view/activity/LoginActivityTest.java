/*
 * Drives the login screen against the test server. Each test fills the phone and password fields
 * and taps login through the login helper, then checks which screen starts and what session data
 * is stored. A member with a department lands on MainActivity and one without on
 * SelectEnterActivity. A wrong password shows the server's message and leaves the token empty, and
 * a malformed phone or short password is refused before any screen starts.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestCase {

    /**
     * Builds a fresh LoginActivity, fills both fields and taps login, then returns the activity so
     * callers can inspect toasts, stored session or the next started screen.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pw)).setText(password);
        click(login, R.id.bt_login);
        return login;
    }

    @Test
    public void memberWithDepartmentLogsInToMain() {
        LoginActivity login = login("13800000001", "123456");
        next(login, MainActivity.class);
        assertEquals("tk-m1001", UserHelper.getToken());
        assertEquals("M1001", UserHelper.getmemberId());
        assertEquals("E1001", ShareUserInfo.getInstance(login).getDeptEmpId());
        assertEquals("13800000001", ShareUserInfo.getInstance(login).getBindPhone());
    }

    @Test
    public void memberWithoutDepartmentIsSentToSelectEnter() {
        next(login("13800000002", "123456"), SelectEnterActivity.class);
        assertEquals("tk-m1002", UserHelper.getToken());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = login("13800000001", "654321");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login leaves the token as an empty string, not null.
        assertEquals("", UserHelper.getToken());
    }

    @Test
    public void badPhoneOrShortPasswordIsRefusedOnScreen() {
        // Ten digits, one short of the eleven-digit numbers used elsewhere, trip the phone check,
        // and its toast is the first and only one shown.
        LoginActivity login = login("1380000000", "123456");
        assertEquals("手机号码输入有误", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pw)).setText("12345");
        // The button is clicked directly this time, without the helper.
        login.findViewById(R.id.bt_login).performClick();
        // The shake animation on the password field, with the toast count still at one, shows that
        // the five-character password was refused without a second toast.
        assertNotNull(login.findViewById(R.id.et_pw).getAnimation());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
