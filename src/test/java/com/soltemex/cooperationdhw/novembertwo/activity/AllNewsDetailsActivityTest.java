/*
 * Follows a news row on the first home page into AllNewsDetailsActivity. The tap must start that
 * activity with the article URL in "news_detail". When launched with that intent, the activity
 * must load the same URL in the WebView held in its container, and the title bar's back button
 * must finish it.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.soltemex.cooperationdhw.novembertwo.fragment.HomeTestBase;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class AllNewsDetailsActivityTest extends HomeTestBase {

    /** Taps the row at a position of the first home page; the intent it started. */
    private Intent tapNews(MainActivity main, int position) {
        RecyclerView list = (RecyclerView) page(main, 0).getView().findViewById(R.id.news_detail_recycle);
        // Scrolling and then idling the main looper lets the RecyclerView lay out and bind the
        // row. Without this, findViewHolderForAdapterPosition could return null for a row that is
        // off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void newsItemOpensItsPageAndBackCloses() {
        MainActivity main = home();
        // Waits until the first page shows four rows, so the rows tapped below exist.
        waitUntil(() -> shown(main, 0) == 4);
        Intent open = tapNews(main, 0);
        assertEquals(AllNewsDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://news-api.example/api/mixed/art?id=1", open.getStringExtra("news_detail"));

        AllNewsDetailsActivity details = launch(AllNewsDetailsActivity.class, open);
        // The WebView is the container's first child, not a view declared in the layout itself.
        WebView web = (WebView) ((ViewGroup) details.findViewById(R.id.adv_open_web)).getChildAt(0);
        assertEquals("http://news-api.example/api/mixed/art?id=1", shadowOf(web).getLastLoadedUrl());
        details.findViewById(R.id.title_back).performClick();
        assertTrue(details.isFinishing());

        // a text-only row (from the third on) opens its own page too
        assertEquals("http://news-api.example/api/mixed/art?id=3", tapNews(main, 2).getStringExtra("news_detail"));
    }
}
