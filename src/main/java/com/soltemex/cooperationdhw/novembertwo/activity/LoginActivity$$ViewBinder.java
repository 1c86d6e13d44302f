/*
 * Connects LoginActivity's name and password inputs, the dl_mm image, and the forget and register
 * texts to their views, and routes clicks on five views to onClick. Every lookup is required, so
 * bind fails with the quoted description when an id is missing or the view type does not match the
 * field. unbind nulls the five fields and leaves the listeners in place.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_name, "field 'login_name'");
    target.login_name = finder.castView(view, R.id.login_name, "field 'login_name'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    view = finder.findRequiredView(source, R.id.dl_mm, "field 'dl_mm'");
    target.dl_mm = finder.castView(view, R.id.dl_mm, "field 'dl_mm'");
    // The forget and register views are both stored and clickable, and each gets its own
    // debouncing listener that collapses rapid repeat taps into one onClick.
    view = finder.findRequiredView(source, R.id.login_forgetBtn, "field 'loginForgetBtn' and method 'onClick'");
    target.loginForgetBtn = finder.castView(view, R.id.login_forgetBtn, "field 'loginForgetBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_registerBtn, "field 'loginRegisterBtn' and method 'onClick'");
    target.loginRegisterBtn = finder.castView(view, R.id.login_registerBtn, "field 'loginRegisterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back, login and qq_login only get listeners; onClick tells all five clickable views apart by
    // view id.
    view = finder.findRequiredView(source, R.id.login_or_register_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_loginBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The listeners keep their captured reference to the target after unbind, since only fields are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.login_name = null;
    target.login_password = null;
    target.dl_mm = null;
    target.loginForgetBtn = null;
    target.loginRegisterBtn = null;
  }
}
