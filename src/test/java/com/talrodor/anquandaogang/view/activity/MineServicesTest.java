/*
 * Covers three screens reached from the Mine tab, against the test server: the ranking list and
 * its scope tabs, the feedback form with its checks, and the contact page. Feedback tests open the
 * form through openFeedback, which waits for nine labels. They then tap a label, type a
 * description and add a photo through a faked image picker result before submitting, and the saved
 * entry is read back from the server.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.talrodor.anquandaogang.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Ranking, feedback and contact, opened from the Mine tab. */
public class MineServicesTest extends MineCase {

    @Test
    public void rankingListsEachScopeWithMedalsForTheFirstThree() {
        RankingActivity a = Robolectric.buildActivity(RankingActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.RankRecy);
        // The default scope lists five members. Only the first three rows show a medal image in
        // place of the rank number, so row 3, the fourth, shows "4".
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        View first = row(list, 0);
        assertEquals("张伟", text(first, R.id.RankName));
        assertEquals(View.VISIBLE, first.findViewById(R.id.imRank).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.RankNum).getVisibility());
        View fourth = row(list, 3);
        assertEquals("4", text(fourth, R.id.RankNum));
        assertEquals(View.GONE, fourth.findViewById(R.id.imRank).getVisibility());
        // tabs and sizes are paired by index: each scope tab must reload the list to its own
        // count, 4, 2 and then 2.
        int[] tabs = {R.id.Tv_ZhenQ, R.id.Tv_Cun, R.id.Tv_QiYe};
        int[] sizes = {4, 2, 2};
        for (int i = 0; i < tabs.length; i++) {
            click(a, tabs[i]);
            int size = sizes[i];
            waitFor(() -> list.getAdapter().getItemCount() == size);
        }
        // The last tab clicked, the enterprise one, must be drawn in white as the selected scope.
        assertEquals(a.getResources().getColor(R.color.white), ((TextView) a.findViewById(R.id.Tv_QiYe)).getCurrentTextColor());
    }

    private FeedbackActivity openFeedback() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView labels = a.findViewById(R.id.fd_rv);
        // Nine labels mean the form has loaded; every feedback test starts from this state.
        waitFor(() -> labels.getAdapter().getItemCount() == 9);
        return a;
    }

    @Test
    public void feedbackWithLabelDescriptionAndPhotoIsSaved() throws Exception {
        FeedbackActivity a = openFeedback();
        // Label row 1 is the one the server later records as problemType "2".
        tap(row(a.findViewById(R.id.fd_rv), 1));
        ((EditText) a.findViewById(R.id.fd_edt)).setText("打开视频时应用总是闪退");
        // The counter shows characters typed against a limit of 200, and the description has 11
        // characters, which gives "11/200".
        assertEquals("11/200", text(a, R.id.fd_tv_count));
        // At the start, the only tile in the photo list is at row 0; tapping its image opens the
        // picker's grid for a result.
        tap(row(a.findViewById(R.id.rv_img), 0).findViewById(R.id.img));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = new File(a.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's answer is faked with result code 1004 and one ImageItem under
        // extra_result_items, after which the photo list counts two items.
        shadowOf(a).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        click(a, R.id.feedback_submit);
        waitFor(() -> server.feedback().size() == 1);
        Map<String, Object> saved = server.feedback().get(0);
        assertEquals("2", saved.get("problemType"));
        assertEquals("打开视频时应用总是闪退", saved.get("problemDesc"));
        // Advances the main looper clock by 200 ms on each poll, so a delayed finish gets the
        // chance to run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return a.isFinishing();
        });
    }

    @Test
    public void feedbackChecksLabelDescriptionAndPhoto() {
        FeedbackActivity a = openFeedback();
        click(a, R.id.feedback_submit);
        assertEquals("请选择问题标签", ShadowToast.getTextOfLatestToast());
        // Even with a label chosen, a three-character description is refused with the same toast
        // as a missing one, while the 11-character text below passes.
        tap(row(a.findViewById(R.id.fd_rv), 0));
        ((EditText) a.findViewById(R.id.fd_edt)).setText("太短了");
        click(a, R.id.feedback_submit);
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.fd_edt)).setText("页面上的文字显示不完整");
        click(a, R.id.feedback_submit);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits may reach the server.
        assertTrue(server.feedback().isEmpty());
    }

    @Test
    public void submitWithoutAPhotoKeepsTheAddPhotoTile() {
        FeedbackActivity a = openFeedback();
        // Without a photo the submit is refused, and row 0 must still open the picker afterwards.
        tap(row(a.findViewById(R.id.fd_rv), 0));
        ((EditText) a.findViewById(R.id.fd_edt)).setText("页面上的文字显示不完整");
        click(a, R.id.feedback_submit);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        tap(row(a.findViewById(R.id.rv_img), 0).findViewById(R.id.img));
        assertEquals(ImageGridActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void contactEntriesDialOrOpenQqAndBackCloses() {
        ContactUsActivity a = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // A ResolveInfo is registered for the exact tel: VIEW intent, so a lookup for that intent
        // finds a handler.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "phone";
        app.activityInfo.name = "Phone";
        String number = a.getString(R.string.contact_kefu2);
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + number)), app);
        click(a, R.id.img_kefu2);
        // The started intent must carry the number taken from the contact_kefu2 string.
        assertEquals(Uri.parse("tel:" + number), shadowOf(a).getNextStartedActivity().getData());
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());
    }
}
