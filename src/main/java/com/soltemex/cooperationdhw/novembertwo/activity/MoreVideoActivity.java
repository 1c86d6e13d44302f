/*
 * Lists items from a paged GET request in a grid, with pull-to-refresh and manual load-more. The
 * page field is the page number put into the URL. Refresh and retry reset it to 1, load-more
 * raises it before asking, and an empty or failed load-more lowers it again. newsList is the same
 * list the adapter shows, so it is changed in place and the adapter is told afterwards. Videos are
 * released on destroy, and Back goes to the video player first.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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

import cn.jzvd.Jzvd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.NewsAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the list in a 4-column grid and receives results through RequestCallback. Type 0 is used
 * for the first load, a refresh and a retry, and type 1 for loading more. onRequestSuccess replaces
 * the list when response.loadType is 0 and appends for any other value.
 */
public class MoreVideoActivity extends BaseActivity implements RequestCallback {


    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_progress)
    ProgressBar all_progress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;


    /**
     * Created in initViews around newsList. The list object is never replaced, so the adapter
     * always sees the current items.
     */
    private NewsAdapter adapter;
    /**
     * Page number sent in the URL, starting at 1. Example: at page 3, a load-more that fails goes
     * 3, then 4 for the request, then back to 3 in onRequestError.
     */
    int page = 1;
    private List<NewsBean> newsList = new ArrayList<>();

    private void initViews() {
        titleName.setText("全部球队");
        // Stays visible until onRequestSuccess or onRequestError hides it.
        all_progress.setVisibility(View.VISIBLE);
        // The adapter gets newsList itself, which is why later updates use clear and addAll on it
        // instead of building a new list.
        adapter = new NewsAdapter(newsList,this,"11");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity,4);
        newsDetailRecycle.setLayoutManager(gridLayoutManager);
        newsDetailRecycle.setAdapter(adapter);
        // With auto load-more off, onLoadMore runs only when the user pulls up at the end of the
        // list.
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
                // Incremented before loadData so the URL asks for the next page.
                page++;
                loadData(1);
            }
        });
    }


    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Retry after a failure: the progress bar comes back and the failure layout hides
            // before the first load is repeated, from page 1.
            case R.id.all_load_fail:
                all_progress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                page = 1;
                loadData(0);
                break;
        }
    }

    /**
     * type is not part of the URL. It goes only to requestByUrl, and both callbacks branch on
     * response.loadType.
     */
    private void loadData(int type) {
        String url = "http://sports-api.example/api/mixed/getTemList?page=" + page;
        // The activity is passed both as the context and as the RequestCallback. 10001 is the
        // request code that onRequestSuccess checks.
        HttpClient.getInstance().requestByUrl(this, this, url, 10001, HttpClient.GET, type);
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // Both overlays hide on every success. The refresh and load-more indicators are finished
        // further down, only when the code is 10001 and data is present.
        allLoadFailRl.setVisibility(View.GONE);
        all_progress.setVisibility(View.GONE);
        if (response.requestCode == 10001) {
            if (response.data != null) {
                if (response.loadType == 0) {
                    // Unchecked cast: for code 10001, data is taken to be a List of NewsBean.
                    List<NewsBean> firstPage = (List<NewsBean>) response.data;
                    newsList.clear();
                    newsList.addAll(firstPage);
                    adapter.notifyDataSetChanged();
                    newsDetailRefresh.finishRefresh();
                    hideLoading();
                } else {
                    List<NewsBean> nextPage = (List<NewsBean>) response.data;
                    // An empty next page means the end of the data. page steps back, for example
                    // from 4 to 3, so the next pull asks for page 4 again instead of 5.
                    if (nextPage.size() > 0){
                        newsList.addAll(nextPage);
                        adapter.notifyDataSetChanged();
                    }else {
                        page--;
                        ToastUtils.show("暂无更多数据！");
                    }
                    // Runs on both branches, so the load-more footer stops whether or not items
                    // arrived.
                    newsDetailRefresh.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        // A failed load-more steps page back, so the same page is asked again.
        if (response.loadType == 1) {
            page--;
        }
        hideLoading();
        // Both finishers are called because the failed request may have been either kind. The
        // failure layout shows even when only a load-more failed.
        newsDetailRefresh.finishRefresh();
        newsDetailRefresh.finishLoadMore();
        all_progress.setVisibility(View.GONE);
        allLoadFailRl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        initViews();
        loadData(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so playback does not outlive the activity.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes a full-screen video when Jzvd.backPress() returns true; otherwise
        // super.onKeyDown handles it and the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first Back press is taken by the player if it is full screen.
            if (Jzvd.backPress()) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
