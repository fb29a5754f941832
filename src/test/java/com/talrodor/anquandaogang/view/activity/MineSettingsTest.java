/*
 * Tests the settings screen and the screens its rows open, signed in through MineCase. It covers
 * logging out, closing settings when login is left, and the notification, about, general, font
 * size and cache-clearing screens. Preferences are read back through SpfsUtils, and the server is
 * polled for the logout record.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.utils.SpfsUtils;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings and their rows. */
public class MineSettingsTest extends MineCase {

    @Test
    public void logOutClearsTheSessionOpensLoginAndLogsTheLogout() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.LLTuiChu);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出登录吗！", shadowOf(confirm).getMessage().toString());
        // Confirming clears the token at once, starts LoginActivity and finishes settings. The
        // server's record of logon mode "1" for M1001 may arrive later, hence the wait.
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", UserHelper.getToken());
        Intent login = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(set.isFinishing());
        waitFor(() -> server.logonModes("M1001").contains("1"));
    }

    @Test
    public void leavingLoginClosesEachSettingsScreenItTracks() {
        // Each of the two rounds builds a new SetActivity and opens general settings from it.
        // Backing out of a fresh LoginActivity must then finish that SetActivity.
        for (int i = 0; i < 2; i++) {
            SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
            click(set, R.id.rLCurrency);
            Robolectric.buildActivity(LoginActivity.class).setup().get().onBackPressed();
            assertTrue(set.isFinishing());
        }
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.rLNewMes);
        assertEquals("已开启", text(next(set, NewNewsActivity.class), R.id.isDown));
        click(set, R.id.rlAbout);
        AboutSaveHomeActivity about = next(set, AboutSaveHomeActivity.class);
        assertEquals("安全到岗V1.0", text(about, R.id.tV_VersionCode));
        click(about, R.id.rLSave);
        assertEquals("SAVE", shadowOf(about).getNextStartedActivity().getStringExtra("FUWU"));

        click(set, R.id.rLCurrency);
        CurrencyActivity currency = next(set, CurrencyActivity.class);
        click(currency, R.id.v_switch);
        // Because the default passed is true, a false here can only come from the switch having
        // been written.
        assertFalse(SpfsUtils.readBoolean(currency, "settings_push_able", true));
        click(currency, R.id.rLTextSize);
        click(next(currency, FontSizeActivity.class), R.id.rb_large);
        // rb_large is stored as 2 in settings_font_size; the default 1 is what an unset key would
        // return.
        assertEquals(2, SpfsUtils.readInt(currency, "settings_font_size", 1));

        Glide.tearDown(); // a Glide made in an earlier test keeps that test's cache folder
        File cached = new File(currency.getCacheDir(), "image_manager_disk_cache/picture.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes in Glide's disk cache folder give a cache size of 2048 / 1024 =
            // 2.00KB.
            out.write(new byte[2048]);
        }
        click(currency, R.id.rlClear);
        OneClearUpActivity clear = next(currency, OneClearUpActivity.class);
        assertEquals("2.00KB", text(clear, R.id.tV_Count));
        click(clear, R.id.tV_Clear);
        // After clearing, the saved amount repeats the measured 2.00KB; the file itself is removed
        // later, hence the wait for it to disappear.
        assertEquals("清理完成", text(clear, R.id.TvKongJian));
        assertEquals("2.00KB", text(clear, R.id.tv_jiesheng));
        waitFor(() -> !cached.exists());
    }
}
