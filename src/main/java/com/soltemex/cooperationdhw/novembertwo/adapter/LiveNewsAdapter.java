/*
 * Shows live-commentary entries in a RecyclerView through the BGA adapter base, which inflates
 * item_live for every row and calls fillData so that each LiveDetail's time and content go into
 * the row's two text views.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.bean.InformationLiveBean;

public class LiveNewsAdapter extends BGARecyclerViewAdapter<InformationLiveBean.LiveDetail> {
    /**
     * The base class gets the RecyclerView and one row layout, so every row uses item_live.
     */
    public LiveNewsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, InformationLiveBean.LiveDetail model) {
        viewHolderHelper.getTextView(R.id.live_time).setText(model.getTime());
        viewHolderHelper.getTextView(R.id.live_content).setText(model.getContent());
    }
}
