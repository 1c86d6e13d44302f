/*
 * Shows a ranked list of DcBean rows in a RecyclerView, where each row holds two alternative
 * blocks and only one is visible. onCreateViewHolder inflates item_rank, and ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills the row from items at that position.
 * orderType, fixed at construction, decides the block for every row. "teamOrder" shows the itemJfb
 * block with goal, team and score. Anything else shows the itemSsb block with team, player and
 * item1, and highlights the first three positions.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.bean.DcBean;
import com.soltemex.cooperationdhw.novembertwo.bean.RankBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
    /**
     * Rows in display order, read by position in onBindViewHolder and sized in getItemCount.
     */
    List<DcBean> items;
    /**
     * Set once in the constructor and compared against "teamOrder" on every bind.
     */
    String orderType;

    public RankAdapter(Context mContext, List<RankBean> times) {

    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are what the
     * adapter reads.
     */
    public RankAdapter(Context mContext, List<DcBean> items, String orderType) {
        this.items = items;
        this.orderType = orderType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so RecyclerView can attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rank, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        DcBean dcBean = items.get(i);
        // TextUtils.equals tolerates null, so a null orderType takes the else branch. The
        // visibility of both blocks is set on every bind, so the row does not depend on
        // item_rank's defaults.
        if (TextUtils.equals("teamOrder", orderType)) {
            viewHolder.itemJfb.setVisibility(View.VISIBLE);
            viewHolder.itemSsb.setVisibility(View.GONE);
            // The rank shown is the position plus one, so position 0 reads "1". It follows list
            // order, not any DcBean value, so the displayed rank is only as right as the order of
            // items.
            viewHolder.itemJfbPm.setText(String.valueOf(i + 1));
            viewHolder.itemJfbJq.setText(dcBean.getGoal());
            viewHolder.itemJfbQd.setText(dcBean.getTeam_cn());
            viewHolder.itemJfbJf.setText(dcBean.getScore());

        } else {
            viewHolder.itemJfb.setVisibility(View.GONE);
            viewHolder.itemSsb.setVisibility(View.VISIBLE);
            viewHolder.itemSsbPm.setText(String.valueOf(i + 1));
            viewHolder.itemSsbQd.setText(dcBean.getTeam_name());
            viewHolder.itemSsbQy.setText(dcBean.getPlayer_name());
            viewHolder.itemSsbZjqs.setText(dcBean.getItem1());
            // Positions 0, 1 and 2 each get their own background colour. Every later position gets
            // "#00ffffff", whose leading 00 alpha makes it fully transparent. Without the default
            // case, a holder recycled from a top-three position would keep its colour.
            switch (i) {
                case 0:
                    viewHolder.itemSsb.setBackgroundColor(Color.parseColor("#ffcc00"));
                    break;
                case 1:
                    viewHolder.itemSsb.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    break;
                case 2:
                    viewHolder.itemSsb.setBackgroundColor(Color.parseColor("#d8943c"));
                    break;
                default:
                    viewHolder.itemSsb.setBackgroundColor(Color.parseColor("#00ffffff"));
                    break;
            }
            // The text follows the same top-three split: white on the coloured rows, grey
            // elsewhere. Both branches set all four texts, so a recycled row never keeps its
            // previous position's colour.
            if (i == 0 || i == 1 || i == 2) {
                viewHolder.itemSsbPm.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.itemSsbQd.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.itemSsbQy.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.itemSsbZjqs.setTextColor(Color.parseColor("#ffffff"));
            } else {
                viewHolder.itemSsbPm.setTextColor(Color.parseColor("#909090"));
                viewHolder.itemSsbQd.setTextColor(Color.parseColor("#909090"));
                viewHolder.itemSsbQy.setTextColor(Color.parseColor("#909090"));
                viewHolder.itemSsbZjqs.setTextColor(Color.parseColor("#909090"));

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly. An empty list shows no rows.
        return items.size();
    }

    /**
     * Holder for one item_rank row. Its fields have no access modifier so the binder in this
     * package can assign them, and they are filled during construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_ssb_pm)
        TextView itemSsbPm;
        @Bind(R.id.item_ssb_qy)
        TextView itemSsbQy;
        @Bind(R.id.item_ssb_qd)
        TextView itemSsbQd;
        @Bind(R.id.item_ssb_zjqs)
        TextView itemSsbZjqs;
        @Bind(R.id.item_ssb)
        LinearLayout itemSsb;
        @Bind(R.id.item_jfb_pm)
        TextView itemJfbPm;
        @Bind(R.id.item_jfb_qd)
        TextView itemJfbQd;
        @Bind(R.id.item_jfb_jq)
        TextView itemJfbJq;
        @Bind(R.id.item_jfb_jf)
        TextView itemJfbJf;
        @Bind(R.id.item_jfb)
        LinearLayout itemJfb;
        @Bind(R.id.item_rank_ll)
        LinearLayout itemRankLl;

        public ViewHolder(View view) {
            super(view);
            // Binding once per holder means onBindViewHolder never looks views up again. This call
            // fails if item_rank lacks any of the bound ids.
            ButterKnife.bind(this, view);
        }
    }
}
