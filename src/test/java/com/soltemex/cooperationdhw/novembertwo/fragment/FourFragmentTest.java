/*
 * Exercises the video tab of MainActivity. It covers a channel strip kept in step with a
 * ViewPager, a two-column video grid per channel, pull-to-refresh and load-more, a full-screen
 * player closed by Back, and the retry panel for a failed first load. The tests edit the JSON from
 * server.data() before or between steps, then wait for the views to reflect it, since loads finish
 * asynchronously. grid and pull take the fragment or views and a page index, so they also serve
 * pages the pager creates later.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;
import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.MoreVideoActivity;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class FourFragmentTest extends AppTestBase {
    /**
     * Activity of the current test, kept for the back-key and started-intent checks.
     */
    private MainActivity main;

    private Fragment open() {
        main = launch(MainActivity.class, new Intent());
        // Taps ty on the startup dialog before the tab is used, as the other tab tests do.
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        main.findViewById(R.id.re_four).performClick();
        // Lets the tab switch's posted fragment work run so the lookup by tag finds the video
        // fragment.
        shadowOf(getMainLooper()).idle();
        return main.getFragmentManager().findFragmentByTag(main.getString(R.string.fourth_fragment));
    }

    /** The video grid of page i, once it shows n videos. */
    private static RecyclerView grid(final Fragment four, final int i, final int n) {
        // The pager creates page fragments lazily, so page i may not exist yet.
        waitUntil(() -> SecondFragmentTest.page(four, R.id.four_vp, i) != null);
        final RecyclerView rv = (RecyclerView) SecondFragmentTest.page(four, R.id.four_vp, i).getView()
                .findViewById(R.id.fragment_duowan_three_recycler);
        // Requiring laid-out children as well as the count means callers can use getChildAt(0)
        // straight away.
        waitUntil(() -> rv.getAdapter().getItemCount() == n && rv.getChildCount() > 0);
        return rv;
    }

    private static VideoView video(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        // Depth-first search: the loop runs only for ViewGroups and returns the first VideoView
        // found, or null when the tree has none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            VideoView found = video(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void channelsPagesAndFullScreenVideo() {
        Fragment four = open();
        final ViewGroup strip = (ViewGroup) four.getView().findViewById(R.id.four_recycler);
        // Channel titles arrive asynchronously, so the test waits for all three tabs.
        waitUntil(() -> strip.getChildCount() == 3);
        assertEquals("集锦\n进球\n访谈\n", texts(strip));
        assertTrue(strip.getChildAt(0).isSelected());
        RecyclerView rv = grid(four, 0, 2);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // The pager moves at once, but the strip's selection follows later, hence the wait.
        strip.getChildAt(1).performClick();
        ViewPager pager = (ViewPager) four.getView().findViewById(R.id.four_vp);
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> strip.getChildAt(1).isSelected() && !strip.getChildAt(0).isSelected());
        // The drag moves the pager from page 1 to page 2, and the strip follows it.
        ThirdFragmentTest.swipe(pager);
        assertEquals(2, pager.getCurrentItem());
        waitUntil(() -> strip.getChildAt(2).isSelected() && !strip.getChildAt(1).isSelected());
        // Page 2 has one video; clicking it shows a full-screen player, with its title, in the
        // window's decor view.
        grid(four, 2, 1).getChildAt(0).performClick();
        View decor = main.getWindow().getDecorView();
        assertTrue(texts(decor).contains("主教练赛后采访"));
        assertTrue(video(decor) != null);
        // The first Back is consumed by closing the player and shows no toast; the second shows
        // the press-again-to-exit toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(video(decor));
        assertNull(lastToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100)); // the exit window closes
        four.getView().findViewById(R.id.four_more).performClick();
        shadowOf(getMainLooper()).idle(); // ButterKnife takes clicks again
        // four_more opens MoreVideoActivity.
        assertEquals(MoreVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Scrolls the list to its top and pulls the layout down (refresh), or to its end and up (load more). */
    public static void pull(View layout, RecyclerView list, boolean down) {
        // Scrolling far past either end puts the list at its top or bottom, so the gesture starts
        // from the edge it acts on.
        list.scrollBy(0, down ? -100000 : 100000);
        // The drag length is the touch slop plus 70 dp; with a slop of 16 and a density of 2 it is
        // 16 + 140 = 156 px.
        int d = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop()
                + (int) (70 * layout.getResources().getDisplayMetrics().density);
        // Starts at mid-height: for a height of 800 and d of 156, a pull down moves through 400,
        // 478 and 556 and lifts at 712; a pull up goes 400, 322, 244 and lifts at 88.
        int y = layout.getHeight() / 2, to = down ? y + d : y - d;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, down ? y + d / 2 : y - d / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, to + (down ? d : -d), 0));
    }

    @Test
    public void refreshLoadMoreAndFailedMore() {
        // server.data() is the JSON the server answers with, and later requests see edits to it,
        // which each step below relies on.
        JSONArray videos = server.data().getJSONArray("videos");
        for (int i = 0; i < 3; i++) videos.add(videos.get(0)); // 集锦 has five
        Fragment four = open();
        // The first load of the five-video channel shows four videos.
        final RecyclerView rv = grid(four, 0, 4);
        View layout = SecondFragmentTest.page(four, R.id.four_vp, 0).getView().findViewById(R.id.fragment_duowan_three_refresh);
        // Load more brings the fifth video; the refresh after it replaces the list with the first
        // four.
        pull(layout, rv, false);
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        pull(layout, rv, true);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        // With the host down, load more toasts a failure and leaves the four items in place.
        server.setHostDown("api.example", true);
        pull(layout, rv, false);
        waitUntil(() -> "网络加载失败，请稍后重试！".equals(lastToast()));
        assertEquals(4, rv.getAdapter().getItemCount());
        server.setHostDown("api.example", false);
        pull(layout, rv, false); // the failed page is asked again
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        // No data for a later page or a refresh: each ends its indicator.
        videos.clear();
        // Header and footer are the refresh layout's first and second children.
        View footer = ((ViewGroup) layout).getChildAt(1), header = ((ViewGroup) layout).getChildAt(0);
        pull(layout, rv, false);
        waitUntil(() -> footer.getVisibility() == View.GONE);
        // The empty page adds nothing to the five items.
        assertEquals(5, rv.getAdapter().getItemCount());
        pull(layout, rv, true);
        waitUntil(() -> header.getVisibility() == View.GONE);
    }

    @Test
    public void failedFirstLoadRetriesThenNoVideos() {
        // With the host down from the start, page 0 shows the retry panel.
        server.setHostDown("api.example", true);
        Fragment four = open();
        waitUntil(() -> SecondFragmentTest.page(four, R.id.four_vp, 0) != null);
        View page = SecondFragmentTest.page(four, R.id.four_vp, 0).getView();
        final View panel = page.findViewById(R.id.all_load_fail_rl);
        final TextView word = (TextView) page.findViewById(R.id.all_load_fail);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("加载失败，点击重试", word.getText().toString());
        server.setHostDown("api.example", false);
        // Clearing the videos makes the retry succeed with nothing, so the panel stays but shows
        // the no-videos text and stops taking taps.
        server.data().getJSONArray("videos").clear();
        word.performClick();
        waitUntil(() -> "暂无视频！".equals(word.getText().toString()));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(word.isClickable());
    }
}
