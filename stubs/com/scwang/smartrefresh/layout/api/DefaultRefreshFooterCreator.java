/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (com.scwang.smartrefresh): builds
 * the footer of every layout that is made after it is set.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
