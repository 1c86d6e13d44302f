/*
 * Binds DuoWanTwoFragment's tab strip and ViewPager from its layout by id and casts each to its
 * field type. findRequiredView fails with the quoted field name if either id is missing, and
 * unbind nulls both fields.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class DuoWanTwoFragment$$ViewBinder<T extends com.soltemex.cooperationdhw.novembertwo.fragment.DuoWanTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_tb, "field 'fragmentDuowanTwoTb'");
    target.fragmentDuowanTwoTb = finder.castView(view, R.id.fragment_duowan_two_tb, "field 'fragmentDuowanTwoTb'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_two_vp, "field 'fragmentDuowanTwoVp'");
    target.fragmentDuowanTwoVp = finder.castView(view, R.id.fragment_duowan_two_vp, "field 'fragmentDuowanTwoVp'");
  }

  @Override
  public void unbind(T target) {
    // Once unbind has run these fields are null, which is the case the null check in
    // DuoWanTwoFragment's pager setup returns early on.
    target.fragmentDuowanTwoTb = null;
    target.fragmentDuowanTwoVp = null;
  }
}
