/*
 * Shows stored News records as search results in a RecyclerView, one hq_item row per record.
 * onCreateViewHolder inflates the row and ButterKnife binds its views into ViewHolder.
 * onBindViewHolder copies the creation time, title and source into text views, loads the second
 * thumbnail into the image and makes the whole row open AllNewsDetailsActivity. The list is used
 * as given, so the row count follows its current size.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.activity.AllNewsDetailsActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.News;
import com.soltemex.cooperationdhw.novembertwo.utils.image.ImageLoadUtil;
import com.soltemex.cooperationdhw.novembertwo.utils.image.RoundedCornerOptions;

import java.util.List;

public class searchResultAdapter extends RecyclerView.Adapter<searchResultAdapter.ViewHolder> {
    Context context;
    /**
     * The activity is used only for image loading, while the context builds the rounded-corner
     * options and starts the detail screen; inflation uses the parent's own context instead.
     */
    Activity activity;
    List<News> news;

    public searchResultAdapter(Context context, Activity activity, List<News> news) {
        this.context = context;
        this.activity = activity;
        this.news = news;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.itemTime.setText(news.get(position).getCreatedTime());
        viewHolder.itemTitle.setText(news.get(position).getTitle());
        viewHolder.itemChannel.setText(news.get(position).getSource());
        // The image goes through ImageLoadUtil.display with rounded-corner options, and the
        // default_bg resource is passed alongside the thumbnail URL.
        ImageLoadUtil.display(activity, new RoundedCornerOptions(context, 4), news.get(position).getThumb2(), viewHolder.itemImg, R.mipmap.default_bg);
        viewHolder.vpItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + news.get(position).getUrl());
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hq_item, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_channel)
        TextView itemChannel;
        @Bind(R.id.item_time)
        TextView itemTime;
        @Bind(R.id.vp_item)
        RelativeLayout vpItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

}
