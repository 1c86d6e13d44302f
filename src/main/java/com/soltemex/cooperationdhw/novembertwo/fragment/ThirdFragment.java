package com.soltemex.cooperationdhw.novembertwo.fragment;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;

/**
 * Tab 3: the news channels of league "zhongguo", shown by a VpChild2Fragment child.
 */
public class ThirdFragment extends SecondFragment {

    @Override
    protected int layoutId() {
        // Only the layout and the child differ. The add-once logic and the empty loadData are
        // inherited.
        return R.layout.layout_third;
    }

    @Override
    protected BaseFragment createChild() {
        return VpChild2Fragment.newInstance("zhongguo");
    }
}
