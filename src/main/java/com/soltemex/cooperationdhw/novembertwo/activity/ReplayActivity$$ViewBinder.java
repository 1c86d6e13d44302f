/*
 * Binds ReplayActivity's five view fields by id and routes taps on the title back view to
 * onViewClicked. unbind clears those same fields; the back view has no field.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class ReplayActivity$$ViewBinder<T extends ReplayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws with the given description, so the layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.activity_replay_type, "field 'activityReplayType'");
    target.activityReplayType = finder.castView(view, R.id.activity_replay_type, "field 'activityReplayType'");
    view = finder.findRequiredView(source, R.id.activity_replay_title, "field 'activityReplayTitle'");
    target.activityReplayTitle = finder.castView(view, R.id.activity_replay_title, "field 'activityReplayTitle'");
    view = finder.findRequiredView(source, R.id.activity_replay_content, "field 'activityReplayContent'");
    target.activityReplayContent = finder.castView(view, R.id.activity_replay_content, "field 'activityReplayContent'");
    view = finder.findRequiredView(source, R.id.activity_replay_recycler, "field 'activityReplayRecycler'");
    target.activityReplayRecycler = finder.castView(view, R.id.activity_replay_recycler, "field 'activityReplayRecycler'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The back listener calls the no-argument onViewClicked, so that method does not get the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The back view's listener is not removed here; it stays on the view.
    target.titleName = null;
    target.activityReplayType = null;
    target.activityReplayTitle = null;
    target.activityReplayContent = null;
    target.activityReplayRecycler = null;
  }
}
