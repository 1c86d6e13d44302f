/*
 * Connects the views of a MoreVideoActivity to its fields and to its click handler. bind looks up
 * each id in source, casts it into the matching field, and gives the back button and the retry
 * view debouncing listeners that forward to onViewClicked. unbind nulls the five view fields but
 * leaves the listeners on the views. bind has to run before the activity reads any of these
 * fields, or they are still null.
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

public class MoreVideoActivity$$ViewBinder<T extends MoreVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is not in the layout. The
    // quoted text only names the member in that error.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.newsDetailRecycle = finder.castView(view, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'all_progress'");
    target.all_progress = finder.castView(view, R.id.all_progress, "field 'all_progress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    target.newsDetailRefresh = finder.castView(view, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that comes in before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same handler as the back button, and onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.newsDetailRecycle = null;
    target.all_progress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
  }
}
