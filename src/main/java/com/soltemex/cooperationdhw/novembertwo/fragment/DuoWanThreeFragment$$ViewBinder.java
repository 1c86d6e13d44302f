/*
 * Wires the views of DuoWanThreeFragment's layout into its fields and sends taps on the
 * load-failure text to its onViewClicked method. bind looks each view up by id in source and casts
 * it to the field's type, and unbind clears the same five fields.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class DuoWanThreeFragment$$ViewBinder<T extends com.soltemex.cooperationdhw.novembertwo.fragment.DuoWanThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every one of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.fragment_duowan_three_recycler, "field 'fragmentDuowanThreeRecycler'");
    target.fragmentDuowanThreeRecycler = finder.castView(view, R.id.fragment_duowan_three_recycler, "field 'fragmentDuowanThreeRecycler'");
    view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
    target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_three_refresh, "field 'fragmentDuowanThreeRefresh'");
    target.fragmentDuowanThreeRefresh = finder.castView(view, R.id.fragment_duowan_three_refresh, "field 'fragmentDuowanThreeRefresh'");
    view = finder.findRequiredView(source, R.id.all_load_fail, "field 'allLoadFail' and method 'onViewClicked'");
    target.allLoadFail = finder.castView(view, R.id.all_load_fail, "field 'allLoadFail'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so one quick double tap starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fragmentDuowanThreeRecycler = null;
    target.allProgressLl = null;
    target.allLoadFailRl = null;
    target.fragmentDuowanThreeRefresh = null;
    target.allLoadFail = null;
  }
}
