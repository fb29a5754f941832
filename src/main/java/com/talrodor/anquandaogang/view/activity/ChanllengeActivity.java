package com.talrodor.anquandaogang.view.activity;

import android.app.Activity;

import com.talrodor.anquandaogang.view.fragment.ExercisesFragment;

/**
 * Timed challenge of the exercises tab: ChanllengeBActivity's round on the questions in
 * ExercisesFragment.sAnsjson, whose result opens ExchangeActivity.
 */
public class ChanllengeActivity extends ChanllengeBActivity {

    @Override
    String questionsJson() {
        return ExercisesFragment.sAnsjson;
    }

    @Override
    Class<? extends Activity> resultScreen() {
        return ExchangeActivity.class;
    }
}
