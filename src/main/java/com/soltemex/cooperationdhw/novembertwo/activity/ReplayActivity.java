/*
 * Shows a detail screen titled "问答详情" for a RankBean passed in the "replay_bean" extra. After
 * binding views, it fills only the content text and attaches a list adapter, and the back view
 * finishes the activity.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.LiveRankAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.RankBean;

public class ReplayActivity extends BaseActivity {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.activity_replay_type)
    TextView activityReplayType;
    @Bind(R.id.activity_replay_title)
    TextView activityReplayTitle;
    @Bind(R.id.activity_replay_content)
    TextView activityReplayContent;
    @Bind(R.id.activity_replay_recycler)
    RecyclerView activityReplayRecycler;
    RankBean rank;

    /**
     * The extra must be present: with no "replay_bean", rank is null and getContent throws. The
     * type and title views are bound but never filled here.
     */
    private void initView() {
        titleName.setText("问答详情");
        rank = (RankBean) getIntent().getSerializableExtra("replay_bean");
        activityReplayContent.setText(rank.getContent());
        activityReplayRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets only the RecyclerView and no rank data.
        LiveRankAdapter liveRankAdapter = new LiveRankAdapter(activityReplayRecycler);
        activityReplayRecycler.setAdapter(liveRankAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay);
        // Binding must come before initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
