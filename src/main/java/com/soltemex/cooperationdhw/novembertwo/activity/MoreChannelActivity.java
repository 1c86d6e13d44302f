/*
 * Shows three channel tabs above a swipeable pager. setupViewPager builds one
 * ViewPagerItemFragment per title, pairing titles[i] with channelIds[i], and hands them to
 * TabPagerAdapter; the TabLayout then mirrors the pager's pages.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.TabPagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.fragment.ViewPagerItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MoreChannelActivity extends FragmentActivity {


    @Bind(R.id.more_tb)
    TabLayout moreTb;
    @Bind(R.id.more_vp)
    ViewPager moreVp;
    @Bind(R.id.title_name)
    TextView titleName;

    private String[] titles = {"焦点 • 分析", "银行", "金融百科"};
    /**
     * Indexed in step with titles, so it needs at least as many entries as titles.
     */
    private String[] channelIds = {"1", "2", "1025"};

    private void setupViewPager() {
        titleName.setText("资管服务");
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ViewPagerItemFragment.newInstance(channelIds[i], "1"));
        }
        //实例化TabPagerAdapter
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // If binding left no pager, setup stops before the adapter is attached, and the fragments
        // built above go unused.
        if (moreVp == null) {
            return;
        }
        moreVp.setAdapter(adapter);
        // ViewPager treats any limit below 1 as 1, so one page on each side is still kept.
        moreVp.setOffscreenPageLimit(0);
        moreTb.setupWithViewPager(moreVp);//将TabLayout和ViewPager关联起来。

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morechannel);
        ButterKnife.bind(this);
        setupViewPager();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
