/*
 * Wires MainActivity's views to its fields and click handler. bind looks up eight views in the
 * given source by id, casts each to its field's type and stores it in the target, and routes
 * clicks on the five tab containers to the target's onClick. unbind nulls the same eight fields.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout lacking any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.re_one, "field 'reOne' and method 'onClick'");
    target.reOne = finder.castView(view, R.id.re_one, "field 'reOne'");
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so quick
    // repeated taps on a tab reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same lookup, cast and listener as the first tab; all five tabs share one onClick, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.re_two, "field 'reTwo' and method 'onClick'");
    target.reTwo = finder.castView(view, R.id.re_two, "field 'reTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_three, "field 'reThree' and method 'onClick'");
    target.reThree = finder.castView(view, R.id.re_three, "field 'reThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_four, "field 'reFour' and method 'onClick'");
    target.reFour = finder.castView(view, R.id.re_four, "field 'reFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_five, "field 'reFive' and method 'onClick'");
    target.reFive = finder.castView(view, R.id.re_five, "field 'reFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views only fill fields; no listener is attached to them.
    view = finder.findRequiredView(source, R.id.ll_white_bg, "field 'll_white_bg'");
    target.ll_white_bg = finder.castView(view, R.id.ll_white_bg, "field 'll_white_bg'");
    view = finder.findRequiredView(source, R.id.activity_main_rl, "field 'activity_main_rl'");
    target.activity_main_rl = finder.castView(view, R.id.activity_main_rl, "field 'activity_main_rl'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'");
    target.drawer_layout = finder.castView(view, R.id.drawer_layout, "field 'drawer_layout'");
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.reOne = null;
    target.reTwo = null;
    target.reThree = null;
    target.reFour = null;
    target.reFive = null;
    target.ll_white_bg = null;
    target.activity_main_rl = null;
    target.drawer_layout = null;
  }
}
