/*
 * A FragmentPagerAdapter whose pages are the given BaseFragment list: page n is fragment n, and
 * the count is the list size.
 */
package com.talrodor.anquandaogang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import baselibrary.view.BaseFragment;

import java.util.ArrayList;

/**
 * One page per fragment of the list, in its order.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> mFragments;

    public MyPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        // Kept by reference, so getCount and getItem always reflect the caller's current list.
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
