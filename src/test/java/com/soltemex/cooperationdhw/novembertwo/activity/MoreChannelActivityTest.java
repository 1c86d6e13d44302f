/*
 * Launches the more-channels screen and checks its header, then walks its three tabs. For each tab
 * it taps the tab and checks that the pager moves to the same index and the tab is marked
 * selected. It then finds that page's fragment by the pager's tag and checks that the page shows
 * only its own channel's headline. Page data arrives asynchronously, so every text check first
 * waits until the expected headline appears.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.fragment.ViewPagerItemFragment;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class MoreChannelActivityTest extends AppTestBase {

    @Test
    public void threeTabsEachANewsPageOfItsChannel() {
        final MoreChannelActivity a = launch(MoreChannelActivity.class, new Intent());
        assertEquals("资管服务", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        // The tab layout holds its tab views inside a first child strip, so tab count and titles
        // are read from that inner group rather than from the tab layout itself.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.more_tb)).getChildAt(0);
        final ViewPager vp = a.findViewById(R.id.more_vp);
        String[] titles = {"焦点 • 分析", "银行", "金融百科"};
        String[] news = {"焦点分析：转会窗口的资金流向", "银行赞助的球场冠名权", "金融百科：什么是俱乐部估值"};
        assertEquals(3, strip.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText().toString());
            strip.getChildAt(i).performClick();
            assertEquals(i, vp.getCurrentItem());
            assertTrue(strip.getChildAt(i).isSelected());
            final android.app.Fragment page = a.getFragmentManager()
                    .findFragmentByTag("android:switcher:" + vp.getId() + ":" + i);
            assertTrue(page instanceof ViewPagerItemFragment);
            final String title = news[i];
            waitUntil(() -> texts(page.getView()).contains(title));
            for (String other : news) {
                // Each page must contain its own headline and none of the other two, so a page
                // showing another channel's data, or several channels mixed, fails here.
                assertEquals(other.equals(title), texts(page.getView()).contains(other));
            }
            assertFalse(texts(page.getView()).contains("欧冠"));
        }
    }
}
