/*
 * Binds ImageDetail's title text and RecyclerView to their layout views, and makes the back view
 * call onViewClicked through a debouncing listener that collapses rapid repeat taps. A missing or
 * mistyped view makes bind fail with the quoted description; unbind clears the two fields only.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class ImageDetail$$ViewBinder<T extends ImageDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.detai_recycler, "field 'detaiRecycler'");
    target.detaiRecycler = finder.castView(view, R.id.detai_recycler, "field 'detaiRecycler'");
    // The back view only gets a listener and is not stored in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.detaiRecycler = null;
  }
}
