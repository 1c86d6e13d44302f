/*
 * Tests a channel page of the home tab. It covers paging with load-more, the stop when a page
 * comes back empty, refresh back to page one, and the count of news saved in the database.
 * HomeTestBase supplies the page lookup, the pull gesture and the counts.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

/** A channel page of the home tab (list or 2-column grid, picked at random). */
public class ViewPagerItemFragmentTest extends HomeTestBase {

    @Test
    public void pagesAppendStepBackWhenEmptyAndRefreshReplaces() {
        MainActivity main = home();
        // The first page shows four items and saves four news rows.
        waitUntil(() -> shown(main, 0) == 4);
        ViewPagerItemFragment page = page(main, 0);
        assertEquals(4, saved());

        // Load more appends two items and moves pageIndex to 2.
        pull(page, -300);
        waitUntil(() -> shown(main, 0) == 6);
        assertEquals(2, page.pageIndex);
        assertEquals(6, saved());

        // An empty next page toasts that there is no more data and keeps pageIndex and the list.
        pull(page, -300);
        waitUntil(() -> "没有更多数据".equals(lastToast()));
        assertEquals(2, page.pageIndex);
        assertEquals(6, shown(main, 0));

        // Refresh replaces the list with page one and resets pageIndex to 1, while the saved count
        // stays at six.
        pull(page, 300);
        waitUntil(() -> shown(main, 0) == 4);
        assertEquals(1, page.pageIndex);
        assertEquals(6, saved()); // each title once

        // A failed load more toasts a network error and leaves pageIndex and the list unchanged.
        server.setHostDown("feed.example", true);
        pull(page, -300);
        waitUntil(() -> "网络有点问题，请检查后重试".equals(lastToast()));
        assertEquals(1, page.pageIndex);
        assertEquals(4, shown(main, 0));
    }

    @Test
    public void failedFirstLoadShowsRetryPanelAndTapReloads() {
        server.setHostDown("feed.example", true);
        MainActivity main = home();
        // The page may not exist yet, so the wait checks for it before reading its panel.
        waitUntil(() -> page(main, 0) != null && page(main, 0).allLoadFailRl.getVisibility() == View.VISIBLE);
        ViewPagerItemFragment page = page(main, 0);
        assertEquals(View.GONE, page.allProgress.getVisibility());

        server.setHostDown("feed.example", false);
        click(page.allLoadFailRl.findViewById(R.id.all_load_fail));
        waitUntil(() -> shown(main, 0) == 4);
        assertEquals(View.GONE, page.allLoadFailRl.getVisibility());
        assertEquals(View.GONE, page.allProgress.getVisibility());
        assertEquals(4, saved());
    }
}
