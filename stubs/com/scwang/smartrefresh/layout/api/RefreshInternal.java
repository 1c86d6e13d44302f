/*
 * Stand-in for SmartRefreshLayout's RefreshInternal (com.scwang.smartrefresh): what headers and
 * footers share, their view and their colours.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {

    /** The view the layout shows while refreshing or loading. */
    View getView();

    /** colors[0] is the background, colors[1] (if given) the accent. */
    void setPrimaryColors(int... colors);
}
