/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh): the layout as its
 * listeners and creators see it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void finishRefresh();

    void finishRefresh(int delayMs);

    void finishLoadMore();

    void finishLoadMore(int delayMs);

    void setEnableRefresh(boolean enabled);

    /** Whether scrolling the content to its end loads more by itself (on by default). */
    void setEnableAutoLoadMore(boolean enabled);

    /** Colour resources for the header and footer: background, then accent. */
    void setPrimaryColorsId(int... colorIds);
}
