/*
 * Binds RegisterActivity's seven widget fields to views looked up by id in the given source and
 * sends clicks from four views to the activity's single onClick. bind runs each lookup in turn,
 * and unbind later sets the same seven fields back to null. The click listeners are attached to
 * the views themselves, so unbind leaves them in place.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws, naming its description string, if the id is absent from
     * the inflated layout, so every listed id must exist. castView returns the view typed as the
     * receiving field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.register_psd, "field 'register_pwd'");
        target.register_pwd = finder.castView(view, R.id.register_psd, "field 'register_pwd'");
        view = finder.findRequiredView(source, R.id.register_name, "field 'register_tel'");
        target.register_tel = finder.castView(view, R.id.register_name, "field 'register_tel'");
        view = finder.findRequiredView(source, R.id.register_codee, "field 'reg_code'");
        target.reg_code = finder.castView(view, R.id.register_codee, "field 'reg_code'");
        view = finder.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'onClick'");
        target.register_getCode = finder.castView(view, R.id.register_getCode, "field 'register_getCode'");
        // The debouncing listener lets quick repeated taps reach onClick only once; onClick then
        // tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
        target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
        view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
        target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'");
        target.register_xy_cb = finder.castView(view, R.id.register_xy_cb, "field 'register_xy_cb'");
        // The back and agreement-text views get a listener but no field, so unbind has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.login_or_register_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.register_xt_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Only the fields are nulled; the listeners stay on views that may outlive the activity.
     */
    @Override public void unbind(T target) {
        target.register_pwd = null;
        target.register_tel = null;
        target.reg_code = null;
        target.register_getCode = null;
        target.title_name = null;
        target.register_btn = null;
        target.register_xy_cb = null;
    }
}
