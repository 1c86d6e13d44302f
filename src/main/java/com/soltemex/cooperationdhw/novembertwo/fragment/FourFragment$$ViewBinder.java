package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

/**
 * Binds FourFragment: it stores the recycler and the pager in fields and forwards clicks on
 * four_search and four_more to onViewClicked. unbind nulls the two fields and leaves the listeners
 * attached.
 */
public class FourFragment$$ViewBinder<T extends FourFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time with this description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.four_recycler, "field 'fourRecycler'");
    target.fourRecycler = finder.castView(view, R.id.four_recycler, "field 'fourRecycler'");
    view = finder.findRequiredView(source, R.id.four_vp, "field 'fourVp'");
    target.fourVp = finder.castView(view, R.id.four_vp, "field 'fourVp'");
    view = finder.findRequiredView(source, R.id.four_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.four_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fourRecycler = null;
    target.fourVp = null;
  }
}
