/*
 * Fills the four view fields of DuoWanThreeItemFragment from its layout, two image views and two
 * text views, each found by id in source and cast to the field's type. unbind sets all four back
 * to null, so the fragment keeps no view references after it.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class DuoWanThreeItemFragment$$ViewBinder<T extends com.soltemex.cooperationdhw.novembertwo.fragment.DuoWanThreeItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error quoting the field name given here, so
    // the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.fragment_duowan_three_item_img, "field 'fragmentDuowanThreeItemImg'");
    target.fragmentDuowanThreeItemImg = finder.castView(view, R.id.fragment_duowan_three_item_img, "field 'fragmentDuowanThreeItemImg'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_three_item_name, "field 'fragmentDuowanThreeItemName'");
    target.fragmentDuowanThreeItemName = finder.castView(view, R.id.fragment_duowan_three_item_name, "field 'fragmentDuowanThreeItemName'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_three_item_logo, "field 'fragmentDuowanThreeItemLogo'");
    target.fragmentDuowanThreeItemLogo = finder.castView(view, R.id.fragment_duowan_three_item_logo, "field 'fragmentDuowanThreeItemLogo'");
    view = finder.findRequiredView(source, R.id.fragment_duowan_three_item_content, "field 'fragmentDuowanThreeItemContent'");
    target.fragmentDuowanThreeItemContent = finder.castView(view, R.id.fragment_duowan_three_item_content, "field 'fragmentDuowanThreeItemContent'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, and the views themselves are left as they are.
    target.fragmentDuowanThreeItemImg = null;
    target.fragmentDuowanThreeItemName = null;
    target.fragmentDuowanThreeItemLogo = null;
    target.fragmentDuowanThreeItemContent = null;
  }
}
