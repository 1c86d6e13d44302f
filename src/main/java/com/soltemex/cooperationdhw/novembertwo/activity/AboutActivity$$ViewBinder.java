/*
 * Connects AboutActivity's fields and back-button handler to views in its inflated layout.
 * ButterKnife.bind runs bind, which finds each view by id, casts it into the target field, and
 * attaches the click listener. unbind clears those fields afterwards.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that error message.
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.about_ll1, "field 'aboutLl1'");
    target.aboutLl1 = finder.castView(view, R.id.about_ll1, "field 'aboutLl1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap reaches onClick only once.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the four view fields are cleared. The click listener set in bind stays on the back view.
   */
  @Override
  public void unbind(T target) {
    target.title_name = null;
    target.version = null;
    target.aboutLl1 = null;
    target.tv2 = null;
  }
}
