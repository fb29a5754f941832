/*
 * Drives the app in three timed phases. A real sleep lets background threads work, a
 * simulated-clock advance lets delayed posts on the main looper fire, and a polling loop lets
 * network replies land. It follows at most one started activity, then prints the visible texts
 * depth first.
 */
package com.talrodor.anquandaogang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;

import com.talrodor.anquandaogang.view.activity.WelcomActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (its host here): launches WelcomActivity against the backend
 * given by -Dbackend (default: the app's base_url setting), lets the countdown run, and prints the
 * screen it reached and the texts on it. Not part of the test suite; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // Applied before the first activity is built, so the screens use this base URL from the
        // start.
        if (System.getProperty("backend") != null) {
            AndroidLibraryConfig.setBASEURL(System.getProperty("backend"));
        }
        Activity screen = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // Real time lets work on other threads progress. idleFor then advances the paused main
        // looper's clock by 3 s, running delayed posts such as the welcome countdown.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // This pops the first intent the welcome screen started. If there is none, the welcome
        // screen itself is printed.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // About 2 s of polling: each pass sleeps so that replies on other threads can arrive, then
        // runs what they posted to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first walk. A view that is not VISIBLE returns before its children, so nothing under a
     * hidden parent prints. Buttons are TextViews and print their labels, and empty texts are
     * skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
