package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;
import net.http.client.core.callback.RequestCallback;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.activity.MoreVideoActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.SearchActivity;
import com.soltemex.cooperationdhw.novembertwo.adapter.NewsAdapter;
import com.soltemex.cooperationdhw.novembertwo.adapter.TabPagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RequestCallback lets this fragment receive the HTTP results of requestVideoList
 * directly.
 */
public class FourFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.four_recycler)
    RecyclerView fourRecycler;
    @Bind(R.id.four_vp)
    ViewPager fourVp;

    Context context;
    NewsAdapter newsAdapter;
    /**
     * Created at field initialization, so the adapter in setupRecyclerView wraps a non-null list
     * before any response arrives.
     */
    List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The adapter wraps newsList itself, so every clear/addAll in onRequestSuccess must be
        // followed by the adapter refresh.
        setupRecyclerView();
        return view;
    }

    @Override
    protected void loadData() {
       // The adapter is created in createView, which must therefore have run before the response
       // reaches onRequestSuccess.
       requestVideoList();
    }

    @OnClick({R.id.four_search, R.id.four_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.four_more:
                startActivity(new Intent(context, MoreVideoActivity.class));
                break;
            case R.id.four_search:
                   startActivity(new Intent(context, SearchActivity.class));
                break;
            default:
                break;
        }
    }

    private void requestVideoList() {
        // 10001 is the request code that onRequestSuccess checks; responses with any other code are
        // ignored.
        HttpClient.getInstance().requestByUrl(context,this, "http://app.example/api/videos/getTemList", 10001, HttpClient.GET, 1);
    }

    private void setupRecyclerView() {
        newsAdapter = new NewsAdapter(newsList, context,"click");
        // The strip scrolls horizontally, with items laid out in normal (non-reversed) order.
        fourRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        fourRecycler.setAdapter(newsAdapter);
        newsAdapter.setListener(new NewsAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // One direction of the sync: the tapped position becomes the current page.
                // onPageSelected handles the reverse direction.
                fourVp.setCurrentItem(position);
            }
        });
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // Null data or a different request code leaves the list and pager as they were.
        if (response.data != null && response.requestCode == 10001) {
            // Unchecked cast, which relies on the client having already parsed the body into
            // NewsBean objects.
            List<NewsBean> newsBeanList = (List<NewsBean>) response.data;
            // The list is refilled in place rather than replaced, so the adapter keeps its
            // reference to the same list.
            newsList.clear();
            newsList.addAll(newsBeanList);
            newsAdapter.notifyDataSetChanged();
            // Runs after every successful response, so each success builds a fresh set of pages
            // from the current list.
            setupViewPager();
        }
    }

    @Override
    public void onRequestError(HttpResult response) {

    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Sized to match the list. With three items you get three fragments and titles {"", "",
        // ""}.
        String[] titles = new String[newsList.size()];
        for (int i = 0; i < newsList.size(); i++) {
            // Each page is built from that item's channel and sub_channel.
            fragments.add(DuoWanThreeFragment.newInstance(newsList.get(i).getChannel(),newsList.get(i).getSub_channel()));
            titles[i] = "";
        }
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        // Stops here when fourVp was never bound.
        if (fourVp == null) {
            return;
        }
        fourVp.setAdapter(tabPagerAdapter);
        fourVp.setOffscreenPageLimit(0);
        // setOnPageChangeListener replaces any earlier listener, so repeated successes do not
        // stack callbacks.
        fourVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip's highlighted item on the page the user swiped to.
                newsAdapter.selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
