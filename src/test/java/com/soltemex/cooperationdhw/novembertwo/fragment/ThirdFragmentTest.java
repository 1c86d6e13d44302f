/*
 * Tests the 中超 tab, whose channel fragment loads a list of sub-channels and shows one tab and one
 * pager page per entry. The tests check that a tab tap selects its page, that a failed load offers
 * a retry panel, and that an empty sub-channel list leaves no tabs. swipe is shared with
 * FourFragmentTest for dragging a pager leftwards.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class ThirdFragmentTest extends AppTestBase {

    /** Opens the 中超 tab; its channel fragment. */
    private Fragment open() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        main.findViewById(R.id.re_three).performClick();
        shadowOf(getMainLooper()).idle();
        Fragment tab = main.getFragmentManager().findFragmentByTag(main.getString(R.string.third_fragment));
        // After the idle above, the tab's content is a child fragment under CHILD_TAG.
        return tab.getChildFragmentManager().findFragmentByTag(SecondFragment.CHILD_TAG);
    }

    @Test
    public void subChannelTabsSelectPages() {
        final Fragment f = open();
        final ViewGroup tabs = (ViewGroup) f.getView().findViewById(R.id.find2_tb);
        waitUntil(() -> tabs.getChildCount() == 2);
        assertEquals("资讯\n赛评\n", texts(tabs));
        assertTrue(tabs.getChildAt(0).isSelected());
        // Page 0 loads its articles asynchronously; the wait checks for one known title.
        waitUntil(() -> texts(SecondFragmentTest.page(f, R.id.vpchild2_vp, 0).getView()).contains("中超争冠进入最后阶段"));
        ViewPager pager = (ViewPager) f.getView().findViewById(R.id.vpchild2_vp);
        // Dragging this pager leaves it on page 0; only the tab tap below changes the page.
        swipe(pager);
        assertEquals(0, pager.getCurrentItem());
        tabs.getChildAt(1).performClick();
        // The tap moves the pager and the tab selection at once, so no wait is needed.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        waitUntil(() -> texts(SecondFragmentTest.page(f, R.id.vpchild2_vp, 1).getView()).contains("年轻球员的成长之年"));
    }

    /** A leftward drag across the pager. */
    static void swipe(View v) {
        long t = SystemClock.uptimeMillis();
        int y = v.getHeight() / 2;
        // Goes down at x 300, then moves left in 20 px steps to x 20 (14 moves) and lifts there.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 280; x >= 20; x -= 20) {
            // t += 10 is evaluated as the argument, so each move is stamped 10 ms after the one
            // before.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 20, y, 0));
        for (int i = 0; i < 50; i++) { // frames: the page settles
            // Fifty 20 ms frames give the settle scroll about one second, and computeScroll moves
            // it one step per frame.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            v.computeScroll();
        }
    }

    @Test
    public void failedLoadShowsRetryPanel() {
        // The feed host is down on the first load, so the retry panel appears; after the host
        // returns, tapping all_load_fail reloads and hides the panel.
        server.setHostDown("feed.example", true);
        View root = open().getView();
        final View panel = root.findViewById(R.id.all_load_fail_rl);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        server.setHostDown("feed.example", false);
        root.findViewById(R.id.all_load_fail).performClick();
        final ViewGroup tabs = (ViewGroup) root.findViewById(R.id.find2_tb);
        waitUntil(() -> tabs.getChildCount() == 2);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void emptySubChannelListShowsNoTabs() {
        // Removes every channel whose sub_channel is zhongguo, so the sub-channel list comes back
        // empty.
        server.data().getJSONArray("channels").removeIf(c -> "zhongguo".equals(((com.alibaba.fastjson.JSONObject) c).getString("sub_channel")));
        final View root = open().getView();
        // The progress view hiding marks the end of the load.
        waitUntil(() -> root.findViewById(R.id.all_progress_ll).getVisibility() == View.GONE);
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.find2_tb)).getChildCount());
    }
}
