/*
 * Connects InformationLive's title, list, progress bar, failure layout and refresh layout to their
 * views, and sends taps on the back and retry views to the activity. Each lookup is required, so
 * bind fails with the quoted description if the layout lacks the id or holds a different view
 * type. unbind clears the five fields but not the listeners.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xinfootball.melon.novembertwos.R;

public class InformationLive$$ViewBinder<T extends InformationLive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.newsDetailRecycle = finder.castView(view, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    target.newsDetailRefresh = finder.castView(view, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    // One listener serves both annotated methods: onClick runs first and does the work, then
    // onViewClicked gets the same view.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked(v);
      }
    });
    // all_load_fail only gets a listener; the field bound above is the separate all_load_fail_rl
    // view, which the activity shows and hides.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.newsDetailRecycle = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
  }
}
