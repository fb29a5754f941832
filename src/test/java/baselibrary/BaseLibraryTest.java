/*
 * Exercises the base library against the test server. It checks that request logging under tag
 * "Tag" leaves out the member token and the response body, that BaseUrlInterceptor reroutes a
 * request marked by its header, and that the token dialog and the title bar accept their setters.
 */
package baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;
import baselibrary.net.interceptor.BaseUrlInterceptor;
import baselibrary.utils.CommonUtils;
import baselibrary.widget.TitleBar;
import baselibrary.widget.TokenDialog;

import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.model.Model;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The base library's request layer and widgets. */
public class BaseLibraryTest extends ServerTestCase {

    @Test
    public void requestsLogNeitherTheTokenNorTheBody() {
        signInAsMember();
        // The success code 20000 is part of the response body, so it also serves as a marker for
        // the log check that follows.
        assertEquals(20000, Model.getInstance().getGames().blockingFirst().getCode());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tag")) {
            // The message is used as the assertion text, so a failure shows the offending log
            // line.
            assertFalse(item.msg, item.msg.contains("tk-m1001") || item.msg.contains("20000"));
        }
    }

    @Test
    public void teacherMarkedRequestGoesToTheBackend() throws Exception {
        // The URL names port 1, which is not the server's port, so the 200 expected below depends
        // on the interceptor sending the call elsewhere for the BASE_TEACHER header. The empty
        // body with a null media type makes the request a POST.
        Request request = new Request.Builder().url("http://127.0.0.1:1/safe/game/findGames.do")
                .header("bqs_auth", "BASE_TEACHER").post(RequestBody.create(null, "")).build();
        // try-with-resources closes the response and its connection even when the assertion fails.
        try (Response response = new OkHttpClient.Builder().addInterceptor(new BaseUrlInterceptor()).build()
                .newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void widgetsTakeTheirSizeAndClickHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TokenDialog dialog = CommonUtils.TokenLoadingDialogContent(activity, "登录已过期");
        dialog.setWidth(300);
        dialog.setHeight(200);
        View box = dialog.findViewById(R.id.ll_dialog);
        // setWidth and setHeight must reach the layout params of the dialog's ll_dialog box, not
        // only the window.
        assertEquals(300, box.getLayoutParams().width);
        assertEquals(200, box.getLayoutParams().height);
        // This check only passes if setting a click handler on a fresh title bar does not throw.
        new TitleBar(activity).setRightClick(v -> { });
    }
}
