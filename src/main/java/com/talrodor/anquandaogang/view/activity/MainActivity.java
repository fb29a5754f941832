/*
 * Hosts five tab fragments in one container and switches between them by hiding and showing, so
 * each fragment is added once and then kept. initView builds the fragments, wires each tab view to
 * showTab, opens the article tab and asks the presenter for version info. onUpdateApp then offers
 * a download when the server reports a newer build. Tab switches also arrive as MesgEvent over the
 * event bus and are handled on the main thread.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import baselibrary.view.BaseActivity;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.bean.UpdateAppEntity;
import com.talrodor.anquandaogang.contract.MainActivityCtr;
import com.talrodor.anquandaogang.presenter.MainActivityPre;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.view.fragment.ExercisesFragment;
import com.talrodor.anquandaogang.view.fragment.MainArticleFragment;
import com.talrodor.anquandaogang.view.fragment.MainGamesFragment;
import com.talrodor.anquandaogang.view.fragment.MainVideoFragment;
import com.talrodor.anquandaogang.view.fragment.MineFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import baselibrary.config.ConfigStyle;

/**
 * Main screen: five tabs (articles, videos, exercises, games, mine) over one fragment container.
 * On open it asks safe/system/version.do whether a newer version exists and offers the update.
 * MyIntegralActivity's MesgEvent(count) switches to tab count.
 */
public class MainActivity extends BaseActivity<MainActivityPre> implements MainActivityCtr.View {

    public static final int TAB_ARTICLE = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_EXERCISE = 2;
    public static final int TAB_GAMES = 3;
    public static final int TAB_MINE = 4;

    /**
     * The order matches the TAB_ constants: index i is both the fragment slot and the position of
     * the tab's view id.
     */
    private static final int[] TAB_IDS = {R.id.tab_article, R.id.tab_video, R.id.tab_exercise,
            R.id.tab_games, R.id.tab_mine};

    /** One fragment per tab. */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * -1 means nothing is shown yet, so the first showTab call is never skipped as a repeat.
     */
    private int currentTab = -1;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_main;
    }

    /** The tab fragments, built with their getInstance factories. */
    private void initFragments() {
        fragments[TAB_ARTICLE] = MainArticleFragment.getInstance("");
        fragments[TAB_VIDEO] = MainVideoFragment.getInstance("");
        fragments[TAB_EXERCISE] = ExercisesFragment.getInstance("");
        fragments[TAB_GAMES] = MainGamesFragment.getInstance("");
        fragments[TAB_MINE] = MineFragment.getInstance("");
    }

    @Override
    public void initView() {
        initFragments();
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(tab));
        }
        showTab(TAB_ARTICLE);
        mPresenter.getVersion(ApkUtil.getVersionName(this), "Android",
                ShareUserInfo.getInstance(this).getBindPhone());
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void showTab(int tab) {
        // Out-of-range or already-shown tabs are ignored. For example, a MesgEvent with count 5 or
        // -2 does nothing.
        if (tab < 0 || tab >= fragments.length || tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every added fragment is hidden, the target included; the show below then leaves only the
        // target visible in the same transaction.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (fragments[tab].isAdded()) {
            transaction.show(fragments[tab]);
        } else {
            // The first visit adds the fragment tagged with its index, for example "2" for
            // exercises; later visits only show it.
            transaction.add(R.id.main_container, fragments[tab], String.valueOf(tab));
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, at the cost
        // of the change being lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        // Only the chosen tab's view is marked selected; all the others are cleared.
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == tab);
        }
        currentTab = tab;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMesgEvent(Event.MesgEvent event) {
        showTab(event.count);
    }

    @Override
    public void onUpdateApp(UpdateAppEntity entity) {
        // status 1: the server has a version newer than the one posted.
        if (entity == null || entity.status != 1) {
            return;
        }
        // Picks the first non-empty value of tskyDownloadPath, then updateUrl, then updateURL; the
        // last one is used as it is, even if empty.
        String url = !TextUtils.isEmpty(entity.tskyDownloadPath) ? entity.tskyDownloadPath
                : !TextUtils.isEmpty(entity.updateUrl) ? entity.updateUrl : entity.updateURL;
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + entity.version)
                .setMessage(entity.updateContent)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // With no usable url, the update button just closes the dialog.
                    if (!TextUtils.isEmpty(url)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
