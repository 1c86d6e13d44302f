/*
 * Tests InformationLive's live feed against the test server. The first page has four items,
 * pull-up gestures page on by cursor, a toast appears when no more items come, and a pull-down
 * starts again from the first page. Two more tests mark the host down to bring up the failure
 * layout. They check that failed loads hide the refresh indicators, and that tapping retry shows
 * the loading dialog and reloads the first page. pull is also used by MessageActivityTest.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InformationLiveTest extends AppTestBase {

    /** A finger pull on the refresh layout: dy > 0 pulls down, dy < 0 pulls up. */
    static void pull(View layout, int dy) {
        float d = layout.getResources().getDisplayMetrics().density;
        float y0 = 200, y1 = y0 + Math.signum(dy) * (ViewConfiguration.get(layout.getContext()).getScaledTouchSlop() + 10);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y0, y1, y1 + dy * d, y1 + dy * d};
        for (int i = 0; i < actions.length; i++) {
            // Event times step by 10 ms from one down time, and x stays at 100; each event is
            // recycled after dispatch, as MotionEvent.obtain expects.
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static int count(InformationLive a) {
        // Counts adapter items rather than laid-out rows, so rows off screen are included.
        return ((RecyclerView) a.findViewById(R.id.news_detail_recycle)).getAdapter().getItemCount();
    }

    private static String shown(InformationLive a) {
        // Only rows that are laid out contribute text here, which is why later items are scrolled
        // into view before checking.
        return texts(a.findViewById(R.id.news_detail_recycle));
    }

    @Test
    public void liveFeedShowsItemsAndPagesByCursor() {
        final InformationLive a = launch(InformationLive.class, new Intent());
        waitUntil(() -> shown(a).contains("比赛结束，主队2比1取胜。"));
        assertEquals("示例大数据分析", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        // The newest time comes first, and each time is followed by its item's text.
        assertTrue(shown(a), shown(a).startsWith("20:58\n比赛结束，主队2比1取胜。\n20:51\n"));
        assertEquals(4, count(a));
        // The loading dialog must have been dismissed once the first page arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Pull up: the items after the returned cursor are appended.
        View refresh = a.findViewById(R.id.news_detail_refresh);
        pull(refresh, -100);
        // The next cursor page adds three items: 4 plus 3 makes 7.
        waitUntil(() -> count(a) == 7);
        RecyclerView list = a.findViewById(R.id.news_detail_recycle);
        list.scrollToPosition(6);
        waitUntil(() -> shown(a).contains("19:12\n客队率先破门，0比1。"));

        // Past the end: a toast, the list kept (an automatic load-more at the end may answer first).
        ShadowToast.reset();
        // ShadowToast was reset just before, so lastToast can only match a toast caused by this
        // pull or by the automatic load-more.
        pull(refresh, -100);
        waitUntil(() -> "没有更多数据".equals(lastToast()));
        assertEquals(7, count(a));

        // Pull down restarts from "0": the first page again, not the empty page after the end.
        list.scrollToPosition(0);
        // The pull-down only refreshes once the list is at its top, so wait until it can no longer
        // scroll up.
        waitUntil(() -> !list.canScrollVertically(-1));
        pull(refresh, 100);
        // Four items again means the list was replaced rather than appended to.
        waitUntil(() -> count(a) == 4);
        waitUntil(() -> shown(a).startsWith("20:58\n"));
        assertEquals(View.GONE, a.findViewById(R.id.all_load_fail_rl).getVisibility());
    }

    @Test
    public void failureLayoutThenRetryShowsTheFeed() {
        // Marks the host as down so the first load fails.
        server.setHostDown("service.example", true);
        final InformationLive a = launch(InformationLive.class, new Intent());
        final View fail = a.findViewById(R.id.all_load_fail_rl);
        waitUntil(() -> fail.getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failed first load leaves the list empty.
        assertEquals(0, count(a));

        server.setHostDown("service.example", false);
        a.findViewById(R.id.all_load_fail).performClick();
        // Retry shows the loading dialog at once, before the request answers.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> count(a) == 4);
        assertEquals(View.GONE, fail.getVisibility());
        assertTrue(shown(a).contains("比赛结束，主队2比1取胜。"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedLoadMoreOrRefreshEndsItsIndicatorAndRetryStartsOver() {
        final InformationLive a = launch(InformationLive.class, new Intent());
        waitUntil(() -> count(a) == 4);
        final View fail = a.findViewById(R.id.all_load_fail_rl);
        ViewGroup refresh = a.findViewById(R.id.news_detail_refresh);
        // The refresh layout's first child is its header and its second is the footer.
        View footer = refresh.getChildAt(1);

        server.setHostDown("service.example", true);
        pull(refresh, -100);
        waitUntil(() -> fail.getVisibility() == View.VISIBLE);
        // The failed load-more must leave the footer hidden instead of still showing.
        assertEquals(View.GONE, footer.getVisibility());
        View header = refresh.getChildAt(0);
        RecyclerView list = a.findViewById(R.id.news_detail_recycle);
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        pull(refresh, 100);
        // The header shows as soon as the pull ends and must then hide once the refresh fails.
        assertEquals(View.VISIBLE, header.getVisibility());
        waitUntil(() -> header.getVisibility() == View.GONE);

        server.setHostDown("service.example", false);
        a.findViewById(R.id.all_load_fail).performClick();
        waitUntil(() -> fail.getVisibility() == View.GONE && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, count(a));
        assertTrue(shown(a), shown(a).startsWith("20:58\n"));
        // After the retry, paging starts again from the first page, so one pull-up reaches seven
        // items.
        pull(refresh, -100);
        waitUntil(() -> count(a) == 7);
    }
}
