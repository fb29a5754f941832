/*
 * Exercises the video detail screen as member M1001. The screen is opened with an item's JSON
 * under "data", as lists pass it, or under "dataCo", as history and collection pass it. The tests
 * tap through playback, full-screen rotation, like, collect, share and comments. They then check
 * both the views and the counts the server reports, using news for items and comment for N201's
 * comments. Where a tap must land before a reply, the test builds the activity only as far as
 * create() and resumes it later, then polls with waitFor.
 */
package com.talrodor.anquandaogang.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.MesBeanM;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvPlayerMediaController;
import com.talrodor.anquandaogang.view.activity.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class NewsVideoDetailTest extends NewsTestCase {

    /** The screen as a list opens it ("data") or as history and collection open it ("dataCo"). */
    private static ActivityController<VideoDetailActivity> open(String extra, String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra(extra, json);
        // setup() runs create, start, resume and visible, so the returned screen is fully shown.
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
    }

    private static String text(VideoDetailActivity video, int id) {
        return ((TextView) video.findViewById(id)).getText().toString();
    }

    private static int icon(VideoDetailActivity video, int id) {
        // getCreatedFromResId gives the drawable resource the icon was set from, so tests can
        // compare it with R.drawable ids.
        return shadowOf(((ImageView) video.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Any exception from the HTTP lookup becomes an AssertionError, so this can be called from the
     * lambdas passed to waitFor.
     */
    private static int count(String newsId, String field) {
        try {
            return news(newsId).get(field).getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Looks up a comment by id among N201's comments on the server. An id that is not listed fails
     * the test.
     */
    private static JsonObject comment(String id) {
        try {
            for (JsonElement e : post("/safe/memberNews/findAllNewsComment.do", "newsId", "N201").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError(id);
    }

    /**
     * The like icon's expected tints, red when liked and grey when not. Tests compare them with
     * the icon's current color filter by equals.
     */
    private static final PorterDuffColorFilter LIKED = new PorterDuffColorFilter(Color.parseColor("#FF5C5C"), PorterDuff.Mode.SRC_ATOP);
    private static final PorterDuffColorFilter NOT_LIKED = new PorterDuffColorFilter(Color.parseColor("#aaaaaa"), PorterDuff.Mode.SRC_ATOP);

    /** The like icon of comment i as the list shows it now. */
    private static ImageView heart(ExpandableListView list, int i) {
        // Each call builds a fresh group view from the adapter with no view to reuse, so it shows
        // the adapter's current state.
        return list.getExpandableListAdapter().getGroupView(i, true, null, list).findViewById(R.id.comment_item_like);
    }

    @Test
    public void watchShowsTheVideoPlaysItTurnsToLandscapeAndReportsTheViewingOnLeaving() throws Exception {
        // news reads N201 from the server's data.do list, so the screen gets the same JSON a list
        // row carries, counts included.
        ActivityController<VideoDetailActivity> controller = open("data", news("N201").toString());
        VideoDetailActivity video = controller.get();
        assertEquals("消防器材的使用演示", text(video, R.id.title));
        assertEquals("责任编辑： " + news("N201").get("editor").getAsString(), text(video, R.id.edtor));
        // 15 is N201's like count in that JSON; the like test raises it to 16.
        assertEquals("15", text(video, R.id.likeCount));
        PolyvVideoView player = video.findViewById(R.id.polyv_video_view);
        assertTrue(player.isPlaying());

        // A tap shows the controller instead of the back icon; its button pauses and plays.
        player.performClick();
        assertTrue(((PolyvPlayerMediaController) video.findViewById(R.id.polyv_player_media_controller)).isShowing());
        assertEquals(View.GONE, video.findViewById(R.id.rl_continue_back).getVisibility());
        click(video, R.id.tv_play);
        assertFalse(player.isPlaying());
        click(video, R.id.tv_play);
        assertTrue(player.isPlaying());

        // Full screen: landscape, the player fills the screen and the comment bar goes; back
        // returns to portrait without leaving.
        click(video, R.id.tv_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // Setting the landscape qualifier and applying a configuration change replays the rotation
        // that the requested orientation would cause on a device. Only after that do the
        // full-screen layout values apply.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.findViewById(R.id.view_layout).getLayoutParams().height);
        assertEquals(View.GONE, video.findViewById(R.id.llpinglun).getVisibility());
        // While in full screen, back is consumed (onKeyDown returns true). It only requests
        // portrait again and leaves the screen open.
        assertTrue(video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, video.findViewById(R.id.llpinglun).getVisibility());

        // The play count is read before leaving, because leaving through the back icon must report
        // exactly one viewing and add N201 to the history.
        int plays = count("N201", "PlayCount");
        // A second tap on the player hides the controller, so the back icon is shown again.
        player.performClick();
        click(video, R.id.rl_continue_back);
        assertTrue(video.isFinishing());
        waitFor(() -> count("N201", "PlayCount") == plays + 1);
        assertTrue(post("/safe/memberNews/history.do", "memberId", "M1001").toString().contains("N201"));
    }

    @Test
    public void likeAndCollectFollowTheServerAlsoFromTheCollection() throws Exception {
        VideoDetailActivity video = open("data", news("N201").toString()).get();
        // The like and collect states asked for on opening come back first, so that neither
        // overwrites what the taps below set.
        waitFor(() -> ShadowLog.getLogsForTag("result").stream().filter(l -> l.msg.endsWith("===是否点赞")).count() == 2);
        // Liking raises the count from 15 to 16 on screen and on the server, and switches the icon
        // to icon_dianzan_dianji.
        click(video, R.id.Im_DianZan);
        waitFor(() -> "16".equals(text(video, R.id.likeCount)));
        assertEquals(R.drawable.icon_dianzan_dianji, icon(video, R.id.Im_DianZan));
        assertEquals(16, count("N201", "likeCount"));
        // Collecting shows a toast and raises the server's collectCount from 4 to 5.
        click(video, R.id.Im_ShouCg);
        waitFor(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, count("N201", "collectCount"));

        // From the collection the like count is not known; liking there must still work.
        JsonElement row = post("/safe/memberNews/findAllEnshrines.do", "memberId", "M1001").getAsJsonArray().get(0);
        VideoDetailActivity collected = open("dataCo", row.toString()).get();
        // Opened from the collection, both icons must first show the liked and collected states
        // reported by the server.
        waitFor(() -> icon(collected, R.id.Im_DianZan) == R.drawable.icon_dianzan_dianji && icon(collected, R.id.Im_ShouCg) == R.drawable.icon_shoucang_dianji);
        // Here the taps undo the earlier like and collect: the like count falls from 16 to 15 and
        // the collect count from 5 to 4.
        click(collected, R.id.Im_DianZan);
        waitFor(() -> icon(collected, R.id.Im_DianZan) == R.drawable.dainzan_meixuan);
        assertEquals(15, count("N201", "likeCount"));
        click(collected, R.id.Im_ShouCg);
        waitFor(() -> icon(collected, R.id.Im_ShouCg) == R.drawable.shoucan_weidianji);
        assertEquals(4, count("N201", "collectCount"));
    }

    @Test
    public void shareNeedsWechatAndIsRecorded() throws Exception {
        // Without WeChat installed, a tap only shows the toast and records nothing. Once a package
        // named com.tencent.mm is installed through the shadow package manager, a tap records
        // exactly one share.
        int shares = count("N201", "ShareCount");
        VideoDetailActivity video = open("data", news("N201").toString()).get();
        click(video, R.id.ImWxFen);
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
        assertEquals(shares, count("N201", "ShareCount"));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(video.getPackageManager()).installPackage(wechat);
        click(video, R.id.ImWxFen);
        waitFor(() -> count("N201", "ShareCount") == shares + 1);
    }

    @Test
    public void commentsListWriteReplyAndLikeEvenBeforeTheListHasLoaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("data", news("N201").toString());
        // Only create() runs; start, resume and visible follow once the comment has been sent.
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).create();
        VideoDetailActivity video = controller.get();
        // Written at once, before the list has come.
        video.findViewById(R.id.detail_page_do_comment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText("很实用");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        controller.start().resume().visible();
        ExpandableListView list = video.findViewById(R.id.detail_page_lv_comment);
        // Until the reload the new row is only local (no id).
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2
                && ((MesBeanM.DataBean) list.getExpandableListAdapter().getGroup(0)).getId() != null
                && ((MesBeanM.DataBean) list.getExpandableListAdapter().getGroup(1)).getId() != null);
        // The adapter is kept so the test can later wait until a reload after the reply replaces
        // it.
        ExpandableListAdapter comments = list.getExpandableListAdapter();
        // The new comment is group 0, and K3, the comment already on the server, is group 1.
        // Rl_NoD stays hidden because comments exist.
        assertEquals("很实用", ((MesBeanM.DataBean) comments.getGroup(0)).getContent());
        assertEquals(View.GONE, video.findViewById(R.id.Rl_NoD).getVisibility());

        // Tapping K3 answers it.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 1);
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.dialog_comment_et)).setText("同意");
        reply.findViewById(R.id.dialog_comment_bt).performClick();
        // The server stores the reply under K3's "comment" field, so the test polls until it shows
        // "同意".
        waitFor(() -> comment("K3").get("comment").toString().contains("同意"));

        // Its heart likes it; a second tap takes the like back.
        waitFor(() -> list.getExpandableListAdapter() != comments);
        // The first heart tap raises K3's likeCount from 1 to 2, and the second tap brings it back
        // to 1.
        heart(list, 1).performClick();
        waitFor(() -> LIKED.equals(heart(list, 1).getColorFilter()));
        assertEquals(2, comment("K3").get("likeCount").getAsInt());
        heart(list, 1).performClick();
        waitFor(() -> NOT_LIKED.equals(heart(list, 1).getColorFilter()));
        assertEquals(1, comment("K3").get("likeCount").getAsInt());

        // A video without comments says so.
        VideoDetailActivity other = open("data", news("N202").toString()).get();
        waitFor(() -> other.findViewById(R.id.Rl_NoD).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCommentNotYetOnTheServerTakesNoLike() throws Exception {
        VideoDetailActivity video = open("data", news("N201").toString()).get();
        ExpandableListView list = video.findViewById(R.id.detail_page_lv_comment);
        waitFor(() -> list.getExpandableListAdapter() != null);
        video.findViewById(R.id.detail_page_do_comment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.dialog_comment_et)).setText("很实用");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        // A comment written after the list has loaded is appended locally as the last group and
        // has no id until a reload.
        int mine = list.getExpandableListAdapter().getGroupCount() - 1;
        assertNull(((MesBeanM.DataBean) list.getExpandableListAdapter().getGroup(mine)).getId());
        // Tapping the heart of a comment without an id leaves it grey. This is checked right after
        // the tap, with no wait.
        heart(list, mine).performClick();
        assertEquals(NOT_LIKED, heart(list, mine).getColorFilter());
    }

    @Test
    public void aCommentLikedBeforeShowsItsLikeAndATapTakesItBack() throws Exception {
        // Type "4" with commentId K3 likes K3 on the server before the screen opens. The heart of
        // group 0, which is K3, must therefore come up red, and a tap takes the like back to a
        // count of 1.
        post("/safe/memberNews/operateNews.do", "newsId", "N201", "deptEmpId", "E1001", "type", "4", "commentId", "K3");
        VideoDetailActivity video = open("data", news("N201").toString()).get();
        ExpandableListView list = video.findViewById(R.id.detail_page_lv_comment);
        waitFor(() -> list.getExpandableListAdapter() != null && LIKED.equals(heart(list, 0).getColorFilter()));
        heart(list, 0).performClick();
        waitFor(() -> NOT_LIKED.equals(heart(list, 0).getColorFilter()));
        assertEquals(1, comment("K3").get("likeCount").getAsInt());
    }

    @Test
    public void anItemNoLongerOnTheServerShowsNoComments() throws Exception {
        JsonObject gone = news("N201");
        // A copy of N201's JSON with the id changed to N299, an id the server does not list, so
        // the comment list comes back empty.
        gone.addProperty("newsId", "N299");
        VideoDetailActivity video = open("data", gone.toString()).get();
        waitFor(() -> video.findViewById(R.id.Rl_NoD).getVisibility() == View.VISIBLE);
        // frame() lets a further frame pass, so a late update would show up before the test checks
        // for zero groups.
        frame();
        assertEquals(0, ((ExpandableListView) video.findViewById(R.id.detail_page_lv_comment)).getExpandableListAdapter().getGroupCount());
    }
}
