/*
 * Binds MessageActivity's refresh layout and title text view to its fields and sends clicks on
 * title_back, which gets no field, to the target's onClick; unbind clears the two fields only.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xinfootball.melon.novembertwos.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_refresh, "field 'message_refresh'");
    target.message_refresh = finder.castView(view, R.id.message_refresh, "field 'message_refresh'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    // This view is looked up only to receive the listener, yet a missing title_back id still fails
    // binding.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    // Quick repeated taps are debounced into a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.message_refresh = null;
    target.title_name = null;
  }
}
