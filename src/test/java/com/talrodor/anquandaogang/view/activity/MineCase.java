package com.talrodor.anquandaogang.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.talrodor.anquandaogang.ServerTestCase;

import org.junit.Before;

/** The Mine tab's screens, signed in as 张伟 (M1001 / E1001, phone 13800000001). */
public abstract class MineCase extends ServerTestCase {

    @Before
    public void signIn() {
        signInAsMember();
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
