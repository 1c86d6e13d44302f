/*
 * Holds the one TextView of a TodayNewsItemAdapter row. It is left package-private so its binder
 * in this package can set and clear it.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.xinfootball.melon.novembertwos.R;

class TodayNewsItemAdapter$TodayNewsItemViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.item_todaynews_item_tv)
    TextView itemTodaynewsItemTv;

    protected TodayNewsItemAdapter$TodayNewsItemViewHolder() {
        super(null);
    }
}
