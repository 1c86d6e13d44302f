/*
 * Lists news items in a RecyclerView with two row styles: the first two positions use the
 * image-bearing item_recommend_zero layout and all later positions use the text-only
 * item_recommend_one layout. getItemViewType picks the style, onCreateViewHolder inflates the
 * matching layout into a holder whose views ButterKnife binds, and onBindViewHolder casts the
 * holder by the same rule and fills it from the NewsBean at that position. The type string given
 * at construction limits how many rows show and decides which text goes into the large rows.
 * Tapping any row opens AllNewsDetailsActivity with a detail URL built from the item's id.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.activity.AllNewsDetailsActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;
import com.soltemex.cooperationdhw.novembertwo.utils.image.ImageLoadUtil;

import java.util.List;

/**
 * 推荐
 */
public class XyylAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode string compared with "2" and "3"; it caps the row count and switches the text shown in
     * the large rows.
     */
    String type;
    Context context;
    List<NewsBean> news;

    public XyylAdapter(Context context, List<NewsBean> news, String type) {
        this.context = context;
        this.news = news;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Only lists longer than 10 are capped, and only for type "2" or "3": 15 items with type
        // "2" show 8 rows, 15 items with type "1" show 15, and 10 items with type "3" show all 10.
        if (news.size() > 10) {
            if (TextUtils.equals("2", type) || TextUtils.equals("3", type)) {
                return 8;
            } else {
                return news.size();
            }

        } else {
            return news.size();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 yields a OneViewHolder, which covers both values that
        // getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_zero, parent, false);
            holder = new ZeroViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_one, parent, false);
            holder = new OneViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsBean newsBean = news.get(position);
        // The cast below relies on getItemViewType giving the same value here as when
        // onCreateViewHolder built this holder.
        if (getItemViewType(position) == 0) {
            ZeroViewHolder zeroViewHolder = (ZeroViewHolder) holder;
            zeroViewHolder.itemRecommendZeroTime.setText(newsBean.getTime());
            zeroViewHolder.itemRecommendZeroTitle.setText(newsBean.getTitle());
            ImageLoadUtil.loadImage(context, newsBean.getImg(), zeroViewHolder.itemRecommendZeroImg);
            // With type "3" the type view gets the news type and the content view gets the author;
            // otherwise the content view shows the subtitle and the type view is left as its
            // layout provides.
            if (TextUtils.equals("3", type)) {
                zeroViewHolder.item_recommend_zero_type.setText(newsBean.getType());
                zeroViewHolder.itemRecommendZeroContent.setText(newsBean.getAuthor());
            } else {
                zeroViewHolder.itemRecommendZeroContent.setText(newsBean.getSub_title());
            }

            // The listener captures this NewsBean, so a tap opens the item bound here; the "type"
            // extra is "1" for every row.
            zeroViewHolder.itemRecommendZeroRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                    intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + newsBean.getId());
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        } else {
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            oneViewHolder.itemRecommendOneTime.setText(newsBean.getTime());
            oneViewHolder.itemRecommendOneTitle.setText(newsBean.getTitle());
            oneViewHolder.itemRecommendOneLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                    intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + newsBean.getId());
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 get the large style and everything from position 2 on gets the small
        // one, so a 5-row list renders 2 large and 3 small rows.
        if (position < 2) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Holder for the large rows; ButterKnife.bind fills the annotated fields from the row view.
     */
    class ZeroViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_recommend_zero_img)
        ImageView itemRecommendZeroImg;
        @Bind(R.id.item_recommend_zero_time)
        TextView itemRecommendZeroTime;
        @Bind(R.id.item_recommend_zero_title)
        TextView itemRecommendZeroTitle;
        @Bind(R.id.item_recommend_zero_content)
        TextView itemRecommendZeroContent;
        @Bind(R.id.item_recommend_zero_type)
        TextView item_recommend_zero_type;
        @Bind(R.id.item_recommend_zero_rl)
        RelativeLayout itemRecommendZeroRl;

        public ZeroViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the small rows, holding the title, the time and the clickable LinearLayout
     * container.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_recommend_one_title)
        TextView itemRecommendOneTitle;
        @Bind(R.id.item_recommend_one_time)
        TextView itemRecommendOneTime;
        @Bind(R.id.item_recommend_one_ll)
        LinearLayout itemRecommendOneLl;


        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
