/*
 * Holds the nine views of one ThirdAdapter row: an image, several text fields, a RelativeLayout
 * container and two further TextViews. Each view is tied to its id through @Bind.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xinfootball.melon.novembertwos.R;

/**
 * The fields are package-private so ThirdAdapter$ViewHolder$$ViewBinder, in the same package, can
 * set and clear them directly.
 */
class ThirdAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.item_third_img)
    ImageView itemThirdImg;
    @Bind(R.id.item_third_content)
    TextView itemThirdContent;
    @Bind(R.id.item_third_title)
    TextView itemThirdTitle;
    @Bind(R.id.item_third_type)
    TextView itemThirdType;
    @Bind(R.id.item_third_auther)
    TextView itemThirdAuther;
    @Bind(R.id.item_third_time)
    TextView itemThirdTime;
    @Bind(R.id.item_third_rl)
    RelativeLayout item_third_rl;
    @Bind(R.id.item_third_line)
    TextView item_third_line;
    @Bind(R.id.item_third_line1)
    TextView item_third_line1;

    protected ThirdAdapter$ViewHolder() {
        super(null);
    }
}
