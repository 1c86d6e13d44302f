/*
 * Fills the grouped-table fragment's view fields from the inflated layout and wires its retry
 * click. bind runs once per inflated view: each step looks up a view by id, casts it to the
 * field's declared type and stores it on the target, and one view also gets a click listener.
 * unbind later clears the same eight fields, so that set of fields is the contract between this
 * binder and the fragment.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xinfootball.melon.novembertwos.R;

public class DuoWanTwoItemFragment$$ViewBinder<T extends DuoWanTwoItemFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field uses a required lookup, so a layout without one of these ids fails here
        // instead of leaving a field null for setupViews to trip over.
        view = finder.findRequiredView(source, R.id.two_item_jfb_tb, "field 'twoItemJfbTb'");
        target.twoItemJfbTb = finder.castView(view, R.id.two_item_jfb_tb, "field 'twoItemJfbTb'");
        view = finder.findRequiredView(source, R.id.two_item_ssb, "field 'twoItemSsb'");
        target.twoItemSsb = finder.castView(view, R.id.two_item_ssb, "field 'twoItemSsb'");
        view = finder.findRequiredView(source, R.id.middle_jfb, "field 'middleJfb'");
        target.middleJfb = finder.castView(view, R.id.middle_jfb, "field 'middleJfb'");
        view = finder.findRequiredView(source, R.id.middle_ssb, "field 'middleSsb'");
        target.middleSsb = finder.castView(view, R.id.middle_ssb, "field 'middleSsb'");
        view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_recycler, "field 'fragmentDuowanTwoItemRecycler'");
        target.fragmentDuowanTwoItemRecycler = finder.castView(view, R.id.fragment_duowan_two_item_recycler, "field 'fragmentDuowanTwoItemRecycler'");
        view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_progress, "field 'fragmentDuowanTwoItemProgress'");
        target.fragmentDuowanTwoItemProgress = finder.castView(view, R.id.fragment_duowan_two_item_progress, "field 'fragmentDuowanTwoItemProgress'");
        // This view is both stored as a field and made clickable, which is why its description
        // names the field and the method.
        view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_load_fail, "field 'fragmentDuowanTwoItemLoadFail' and method 'onViewClicked'");
        target.fragmentDuowanTwoItemLoadFail = finder.castView(view, R.id.fragment_duowan_two_item_load_fail, "field 'fragmentDuowanTwoItemLoadFail'");
        // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
        // on the failure text starts a single retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the fragment's retry handler, which shows the spinner again and repeats
                // the request for the current type.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.bottom_jfb, "field 'bottomJfb'");
        target.bottomJfb = finder.castView(view, R.id.bottom_jfb, "field 'bottomJfb'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listener set in bind stays on the failure view.
        target.twoItemJfbTb = null;
        target.twoItemSsb = null;
        target.middleJfb = null;
        target.middleSsb = null;
        target.fragmentDuowanTwoItemRecycler = null;
        target.fragmentDuowanTwoItemProgress = null;
        target.fragmentDuowanTwoItemLoadFail = null;
        target.bottomJfb = null;
    }
}
