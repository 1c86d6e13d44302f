/*
 * Binds MoreChannelActivity's title text, tab layout and view pager to its fields, and sends
 * clicks on title_back to onViewClicked, which takes no view argument; unbind clears the three
 * fields.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class MoreChannelActivity$$ViewBinder<T extends MoreChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails binding with the quoted description if the id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.more_tb, "field 'moreTb'");
    target.moreTb = finder.castView(view, R.id.more_tb, "field 'moreTb'");
    view = finder.findRequiredView(source, R.id.more_vp, "field 'moreVp'");
    target.moreVp = finder.castView(view, R.id.more_vp, "field 'moreVp'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debounced listener ignores the clicked view and simply calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.moreTb = null;
    target.moreVp = null;
  }
}
