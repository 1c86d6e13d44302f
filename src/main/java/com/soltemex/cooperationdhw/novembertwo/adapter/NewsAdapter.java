/*
 * Shows NewsBean items in a RecyclerView in one of two modes, chosen by clickMode. In "click" mode
 * it keeps a single selected position and marks that row selected; a tap moves the selection and
 * reports the new position to an OnItemSelectedListener. In any other mode each row uses black
 * text, and a tap opens NewsDetailActivity with the bean's title and channel ids. selectPosition
 * lets the caller move the selection without a tap, using the same two-row refresh as a click.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.activity.NewsDetailActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.NewsBean;
import com.soltemex.cooperationdhw.novembertwo.utils.image.DefaultImageOptions;
import com.soltemex.cooperationdhw.novembertwo.utils.image.ImageLoadUtil;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    List<NewsBean> newsBeans;
    Context context;
    int selectedPosition;
    String clickMode;   //为"click"时点击item选择频道,否则点击item跳转详情

    public NewsAdapter(List<NewsBean> newsBeans, Context context, String clickMode) {
        this.newsBeans = newsBeans;
        this.context = context;
        this.clickMode = clickMode;
        // Row 0 starts selected, so in click mode the first item shows as chosen before any tap.
        selectedPosition = 0;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        final NewsBean bean = newsBeans.get(position);
        ImageLoadUtil.display(context, new DefaultImageOptions(context), bean.getUrl(), holder.itemNewsImg, R.mipmap.ic_app);
        holder.itemNewsType.setText(bean.getType());
        // TextUtils.equals treats a null clickMode as not equal to "click", so null falls into the
        // detail mode.
        if (TextUtils.equals("click", clickMode)) {
            // Both true and false are set because holders are recycled; a row reused from the old
            // selected position would otherwise keep its highlight.
            if (selectedPosition == position) {
                holder.itemNewsRl.setSelected(true);
            } else {
                holder.itemNewsRl.setSelected(false);
            }
            holder.itemNewsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the new and the old position are refreshed so the highlight moves. For
                    // example, tapping row 3 while row 0 is selected rebinds rows 3 and 0; tapping
                    // the row that is already selected refreshes it twice.
                    int previousPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(previousPosition);
                    // In click mode, listener must be set through setListener before the first
                    // tap, because it is called without a null check.
                    listener.onItemSelected(position);

                }
            });
        }else {

            // Only this mode sets the text color; in click mode the color stays as the layout
            // gives it.
            holder.itemNewsType.setTextColor(Color.parseColor("#000000"));

            holder.itemNewsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean's channel is passed as channelId and its sub-channel as channelId1,
                    // along with the title as titleName.
                    context.startActivity(new Intent(context, NewsDetailActivity.class).putExtra("titleName", bean.getTitle()).putExtra("channelId", bean.getChannel())
                            .putExtra("channelId1", bean.getSub_channel()));

                }
            });
        }
    }

    @Override
    public NewsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return newsBeans.size();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
    class NewsViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.item_news_img)
        ImageView itemNewsImg;
        @Bind(R.id.item_news_type)
        TextView itemNewsType;
        @Bind(R.id.item_news_rl)
        RelativeLayout itemNewsRl;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Refreshes the same two rows as a tap does but does not call the listener.
     */
    public void selectPosition(int position){
        int previousPosition = selectedPosition;
        this.selectedPosition =position;
        notifyItemChanged(selectedPosition);
        notifyItemChanged(previousPosition);
    }
    /**
     * Set only by setListener and null until then.
     */
    OnItemSelectedListener listener;

    /**
     * Receives the adapter position of the tapped row in click mode.
     */
    public interface OnItemSelectedListener{
        public void onItemSelected(int position);
    }
}
