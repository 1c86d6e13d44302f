/*
 * Shows RankBean entries in a RecyclerView by reusing the item_live row layout; the BGA base
 * inflates each row and calls fillData for it, which fills the row's live_time and live_content
 * text views from the bean's content.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.bean.RankBean;

public class LiveRankAdapter extends BGARecyclerViewAdapter<RankBean> {
    public LiveRankAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, RankBean model) {
        viewHolderHelper.getTextView(R.id.live_time).setText(model.getContent());
        viewHolderHelper.getTextView(R.id.live_content).setText(model.getContent());
    }
}
