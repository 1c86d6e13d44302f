/*
 * Wires DuoWanOneFragment to its inflated layout. bind looks up nine views by id, keeps only rb_og
 * in a field, and gives each view a debouncing click listener that forwards to
 * target.onViewClicked. unbind clears the one stored field.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

/**
 * The bound type is generic over subclasses of DuoWanOneFragment, so the same binder also serves a
 * subclass's fields and handler.
 */
public class DuoWanOneFragment$$ViewBinder<T extends DuoWanOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source. The description string appears
    // only in that error message.
    view = finder.findRequiredView(source, R.id.rb_og, "field 'rb_og' and method 'onViewClicked'");
    // castView checks that the found view fits the RadioButton field and fails with the same
    // description if it does not.
    target.rb_og = finder.castView(view, R.id.rb_og, "field 'rb_og'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining eight views get only a listener; no field keeps them, so the fragment reaches
    // them only through the View passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.rb_zc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_sjb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ozb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_yc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_xj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_dj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_gz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_yzb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared. The click listeners stay attached to the views, which keep a
    // reference to target through them.
    target.rb_og = null;
  }
}
