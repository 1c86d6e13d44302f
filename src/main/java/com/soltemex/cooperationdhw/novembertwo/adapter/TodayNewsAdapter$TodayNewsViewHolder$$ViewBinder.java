/*
 * Binds the two views of TodayNewsAdapter$TodayNewsViewHolder, a TextView and a nested
 * RecyclerView, from a row and clears both on unbind.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class TodayNewsAdapter$TodayNewsViewHolder$$ViewBinder<T extends TodayNewsAdapter$TodayNewsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required. The TextView is looked up first, so if item_todaynews_time is
   * missing, the recycler field is never assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_todaynews_time, "field 'itemTodaynewsTime'");
    target.itemTodaynewsTime = finder.castView(view, R.id.item_todaynews_time, "field 'itemTodaynewsTime'");
    view = finder.findRequiredView(source, R.id.item_todaynews_recycler, "field 'itemTodaynewsRecycler'");
    target.itemTodaynewsRecycler = finder.castView(view, R.id.item_todaynews_recycler, "field 'itemTodaynewsRecycler'");
  }

  /**
   * Nulling the nested RecyclerView reference releases the holder's hold on that list view.
   */
  @Override public void unbind(T target) {
    target.itemTodaynewsTime = null;
    target.itemTodaynewsRecycler = null;
  }
}
