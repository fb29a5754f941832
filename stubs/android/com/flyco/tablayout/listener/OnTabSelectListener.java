// Stands in for FlycoTabLayout's OnTabSelectListener, in the form the app uses: tab taps plus
// monitorViewPage, told of each page the ViewPager moves to.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    void monitorViewPage(int position);
}
