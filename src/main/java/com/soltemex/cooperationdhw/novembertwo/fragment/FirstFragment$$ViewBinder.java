/*
 * Binds the main screen's banner, tab strip, pager, progress panel and failure panel, and sends
 * taps on four other views to a single click handler. For each field a required lookup is cast to
 * the field's type and stored on the target. The four clickable views are not kept as fields; each
 * gets a debouncing listener that passes the tapped view to the handler. unbind clears only the
 * five stored fields.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.football_main_banner, "field 'footballMainBanner'");
        target.footballMainBanner = finder.castView(view, R.id.football_main_banner, "field 'footballMainBanner'");
        view = finder.findRequiredView(source, R.id.football_main_tb, "field 'footballMainTb'");
        target.footballMainTb = finder.castView(view, R.id.football_main_tb, "field 'footballMainTb'");
        view = finder.findRequiredView(source, R.id.football_main_vp, "field 'footballMainVp'");
        target.footballMainVp = finder.castView(view, R.id.football_main_vp, "field 'footballMainVp'");
        view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
        target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
        view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
        target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
        // All four listeners call the same handler with the tapped view, and the handler decides
        // what to do by checking the view's id.
        view = finder.findRequiredView(source, R.id.football_main_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.football_main_person, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.first_more, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The four click-only views have no field, so only the five bound fields are cleared here.
     */
    @Override
    public void unbind(T target) {
        target.footballMainBanner = null;
        target.footballMainTb = null;
        target.footballMainVp = null;
        target.allProgressLl = null;
        target.allLoadFailRl = null;
    }
}
