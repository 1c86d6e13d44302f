/*
 * Shows a tab strip over a view pager whose pages are built in code when the view is created.
 * createView inflates the layout, binds the two views and then builds the pager. loadData does
 * nothing, so the fragment itself starts no request.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.TabPagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FirstDuoWanFragment extends BaseFragment {

    @Bind(R.id.fragment_duowan_tb)
    SlidingTabLayout fragmentDuowanTb;
    @Bind(R.id.fragment_duowan_vp)
    ViewPager fragmentDuowanVp;
    String[] tabTitles = {"手机游戏", "游戏榜单", "多玩盒子"};

    /**
     * The pager gets a single DuoWanOneFragment page through the child fragment manager, so that
     * page is nested inside this fragment; the strip then takes its tabs from the pager.
     */
    private void setupViewPager() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(DuoWanOneFragment.newInstance());
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, tabTitles);
        fragmentDuowanVp.setAdapter(adapter);
        fragmentDuowanTb.setViewPager(fragmentDuowanVp);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_first_duowan, null);
        // Binding must come first because setupViewPager uses both bound views.
        ButterKnife.bind(this, v);
        setupViewPager();
        return v;
    }
}
