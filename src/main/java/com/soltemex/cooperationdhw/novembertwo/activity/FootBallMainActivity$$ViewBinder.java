/*
 * Wires FootBallMainActivity's banner, tab strip and pager fields to their layout views, and
 * routes taps on the search and person views to onViewClicked. bind must run after the layout is
 * set. Each lookup is required, so bind fails with the quoted description when a view is missing
 * or is of the wrong type. unbind clears only the three fields and leaves the click listeners
 * attached.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.BannerView1;

public class FootBallMainActivity$$ViewBinder<T extends FootBallMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.football_main_banner, "field 'footballMainBanner'");
    target.footballMainBanner = finder.castView(view, R.id.football_main_banner, "field 'footballMainBanner'");
    view = finder.findRequiredView(source, R.id.football_main_tb, "field 'footballMainTb'");
    target.footballMainTb = finder.castView(view, R.id.football_main_tb, "field 'footballMainTb'");
    view = finder.findRequiredView(source, R.id.football_main_vp, "field 'footballMainVp'");
    target.footballMainVp = finder.castView(view, R.id.football_main_vp, "field 'footballMainVp'");
    view = finder.findRequiredView(source, R.id.football_main_search, "method 'onViewClicked'");
    // The debouncing listener collapses rapid repeat taps so only one reaches onViewClicked, which
    // tells search from person by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.football_main_person, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.footballMainBanner = null;
    target.footballMainTb = null;
    target.footballMainVp = null;
  }
}
