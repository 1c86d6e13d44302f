/*
 * Connects an hq_item row's views to the five fields of searchResultAdapter's ViewHolder: bind
 * finds the image, title, channel, time and vp_item container under the source view and stores
 * them, failing with the quoted field name when an id is missing, and unbind clears all five so
 * the holder no longer references the row.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import com.xinfootball.melon.novembertwos.R;

public class searchResultAdapter$ViewHolder$$ViewBinder<T extends com.soltemex.cooperationdhw.novembertwo.adapter.searchResultAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
        target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
        view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
        target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
        view = finder.findRequiredView(source, R.id.item_channel, "field 'itemChannel'");
        target.itemChannel = finder.castView(view, R.id.item_channel, "field 'itemChannel'");
        view = finder.findRequiredView(source, R.id.item_time, "field 'itemTime'");
        target.itemTime = finder.castView(view, R.id.item_time, "field 'itemTime'");
        view = finder.findRequiredView(source, R.id.vp_item, "field 'vpItem'");
        target.vpItem = finder.castView(view, R.id.vp_item, "field 'vpItem'");
    }

    @Override
    public void unbind(T target) {
        target.itemImg = null;
        target.itemTitle = null;
        target.itemChannel = null;
        target.itemTime = null;
        target.vpItem = null;
    }
}
