package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v4.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private String[] titles;
    private List<Fragment> fragments;
    private FragmentTransaction currentTransaction;

    /**
     * The titles array needs at least as many entries as fragments, because getPageTitle indexes
     * it by position.
     */
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
        fragmentManager.beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * This looks up each page's fragment by the tag the pager gave it and passes it to the
     * transaction. Pages whose fragment was never created are skipped. The field is cleared after the
     * commit, so each call gets a new transaction.
     */
    public void detachFragments(ViewGroup container) {

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = (Fragment) fragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                currentTransaction.remove(fragment);
            }
        }
        currentTransaction.commitAllowingStateLoss();
        currentTransaction = null;

    }

    /**
     * This builds the tag that FragmentPagerAdapter gives its fragments. For example, container id
     * 100 and item id 2 give "android:switcher:100:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * The id equals the position, so tags follow positions. Reordering the list makes a tag point
     * at whichever fragment now sits at that index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
