package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for FlycoTabLayout's SlidingTabLayout: the same tab strip as the TabLayout stand-in
 * (one tab per page title, tap selects the page, page change moves the highlight).
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real one throws IllegalStateException for a null pager or adapter; there is no check
     * here.
     */
    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
