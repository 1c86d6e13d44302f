/*
 * Binds the single TextView of TodayNewsItemAdapter$TodayNewsItemViewHolder and clears it on
 * unbind.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class TodayNewsItemAdapter$TodayNewsItemViewHolder$$ViewBinder<T extends TodayNewsItemAdapter$TodayNewsItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the field description, if item_todaynews_item_tv is absent.
   * castView then converts the found view to the field's TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_todaynews_item_tv, "field 'itemTodaynewsItemTv'");
    target.itemTodaynewsItemTv = finder.castView(view, R.id.item_todaynews_item_tv, "field 'itemTodaynewsItemTv'");
  }

  @Override public void unbind(T target) {
    target.itemTodaynewsItemTv = null;
  }
}
