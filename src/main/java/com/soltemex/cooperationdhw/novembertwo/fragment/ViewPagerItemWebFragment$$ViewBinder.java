/*
 * Assigns ViewPagerItemWebFragment's web view and progress fields from the inflated layout in
 * bind, failing if either id is missing, and clears both fields in unbind.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.xinfootball.melon.novembertwos.R;

// Generated code from Butter Knife. Do not modify!
public class ViewPagerItemWebFragment$$ViewBinder<T extends ViewPagerItemWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    // The progress field is declared as a LinearLayout, so the view with this id must be castable
    // to that type.
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.allProgress = null;
  }
}
