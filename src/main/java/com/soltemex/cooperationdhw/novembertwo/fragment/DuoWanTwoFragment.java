/*
 * Hosts two tab pages for one channel, with a SlidingTabLayout over a ViewPager whose pages are
 * DuoWanTwoItemFragment instances built with the same channelId and two different order keys.
 * newInstance stores channelId in the arguments. createView binds the views, reads channelId back
 * and builds the pager, so the arguments must be set before the view is created.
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

public class DuoWanTwoFragment extends BaseFragment {
    @Bind(R.id.fragment_duowan_two_tb)
    SlidingTabLayout fragmentDuowanTwoTb;
    @Bind(R.id.fragment_duowan_two_vp)
    ViewPager fragmentDuowanTwoVp;

    String channelId;
    private String[] tabTitles = {"积分榜", "射手榜"};

    public static DuoWanTwoFragment newInstance(String channelId) {
        DuoWanTwoFragment fragment = new DuoWanTwoFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_duowan_two, null);
        ButterKnife.bind(this, inflate);
        channelId = getArguments().getString("channelId");
        initViewPager();
        return inflate;
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // The two pages are listed in the same order as the two entries of tabTitles.
        fragments.add(DuoWanTwoItemFragment.newInstance(channelId, "teamOrder"));
        fragments.add(DuoWanTwoItemFragment.newInstance(channelId, "playerorder"));
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(),
                fragments, tabTitles);
        if (fragmentDuowanTwoVp == null) {
            return;
        }
        fragmentDuowanTwoVp.setAdapter(adapter);
        // ViewPager raises an offscreen limit below 1 to 1, so with only two pages both stay
        // created.
        fragmentDuowanTwoVp.setOffscreenPageLimit(0);
        // setViewPager runs after the adapter is set, because the tab strip builds its tabs from
        // the pager's adapter and rejects a pager that has none.
        fragmentDuowanTwoTb.setViewPager(fragmentDuowanTwoVp);
    }

    @Override
    protected void loadData() {

    }
}
