/*
 * Binds each of the eleven annotated views of RankAdapter.ViewHolder by looking up its id in the
 * inflated row and casting it to the field's declared type, then clears them all on unbind. bind
 * must run before any holder field is read, and unbind undoes it field by field. The description
 * string passed with each lookup names the field, so a failure points at the right member.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class RankAdapter$ViewHolder$$ViewBinder<T extends RankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails, quoting the field description, when the id is
   * missing from source. castView converts the view to the field's type, so a layout widget that
   * does not match its field also fails here. Lookups run in order and stop at the first failure,
   * so later fields stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_ssb_pm, "field 'itemSsbPm'");
    target.itemSsbPm = finder.castView(view, R.id.item_ssb_pm, "field 'itemSsbPm'");
    view = finder.findRequiredView(source, R.id.item_ssb_qy, "field 'itemSsbQy'");
    target.itemSsbQy = finder.castView(view, R.id.item_ssb_qy, "field 'itemSsbQy'");
    view = finder.findRequiredView(source, R.id.item_ssb_qd, "field 'itemSsbQd'");
    target.itemSsbQd = finder.castView(view, R.id.item_ssb_qd, "field 'itemSsbQd'");
    view = finder.findRequiredView(source, R.id.item_ssb_zjqs, "field 'itemSsbZjqs'");
    target.itemSsbZjqs = finder.castView(view, R.id.item_ssb_zjqs, "field 'itemSsbZjqs'");
    view = finder.findRequiredView(source, R.id.item_ssb, "field 'itemSsb'");
    target.itemSsb = finder.castView(view, R.id.item_ssb, "field 'itemSsb'");
    view = finder.findRequiredView(source, R.id.item_jfb_pm, "field 'itemJfbPm'");
    target.itemJfbPm = finder.castView(view, R.id.item_jfb_pm, "field 'itemJfbPm'");
    view = finder.findRequiredView(source, R.id.item_jfb_qd, "field 'itemJfbQd'");
    target.itemJfbQd = finder.castView(view, R.id.item_jfb_qd, "field 'itemJfbQd'");
    view = finder.findRequiredView(source, R.id.item_jfb_jq, "field 'itemJfbJq'");
    target.itemJfbJq = finder.castView(view, R.id.item_jfb_jq, "field 'itemJfbJq'");
    view = finder.findRequiredView(source, R.id.item_jfb_jf, "field 'itemJfbJf'");
    target.itemJfbJf = finder.castView(view, R.id.item_jfb_jf, "field 'itemJfbJf'");
    view = finder.findRequiredView(source, R.id.item_jfb, "field 'itemJfb'");
    target.itemJfb = finder.castView(view, R.id.item_jfb, "field 'itemJfb'");
    view = finder.findRequiredView(source, R.id.item_rank_ll, "field 'itemRankLl'");
    target.itemRankLl = finder.castView(view, R.id.item_rank_ll, "field 'itemRankLl'");
  }

  /**
   * Sets every bound field back to null, so the holder stops referencing the row's views. The
   * fields must not be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.itemSsbPm = null;
    target.itemSsbQy = null;
    target.itemSsbQd = null;
    target.itemSsbZjqs = null;
    target.itemSsb = null;
    target.itemJfbPm = null;
    target.itemJfbQd = null;
    target.itemJfbJq = null;
    target.itemJfbJf = null;
    target.itemJfb = null;
    target.itemRankLl = null;
  }
}
