/*
 * Shows a live news list fetched page by page from the "App.Mixed_Silver.Kx" service, with liveId
 * as the cursor for the next request. Pull-to-refresh and the retry view reset liveId to "0" and
 * replace the list, while load-more keeps the cursor and appends. Every request uses code 10003
 * with type 0 or 1, and onRequestSuccess branches on response.loadType with the same two values.
 * Errors reveal a failure layout, and a tap on it starts over.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;
import net.http.client.core.request.RequestParams;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.LiveNewsAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.InformationLiveBean;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InformationLive extends BaseActivity implements View.OnClickListener, RequestCallback {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    Context context;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    /**
     * Cursor sent with every page request; each successful reply overwrites it with the id it
     * carries, so the next load-more continues from there.
     */
    String liveId = "0";

    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    private LinearLayoutManager layoutManager;
    private LiveNewsAdapter adapter;
    /**
     * Handed to the adapter once; later changes go through clear or addAll on this same list,
     * followed by notifyDataSetChanged.
     */
    private List<InformationLiveBean.LiveDetail> liveDetails = new ArrayList<>();

    private void initViews() {
        titleName.setText("示例大数据分析");
        adapter = new LiveNewsAdapter(newsDetailRecycle);
        layoutManager = new LinearLayoutManager(context);
        newsDetailRecycle.setLayoutManager(layoutManager);
        newsDetailRecycle.setAdapter(adapter);
        adapter.setData(liveDetails);
        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                liveId = "0";
                loadPage(0);
            }
        });
        newsDetailRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadPage(1);// 加载数据
            }
        });
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // The loading UI is hidden for any reply, before the request code is checked.
        hideLoading();
        allProgress.setVisibility(View.GONE);
        if (response.requestCode == 10003) {
            if (response.data != null) {
                // loadType 0 replaces the list and ends the refresh animation, and 1 appends and
                // ends the load-more animation; both take the new cursor from the reply.
                if (response.loadType==0) {
                    InformationLiveBean liveInfo = (InformationLiveBean) response.data;
                    liveId=liveInfo.getId();
                    showDetails(liveInfo.getList(),0);
                    newsDetailRefresh.finishRefresh();
                } else if (response.loadType==1){
                    InformationLiveBean liveInfo = (InformationLiveBean) response.data;
                    liveId=liveInfo.getId();
                    showDetails(liveInfo.getList(),1);
                    newsDetailRefresh.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        // Both the refresh and load-more indicators are stopped here, without checking which one
        // was running.
        allLoadFailRl.setVisibility(View.VISIBLE);
        hideLoading();
        newsDetailRefresh.finishRefresh();
        newsDetailRefresh.finishLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        showLoading(this);
        // context is set before initViews because the layout manager and loadPage both use it; the
        // loading indicator shown above is hidden in either callback.
        context = this;
        initViews();
        loadPage(0);
    }

    private void loadPage(int type) {
        // The service name and the current liveId go into the parameters, and type is passed as
        // the last argument of the request.
        Map<String, String> params = RequestParams.buildServiceParams("App.Mixed_Silver.Kx", liveId);
        HttpClient.getInstance().requestByParams(context, params, this, 10003, HttpClient.GET, type);
    }

    private void showDetails(List<InformationLiveBean.LiveDetail> detailList, int showType) {
        if (showType==0){
            // An empty or null first page shows the failure layout and keeps the old rows. A
            // non-empty one replaces them and scrolls to the top, so 20 old rows and 5 new ones
            // leave 5.
            if (detailList != null && detailList.size() > 0) {
                liveDetails.clear();
                liveDetails.addAll(detailList);
                adapter.notifyDataSetChanged();
                newsDetailRecycle.scrollToPosition(0);
            } else {
                allLoadFailRl.setVisibility(View.VISIBLE);
            }
        }else {
            // An empty appended page leaves the rows as they are and shows a no-more-data toast.
            if (detailList != null && detailList.size() > 0) {
                liveDetails.addAll(detailList);
                adapter.notifyDataSetChanged();
            }else {
                ToastUtils.show("没有更多数据");
            }

        }

    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Retry starts over from "0", like a refresh, since it replaces the list.
            case R.id.all_load_fail:
                showLoading(this);
                // The failure layout is hidden before the new request, and onRequestError shows it
                // again if this one fails too.
                allLoadFailRl.setVisibility(View.GONE);
                liveId = "0";
                loadPage(0);
                break;
        }
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                break;
            case R.id.all_load_fail:
                break;
        }
    }
}
