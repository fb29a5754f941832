/*
 * Checks two behaviours of the main screen. A newer version published on the test server must make
 * it show an AlertDialog carrying the release notes. A MesgEvent posted on the default EventBus
 * must switch both the selected tab and the visible fragment. Fragments are looked up by tag,
 * which is the tab index as a string.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.ServerTestCase;
import com.talrodor.anquandaogang.bean.Event;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends ServerTestCase {

    /**
     * Returns the first showing AlertDialog among all the dialogs the shadow has recorded, or
     * null, so that waitFor can poll until the prompt appears.
     */
    private static Dialog updatePrompt() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void newerServerVersionShowsTheUpdatePrompt() {
        server.publishVersion("1.1", "修复已知问题");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> updatePrompt() != null);
        assertEquals("修复已知问题", ((TextView) updatePrompt().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void mesgEventSwitchesToItsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.tab_article).isSelected());
        EventBus.getDefault().post(new Event.MesgEvent(1));
        // Fragment "1" can appear only after the event is handled, so the test waits for it before
        // checking tab selection and visibility.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("1") != null);
        assertTrue(main.findViewById(R.id.tab_video).isSelected());
        assertFalse(main.findViewById(R.id.tab_article).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
    }
}
