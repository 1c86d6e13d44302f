package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xinfootball.melon.novembertwos.R;

/**
 * Looks up all five views by id as required views. If the layout lacks any of these ids, binding
 * fails straight away instead of leaving a field null. The fields must stay package-visible so
 * this class can assign them.
 */
public class DuoWanThreeFragment$$ViewBinder<T extends com.soltemex.cooperationdhw.novembertwo.fragment.DuoWanThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_duowan_three_recycler, "field 'fragmentDuowanThreeRecycler'");
    target.fragmentDuowanThreeRecycler = (RecyclerView) finder.castView(view, R.id.fragment_duowan_three_recycler, "field 'fragmentDuowanThreeRecycler'");
    view = (View) finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
    target.allProgressLl = (LinearLayout) finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
    view = (View) finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = (RelativeLayout) finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = (View) finder.findRequiredView(source, R.id.fragment_duowan_three_refresh, "field 'fragmentDuowanThreeRefresh'");
    target.fragmentDuowanThreeRefresh = (SmartRefreshLayout) finder.castView(view, R.id.fragment_duowan_three_refresh, "field 'fragmentDuowanThreeRefresh'");
    // The failure text is both a bound field and the tap target for onViewClicked. The debouncing
    // listener ignores rapid repeated taps.
    view = (View) finder.findRequiredView(source, R.id.all_load_fail, "field 'allLoadFail' and method 'onViewClicked'");
    target.allLoadFail = (TextView) finder.castView(view, R.id.all_load_fail, "field 'allLoadFail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears every view field so the fragment does not keep the torn-down view hierarchy alive.
   */
  @Override
  public void unbind(T target) {
    target.fragmentDuowanThreeRecycler = null;
    target.allProgressLl = null;
    target.allLoadFailRl = null;
    target.fragmentDuowanThreeRefresh = null;
    target.allLoadFail = null;
  }
}
