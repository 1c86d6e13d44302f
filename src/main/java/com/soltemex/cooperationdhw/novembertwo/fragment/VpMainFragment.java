package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.RankAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.DcBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group's points table (a page of DuoWanTwoItemFragment's group pager).
 */
public class VpMainFragment extends BaseFragment {

    /**
     * The rows travel in the arguments (DcBean is Serializable), so they survive recreation.
     * A null list gives an empty table.
     */
    public static VpMainFragment newInstance(List<DcBean> list) {
        Bundle args = new Bundle();
        // The rows are copied into an ArrayList, which is Serializable where an arbitrary List may
        // not be. The copy also means later changes to the caller's list do not reach the table.
        args.putSerializable("list", list == null ? new ArrayList<DcBean>() : new ArrayList<>(list));
        VpMainFragment fragment = new VpMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_vp_main, container, false);
        List<DcBean> items = null;
        // Missing arguments or a missing list fall through to an empty table below.
        if (getArguments() != null) {
            items = (List<DcBean>) getArguments().getSerializable("list");
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.vp_main_recycler);
        // Vertical list, one row per DcBean.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(new RankAdapter(getActivity(), items, "teamOrder"));
        return view;
    }

    /**
     * The rows come with the fragment; nothing to fetch.
     */
    @Override
    protected void loadData() {
    }
}
