/*
 * Drives department joining for member M1002. The steps are identity type, then the township,
 * community and enterprise pickers, then a real name before submit. Department lists come back
 * asynchronously, so tests wait for their log lines under "quzhen" before opening the next picker,
 * and pick confirms one option at a time. The failure cases point the base URL at a closed port,
 * to show that stale communities and enterprises are cleared when a reload fails and that
 * confirming an empty picker selects nothing.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Joining a department: identity type, township, community, enterprise, real name. */
public class SelectEnterActivityTest extends ServerTestCase {

    /**
     * Set either by open or directly by a test; pick and text read it.
     */
    private SelectEnterActivity activity;

    private void open() {
        UserHelper.setToken("tk-m1002");
        UserHelper.setmemberId("M1002");
        activity = Robolectric.buildActivity(SelectEnterActivity.class).setup().get();
        // A line starting with "{" marks the first list as answered before any picker is opened.
        waitForDeptList("{");
    }

    /** dept.do answers are logged under "quzhen", the communities and enterprises with a prefix. */
    private void waitForDeptList(String prefix) {
        // Matches any line under the tag, so callers must clear the log first, as pick does, or an
        // older answer would satisfy the wait.
        waitFor(() -> ShadowLog.getLogsForTag("quzhen").stream().anyMatch(l -> l.msg.startsWith(prefix)));
    }

    /** Opens the picker behind the label and confirms the option at index. */
    private void pick(int label, int index) {
        // Clearing first keeps a list logged before this pick from satisfying the next
        // waitForDeptList.
        ShadowLog.clear();
        click(activity, label);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(index);
        // Clicking an item only selects it; the positive button applies it, and idling runs
        // whatever the click posted to the main looper before the caller asserts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void enterpriseStaffJoinsAnEnterprise() {
        open();
        pick(R.id.hobbyType, 1);
        pick(R.id.hobbyTv, 0);
        waitForDeptList("shequ");
        pick(R.id.hobbyShequ, 0);
        waitForDeptList("qiyi");
        pick(R.id.hobbyQiye, 0);
        // Index 0 at each level leads to this enterprise, whose department D111 is stored with the
        // member id after submit.
        assertEquals("安泰机械厂", text(R.id.hobbyQiye));
        ((EditText) activity.findViewById(R.id.et_name)).setText("刘洋");
        click(activity, R.id.commint);
        next(activity, MainActivity.class);
        assertEquals("D111", ShareUserInfo.getInstance(activity).getDeptId());
        assertEquals("M1002", ShareUserInfo.getInstance(activity).getMemberId());
    }

    @Test
    public void pickerRulesOfEachIdentityType() {
        open();
        // Townships are refused until an identity type is chosen.
        click(activity, R.id.hobbyTv);
        assertEquals("请选择身份类别", ShadowToast.getTextOfLatestToast());

        // Enterprise staff may not stop at a government department (layer 4).
        pick(R.id.hobbyType, 1);
        pick(R.id.hobbyTv, 0);
        waitForDeptList("shequ");
        // For type 1, community index 2 is refused and the community label keeps its prompt text.
        pick(R.id.hobbyShequ, 2);
        assertEquals("企业人员需选择到企业", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择村社区", text(R.id.hobbyShequ));

        // A supervisor must end on one, so an enterprise is refused.
        pick(R.id.hobbyType, 0);
        // Type 0 reaches the same enterprise as before, but it is refused and the enterprise label
        // is reset to its prompt.
        pick(R.id.hobbyTv, 0);
        waitForDeptList("shequ");
        pick(R.id.hobbyShequ, 0);
        waitForDeptList("qiyi");
        pick(R.id.hobbyQiye, 0);
        assertEquals("监管人员需选择部门", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择企业", text(R.id.hobbyQiye));
    }

    @Test
    public void submitNeedsANameAndATownship() {
        open();
        pick(R.id.hobbyType, 1);
        // The name is checked before the township, so the first tap complains about the name.
        click(activity, R.id.commint);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("刘洋");
        click(activity, R.id.commint);
        assertEquals("请选择区镇", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Requests that the activity sends from now on fail: nothing listens on that port. */
    private static void failRequests() {
        AndroidLibraryConfig.setBASEURL("http://127.0.0.1:1");
    }

    @Test
    public void confirmingTheTownshipPickerBeforeAnyTownshipArrivedPicksNothing() {
        // Requests fail from before the activity is built, so no township ever loads and the
        // picker opens with no options.
        failRequests();
        UserHelper.setToken("tk-m1002");
        UserHelper.setmemberId("M1002");
        activity = Robolectric.buildActivity(SelectEnterActivity.class).setup().get();
        pick(R.id.hobbyType, 1);
        click(activity, R.id.hobbyTv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择区镇", text(R.id.hobbyTv));
    }

    @Test
    public void communitiesOfTheFormerTownshipGoWhenTheNewTownshipsFailToLoad() {
        open();
        pick(R.id.hobbyType, 1);
        pick(R.id.hobbyTv, 0);
        waitForDeptList("shequ");
        pick(R.id.hobbyShequ, 0);
        waitForDeptList("qiyi");
        // From here on only the township reload fails, and the communities and enterprises loaded
        // for township 0 must be dropped rather than kept.
        failRequests();
        pick(R.id.hobbyTv, 1);
        // The community label resetting is the sign that the failed reload has been handled.
        waitFor(() -> "请选择村社区".equals(text(R.id.hobbyShequ)));
        click(activity, R.id.hobbyShequ);
        assertEquals("暂时没有社区", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.hobbyQiye);
        assertEquals("暂时没有企业", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterprisesOfTheFormerCommunityGoWhenTheNewOnesFailToLoad() {
        open();
        pick(R.id.hobbyType, 1);
        pick(R.id.hobbyTv, 0);
        waitForDeptList("shequ");
        pick(R.id.hobbyShequ, 0);
        waitForDeptList("qiyi");
        pick(R.id.hobbyQiye, 0);
        // Only the community reload fails from here; the enterprise picked for community 0 must
        // not survive it.
        failRequests();
        pick(R.id.hobbyShequ, 1);
        waitFor(() -> "请选择企业".equals(text(R.id.hobbyQiye)));
        click(activity, R.id.hobbyQiye);
        assertEquals("暂时没有企业", ShadowToast.getTextOfLatestToast());
    }
}
