/*
 * Lists search history entries as text rows in a RecyclerView, and tapping a row opens
 * SearchResultActivity with that entry's search name as the searchTitle extra. setHistories swaps
 * in a new list and redraws the rows.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.activity.SearchResultActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.History;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MViewHolder>{
    List<History> histories;

    Context context;

    public HistoryAdapter(List<History> histories, Context context) {
        this.histories = histories;
        this.context = context;
    }

    public void setHistories(List<History> histories) {
        this.histories = histories;
        // Every visible row is rebound, since the adapter tracks no per-item changes.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {
        holder.historyItem.setText(histories.get(position).getSearchName());
        // The click reads histories at tap time using the position captured at bind, so it looks
        // up whatever entry is at that index in the list held at that moment.
        holder.historyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchTitle", histories.get(position).getSearchName()));
            }
        });
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, null);
        return  new MViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so an empty list shows no rows.
        return histories.size();
    }

    class MViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.history_item)
        TextView historyItem;

        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
