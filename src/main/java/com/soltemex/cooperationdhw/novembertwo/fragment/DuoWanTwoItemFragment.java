/*
 * Loads one league table for a channel and shows it either as tabbed group pages or as a flat
 * ranked list. createView inflates and binds the views, reads channel and type from the arguments,
 * and sets the starting visibility through setupViews. loadData calls requestList, whose reply
 * comes back through the callback methods. The fields rankItems, jfbMoreItems and rankAdapter
 * carry state between setup and the replies. A failed request shows a tappable text, and tapping
 * it runs the same request again.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;

import com.flyco.tablayout.SlidingTabLayout;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.RankAdapter;
import com.soltemex.cooperationdhw.novembertwo.adapter.TabPagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.DcBean;
import com.soltemex.cooperationdhw.novembertwo.bean.JFBMoreBean;
import com.soltemex.cooperationdhw.novembertwo.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one league table for a channel: the grouped points table when type is "teamOrder",
 * otherwise a ranked list. Both replies arrive in onRequestSuccess/onRequestError and are told
 * apart by request code.
 */
public class DuoWanTwoItemFragment extends BaseFragment implements RequestCallback {

    /**
     * Holds the host activity, set in createView; requests and adapters use it, so it is null
     * until the view exists.
     */
    Context context;
    @Bind(R.id.two_item_jfb_tb)
    SlidingTabLayout twoItemJfbTb;
    @Bind(R.id.two_item_ssb)
    TextView twoItemSsb;
    @Bind(R.id.middle_jfb)
    LinearLayout middleJfb;
    @Bind(R.id.middle_ssb)
    LinearLayout middleSsb;
    @Bind(R.id.fragment_duowan_two_item_recycler)
    RecyclerView fragmentDuowanTwoItemRecycler;
    @Bind(R.id.fragment_duowan_two_item_progress)
    ProgressBar fragmentDuowanTwoItemProgress;
    @Bind(R.id.fragment_duowan_two_item_load_fail)
    TextView fragmentDuowanTwoItemLoadFail;
    /**
     * channel and type are read from the arguments in createView, and requestList builds its URL
     * and picks its branch from them, so the view has to exist before any request.
     */
    String channel;
    String type;
    RankAdapter rankAdapter;
    @Bind(R.id.bottom_jfb)
    ViewPager bottomJfb;
    /**
     * Rebuilt on every setupViewPager call with one title per group.
     */
    String[] tabTitles;
    List<DcBean> rankItems = new ArrayList<>();
    /**
     * Refilled in place from the grouped reply just before setupViewPager turns it into pages.
     */
    List<JFBMoreBean> jfbMoreItems = new ArrayList<>();

    /**
     * The keys "channel" and "type" must match the ones createView reads back from the arguments.
     */
    public static DuoWanTwoItemFragment newInstance(String channel, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        bundle.putString("type", type);
        DuoWanTwoItemFragment fragment = new DuoWanTwoItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        requestList();
    }

    /**
     * Builds one VpMainFragment page per group and titles each tab with the group name plus a
     * suffix. For example, two groups named A and B give two pages titled "A组" and "B组"; an empty
     * group list gives a pager with no pages. The pages go through the child fragment manager, so
     * they are nested inside this fragment.
     */
    private void setupViewPager() {
        List<Fragment> mFragments = new ArrayList<>();
        tabTitles = new String[jfbMoreItems.size()];
        for (int i = 0; i < jfbMoreItems.size(); i++) {
            mFragments.add(VpMainFragment.newInstance(jfbMoreItems.get(i).getList()));
            tabTitles[i] = jfbMoreItems.get(i).getGroups() + "组";
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, tabTitles);
        bottomJfb.setAdapter(adapter);
        // The tab strip reads its tabs from the pager's adapter, so this call has to follow
        // setAdapter.
        twoItemJfbTb.setViewPager(bottomJfb);
    }

    /**
     * Request code 10016 marks the teamOrder request and 10014 every other type; onRequestSuccess
     * branches on these numbers, so they must change together.
     */
    private void requestList() {
        if (TextUtils.equals("teamOrder", type))
            HttpClient.getInstance().requestByUrl(context, this, "http://data.example/api/Getjsons/getLists1?times=2019&by=sports_sina_come_cn&type=teamOrder&channel=" + channel, 10016, HttpClient.GET, 1);
        else
            HttpClient.getInstance().requestByUrl(context, this, "http://data.example/api/Getjsons/getList?times=2019&by=sports_sina_come_cn&type=playerorder&channel=" + channel, 10014, HttpClient.GET, 1);
    }

