package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGAAdapter's BGARecyclerViewAdapter: one item layout, a data list and fillData to
 * show one model. setData keeps the given list itself, so later changes to it show after
 * notifyDataSetChanged.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGAViewHolderHelper> {
    private final int itemLayoutId;
    private List<M> data = new ArrayList<>();

    /**
     * The recyclerView argument is ignored here, while the real adapter keeps it.
     */
    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setData(List<M> data) {
        this.data = data != null ? data : new ArrayList<M>();
        notifyDataSetChanged();
    }

    public M getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BGAViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BGAViewHolderHelper(
                LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BGAViewHolderHelper holder, int position) {
        fillData(holder, position, getItem(position));
    }
}
