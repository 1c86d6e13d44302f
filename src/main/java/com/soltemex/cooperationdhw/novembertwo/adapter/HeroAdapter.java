/*
 * Shows a list of NewsBean items as video rows in a RecyclerView. Each row gets a rounded
 * thumbnail, a title, a time and tags, and a tap plays the item's video full screen. The adapter
 * keeps the list it was given and reads it on every bind and count, so it always reflects what
 * that list currently holds.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;
import com.soltemex.cooperationdhw.novembertwo.utils.image.ImageLoadUtil;
import com.soltemex.cooperationdhw.novembertwo.utils.image.RoundedCornerOptions;

import java.util.List;

public class HeroAdapter extends RecyclerView.Adapter<HeroAdapter.HeroViewHoler>{

    List<NewsBean> heroList;
    Context context;

    public HeroAdapter(List<NewsBean> heroList, Context context) {
        this.heroList = heroList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(HeroViewHoler holder, int position) {
        final NewsBean bean = heroList.get(position);
        // Loads img_url into the thumbnail with a corner radius of 10, passing R.mipmap.ic_app as
        // the default image.
        ImageLoadUtil.display(context, new RoundedCornerOptions(context, 10), bean.getImg_url(), holder.itemHeroImg, R.mipmap.ic_app);

        holder.itemHeroTitle.setText(bean.getTitle());
        holder.itemHeroTime.setText(bean.getTime());
        holder.itemHeroZuozhe.setText(bean.getTags());
        // The listener captures this position's bean, so when a recycled row is rebound, its
        // listener is replaced by one for the new item.
        holder.itemHeroRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jzvd.startFullscreen(context, JzvdStd.class, bean.getVideo_url(), bean.getTitle());

            }
        });
    }

    @Override
    public HeroViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false keeps the row's layout params
        // without adding the row to the parent, since RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hero, parent, false);
        return new HeroViewHoler(v);
    }

    @Override
    public int getItemCount() {
        return heroList.size();
    }

    /**
     * Its view fields are filled from the row view through HeroAdapter$HeroViewHoler$$ViewBinder.
     */
    class HeroViewHoler extends RecyclerView.ViewHolder{

        @Bind(R.id.item_hero_img)
        ImageView itemHeroImg;
        @Bind(R.id.item_hero_title)
        TextView itemHeroTitle;
        @Bind(R.id.item_hero_time)
        TextView itemHeroTime;
        @Bind(R.id.item_hero_zuozhe)
        TextView itemHeroZuozhe;
        @Bind(R.id.item_hero_rl)
        RelativeLayout itemHeroRl;

        public HeroViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
