/*
 * Shows a two-column grid of items for a channel and sub-channel taken from the launching Intent,
 * with pull-to-refresh and manual load-more. initViews reads the extras and wires the listeners,
 * then onCreate asks for the first page. onRequestSuccess and onRequestError handle each reply for
 * request code 10001. updateNewsList changes newsList in place because the adapter holds that same
 * list. A load-more that brings nothing or fails steps page back.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.HeroAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;


    private HeroAdapter adapter;
    /**
     * Page number sent in the URL. Refresh sets it to 1, and load-more raises it before the
     * request. An empty or failed load-more lowers it again, for example 2, then 3, then back to
     * 2.
     */
    int page = 1;
    /**
     * Read from the "channelId" and "channelId1" extras and appended to the URL as they are. A
     * missing extra is appended as the text null.
     */
    String channelId;
    String subChannelId;
    private List<NewsBean> newsList = new ArrayList<>();

    private void initViews() {
        // The title is set only when the extra exists. Otherwise the layout's own text stays.
        if (getIntent().getStringExtra("titleName") != null) {
            titleName.setText(getIntent().getStringExtra("titleName"));
        }
        channelId = getIntent().getStringExtra("channelId");
        subChannelId = getIntent().getStringExtra("channelId1");
        adapter = new HeroAdapter(newsList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        newsDetailRecycle.setLayoutManager(gridLayoutManager);
        newsDetailRecycle.setAdapter(adapter);
        newsDetailRefresh.setEnableAutoLoadMore(false);
        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData(0);
            }
        });
        newsDetailRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before loadData so the URL names the next page.
                page++;
                loadData(1);
            }
        });
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // Success branches on page, not on response.loadType, so page must equal 1 exactly when the
        // last request was a refresh.
        if (response.requestCode == 10001) {
            if (response.data != null) {
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                if (page == 1) {
                    updateNewsList((List<NewsBean>) response.data, 0);
                    newsDetailRefresh.finishRefresh();
                } else {
                    updateNewsList((List<NewsBean>) response.data, 1);
                    newsDetailRefresh.finishLoadMore();
                }
            } else {
                // A success without data is shown like a failure: the failure layout becomes
                // visible and both indicators stop.
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.VISIBLE);
                newsDetailRefresh.finishRefresh();
                newsDetailRefresh.finishLoadMore();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        initViews();
        loadData(0);
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // The progress bar comes back and the failure layout hides before the request is
                // sent again with type 0.
                allProgress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                loadData(0);
                break;
        }
    }

    private void loadData(int type) {
        // type stays out of the URL. onRequestError reads it back as response.loadType.
        String url = "http://sports-api.example/api/videos/getList?by=miqiu&channel=" + channelId + "&sub_channel=" + subChannelId + "&page=" + page;
        HttpClient.getInstance().requestByUrl(this, this, url, 10001, HttpClient.GET, type);
    }


    /**
     * 更新列表
     *
     * @param type 0 为刷新替换，其他为加载更多追加
     */
    private void updateNewsList(List<NewsBean> datas, int type) {
        // On refresh, a null or empty list leaves the old items showing. Otherwise the items are
        // replaced and the grid scrolls back to the top.
        if (type == 0) {
            if (datas != null && datas.size() > 0) {
                newsList.clear();
                newsList.addAll(datas);
                adapter.notifyDataSetChanged();
                newsDetailRecycle.scrollToPosition(0);
            }
        } else {
            if (datas != null && datas.size() > 0) {
                newsList.addAll(datas);
                adapter.notifyDataSetChanged();
            } else {
                // Nothing more to load. Stepping page back makes the next pull ask for the same
                // page again.
                page--;
                ToastUtils.show("没有更多数据");
            }
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        allProgress.setVisibility(View.GONE);
        // A failed first load or refresh shows the failure layout. A failed load-more keeps the
        // items, steps page back and only shows a toast.
        if (response.loadType == 0) {
            allLoadFailRl.setVisibility(View.VISIBLE);
            newsDetailRefresh.finishRefresh();
        }else {
            page--;
            newsDetailRefresh.finishLoadMore();
            ToastUtils.show("网络有点问题，请检查后重试");
        }
    }
}
