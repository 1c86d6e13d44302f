/*
 * Binds SearchActivity's five view fields by id and sends clicks from the back, clear and
 * clear-history views to one onViewClicked(View). unbind sets the five fields to null and leaves
 * the listeners on the views.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws with its description if the layout lacks the id, so all six ids
    // must be present.
    view = finder.findRequiredView(source, R.id.search_ec, "field 'searchEc'");
    target.searchEc = finder.castView(view, R.id.search_ec, "field 'searchEc'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = finder.castView(view, R.id.search_clear, "field 'searchClear'");
    // Clear and clear-history are both fields and click targets. onViewClicked tells them apart by
    // the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear_history, "field 'searchClearHistory' and method 'onViewClicked'");
    target.searchClearHistory = finder.castView(view, R.id.search_clear_history, "field 'searchClearHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.search_history_rl, "field 'searchHistoryRl'");
    target.searchHistoryRl = finder.castView(view, R.id.search_history_rl, "field 'searchHistoryRl'");
    view = finder.findRequiredView(source, R.id.search_history_recycler, "field 'searchHistoryRecycler'");
    target.searchHistoryRecycler = finder.castView(view, R.id.search_history_recycler, "field 'searchHistoryRecycler'");
    // The back view is bound only for its click; it has no field.
    view = finder.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields does not detach the listeners set during bind.
    target.searchEc = null;
    target.searchClear = null;
    target.searchClearHistory = null;
    target.searchHistoryRl = null;
    target.searchHistoryRecycler = null;
  }
}