    /**
     * Sets the starting visibility for each type. Only the non-teamOrder branch creates rankAdapter
     * here; for teamOrder it is created in onRequestSuccess, and only when the reply has no groups.
     */
    private void setupViews() {
        if (TextUtils.equals("teamOrder", type)) {//积分榜
            middleJfb.setVisibility(View.VISIBLE);
            twoItemSsb.setVisibility(View.GONE);
            middleSsb.setVisibility(View.INVISIBLE);
        } else {//射手榜
            twoItemJfbTb.setVisibility(View.GONE);
            middleJfb.setVisibility(View.GONE);
            bottomJfb.setVisibility(View.GONE);
            twoItemSsb.setVisibility(View.VISIBLE);
            middleSsb.setVisibility(View.VISIBLE);
            // rankItems is handed over here and later refilled in place by onRequestSuccess (clear,
            // then addAll), so the same list object must be kept.
            rankAdapter = new RankAdapter(context, rankItems, type);
            fragmentDuowanTwoItemRecycler.setLayoutManager(new LinearLayoutManager(context));
            fragmentDuowanTwoItemRecycler.setAdapter(rankAdapter);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_duowan_two_item, null);
        // Binding has to come before setupViews, which touches the bound views.
        ButterKnife.bind(this, v);
        context = getActivity();
        channel = getArguments().getString("channel");
        type = getArguments().getString("type");
        // Visibility is set here from type before any data arrives; the reply handlers then change
        // it.
        setupViews();
        return v;
    }

    /**
     * Retry handler: the spinner is shown and the failure text hidden before the request is
     * repeated.
     */
    @OnClick(R.id.fragment_duowan_two_item_load_fail)
    public void onViewClicked() {
        fragmentDuowanTwoItemProgress.setVisibility(View.VISIBLE);
        fragmentDuowanTwoItemLoadFail.setVisibility(View.GONE);
        requestList();
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // A reply without data returns at once, leaving the spinner as it was.
        if (response.data == null) return;
        if (response.requestCode == 10014) {//获取到了射手榜
            fragmentDuowanTwoItemProgress.setVisibility(View.GONE);
            // Relies on the client having turned this reply into a list of DcBean.
            List<DcBean> items = (List<DcBean>) response.data;
            rankItems.clear();
            rankItems.addAll(items);
            // rankAdapter exists on this path because setupViews creates it for every type except
            // teamOrder, and that type is the only one that sends code 10014.
            rankAdapter.notifyDataSetChanged();
        } else if (response.requestCode == 10016) {
            // The grouped reply is handled as raw text and parsed here: a non-empty "flags" string
            // selects the tabbed group view, and an empty one selects the flat list.
            String content = response.data.toString();
            JSONObject json = JSON.parseObject(content);
            String status = json.getString("flags");
            if (status.length() != 0) {
                // The text is parsed a second time to pull out the "data" array, which becomes one
                // JFBMoreBean per group.
                List<JFBMoreBean> objectList = JsonUtils.parseArray(JsonUtils.parseObject(content).get("data").toString(), JFBMoreBean.class);
                twoItemJfbTb.setVisibility(View.VISIBLE);
                bottomJfb.setVisibility(View.VISIBLE);
                fragmentDuowanTwoItemRecycler.setVisibility(View.GONE);
                jfbMoreItems.clear();
                jfbMoreItems.addAll(objectList);
                // Each grouped reply builds a new pager adapter over the refilled group list.
                setupViewPager();
            } else {
                // 无分组时按射手榜类型的列表显示
                fragmentDuowanTwoItemRecycler.setVisibility(View.VISIBLE);
                twoItemJfbTb.setVisibility(View.GONE);
                bottomJfb.setVisibility(View.GONE);
                twoItemSsb.setVisibility(View.VISIBLE);
                twoItemSsb.setText("积分榜");
                // The same "data" array is read as rows here; this list goes straight into a new
                // adapter, and rankItems is not used on this path.
                List<DcBean> objectList = JsonUtils.parseArray(JsonUtils.parseObject(content).get("data").toString(), DcBean.class);
                rankAdapter = new RankAdapter(context, objectList, type);
                fragmentDuowanTwoItemRecycler.setLayoutManager(new LinearLayoutManager(context));
                fragmentDuowanTwoItemRecycler.setAdapter(rankAdapter);
            }
        }
        // Reached for both request codes, so the spinner is hidden after either reply.
        fragmentDuowanTwoItemProgress.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(HttpResult response) {
        // Used for both request codes: the spinner is hidden and the failure text shown, and
        // tapping that text retries.
        fragmentDuowanTwoItemProgress.setVisibility(View.GONE);
        fragmentDuowanTwoItemLoadFail.setVisibility(View.VISIBLE);
    }
}
