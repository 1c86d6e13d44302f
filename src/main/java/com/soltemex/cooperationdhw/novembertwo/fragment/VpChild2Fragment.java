/*
 * Fetches the sub-channel list for one channel and turns it into a row of text tabs above a pager,
 * with one news-list fragment for each entry. loadData and the retry click call loadChannels. A
 * successful response fills channelBeans and subTitles from the same list, then initTabs adds one
 * TextView per title and builds the pager. Tab i, subTitles[i], channelBeans[i] and pager page i
 * share one index, which the tab click handler relies on. Errors replace the progress layout with
 * the retry layout.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;
import net.http.client.core.callback.RequestCallback;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.FlowGroupView;
import com.soltemex.cooperationdhw.novembertwo.adapter.TabPagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.ChannelBean;
import com.soltemex.cooperationdhw.novembertwo.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class VpChild2Fragment extends BaseFragment implements RequestCallback {
    String channel;
    /**
     * Filled only from a non-empty response and sized to match it; it stays null until then, so
     * tabs and pages are built only after such a response.
     */
    String[] subTitles;
    List<ChannelBean> channelBeans = new ArrayList<>();
    Context context;
    @Bind(R.id.vpchild2_vp)
    NoScrollViewPager vpchild2_vp;
    @Bind(R.id.find2_tb)
    FlowGroupView find2_tb;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;


    /**
     * Compares the clicked tab's text with each title. At a matching index the tab is selected and
     * the pager moves there; at every other index the child tab is deselected and greyed. With
     * duplicate titles, each matching index counts as the clicked tab, so the pager ends on the
     * last match.
     */
    private void setTabClickListener(final TextView tab) {
        tab.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       for (int i = 0; i < subTitles.length; i++) {
                                           if (subTitles[i].equals(tab.getText().toString())) {
                                               tab.setSelected(true);
                                               tab.setTextColor(getResources().getColor(R.color.theme_color));

                                               vpchild2_vp.setCurrentItem(i);
                                           } else {
                                               TextView tmpTab = (TextView) find2_tb.getChildAt(i);
                                               tmpTab.setSelected(false);
                                               tmpTab.setTextColor(getResources().getColor(R.color.color_c0));
                                           }
                                       }

                                   }
                               }

        );
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vpchild2, null);
        ButterKnife.bind(this, v);
        context = getActivity();
        // The key must match the one written by newInstance; the channel is read here, but the
        // request is sent later from loadData.
        channel = getArguments().getString("channel");
        return v;
    }

    public static VpChild2Fragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        VpChild2Fragment fragment = new VpChild2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void loadData() {
        loadChannels();
    }

    private void initTabs() {
        //后续初始化tabs
        for (int i = 0; i < subTitles.length; i++) {
            addTab(subTitles[i]);
        }
        initViewPager();
        // Child 0 exists because initTabs runs only after a non-empty list has added at least one
        // tab; it starts highlighted as if it had been clicked.
        TextView firstTab = (TextView) find2_tb.getChildAt(0);
        firstTab.setSelected(true);
        firstTab.setTextColor(getResources().getColor(R.color.theme_color));
    }

    /**
     * 10019 is the request code that onRequestSuccess matches; the channel is sent as the
     * sub_channel parameter, and 1 is passed as the load mode.
     */
    private void loadChannels() {
        //10019
        HttpClient.getInstance().requestByUrl(context, this, "http://feed.example/api/mixed/getfirstList?by=zuqiuba8&sub_channel=" + channel, 10019, HttpClient.GET, 1);

    }

    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < subTitles.length; i++) {
            // Each page takes its channel and sub-channel from the entry at the same index, so
            // channelBeans must be at least as long as subTitles; this holds because both come
            // from one response.
            list.add(ViewPagerItemFragment.newInstance(channelBeans.get(i).getChannel(), channelBeans.get(i).getSub_channel()));
        }
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), list, subTitles);

        if (vpchild2_vp == null) {
            return;
        }
        vpchild2_vp.setAdapter(pagerAdapter);
        vpchild2_vp.setOffscreenPageLimit(0);
        vpchild2_vp.setNoScroll(true);
    }


    @Override
    public void onRequestSuccess(HttpResult response) {
        allProgressLl.setVisibility(View.GONE);
        // The progress layout is hidden for any success; only code 10019 with a non-empty list builds
        // the tabs.
        if (response.requestCode == 10019) {
            List<ChannelBean> newChannelList = (List<ChannelBean>) response.data;
            if (newChannelList != null && newChannelList.size() > 0) {
                channelBeans.clear();
                channelBeans.addAll(newChannelList);
                subTitles = new String[newChannelList.size()];
                for (int i = 0; i < newChannelList.size(); i++) {
                    subTitles[i] = newChannelList.get(i).getSub_title();
                }
                initTabs();
            }

        }

    }

    @Override
    public void onRequestError(HttpResult response) {
        // Any error, whatever its request code, shows the retry layout.
        allProgressLl.setVisibility(View.GONE);
        allLoadFailRl.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked() {
        // Shows progress again and sends the same channel request, whose result comes back through
        // the same two callbacks.
        allProgressLl.setVisibility(View.VISIBLE);
        allLoadFailRl.setVisibility(View.GONE);
        loadChannels();
    }


    private void addTab(String tabTitle) {
        TextView btnNew = new TextView(context);
        ViewGroup.MarginLayoutParams newlayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins and padding are raw pixel values, so their size on screen varies with screen
        // density.
        newlayoutParams.setMargins(10, 5, 10, 5);
        btnNew.setPadding(20, 4, 20, 4);
        btnNew.setLayoutParams(newlayoutParams);
        btnNew.setBackgroundResource(R.drawable.find2_middle_tvbg);
        btnNew.setText(tabTitle);
        btnNew.setTextColor(getResources().getColor(R.color.color_c0));
        // New tabs start unselected in the grey color; the listener captures this TextView so the
        // click handler can read its text.
        setTabClickListener(btnNew);
        find2_tb.addView(btnNew);

    }

}
