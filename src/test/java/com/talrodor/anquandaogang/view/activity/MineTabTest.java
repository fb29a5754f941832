/*
 * Opens MainActivity, switches to the Mine tab and waits for the fragment tagged "4" to show the
 * member's nickname. Each of eight rows is then tapped in turn and must start the screen at the
 * same index in screens. The manual row only shows a not-yet-open toast.
 */
package com.talrodor.anquandaogang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talrodor.anquandaogang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab (tab 4 of MainActivity). */
public class MineTabTest extends MineCase {

    @Test
    public void mineTabShowsTheMemberAndItsRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_mine);
        View mine = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        waitFor(() -> "安全小卫士".equals(text(mine, R.id.nick)));

        // rows and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] rows = {R.id.integral, R.id.Report, R.id.collection, R.id.history, R.id.rl_kefu, R.id.rl_tucao,
                R.id.modify_info, R.id.rl_shezhi};
        Class<?>[] screens = {MyIntegralActivity.class, RankingActivity.class, CollectionAcitivity.class,
                HistoryActivity.class, ContactUsActivity.class, FeedbackActivity.class, MyMessageActivity.class,
                SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(mine.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        tap(mine.findViewById(R.id.rl_shouce));
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
