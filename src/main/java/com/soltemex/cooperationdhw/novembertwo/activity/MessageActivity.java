/*
 * Shows a message list page with a fixed title and a SmartRefreshLayout whose pull-to-refresh and
 * load-more gestures fetch nothing and only end their animations after two seconds; the title
 * bar's back control closes the page.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;

/**
 * 消息列表页面
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.message_refresh)
    SmartRefreshLayout message_refresh;
    @Bind(R.id.title_name)
    TextView title_name;

    private void setupRefresh() {
        title_name.setText("系统消息");
        message_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The argument is a delay in milliseconds, so the refresh indicator stays for 2000
                // ms before closing.
                message_refresh.finishRefresh(2000);
            }
        });
        message_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                message_refresh.finishLoadMore(2000);
            }
        });
    }

    @OnClick(R.id.title_back)
    @Override
    public void onClick(View view) {
        // Only title_back is bound to this handler, and the check ignores any other view.
        if (view.getId() == R.id.title_back) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come before setupRefresh, which uses both bound fields.
        ButterKnife.bind(this);
        setupRefresh();

    }
}
