/*
 * Drives FootBallMainActivity. It waits for the banner headline, then checks the nine league tab
 * titles in order. The first two pages must be VpChild2Fragment pages, showing sub-channel labels
 * followed by only their own league's news. The third page must be a ViewPagerItemFragment news
 * page of its channel. Finally the search and person buttons must start SearchActivity and
 * PersonActivity.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.fragment.ViewPagerItemFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.VpChild2Fragment;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class FootBallMainActivityTest extends AppTestBase {

    /**
     * Finds a pager page by the tag the platform's FragmentPagerAdapter gives its fragments:
     * "android:switcher:", then the pager id, then the position. It returns null for a page that
     * has not been created yet.
     */
    private static android.app.Fragment page(FootBallMainActivity a, int i) {
        ViewPager vp = a.findViewById(R.id.football_main_vp);
        return a.getFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + i);
    }

    private static ViewGroup strip(FootBallMainActivity a) {
        // The tab row is the tab layout's first child, and each of its children is one tab.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.football_main_tb)).getChildAt(0);
    }

    @Test
    public void bannerLeagueTabsSearchAndPerson() {
        final FootBallMainActivity a = launch(FootBallMainActivity.class, new Intent());
        final View banner = a.findViewById(R.id.football_main_banner);
        waitUntil(() -> texts(banner).contains("欧冠小组赛第四轮前瞻"));

        ViewGroup strip = strip(a);
        String[] titles = {"欧冠", "中超", "世界杯", "欧洲杯", "英超", "西甲", "德甲", "国足", "亚洲杯"};
        assertEquals(titles.length, strip.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // trim drops the whitespace around each tab's text, so only the title itself is
            // compared.
            assertEquals(titles[i], texts(strip.getChildAt(i)).trim());
        }

        // First league: sub-channel tabs of "ogzq", then the first sub-channel's news.
        assertTrue(page(a, 0) instanceof VpChild2Fragment);
        // The view check comes first because the page's view may not exist yet when the wait
        // begins.
        waitUntil(() -> page(a, 0).getView() != null && texts(page(a, 0).getView()).contains("欧冠小组赛第四轮前瞻"));
        String first = texts(page(a, 0).getView());
        // Passing the page text as the message shows it on failure. The sub-channel labels "资讯"
        // and "赛评" must be present, and the second league's headline must not appear on the first
        // page.
        assertTrue(first, first.contains("资讯\n赛评\n"));
        assertFalse(first, first.contains("中超争冠"));

        // Second league: its own sub-channels, loaded when its tab is chosen.
        strip.getChildAt(1).performClick();
        assertTrue(page(a, 1) instanceof VpChild2Fragment);
        waitUntil(() -> texts(page(a, 1).getView()).contains("中超争冠进入最后阶段"));
        assertTrue(texts(page(a, 1).getView()).contains("资讯\n赛评\n"));

        // A later league is a plain news page of its channel.
        strip.getChildAt(2).performClick();
        // Idling lets the pager create the third page before its type is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(page(a, 2) instanceof ViewPagerItemFragment);
        waitUntil(() -> texts(page(a, 2).getView()).contains("世界杯预选赛分组揭晓"));
        assertFalse(texts(page(a, 2).getView()).contains("欧冠"));

        a.findViewById(R.id.football_main_search).performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife's debounced clicks are enabled again from the main looper.
        shadowOf(getMainLooper()).idle();
        a.findViewById(R.id.football_main_person).performClick();
        // Idling again runs the work posted by this click before the started intent is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(PersonActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
