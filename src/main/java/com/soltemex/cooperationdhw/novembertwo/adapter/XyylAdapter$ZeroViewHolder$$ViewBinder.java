/*
 * Connects an item_recommend_zero row's views to the six fields of XyylAdapter's ZeroViewHolder:
 * bind looks up the image, time, title, content, container and type views under the source view
 * and stores each one, and unbind clears the same six fields. The quoted field names are used only
 * in failure messages.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import com.xinfootball.melon.novembertwos.R;

public class XyylAdapter$ZeroViewHolder$$ViewBinder<T extends com.soltemex.cooperationdhw.novembertwo.adapter.XyylAdapter.ZeroViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_recommend_zero_img, "field 'itemRecommendZeroImg'");
        target.itemRecommendZeroImg = finder.castView(view, R.id.item_recommend_zero_img, "field 'itemRecommendZeroImg'");
        view = finder.findRequiredView(source, R.id.item_recommend_zero_time, "field 'itemRecommendZeroTime'");
        target.itemRecommendZeroTime = finder.castView(view, R.id.item_recommend_zero_time, "field 'itemRecommendZeroTime'");
        view = finder.findRequiredView(source, R.id.item_recommend_zero_title, "field 'itemRecommendZeroTitle'");
        target.itemRecommendZeroTitle = finder.castView(view, R.id.item_recommend_zero_title, "field 'itemRecommendZeroTitle'");
        view = finder.findRequiredView(source, R.id.item_recommend_zero_content, "field 'itemRecommendZeroContent'");
        target.itemRecommendZeroContent = finder.castView(view, R.id.item_recommend_zero_content, "field 'itemRecommendZeroContent'");
        view = finder.findRequiredView(source, R.id.item_recommend_zero_rl, "field 'itemRecommendZeroRl'");
        target.itemRecommendZeroRl = finder.castView(view, R.id.item_recommend_zero_rl, "field 'itemRecommendZeroRl'");
        view = finder.findRequiredView(source, R.id.item_recommend_zero_type, "field 'item_recommend_zero_type'");
        target.item_recommend_zero_type = finder.castView(view, R.id.item_recommend_zero_type, "field 'item_recommend_zero_type'");
    }

    @Override
    public void unbind(T target) {
        target.itemRecommendZeroImg = null;
        target.itemRecommendZeroTime = null;
        target.itemRecommendZeroTitle = null;
        target.itemRecommendZeroContent = null;
        target.itemRecommendZeroRl = null;
        target.item_recommend_zero_type = null;
    }
}
