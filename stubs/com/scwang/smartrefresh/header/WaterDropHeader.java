/*
 * Stand-in for SmartRefreshLayout's WaterDropHeader (com.scwang.smartrefresh): a spinner shown
 * above the content while refreshing.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Only a spinning ProgressBar here; the library's header draws a stretching water drop.
 */
public class WaterDropHeader extends ProgressBar implements RefreshHeader {

    public WaterDropHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setIndeterminateTintList(ColorStateList.valueOf(colors[1]));
    }
}
