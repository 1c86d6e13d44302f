/*
 * Shows stored news whose title contains a keyword passed in the launching intent. onCreate
 * inflates the layout and binds the views. initData then shows the progress bar and fetches the
 * application's DAO session. loadSearchResults queries News by title, hands the list to a vertical
 * list adapter and hides the progress bar. The query runs synchronously inside onCreate, and
 * onViewClicked handles the title bar's back button.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.searchResultAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.base.MyApplication;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.News;
import com.soltemex.cooperationdhw.novembertwo.greendao.DaoSession;
import com.soltemex.cooperationdhw.novembertwo.greendao.NewsDao;

import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.live_recycle)
    RecyclerView liveRecycle;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.live_refresh)
    SmartRefreshLayout liveRefresh;

    DaoSession daoSession;
    String searchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_recycle);
        ButterKnife.bind(this);
        // initData must come first, because loadSearchResults dereferences daoSession and it stays
        // null until initData sets it.
        initData();
        loadSearchResults();
    }

    private void initData() {
        allProgress.setVisibility(View.VISIBLE);
        daoSession = MyApplication.getInstance().getDaoSession();
    }

    private void loadSearchResults() {
        searchKeyword = getIntent().getStringExtra("searchTitle");
        titleName.setText(searchKeyword);
        // The keyword is wrapped in percent signs for a SQL LIKE match, so "cup" becomes "%cup%"
        // and matches any title containing it. A % or _ in the keyword also acts as a wildcard. An
        // empty result list still gets an adapter.
        List<News> results = daoSession.queryBuilder(News.class)
                .where(NewsDao.Properties.Title.like("%"+ searchKeyword +"%"))
                .list();
        liveRecycle.setLayoutManager(new LinearLayoutManager(this));
        liveRecycle.setAdapter(new searchResultAdapter(this, this,results));
        allProgress.setVisibility(View.GONE);
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
