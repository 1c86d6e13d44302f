/*
 * Shows one channel's paged news feed in a pull-to-refresh list and saves each fetched item in a
 * local database. createView binds the views, reads the channel arguments and sets up the list and
 * refresh callbacks; loadData opens the database session and requests the first page. Refresh
 * resets pageIndex to 1 and load-more advances it, and both call loadNews, whose result returns
 * through onRequestSuccess or onRequestError. Success replaces or appends the list depending on
 * pageIndex, then stores items whose title is not yet saved. pageIndex is shared by all these
 * paths and is stepped back when a load-more brings nothing or fails.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.soltemex.cooperationdhw.novembertwo.adapter.XyylAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.MyApplication;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.News;
import com.soltemex.cooperationdhw.novembertwo.greendao.DaoSession;
import com.soltemex.cooperationdhw.novembertwo.greendao.NewsDao;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerItemFragment extends BaseFragment implements RequestCallback {
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    @Bind(R.id.title_head)
    RelativeLayout titleHead;
    /**
     * The page to request; it starts at 1, refresh resets it to 1, and it is raised before each
     * load-more request, so it always names the page in flight.
     */
    int pageIndex = 1;
    String channelId;
    String subChannel;
    Context context;
    /**
     * Backing list handed to the adapter; updateNewsList changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<NewsBean> newsList = new ArrayList<>();
    private XyylAdapter newsDetailAdapter;
    DaoSession daoSession;

    private void initView() {
        titleHead.setVisibility(View.GONE);
        // Picks a layout at random for each fragment instance: 0 gives a single-column list and 1
        // a two-column grid, and the same value goes to the adapter as a string.
        int random = Math.random() > 0.5 ? 1 : 0;
        newsDetailAdapter = new XyylAdapter(context, newsList, "" + random);

        if (random == 0) {
            newsDetailRecycle.setLayoutManager(new LinearLayoutManager(context));
        } else {
            newsDetailRecycle.setLayoutManager(new GridLayoutManager(context, 2));
        }

        newsDetailRecycle.setAdapter(newsDetailAdapter);

        //设置下拉刷新
        newsDetailRefresh.setEnableRefresh(true);
        newsDetailRefresh.setEnableAutoLoadMore(true);


        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadNews(0);

            }
        });

        newsDetailRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so loadNews sends the next page; for example, with
                // page 1 on screen, load-more requests page=2.
                pageIndex++;
                loadNews(1);
            }
        });
    }


    @Override
    public void onRequestSuccess(HttpResult response) {
        if (response.requestCode == 10001) {
            if (response.data != null) {
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                // The mode follows pageIndex, not the request's load type: the first load or a
                // refresh (pageIndex 1) replaces the list, and any later page is appended.
                if (pageIndex == 1) {
                    updateNewsList((List<NewsBean>) response.data, 0);
                    newsDetailRefresh.finishRefresh();
                } else {
                    updateNewsList((List<NewsBean>) response.data, 1);
                    newsDetailRefresh.finishLoadMore();
                }
            } else {
                // Null data with loadType 1 counts as an empty page and undoes the page increase.
                // Null data with any other loadType changes nothing on screen.
                if (response.loadType == 1) {
                    pageIndex--;
                    ToastUtils.show("没有更多数据");
                    newsDetailRefresh.finishLoadMore();
                }
            }
        }
    }


    @Override
    public void onRequestError(HttpResult response) {
        allProgress.setVisibility(View.GONE);
        // loadType 0 shows the full-screen retry view. Any other loadType is handled as a failed
        // load-more and undoes the page increase.
        if (response.loadType == 0) {
            allLoadFailRl.setVisibility(View.VISIBLE);
            newsDetailRefresh.finishRefresh();
        } else {
            pageIndex--;
            newsDetailRefresh.finishLoadMore();
            ToastUtils.show("网络有点问题，请检查后重试");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_newsdetail, null);
        ButterKnife.bind(this, v);
        // context and the arguments are read before initView, because initView builds the adapter
        // and the layout managers from context.
        context = getActivity();
        channelId = getArguments().getString("channelId");
        subChannel = getArguments().getString("sub_channel");
        initView();
        return v;
    }

    @Override
    protected void loadData() {
        // The session is set here, before the first request, because updateNewsList and
        // queryNewsByTitle use it whenever a page arrives.
        daoSession = MyApplication.getInstance().getDaoSession();
        loadNews(0);
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.all_load_fail) {
            allProgress.setVisibility(View.VISIBLE);
            allLoadFailRl.setVisibility(View.GONE);
            // Retries with mode 0 and leaves pageIndex unchanged, so it requests whichever page is
            // current again.
            loadNews(0);
        }
    }


    public static ViewPagerItemFragment newInstance(String channel_id, String sub_channel) {
        Bundle args = new Bundle();
        args.putString("channelId", channel_id);
        args.putString("sub_channel", sub_channel);
        ViewPagerItemFragment fragment = new ViewPagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * loadMode 0 replaces the list only when the new page is non-empty, so an empty first page
     * keeps what was shown; loadMode 1 appends, or on an empty page steps pageIndex back and shows
     * a no-more-data toast.
     */
    private void updateNewsList(List<NewsBean> newNewslist, int loadMode) {
        if (loadMode == 0) {
            if (newNewslist != null && newNewslist.size() > 0) {
                newsList.clear();
                newsList.addAll(newNewslist);
                newsDetailAdapter.notifyDataSetChanged();
                newsDetailRecycle.scrollToPosition(0);

            }
        } else {
            if (newNewslist != null && newNewslist.size() > 0) {
                newsList.addAll(newNewslist);
                newsDetailAdapter.notifyDataSetChanged();
            } else {
                pageIndex--;
                ToastUtils.show("没有更多数据");
            }
        }
        //间接返回list 为空对adapter也不会有影响
        for (int i = 0; i < newNewslist.size(); i++) {
            if (queryNewsByTitle(newNewslist.get(i).getTitle()).size() == 0) {
                News news = new News();
                news.setUrl(newNewslist.get(i).getId() + "");
                news.setTitle(newNewslist.get(i).getTitle());
                news.setCreatedTime(newNewslist.get(i).getTime());
                news.setThumb2(newNewslist.get(i).getImg());
                news.setSource("");
                daoSession.insert(news);

            }
        }


    }

    /**
     * Builds the request from channelId, subChannel and the current pageIndex. 10001 is the
     * request code that onRequestSuccess matches, and loadMode is 0 for the first load, refresh
     * and retry, and 1 for load-more.
     */
    private void loadNews(int loadMode) {
        HttpClient.getInstance().requestByUrl(context, this, "http://feed.example/api/mixed/getList?by=zuqiuba8&channel="
                + channelId + "&sub_channel=" + subChannel + "&page=" + pageIndex, 10001, HttpClient.GET, loadMode);
    }

    /**
     * 检查单个新闻的状态
     */
    private List queryNewsByTitle(String title) {
        // Returns every stored News row whose title equals the given one exactly; the caller uses
        // only the size of the result.
        return daoSession.queryBuilder(News.class)
                .where(NewsDao.Properties.Title.eq(title))
                .orderAsc(NewsDao.Properties.Title)
                .list();
    }


}
