package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.HeroAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a two-column grid of videos for one channel and sub-channel pair. HTTP results come back
 * through the RequestCallback methods below.
 */
public class DuoWanThreeFragment extends BaseFragment implements RequestCallback {
    @Bind(R.id.fragment_duowan_three_recycler)
    RecyclerView fragmentDuowanThreeRecycler;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail)
    TextView allLoadFail;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.fragment_duowan_three_refresh)
    SmartRefreshLayout fragmentDuowanThreeRefresh;
    Context context;

    String channel;
    String subChannel;

    HeroAdapter adapter;

    int page = 1;

    List<NewsBean> newsList = new ArrayList<>();

    /**
     * The keys "channel" and "sub_channel" must match the ones createView reads back from the
     * argument bundle.
     */
    public static DuoWanThreeFragment newInstance(String channel, String subChannel) {
        DuoWanThreeFragment fragment = new DuoWanThreeFragment();
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putString("sub_channel", subChannel);
        fragment.setArguments(args);
        return fragment;
    }

    // loadWay: 0 = refresh, 1 = load more
    private void loadVideos(int loadWay) {
        // Request code 10001 must match the check in onRequestSuccess, or every result is ignored.
        // channel and subChannel are joined into the query exactly as given.
        HttpClient.getInstance().requestByUrl(context, this, "http://api.example/api/videos/getList?" +
                "by=miqiu" +
                "&channel=" + channel +
                "&sub_channel=" + subChannel + "&page=" + page, 10001, HttpClient.POST, loadWay);
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // Successful responses carrying any other request code are dropped.
        if (response.requestCode == 10001) {
            allProgressLl.setVisibility(View.GONE);
            if (response.data != null) {
                List<NewsBean> newsData = (List<NewsBean>) response.data;
                // When loadType is 0 the list is replaced. Any other value appends to it. Each
                // branch then ends its own refresh or load-more state.
                if (response.loadType == 0) {
                    // The list is cleared and refilled in place because the adapter was built
                    // around this same list instance. Assigning a new list would leave the adapter
                    // showing stale items.
                    newsList.clear();
                    newsList.addAll(newsData);
                    adapter.notifyDataSetChanged();
                    fragmentDuowanThreeRefresh.finishRefresh();
                } else {
                    newsList.addAll(newsData);
                    adapter.notifyDataSetChanged();
                    fragmentDuowanThreeRefresh.finishLoadMore();
                }
            } else if (response.loadType == 0) {
                // A null payload shows the "no videos" text. It is made non-clickable so a tap
                // does not start a retry.
                allLoadFailRl.setVisibility(View.VISIBLE);
                allLoadFail.setText("暂无视频！");
                allLoadFail.setClickable(false);
                fragmentDuowanThreeRefresh.finishRefresh();
            } else {
                // A null later page keeps the loaded items and steps page back.
                page--;
                fragmentDuowanThreeRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        // A failed first page shows the retry panel. A failed later page only shows a toast, so
        // items already loaded stay on screen, and steps page back so the same page is asked again.
        if (response.loadType == 0) {
            allProgressLl.setVisibility(View.GONE);
            allLoadFailRl.setVisibility(View.VISIBLE);
            allLoadFail.setText("加载失败，点击重试");
            allLoadFail.setClickable(true);
            fragmentDuowanThreeRefresh.finishRefresh();
        } else {
            page--;
            ToastUtils.show("网络加载失败，请稍后重试！");
            fragmentDuowanThreeRefresh.finishLoadMore();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_duowan_three, null);
        ButterKnife.bind(this, inflate);
        context = getActivity();
        channel = getArguments().getString("channel");
        subChannel = getArguments().getString("sub_channel");
        initViews();
        return inflate;
    }

    private void initViews() {
        fragmentDuowanThreeRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new HeroAdapter(newsList, context);
        fragmentDuowanThreeRecycler.setAdapter(adapter);
        fragmentDuowanThreeRefresh.setEnableAutoLoadMore(false);
        fragmentDuowanThreeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page goes back to 1 on pull-to-refresh and goes up by one on each load-more.
                page = 1;
                loadVideos(0);
            }
        });
        fragmentDuowanThreeRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadVideos(1);
            }
        });
    }

    @Override
    protected void loadData() {
        loadVideos(0);
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked() {
        // A retry shows the progress view again, hides the failure panel and reloads as a refresh.
        allProgressLl.setVisibility(View.VISIBLE);
        allLoadFailRl.setVisibility(View.GONE);
        loadVideos(0);
    }


}
