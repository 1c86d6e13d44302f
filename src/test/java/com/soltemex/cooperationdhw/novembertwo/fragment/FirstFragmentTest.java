/*
 * Tests the home tab on MainActivity: the banner, the channel tabs of the current league and their
 * pages, the retry panel after a failed channel list, and the league drawer. Content loads
 * asynchronously, so each test waits on page contents or panel visibility before asserting.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

/** The home tab: banner, channel tabs of the current league, and the league drawer. */
public class FirstFragmentTest extends HomeTestBase {

    @Test
    public void homeShowsBannerChannelTabsAndFirstPage() {
        MainActivity main = home();
        FirstFragment first = main.firstFragment;
        // The wait covers both the first page's items and the banner text, which load separately.
        waitUntil(() -> shown(main, 0) == 4 && texts(first.footballMainBanner).contains("欧冠小组赛第四轮前瞻"));
        assertEquals(View.GONE, first.allProgressLl.getVisibility());
        assertEquals(2, first.footballMainVp.getAdapter().getCount());
        assertEquals("资讯", first.footballMainVp.getAdapter().getPageTitle(0));
        assertEquals("赛评", first.footballMainVp.getAdapter().getPageTitle(1));
        assertTrue(texts(first.footballMainTb).contains("赛评"));
        assertTrue(texts(page(main, 0).getView()).contains("欧冠小组赛第四轮前瞻"));

        // the second tab's page loads when its tab is tapped
        assertEquals(0, shown(main, 1));
        // The tab views sit inside the tab layout's first child strip, so child 1 of that strip is
        // the second tab.
        click(((ViewGroup) first.footballMainTb.getChildAt(0)).getChildAt(1));
        waitUntil(() -> shown(main, 1) == 2 && texts(page(main, 1).getView()).contains("战术复盘：高位逼抢的得与失"));
        // Six saved items are the four from the first page plus the two from the second.
        assertEquals(6, saved());
    }

    @Test
    public void failedChannelListShowsRetryPanelAndTapReloads() {
        // With the data host down the channel list fails, so the retry panel shows and the
        // progress view is hidden.
        server.setHostDown("data.example", true);
        MainActivity main = home();
        FirstFragment first = main.firstFragment;
        waitUntil(() -> first.allLoadFailRl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.allProgressLl.getVisibility());

        server.setHostDown("data.example", false);
        click(first.allLoadFailRl.findViewById(R.id.all_load_fail));
        waitUntil(() -> shown(main, 0) == 4);
        assertEquals(View.GONE, first.allLoadFailRl.getVisibility());
        assertEquals(View.GONE, first.allProgressLl.getVisibility());
    }

    @Test
    public void leagueDrawerSwitchesChannelsOrShowsOnePage() {
        MainActivity main = home();
        FirstFragment first = main.firstFragment;
        View drawer = main.findViewById(R.id.left_drawer);
        waitUntil(() -> shown(main, 0) == 4);
        assertEquals(View.GONE, drawer.getVisibility());

        click(first.getView().findViewById(R.id.first_more));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        click(main.findViewById(R.id.rb_sjb));
        assertEquals(View.GONE, drawer.getVisibility());
        // A league with a single channel gives one page and hides the tab bar.
        waitUntil(() -> shown(main, 0) == 1);
        assertEquals(1, first.footballMainVp.getAdapter().getCount());
        assertEquals(View.GONE, first.footballMainTb.getVisibility());
        assertTrue(texts(page(main, 0).getView()).contains("世界杯预选赛分组揭晓"));

        click(first.getView().findViewById(R.id.first_more));
        click(main.findViewById(R.id.rb_zc));
        // Switching to a league with two channels brings back two pages and the visible tab bar.
        waitUntil(() -> shown(main, 0) == 2 && texts(page(main, 0).getView()).contains("中超争冠进入最后阶段"));
        assertEquals(2, first.footballMainVp.getAdapter().getCount());
        assertEquals(View.VISIBLE, first.footballMainTb.getVisibility());
        assertTrue(texts(first.footballMainTb).contains("赛评"));

        // the current league again: the drawer closes, the pages stay
        ViewPagerItemFragment shownPage = page(main, 0);
        click(first.getView().findViewById(R.id.first_more));
        click(main.findViewById(R.id.rb_zc));
        assertEquals(View.GONE, drawer.getVisibility());
        // assertSame shows the page fragment was not rebuilt, so choosing the league already shown
        // triggers no reload.
        assertSame(shownPage, page(main, 0));
        assertEquals(View.GONE, first.allProgressLl.getVisibility());
    }
}
