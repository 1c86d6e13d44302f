/*
 * Binds the history_item text view of an MViewHolder: bind looks up the required view in the
 * source and casts it into historyItem, and unbind sets historyItem back to null.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class HistoryAdapter$MViewHolder$$ViewBinder<T extends HistoryAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_item, "field 'historyItem'");
    target.historyItem = finder.castView(view, R.id.history_item, "field 'historyItem'");
  }

  @Override
  public void unbind(T target) {
    target.historyItem = null;
  }
}
