/*
 * Drives the sign-up flow under Robolectric against the test server. The full path goes from the
 * login screen's register button to VScodeActivity, where the captcha and phone are entered. It
 * then goes to RegistActivity for the SMS code, SetPwdActivity for the password and finally
 * SelectEnterActivity. The private helpers give each test a later starting point. The server is
 * asked for the captcha text and the SMS code it issued, so a test can type the right values. The
 * failure tests check the server's message in the latest toast and that no next activity was
 * started. The last two tests follow the agreement and policy links into ServiceAgreActivity's web
 * view.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.dialogfragmet.AgainGetImgCodeDialog;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Sign-up (and forgot password, the same flow): captcha, SMS code, password. */
public class SignUpTest extends ServerTestCase {

    private static final String PHONE = "13900000009";

    /**
     * Returns only once the captcha image has a drawable, so the image request has come back
     * before any test types a captcha for it.
     */
    private VScodeActivity openVScode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.bt_regist);
        VScodeActivity vscode = next(login, VScodeActivity.class);
        ImageView image = vscode.findViewById(R.id.iv_verification);
        waitFor(() -> image.getDrawable() != null);
        return vscode;
    }

    /**
     * A null captcha means the right one: the server is asked for the captcha text it holds under
     * the key UserHelper.getNoSameCode() returns; any other string is typed as given.
     */
    private VScodeActivity requestCode(String captcha) {
        VScodeActivity vscode = openVScode();
        ((EditText) vscode.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) vscode.findViewById(R.id.et_verification))
                .setText(captcha != null ? captcha : server.captcha(UserHelper.getNoSameCode()));
        click(vscode, R.id.bt_login);
        return vscode;
    }

    /**
     * Starts RegistActivity directly with the phone as the "data" extra, skipping the captcha
     * screen, so the activity begins in its code-sent state.
     */
    private RegistActivity openRegist() {
        Intent intent = new Intent().putExtra("data", PHONE);
        return Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
    }

    @Test
    public void signUpWithCaptchaSmsCodeAndPassword() {
        RegistActivity regist = next(requestCode(null), RegistActivity.class);
        // The phone is shown grouped 3-4-4, so "13900000009" becomes "139 0000 0009".
        assertEquals("139 0000 0009", ((TextView) regist.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) regist.findViewById(R.id.edit_vscode)).setText(server.smsCode(PHONE));
        // No button is clicked after the SMS code is typed: entering the text alone is expected to
        // move on to SetPwdActivity.
        SetPwdActivity setPwd = next(regist, SetPwdActivity.class);
        // The member id is already stored once the SMS code is accepted, before any password is
        // sent.
        assertEquals("M5001", UserHelper.getmemberId());
        ((EditText) setPwd.findViewById(R.id.edit_pwd)).setText("abc123");
        click(setPwd, R.id.bt_login);
        next(setPwd, SelectEnterActivity.class);
    }

    @Test
    public void wrongCaptchaShowsTheServerMessage() {
        VScodeActivity vscode = requestCode("WRONG");
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected captcha must leave both the screen in place and no SMS code issued for the
        // phone.
        assertNull(shadowOf(vscode).getNextStartedActivity());
        assertNull(server.smsCode(PHONE));
    }

    @Test
    public void wrongSmsCodeShowsTheServerMessage() {
        RegistActivity regist = openRegist();
        ((EditText) regist.findViewById(R.id.edit_vscode)).setText("000000");
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(regist).getNextStartedActivity());
        // The member id stays the empty string when the SMS code is refused.
        assertEquals("", UserHelper.getmemberId());
    }

    @Test
    public void afterTheCountdownANewCodeIsAskedThroughTheCaptchaDialog() {
        RegistActivity regist = openRegist();
        TextView getCode = regist.findViewById(R.id.tv_getCode);
        // Disabled from the start, since the countdown runs as soon as the activity opens.
        assertFalse(getCode.isEnabled());
        // Advancing the main looper's clock by 46 seconds must be enough for the countdown to end
        // and the label to change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals("重新获取验证码", getCode.getText().toString());
        click(regist, R.id.tv_getCode);
        // Takes the first fragment, which holds only while the captcha dialog is the sole fragment
        // this activity has added.
        Fragment dialog = regist.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof AgainGetImgCodeDialog);
        View root = dialog.getView();
        // The dialog loads its own captcha image; its text can be read from the server only after
        // that request has returned.
        waitFor(() -> ((ImageView) root.findViewById(R.id.iv_img_code)).getDrawable() != null);
        ((EditText) root.findViewById(R.id.et_img_code)).setText(server.captcha(UserHelper.getNoSameCode()));
        root.findViewById(R.id.tv_img_code_sure).performClick();
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.smsCode(PHONE));
        // A new code restarts the countdown, so the button is disabled again and the dialog has
        // been dismissed.
        assertFalse(getCode.isEnabled());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void agreementLinkOpensTheAgreement() throws IOException {
        VScodeActivity vscode = openVScode();
        click(vscode, R.id.fuwuxieyi);
        ServiceAgreActivity agreement = next(vscode, ServiceAgreActivity.class);
        assertEquals("FUWU", agreement.getIntent().getStringExtra("FUWU"));
        assertEquals(server.baseUrl() + "/proxy/agreement.html", shadowOf(agreement.webView).getLastLoadedUrl());
        // Besides the URL, the page the server serves at that path is fetched to confirm its
        // title.
        assertTrue(fetch("/proxy/agreement.html", null).contains("<title>用户协议</title>"));
    }

    @Test
    public void policyPageRunsNoScript() {
        VScodeActivity vscode = openVScode();
        click(vscode, R.id.yinsizhence);
        ServiceAgreActivity policy = next(vscode, ServiceAgreActivity.class);
        assertEquals(server.baseUrl() + "/proxy/policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        // The policy page is loaded with JavaScript turned off in the web view's settings.
        assertFalse(policy.webView.getSettings().getJavaScriptEnabled());
    }
}
