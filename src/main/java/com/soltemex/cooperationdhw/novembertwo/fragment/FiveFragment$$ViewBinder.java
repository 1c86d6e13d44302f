/*
 * Connects FiveFragment's layout to the fragment. bind looks up thirteen views in the source and
 * stores two of them, the avatar and the name, in the fragment's personImg and personName fields.
 * It gives all thirteen views a click listener that forwards to onViewClicked, which tells them
 * apart by view id. unbind clears the two fields again. bind needs a source that already holds
 * every listed id, so it has to run after the layout is inflated.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

/**
 * T is bounded by FiveFragment so the binder can write the fragment's package-private fields and
 * call onViewClicked directly.
 */
public class FiveFragment$$ViewBinder<T extends FiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is missing from the source, and the
    // description string names the member that needed it. Each lookup therefore stops bind at the
    // first absent view.
    view = finder.findRequiredView(source, R.id.person_img, "field 'personImg' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, here ImageView. The same
    // lookup then also receives a click listener below.
    target.personImg = finder.castView(view, R.id.person_img, "field 'personImg'");
    // DebouncingOnClickListener collapses rapid repeat taps, so onViewClicked does not fire twice
    // for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed in is the clicked one, and its id selects the branch in onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_name, "field 'personName' and method 'onViewClicked'");
    target.personName = finder.castView(view, R.id.person_name, "field 'personName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views get only a click listener and no field, because the fragment never reads
    // them directly.
    view = finder.findRequiredView(source, R.id.person_loginout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_kf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_ys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_fk, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener on this row triggers a delayed handler message in the fragment. With
    // debouncing, a fast double tap does not queue two messages.
    view = finder.findRequiredView(source, R.id.person_gx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_about, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_qc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_change, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_yh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_xh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the two stored fields are nulled. The click listeners stay attached to the views, which
   * are dropped along with the layout.
   */
  @Override
  public void unbind(T target) {
    target.personImg = null;
    target.personName = null;
  }
}
