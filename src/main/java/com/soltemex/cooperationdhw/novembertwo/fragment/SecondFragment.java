package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;

/**
 * Tab 2: the standings of league "ogzq", shown by a DuoWanTwoFragment child.
 */
public class SecondFragment extends BaseFragment {
    /**
     * ThirdFragment inherits this tag, and each fragment uses it in its own child manager.
     */
    static final String CHILD_TAG = "tab_child";

    /**
     * Subclasses override this and createChild. Any layout used must contain R.id.tab_container.
     */
    protected int layoutId() {
        return R.layout.layout_second;
    }

    protected BaseFragment createChild() {
        return DuoWanTwoFragment.newInstance("ogzq");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        // Added once: the child manager keeps the child across view recreation and state restore.
        // Added directly, the child keeps the default visible hint (true), so it loads at once.
        if (getChildFragmentManager().findFragmentByTag(CHILD_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.tab_container, createChild(), CHILD_TAG)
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
