/*
 * Holds the ImageView, title TextView and LinearLayout container of a VideoAdapter row. Each field
 * is filled from its @Bind id by VideoAdapter$MViewHolder$$ViewBinder in this package.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xinfootball.melon.novembertwos.R;

class VideoAdapter$MViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.video_item_img)
    ImageView videoItemImg;
    @Bind(R.id.video_item_title)
    TextView videoItemTitle;
    @Bind(R.id.sp_item)
    LinearLayout spItem;

    protected VideoAdapter$MViewHolder() {
        super(null);
    }
}
