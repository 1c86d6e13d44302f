/*
 * Follows a search from both home entry points, the home search button and the fourth tab's
 * search, through SearchActivity to SearchResultActivity and on to a news page. Each submitted
 * query is stored as a History row through the app's greenDAO session. The history panel, list,
 * clear button and field are read from the activity's own fields. Results are matched against news
 * the home page has loaded and saved, so the home screen is opened first in each test.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.soltemex.cooperationdhw.novembertwo.base.MyApplication;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.History;
import com.soltemex.cooperationdhw.novembertwo.fragment.HomeTestBase;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class SearchActivityTest extends HomeTestBase {

    /**
     * Submits the way a keyboard does, Enter down then up on the field, then idles the main looper
     * so the editor action and the start of the results screen have run.
     */
    private static void search(SearchActivity s, String text) {
        s.searchEc.setText(text);
        s.searchEc.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        s.searchEc.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int historyRows() {
        // Counts History rows in the database, independently of what the history list shows.
        return MyApplication.getInstance().getDaoSession().loadAll(History.class).size();
    }

    /**
     * Idles first so the recycler has laid out its rows; findViewHolderForAdapterPosition gives
     * null for a row not laid out, which would throw here.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void searchFromHomeListsSavedNewsThatOpenTheirPage() {
        MainActivity main = home();
        waitUntil(() -> shown(main, 0) == 4);
        click(main.findViewById(R.id.football_main_search));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());

        SearchActivity s = launch(SearchActivity.class, open);
        assertEquals(View.GONE, s.searchHistoryRl.getVisibility());
        // The query is trimmed before use: " 冠 " is stored and passed on as "冠".
        search(s, " 冠 ");
        assertEquals(1, historyRows());
        assertEquals(View.VISIBLE, s.searchHistoryRl.getVisibility());
        assertTrue(texts(s.searchHistoryRecycler).contains("冠"));
        Intent results = shadowOf(s).getNextStartedActivity();
        assertEquals("冠", results.getStringExtra("searchTitle"));
        // One Enter press, down and up, must start exactly one search.
        assertNull(shadowOf(s).getNextStartedActivity()); // one Enter, one search

        SearchResultActivity r = launch(SearchResultActivity.class, results);
        // Two of the saved news items contain the query, and both must be listed.
        assertEquals(2, r.liveRecycle.getAdapter().getItemCount());
        String shown = texts(r.liveRecycle);
        assertTrue(shown.contains("欧冠小组赛第四轮前瞻") && shown.contains("卫冕冠军客场取胜"));
        assertTrue(texts(row(r.liveRecycle, 0)).contains("欧冠小组赛第四轮前瞻"));
        click(row(r.liveRecycle, 0));
        Intent news = shadowOf(r).getNextStartedActivity();
        assertEquals(AllNewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        // The result row opens the news page with that item's article address in news_detail.
        assertEquals("http://news-api.example/api/mixed/art?id=1", news.getStringExtra("news_detail"));
    }

    @Test
    public void historyClearFieldAndBlankSearch() {
        MainActivity main = home();
        click(main.findViewById(R.id.re_four));
        click(main.findViewById(R.id.four_search));
        SearchActivity s = launch(SearchActivity.class, shadowOf(main).getNextStartedActivity());

        // Blank input only shows a toast; it stores no history and starts nothing.
        search(s, "   ");
        assertEquals("请输入需要搜索的内容", lastToast());
        assertEquals(0, historyRows());
        assertNull(shadowOf(s).getNextStartedActivity());

        s.searchEc.setText("中超");
        // The clear button follows the field's text: visible with text and INVISIBLE, not GONE,
        // once emptied.
        assertEquals(View.VISIBLE, s.searchClear.getVisibility());
        click(s.searchClear);
        assertEquals("", s.searchEc.getText().toString());
        assertEquals(View.INVISIBLE, s.searchClear.getVisibility());

        search(s, "中超");
        search(s, "欧冠");
        assertEquals(2, historyRows());
        // The two searches' result intents are dropped here, so the next intent read is the one
        // from the history tap.
        shadowOf(s).clearNextStartedActivities();
        assertEquals(2, s.searchHistoryRecycler.getAdapter().getItemCount());
        View second = row(s.searchHistoryRecycler, 1);
        // The row's text is taken as the expected query instead of assuming an order for the
        // history list.
        String name = texts(second).trim();
        click(second);
        Intent results = shadowOf(s).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(name, results.getStringExtra("searchTitle"));

        click(s.searchClearHistory);
        assertEquals(0, historyRows());
        assertEquals(0, s.searchHistoryRecycler.getAdapter().getItemCount());
    }
}
