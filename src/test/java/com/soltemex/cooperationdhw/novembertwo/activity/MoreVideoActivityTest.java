/*
 * Drives the team grid and the per-team video grid against the test server's data: first loads,
 * paging by pulling up, refreshing by pulling down, the failure panel with its retry button, and
 * the back key. Tests either edit lists in server.data() or mark the sports API host down before
 * or between pulls. They then wait for an adapter count, a toast or the failure panel to show the
 * change. Both activities use the same recycler, refresh and panel ids, which is why the grid and
 * pull helpers work on either screen.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.fragment.FourFragmentTest;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class MoreVideoActivityTest extends AppTestBase {

    /**
     * Waits until the adapter holds exactly n items and at least one row has been laid out, so
     * callers can read getChildAt(0) straight away.
     */
    private static RecyclerView grid(android.app.Activity a, final int n) {
        final RecyclerView rv = (RecyclerView) a.findViewById(R.id.news_detail_recycle);
        waitUntil(() -> rv.getAdapter().getItemCount() == n && rv.getChildCount() > 0);
        return rv;
    }

    @Test
    public void teamsOpenTheirVideos() {
        MoreVideoActivity more = launch(MoreVideoActivity.class, new Intent());
        RecyclerView rv = grid(more, 4);
        // The team grid uses four columns, while the video grid checked below uses two.
        assertEquals(4, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // texts ends each text with a newline, as the expected string shows, so the header and the
        // first cell are compared in one assertion.
        assertEquals("全部球队\n广州队\n", texts(more.findViewById(R.id.title_name)) + texts(rv.getChildAt(0)));
        rv.getChildAt(0).performClick();
        // Under Robolectric the tap only records the Intent; launching NewsDetailActivity from it
        // checks that the cell passed what the video screen needs.
        Intent next = shadowOf(more).getNextStartedActivity();
        NewsDetailActivity team = launch(NewsDetailActivity.class, next);
        RecyclerView videos = grid(team, 1);
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        assertEquals("广州队\n", texts(team.findViewById(R.id.title_name)));
        assertEquals("广州队主场逆转\n2019-11-01\n广州队\n", texts(videos.getChildAt(0)));
        // A full press, down then up, is sent; the grid screen must finish in response.
        more.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        more.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(more.isFinishing());
    }

    /** Adds n copies of the first item of a data list. */
    private void add(String list, int n) {
        // Appending copies of item 0 lengthens the list the server pages through; nothing else
        // about the copies differs.
        JSONArray items = server.data().getJSONArray(list);
        for (int i = 0; i < n; i++) items.add(items.get(0));
    }

    private static void pull(android.app.Activity a, boolean down) {
        FourFragmentTest.pull(a.findViewById(R.id.news_detail_refresh), (RecyclerView) a.findViewById(R.id.news_detail_recycle), down);
    }

    @Test
    public void teamPagingEndAndRefresh() {
        // With five teams and four per page: the first pull up adds the fifth team, and the second
        // finds page 3 empty and shows the no-more-data toast. After four more copies there are
        // nine teams, so page 3 holds one and the next pull gives six, showing that page 3 was
        // asked again rather than page 4. Pulling down reloads only the first page, back to four.
        add("teams", 1);
        MoreVideoActivity more = launch(MoreVideoActivity.class, new Intent());
        final RecyclerView rv = grid(more, 4);
        pull(more, false);
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        pull(more, false);
        waitUntil(() -> "暂无更多数据！".equals(lastToast()));
        add("teams", 4); // page 3 now has one team: the empty page was stepped back from
        pull(more, false);
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        pull(more, true);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
    }

    @Test
    public void failedLoadsAndRetry() {
        // The loop runs twice. On the first pass the initial load fails; after the retry the host
        // is set down again, so the pull-up fails and shows the same panel. On the second pass the
        // retry succeeds and the host stays up, so the final pull reaches the end of the data.
        server.setHostDown("sports-api.example", true);
        final MoreVideoActivity more = launch(MoreVideoActivity.class, new Intent());
        final View panel = more.findViewById(R.id.all_load_fail_rl);
        for (int i = 0; i < 2; i++) { // a failed first load, then a failed load-more
            waitUntil(() -> panel.getVisibility() == View.VISIBLE);
            server.setHostDown("sports-api.example", false);
            more.findViewById(R.id.all_load_fail).performClick();
            // The progress view going away marks the end of the retry's load, so the panel and the
            // first cell are read only after it.
            waitUntil(() -> more.findViewById(R.id.all_progress).getVisibility() == View.GONE);
            assertEquals(View.GONE, panel.getVisibility());
            assertEquals("广州队\n", texts(grid(more, 4).getChildAt(0)));
            server.setHostDown("sports-api.example", i == 0);
            pull(more, false);
        }
        waitUntil(() -> "暂无更多数据！".equals(lastToast()));
        // A failed load-more, then a pull up without retry asks the same page again.
        add("teams", 1);
        server.setHostDown("sports-api.example", true);
        pull(more, false);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        server.setHostDown("sports-api.example", false);
        pull(more, false);
        grid(more, 5);
    }

    private NewsDetailActivity team() {
        // Opens one team's video list directly, using the same three extras the video screen
        // reads.
        return launch(NewsDetailActivity.class, new Intent().putExtra("titleName", "广州队")
                .putExtra("channelId", "team").putExtra("channelId1", "guangzhou"));
    }

    @Test
    public void teamVideosPagingStepsBackOnEmptyAndFailedPages() {
        // Item 4 is copied four times so this team has five videos: four on the first page and one
        // on the second. After the second batch of copies there are nine, so the third page holds
        // one.
        JSONArray videos = server.data().getJSONArray("videos");
        for (int i = 0; i < 4; i++) videos.add(videos.get(4));
        NewsDetailActivity team = team();
        final RecyclerView rv = grid(team, 4);
        pull(team, false);
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        pull(team, false);
        waitUntil(() -> "没有更多数据".equals(lastToast()));
        server.setHostDown("sports-api.example", true);
        pull(team, false);
        // On this screen a failed load-more with items already shown gives a network toast rather
        // than the failure panel. The later pull still asks for the third page, so the empty and
        // failed pages were both stepped back from.
        waitUntil(() -> "网络有点问题，请检查后重试".equals(lastToast()));
        server.setHostDown("sports-api.example", false);
        for (int i = 0; i < 4; i++) videos.add(videos.get(4));
        pull(team, false);
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        pull(team, true);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
    }

    @Test
    public void teamVideosFailedOrEmptyLoadAndRetry() {
        server.setHostDown("sports-api.example", true);
        NewsDetailActivity team = team();
        final View panel = team.findViewById(R.id.all_load_fail_rl);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        server.setHostDown("sports-api.example", false);
        team.findViewById(R.id.all_load_fail).performClick();
        grid(team, 1);
        assertEquals(View.GONE, panel.getVisibility());

        // A team with no videos gets an empty first answer, which shows the same failure panel as
        // a failed request, with the progress view hidden.
        NewsDetailActivity empty = launch(NewsDetailActivity.class, new Intent().putExtra("channelId", "team").putExtra("channelId1", "none"));
        final View emptyPanel = empty.findViewById(R.id.all_load_fail_rl);
        waitUntil(() -> emptyPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.all_progress).getVisibility());
    }
}
