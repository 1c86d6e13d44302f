/*
 * Connects SettingActivity's six text fields and its click handler to views in the inflated
 * layout. bind looks up each field's view by id, casts it to the field's type and assigns it. It
 * then gives title_back and me_loginout debouncing click listeners that both call onViewClicked,
 * where the view id decides the action. unbind nulls the six fields but leaves the listeners on
 * their views.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description in its message,
    // so every listed id must exist in the layout the target inflates.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.setting_id, "field 'settingId'");
    target.settingId = finder.castView(view, R.id.setting_id, "field 'settingId'");
    view = finder.findRequiredView(source, R.id.setting_name, "field 'settingName'");
    target.settingName = finder.castView(view, R.id.setting_name, "field 'settingName'");
    view = finder.findRequiredView(source, R.id.setting_phone, "field 'settingPhone'");
    target.settingPhone = finder.castView(view, R.id.setting_phone, "field 'settingPhone'");
    view = finder.findRequiredView(source, R.id.setting_sex, "field 'settingSex'");
    target.settingSex = finder.castView(view, R.id.setting_sex, "field 'settingSex'");
    view = finder.findRequiredView(source, R.id.setting_time, "field 'settingTime'");
    target.settingTime = finder.castView(view, R.id.setting_time, "field 'settingTime'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The debouncing listener suppresses rapid repeat taps, which helps keep a double tap from
    // posting the logout event twice.
    view = finder.findRequiredView(source, R.id.me_loginout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.settingId = null;
    target.settingName = null;
    target.settingPhone = null;
    target.settingSex = null;
    target.settingTime = null;
  }
}
