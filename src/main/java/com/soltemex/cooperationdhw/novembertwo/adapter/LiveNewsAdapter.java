package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;

public class LiveNewsAdapter extends BGARecyclerViewAdapter<NewsBean> {
    public LiveNewsAdapter(RecyclerView recyclerView) {
        // The item_live layout is shared with LiveRankAdapter.
        super(recyclerView, R.layout.item_live);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, NewsBean model) {
        // The live_time view receives the model's content, and live_content receives its time.
        viewHolderHelper.a(R.id.live_time).setText(model.getContent());
        viewHolderHelper.a(R.id.live_content).setText(model.getTime());
    }
}
