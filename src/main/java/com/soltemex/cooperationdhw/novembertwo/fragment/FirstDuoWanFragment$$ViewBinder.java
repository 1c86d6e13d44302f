/*
 * Fills the tab strip and view pager fields of the tabbed container fragment from its layout and
 * clears them again on unbind. Both lookups are required, so a layout missing either id makes
 * binding fail.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xinfootball.melon.novembertwos.R;

public class FirstDuoWanFragment$$ViewBinder<T extends FirstDuoWanFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_duowan_tb, "field 'fragmentDuowanTb'");
        target.fragmentDuowanTb = finder.castView(view, R.id.fragment_duowan_tb, "field 'fragmentDuowanTb'");
        view = finder.findRequiredView(source, R.id.fragment_duowan_vp, "field 'fragmentDuowanVp'");
        target.fragmentDuowanVp = finder.castView(view, R.id.fragment_duowan_vp, "field 'fragmentDuowanVp'");
    }

    /**
     * Clears both fields; the views stay alive only as long as something else holds them.
     */
    @Override
    public void unbind(T target) {
        target.fragmentDuowanTb = null;
        target.fragmentDuowanVp = null;
    }
}
