package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;

/**
 * Tab 3: the news channels of league "zhongguo", shown by a VpChild2Fragment child.
 */
public class ThirdFragment extends BaseFragment {
    private static final String CHILD_TAG = "third_channels";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_third, container, false);
        // Added once: the child manager keeps the child across view recreation and state restore.
        // Added directly, the child keeps the default visible hint (true), so it loads at once.
        if (getChildFragmentManager().findFragmentByTag(CHILD_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.third_container, VpChild2Fragment.newInstance("zhongguo"), CHILD_TAG)
                    .commit();
        }
        return view;
    }

    /**
     * The child loads its own content.
     */
    @Override
    protected void loadData() {
    }
}
