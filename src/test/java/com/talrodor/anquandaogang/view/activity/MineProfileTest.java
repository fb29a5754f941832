/*
 * Exercises the member's profile screen and its editors against the test server, signed in through
 * MineCase. The profile tests wait through loaded until the phone field shows the expected number.
 * They then read the fields, change the portrait from the camera or the album, or edit the
 * nickname, real name and sex and reopen the profile to confirm what was saved. The account
 * screens are driven to bind a new phone with a captcha and an SMS code, and to change the
 * password after the current one is checked.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My profile, its field editors, the phone and password changes. */
public class MineProfileTest extends MineCase {

    /**
     * Polls until tv_phone matches, which is the sign that the profile request has answered. A
     * profile showing a different phone never passes this wait.
     */
    private static MyMessageActivity loaded(MyMessageActivity a, String phone) {
        waitFor(() -> phone.equals(text(a, R.id.tv_phone)));
        return a;
    }

    @Test
    public void profileShowsTheMemberAndUploadsACameraPortrait() throws Exception {
        MyMessageActivity a = loaded(Robolectric.buildActivity(MyMessageActivity.class).setup().get(), "13800000001");
        assertEquals("张伟", text(a, R.id.tv_realName));
        assertEquals("安全小卫士", text(a, R.id.tv_nickName));
        assertEquals("男", text(a, R.id.tv_sex));
        assertEquals("安泰机械厂", text(a, R.id.tvqiye));

        // The head row opens a sheet dialog, and its camera entry must start an image capture
        // whose output extra is a content Uri.
        click(a, R.id.rLHead);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_camera));
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals("content", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        // The camera result is delivered with null data, so the only picture on hand is this 20x20
        // JPEG, written to head.jpg in external storage before the result arrives.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "head.jpg"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Asks the test server directly for M1001's portrait; a non-empty answer shows the upload
        // reached it.
        assertFalse(fetch("/portrait/M1001", null).isEmpty());
    }

    /** The media store as the album picker leaves it: one picture, its file in the _data column. */
    public static class Album extends ContentProvider {
        /**
         * This field is static because Robolectric creates the provider instance itself. The test
         * must set it before registering the provider, and both query and openFile serve it.
         */
        static File picture;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores every argument and returns one row holding picture's path in the DATA column,
         * whatever Uri is asked for.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {picture.getPath()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file read-only; it throws FileNotFoundException if picture does not
            // exist.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void albumPictureIsReadFromTheMediaStoreAndUploaded() throws Exception {
        MyMessageActivity a = loaded(Robolectric.buildActivity(MyMessageActivity.class).setup().get(), "13800000001");
        Album.picture = new File(a.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(Album.picture)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Album.class, "media");

        click(a, R.id.rLHead);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_album));
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The id 7 in the picked Uri means nothing to Album, which answers every query with the
        // same file.
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fetch("/portrait/M1001", null).isEmpty());
    }

    @Test
    public void nicknameRealNameAndSexAreChanged() {
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class).setup();
        MyMessageActivity my = loaded(controller.get(), "13800000001");
        click(my, R.id.rLNickName);
        NickNameActivity nick = next(my, NickNameActivity.class);
        ((EditText) nick.findViewById(R.id.et_Ed)).setText("安全达人");
        click(nick, R.id.toolbar_right);
        waitFor(nick::isFinishing);
        // Cycles the profile through pause and resume, so the nickname is checked as it shows
        // after returning from the editor.
        controller.pause().resume();
        assertEquals("安全达人", text(my, R.id.tv_nickName));

        click(my, R.id.rLRealName);
        RealNameActivity real = next(my, RealNameActivity.class);
        ((EditText) real.findViewById(R.id.et_Ed)).setText("张伟强");
        click(real, R.id.toolbar_right);
        waitFor(real::isFinishing);
        click(my, R.id.rLSex);
        SexActivity sex = next(my, SexActivity.class);
        click(sex, R.id.woman_sex);
        waitFor(sex::isFinishing);

        // A new profile instance has to load everything again, so the three edits must have been
        // stored, not just shown.
        MyMessageActivity again = loaded(Robolectric.buildActivity(MyMessageActivity.class).setup().get(), "13800000001");
        assertEquals("安全达人", text(again, R.id.tv_nickName));
        assertEquals("张伟强", text(again, R.id.tv_realName));
        assertEquals("女", text(again, R.id.tv_sex));
    }

    @Test
    public void emptyNicknameIsRefused() {
        // The activity is built without typing anything, so the field is still empty when save is
        // tapped.
        NickNameActivity a = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        click(a, R.id.toolbar_right);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void newPhoneIsBoundWithCaptchaAndSmsCode() {
        AccountAndSecurityActivity security = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(security, R.id.rLChangePhone);
        ChangePhoneActivity change = next(security, ChangePhoneActivity.class);
        assertEquals("当前手机号：13800000001", text(change, R.id.tv_tipyou));
        ImageView captcha = change.findViewById(R.id.iv_verification);
        // The captcha image arrives asynchronously. Once it has, the test server is asked for the
        // answer keyed by UserHelper.getNoSameCode().
        waitFor(() -> captcha.getDrawable() != null);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000088");
        ((EditText) change.findViewById(R.id.et_verification)).setText(server.captcha(UserHelper.getNoSameCode()));
        click(change, R.id.bt_login);

        // The registration screen only gets the SMS code typed in; no button is tapped before the
        // test waits for the success toast.
        RegistActivity regist = next(change, RegistActivity.class);
        ((EditText) regist.findViewById(R.id.edit_vscode)).setText(server.smsCode("13900000088"));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new number must show both in the locally bound phone and in a freshly loaded
        // profile.
        assertEquals("13900000088", ShareUserInfo.getInstance(regist).getBindPhone());
        loaded(Robolectric.buildActivity(MyMessageActivity.class).setup().get(), "13900000088");
    }

    /**
     * Opens account and security, taps the current-password row and confirms the dialog with the
     * given password. It returns the security screen so callers can check what it started.
     */
    private AccountAndSecurityActivity enterCurrentPassword(String password) {
        AccountAndSecurityActivity security = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(security, R.id.rLCurrency);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.eT_Password)).setText(password);
        tap(dialog.findViewById(R.id.dailog_doit));
        return security;
    }

    @Test
    public void passwordIsChangedAfterTheCurrentOneIsChecked() throws Exception {
        SetPwdActivity setPwd = next(enterCurrentPassword("123456"), SetPwdActivity.class);
        ((EditText) setPwd.findViewById(R.id.edit_pwd)).setText("654321");
        click(setPwd, R.id.bt_login);
        waitFor(setPwd::isFinishing);
        // Logs in directly against the server with the new password; a response containing M1001's
        // token shows the change took effect.
        assertTrue(fetch("/safe/user/login.do", "username=13800000001&password=654321").contains("tk-m1001"));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        AccountAndSecurityActivity security = enterCurrentPassword("000000");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong current password must not lead on to the new-password screen.
        assertNull(shadowOf(security).getNextStartedActivity());
    }
}
