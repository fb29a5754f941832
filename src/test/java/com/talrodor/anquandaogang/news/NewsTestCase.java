package com.talrodor.anquandaogang.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;

/**
 * News screens as member M1001 (deptEmpId E1001), with a look at the stand-in's state over HTTP.
 */
public abstract class NewsTestCase extends ServerTestCase {

    @Before
    public void signIn() {
        signInAsMember();
    }

    /**
     * Lets a frame pass (layout included), as a device does before any reply of the backend.
     */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The screen that {@code from} opened last. */
    protected static String opened(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The data of a form post to the stand-in, as M1001. */
    protected static JsonElement post(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).header("memberId", "M1001").post(body.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject().get("data");
    }

    /** An item as data.do lists it now (counts included). */
    protected static JsonObject news(String newsId) throws IOException {
        for (String type : new String[]{"0", "1"}) {
            for (JsonElement e : post("/safe/news/data.do", "type", type, "newsClassId", "").getAsJsonArray()) {
                if (e.getAsJsonObject().get("newsId").getAsString().equals(newsId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new AssertionError(newsId);
    }

    /** Taps tab i of a SlidingTabLayout. */
    protected static void tab(View tabLayout, int i) {
        ((LinearLayout) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(i).performClick();
    }

    /** The view of page i of a tab fragment's pager, or null while there is none. */
    protected static View page(Fragment tabFragment, int i) {
        ViewPager pager = tabFragment.getView() == null ? null : tabFragment.getView().findViewById(R.id.vp);
        return pager == null || pager.getAdapter() == null ? null : ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** How many rows the list {@code listId} of page i shows; -1 while it has none. */
    protected static int rows(Fragment tabFragment, int i, int listId) {
        View page = page(tabFragment, i);
        RecyclerView list = page == null ? null : page.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
