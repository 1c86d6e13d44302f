/*
 * Binds VpChild2Fragment's pager, tab container, progress layout and failure layout fields from
 * the inflated layout. Clicks on the retry view go through a debounced listener to the no-argument
 * onViewClicked. unbind nulls the four fields, while the click listener stays on the view.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.FlowGroupView;
import com.soltemex.cooperationdhw.novembertwo.utils.NoScrollViewPager;

// Generated code from Butter Knife. Do not modify!
public class VpChild2Fragment$$ViewBinder<T extends VpChild2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and names the field when an id is missing, and castView fails when
    // the view does not match the field's type, such as NoScrollViewPager here.
    view = finder.findRequiredView(source, R.id.vpchild2_vp, "field 'vpchild2_vp'");
    target.vpchild2_vp = finder.castView(view, R.id.vpchild2_vp, "field 'vpchild2_vp'");
    view = finder.findRequiredView(source, R.id.find2_tb, "field 'find2_tb'");
    target.find2_tb = finder.castView(view, R.id.find2_tb, "field 'find2_tb'");
    view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
    target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    // No field holds this view; it is looked up only so the listener can be attached.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.vpchild2_vp = null;
    target.find2_tb = null;
    target.allProgressLl = null;
    target.allLoadFailRl = null;
  }
}
