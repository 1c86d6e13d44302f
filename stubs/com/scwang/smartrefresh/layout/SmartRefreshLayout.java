/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a layout around one content view (e.g.
 * a RecyclerView). Pulling the content down at its top refreshes, pulling it up at its end loads
 * more; the default header/footer shows over the content until finishRefresh/finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.internal.widget.RecyclerView;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far (60dp) a pull must go to refresh or load. */
    private final int threshold;
    private RefreshInternal header;
    private RefreshInternal footer;
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        // With no default creator set there is no header, and likewise no footer below, so a
        // refresh or load still runs with nothing shown; the library falls back to its own
        // built-in header and footer.
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(context, this);
            addIndicator(header, Gravity.TOP);
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(context, this);
            addIndicator(footer, Gravity.BOTTOM);
        }
    }

    private void addIndicator(RefreshInternal indicator, int gravity) {
        View v = indicator.getView();
        v.setVisibility(GONE);
        v.setTranslationZ(1); // drawn over the content added later
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        if (primaryColors != null) indicator.setPrimaryColors(primaryColors);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            // Auto load more: a scroll that reaches the end of the list loads the next page.
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && canLoadMore() && !rv.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** The content: the child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView())
                    && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls: the content, or the first RecyclerView inside it. */
    private View scrollTarget() {
        View c = content();
        View rv = findRecycler(c);
        return rv != null ? rv : c;
    }

    private static View findRecycler(View v) {
        if (v instanceof RecyclerView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findRecycler(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean canRefresh() {
        return refreshListener != null && enableRefresh && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !refreshing && !loading;
    }

    /**
     * A child's request goes on to the parent only: a pull can still be taken over (a list still
     * settling from a fling asks for this on every touch down).
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one gesture; true once it is a pull this layout takes over. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            // The content never follows the finger during a pull in this stub, and the header only
            // appears once the release starts a refresh. The library moves the content with the
            // pull and scrolls the header in as it goes.
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == 0 && Math.abs(dy) > touchSlop) {
                    View target = scrollTarget();
                    if (dy > 0 && canRefresh() && (target == null || !target.canScrollVertically(-1))) {
                        pull = 1;
                    } else if (dy < 0 && canLoadMore()
                            && (target == null || !target.canScrollVertically(1))) {
                        pull = -1;
                    }
                    if (pull != 0) downY = ev.getY(); // the pull is measured from here
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean far = pull * (ev.getY() - downY) >= threshold;
                if (far && pull == 1 && canRefresh()) {
                    startRefresh();
                } else if (far && pull == -1 && canLoadMore()) {
                    startLoadMore();
                }
                pull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                break;
        }
        return pull != 0;
    }

    private void startRefresh() {
        refreshing = true;
        show(header, true);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        show(footer, true);
        loadMoreListener.onLoadMore(this);
    }

    private static void show(RefreshInternal indicator, boolean visible) {
        if (indicator != null) indicator.getView().setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayMs) {
        runAfter(delayMs, new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                show(header, false);
            }
        });
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayMs) {
        runAfter(delayMs, new Runnable() {
            @Override
            public void run() {
                loading = false;
                show(footer, false);
            }
        });
    }

    private void runAfter(int delayMs, Runnable r) {
        if (delayMs > 0) {
            handler.postDelayed(r, delayMs);
        } else {
            r.run();
        }
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    @Override
    public void setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = getContext().getColor(colorIds[i]);
        }
        if (header != null) header.setPrimaryColors(primaryColors);
        if (footer != null) footer.setPrimaryColors(primaryColors);
    }
}
