/*
 * Holds a TextView bound to item_todaynews_time and a nested RecyclerView for one TodayNewsAdapter
 * row. The fields are left package-private for the binder in this package.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.xinfootball.melon.novembertwos.R;

class TodayNewsAdapter$TodayNewsViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.item_todaynews_time)
    TextView itemTodaynewsTime;
    @Bind(R.id.item_todaynews_recycler)
    RecyclerView itemTodaynewsRecycler;

    protected TodayNewsAdapter$TodayNewsViewHolder() {
        super(null);
    }
}
