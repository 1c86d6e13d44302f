/*
 * Connects an item_recommend_one row's views to the fields of XyylAdapter's OneViewHolder: bind
 * looks up the title, time and container views under the given source and stores them, and unbind
 * sets the same three fields back to null.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import com.xinfootball.melon.novembertwos.R;

public class XyylAdapter$OneViewHolder$$ViewBinder<T extends com.soltemex.cooperationdhw.novembertwo.adapter.XyylAdapter.OneViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_recommend_one_title, "field 'itemRecommendOneTitle'");
        target.itemRecommendOneTitle = finder.castView(view, R.id.item_recommend_one_title, "field 'itemRecommendOneTitle'");
        view = finder.findRequiredView(source, R.id.item_recommend_one_time, "field 'itemRecommendOneTime'");
        target.itemRecommendOneTime = finder.castView(view, R.id.item_recommend_one_time, "field 'itemRecommendOneTime'");
        view = finder.findRequiredView(source, R.id.item_recommend_one_ll, "field 'itemRecommendOneLl'");
        target.itemRecommendOneLl = finder.castView(view, R.id.item_recommend_one_ll, "field 'itemRecommendOneLl'");
    }

    @Override
    public void unbind(T target) {
        target.itemRecommendOneTitle = null;
        target.itemRecommendOneTime = null;
        target.itemRecommendOneLl = null;
    }
}
