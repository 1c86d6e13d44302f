/*
 * Runs the main screen: a banner, plus a tabbed pager of channel pages whose tabs come from the
 * server. loadData requests the tab list and the banner and then registers for events; both
 * replies come back through onRequestSuccess, told apart by request code. A refresh_main event
 * changes channel and either requests the tab list again or switches to a single untitled page.
 * The progress panel is shown while a tab list is loading and is hidden once a pager is built.
 * Only a failed tab list request shows the failure panel, whose retry repeats that request alone.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;

import com.flyco.tablayout.SlidingTabLayout;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.BannerView1;
import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.SearchActivity;
import com.soltemex.cooperationdhw.novembertwo.adapter.TabPagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.ChannelBean;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.football_main_banner)
    BannerView1 footballMainBanner;
    @Bind(R.id.football_main_tb)
    SlidingTabLayout footballMainTb;
    @Bind(R.id.football_main_vp)
    ViewPager footballMainVp;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;

    /**
     * Parallel arrays: index i holds a tab's title and its channel code, and both are always
     * created at the same length.
     */
    String[] channelTitles;
    String[] channelCodes;

    /**
     * The current channel, replaced by onEvent; the tab list request and each page's parent
     * channel are taken from it.
     */
    String channel = "ogzq";
    Context context;
    /**
     * The host cast to MainActivity; opening the drawer depends on it, so this fragment must be
     * hosted by that activity.
     */
    MainActivity activity;

    /**
     * The banner request always uses channel ogzq, whatever the channel field holds (request code
     * 10013).
     */
    private void requestBanner() {
        HttpClient.getInstance().requestByUrl(context, this, "http://data.example/api/mixed/getList?by=zuqiuba8&channel=ogzq&type=banner", 10013, HttpClient.GET, 1);
    }

    /**
     * Request code 10019. Only this code shows the failure panel in onRequestError.
     */
    private void requestChannels() {
        HttpClient.getInstance().requestByUrl(context, this, "http://data.example/api/mixed/getfirstList?by=zuqiuba8&sub_channel=" + channel, 10019, HttpClient.GET, 1);
    }

    /**
     * One ViewPagerItemFragment per channel code, each given this fragment's channel as its
     * parent. For example, a reply with three entries gives three pages and three tab titles.
     */
    private void setupChannelPager() {
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < channelTitles.length; i++) {
            mFragments.add(ViewPagerItemFragment.newInstance(channelCodes[i], channel));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, channelTitles);
        adapter.detachFragments(footballMainVp);
        // Stops here once the pager field is null, which happens after unbind clears it.
        if (footballMainVp == null) return;
        footballMainVp.setAdapter(adapter);
        // ViewPager does not accept a limit below 1 and uses 1 instead, so neighbouring pages are
        // still kept.
        footballMainVp.setOffscreenPageLimit(0);
        footballMainTb.setViewPager(footballMainVp);
        // The tab strip is shown only on this path; the single-channel path hides it.
        footballMainTb.setVisibility(View.VISIBLE);
        allProgressLl.setVisibility(View.GONE);
    }

    /**
     * 用于更换渠道号之后，要显示的单独一个view
     */
    private void setupSingleChannelPager() {
        footballMainTb.setVisibility(View.GONE);
        channelTitles = new String[1];
        channelCodes = new String[1];
        channelTitles[0] = "";
        // The only page uses the new channel as its code, and both its title and its parent
        // channel are empty strings.
        channelCodes[0] = channel;
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < channelTitles.length; i++) {
            mFragments.add(ViewPagerItemFragment.newInstance(channelCodes[i], ""));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, channelTitles);
        adapter.detachFragments(footballMainVp);
        if (footballMainVp == null) return;
        footballMainVp.setAdapter(adapter);
        footballMainVp.setOffscreenPageLimit(0);
        footballMainTb.setViewPager(footballMainVp);
        allProgressLl.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loadData.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.football_main_search, R.id.football_main_person, R.id.first_more, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.football_main_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.football_main_person:
                // Asks other subscribers, through a RefreshBean with source "jump_me", to switch
                // to the personal page.
                EventBus.getDefault().post(new RefreshBean("jump_me"));
                break;
            case R.id.first_more:
                // Opens the activity's drawer from the left edge.
                activity.getDrawerLayout().openDrawer(Gravity.LEFT);
                break;
            // The retry repeats only the tab list request; the banner is not requested again.
            case R.id.all_load_fail:
                allLoadFailRl.setVisibility(View.GONE);
                allProgressLl.setVisibility(View.VISIBLE);
                requestChannels();
                break;
        }
    }

    @Override
    protected void loadData() {
        requestChannels();
        requestBanner();
        // Registration comes after the two requests are started, so refresh events reach this
        // fragment only once loadData has run.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, v);
        context = getActivity();
        activity = (MainActivity) getActivity();
        return v;
    }

    /**
     * Runs on the main thread. With channel "ogzq", an event carrying "zhongguo" requests and
     * rebuilds the tab list, an event carrying any other new code shows a single page, and an
     * event carrying "ogzq" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean bean) {
        if (TextUtils.equals("refresh_main", bean.getSource())) {
            if (TextUtils.equals(bean.getChannel(), channel)) return;
            channel = bean.getChannel();
            // The progress panel shown here is hidden again when either pager setup finishes.
            allProgressLl.setVisibility(View.VISIBLE);
            if (TextUtils.equals("ogzq", channel) || TextUtils.equals("zhongguo", channel)) {//正常渠道号
                requestChannels();
            } else {
                setupSingleChannelPager();
            }

        }
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // A reply without data returns at once, so the progress panel stays visible.
        if (response.data == null) return;
        switch (response.requestCode) {
            case 10013:
                // Passed on as a raw list; what the banner view expects its items to be is left to
                // that view.
                List bannerBeans = (List) response.data;
                footballMainBanner.setData(bannerBeans);
                break;
            case 10019:
                List<ChannelBean> channelBeans = (List<ChannelBean>) response.data;
                //赋值给channelTitles数组
                channelTitles = new String[channelBeans.size()];
                channelCodes = new String[channelBeans.size()];
                for (int i = 0; i < channelBeans.size(); i++) {
                    channelTitles[i] = channelBeans.get(i).getSub_title();
                    channelCodes[i] = channelBeans.get(i).getChannel();
                }
                // Replaces the pager's adapter with one built from the new arrays.
                setupChannelPager();
                break;
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        // A failed banner request matches no case, so it is ignored and the banner keeps whatever
        // it showed before.
        switch (response.requestCode) {
            case 10019:
                allProgressLl.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.VISIBLE);
                break;
        }
    }

}
