/*
 * Binds the image, title and container views of VideoAdapter$MViewHolder from a row view in that
 * order, and nulls all three on unbind.
 */
package com.soltemex.cooperationdhw.novembertwo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class VideoAdapter$MViewHolder$$ViewBinder<T extends VideoAdapter$MViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * spItem is cast to the LinearLayout type its field declares. If the layout uses a different
   * container for sp_item, binding fails at castView rather than at later use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_item_img, "field 'videoItemImg'");
    target.videoItemImg = finder.castView(view, R.id.video_item_img, "field 'videoItemImg'");
    view = finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'");
    target.videoItemTitle = finder.castView(view, R.id.video_item_title, "field 'videoItemTitle'");
    view = finder.findRequiredView(source, R.id.sp_item, "field 'spItem'");
    target.spItem = finder.castView(view, R.id.sp_item, "field 'spItem'");
  }

  @Override public void unbind(T target) {
    target.videoItemImg = null;
    target.videoItemTitle = null;
    target.spItem = null;
  }
}
