/*
 * Fills the nine annotated fields of ThirdAdapter$ViewHolder from a row view and nulls them on
 * unbind. Each lookup passes text naming the field, and ButterKnife uses it in its error when the
 * id is missing or the view type does not match the field.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class ThirdAdapter$ViewHolder$$ViewBinder<T extends ThirdAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order and stop at the first failure. For example, a row missing
   * item_third_time leaves itemThirdImg through itemThirdAuther set, five fields, and the
   * remaining four untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_third_img, "field 'itemThirdImg'");
    target.itemThirdImg = finder.castView(view, R.id.item_third_img, "field 'itemThirdImg'");
    view = finder.findRequiredView(source, R.id.item_third_content, "field 'itemThirdContent'");
    target.itemThirdContent = finder.castView(view, R.id.item_third_content, "field 'itemThirdContent'");
    view = finder.findRequiredView(source, R.id.item_third_title, "field 'itemThirdTitle'");
    target.itemThirdTitle = finder.castView(view, R.id.item_third_title, "field 'itemThirdTitle'");
    view = finder.findRequiredView(source, R.id.item_third_type, "field 'itemThirdType'");
    target.itemThirdType = finder.castView(view, R.id.item_third_type, "field 'itemThirdType'");
    view = finder.findRequiredView(source, R.id.item_third_auther, "field 'itemThirdAuther'");
    target.itemThirdAuther = finder.castView(view, R.id.item_third_auther, "field 'itemThirdAuther'");
    view = finder.findRequiredView(source, R.id.item_third_time, "field 'itemThirdTime'");
    target.itemThirdTime = finder.castView(view, R.id.item_third_time, "field 'itemThirdTime'");
    // The last three fields keep underscore names matching their ids. Because this class writes
    // the fields directly, renaming one in the holder means changing both the assignment and its
    // description string here.
    view = finder.findRequiredView(source, R.id.item_third_rl, "field 'item_third_rl'");
    target.item_third_rl = finder.castView(view, R.id.item_third_rl, "field 'item_third_rl'");
    view = finder.findRequiredView(source, R.id.item_third_line, "field 'item_third_line'");
    target.item_third_line = finder.castView(view, R.id.item_third_line, "field 'item_third_line'");
    view = finder.findRequiredView(source, R.id.item_third_line1, "field 'item_third_line1'");
    target.item_third_line1 = finder.castView(view, R.id.item_third_line1, "field 'item_third_line1'");
  }

  /**
   * Clears all nine references, so the holder no longer keeps the row's views reachable after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.itemThirdImg = null;
    target.itemThirdContent = null;
    target.itemThirdTitle = null;
    target.itemThirdType = null;
    target.itemThirdAuther = null;
    target.itemThirdTime = null;
    target.item_third_rl = null;
    target.item_third_line = null;
    target.item_third_line1 = null;
  }
}
