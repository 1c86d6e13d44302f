/*
 * Covers the standings tab, whose inner tab bar switches between a points table and a scorer list,
 * each loaded asynchronously from the server's standings data. The points table splits into one
 * pager page per group when the standings carry a group. When every group is blank, it falls back
 * to one flat list. page and row are package-level helpers that the other tab tests use to find
 * pager pages and read list rows.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SecondFragmentTest extends AppTestBase {

    /** Page i of a FragmentPagerAdapter pager in a parent's child manager. */
    static Fragment page(Fragment parent, int pagerId, int i) {
        // FragmentPagerAdapter tags its pages this way; for pager id 42 and page 1 the tag is
        // android:switcher:42:1. The lookup gives null until the pager has made that page.
        return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + i);
    }

    static String row(View list, int i) {
        // texts gives one text per line, so a row holding 1, 尤文图斯, 6 and 10 reads "1 尤文图斯 6 10".
        return texts(((ViewGroup) list).getChildAt(i)).replace('\n', ' ').trim();
    }

    /** Opens the standings tab and taps its tab i (积分榜, 射手榜); that tab's fragment. */
    private Fragment standings(int i) {
        MainActivity main = launch(MainActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        main.findViewById(R.id.re_two).performClick();
        shadowOf(getMainLooper()).idle();
        Fragment tab = main.getFragmentManager().findFragmentByTag(main.getString(R.string.second_fragment));
        // The tab keeps its content in a child fragment under CHILD_TAG.
        Fragment two = tab.getChildFragmentManager().findFragmentByTag(SecondFragment.CHILD_TAG);
        // The tab bar's first child is the row of tab views, so getChildAt(i) is tab i.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) two.getView().findViewById(R.id.fragment_duowan_two_tb)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        // Idling lets the page selection from the tab tap settle before the page is looked up.
        shadowOf(getMainLooper()).idle();
        return page(two, R.id.fragment_duowan_two_vp, i);
    }

    @Test
    public void groupsGiveOneTablePerTab() {
        final Fragment table = standings(0);
        final ViewGroup groupTabs = (ViewGroup) ((ViewGroup) table.getView().findViewById(R.id.two_item_jfb_tb)).getChildAt(0);
        // The group tabs appear once the standings load.
        waitUntil(() -> groupTabs.getChildCount() == 2);
        assertEquals("A组\nB组\n", texts(groupTabs));
        final View a = page(table, R.id.bottom_jfb, 0).getView().findViewById(R.id.vp_main_recycler);
        waitUntil(() -> ((ViewGroup) a).getChildCount() == 4);
        assertEquals("1 尤文图斯 6 10", row(a, 0));
        assertEquals("4 莫斯科火车头 -6 1", row(a, 3));
        // Selecting group B's tab, then waiting until page 1 of the group pager exists before
        // reading it.
        groupTabs.getChildAt(1).performClick();
        waitUntil(() -> page(table, R.id.bottom_jfb, 1) != null);
        final View b = page(table, R.id.bottom_jfb, 1).getView().findViewById(R.id.vp_main_recycler);
        waitUntil(() -> ((ViewGroup) b).getChildCount() == 4);
        assertEquals("1 拜仁慕尼黑 12 12", row(b, 0));
    }

    @Test
    public void scorersRankedTopThreeColoured() {
        final View list = standings(1).getView().findViewById(R.id.fragment_duowan_two_item_recycler);
        waitUntil(() -> ((ViewGroup) list).getChildCount() == 4);
        assertEquals("1 莱万多夫斯基 拜仁慕尼黑 8", row(list, 0));
        assertEquals("4 C罗 尤文图斯 3", row(list, 3));
        // Ranks one to three get distinct opaque background colours; rank four gets a fully
        // transparent one.
        int[] colours = {0xffffcc00, 0xffd5d5d5, 0xffd8943c, 0x00ffffff};
        for (int i = 0; i < colours.length; i++) {
            View r = ((ViewGroup) list).getChildAt(i).findViewById(R.id.item_ssb);
            assertEquals(colours[i], ((ColorDrawable) r.getBackground()).getColor());
        }
    }

    @Test
    public void noGroupsGiveOneFlatTable() {
        // Blanking every group makes the points table flat.
        for (Object o : server.data().getJSONArray("standings")) {
            ((JSONObject) o).put("group", "");
        }
        final View root = standings(0).getView();
        final View list = root.findViewById(R.id.fragment_duowan_two_item_recycler);
        waitUntil(() -> ((ViewGroup) list).getChildCount() > 1);
        // All eight standings sit in one list, the group tabs are hidden and the header reads 积分榜.
        assertEquals(8, ((RecyclerView) list).getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.two_item_jfb_tb).getVisibility());
        assertEquals("积分榜", ((TextView) root.findViewById(R.id.two_item_ssb)).getText().toString());
        // Ranks are numbered across the merged list: 拜仁慕尼黑, first in group B, is now first and
        // 尤文图斯 second.
        assertEquals("1 拜仁慕尼黑 12 12", row(list, 0));
        assertEquals("2 尤文图斯 6 10", row(list, 1));
    }

    @Test
    public void failedLoadRetriesOnTap() {
        // With the data host down, the scorer list shows its failure view and hides its progress
        // view; tapping the failure view after the host returns loads the four rows.
        server.setHostDown("data.example", true);
        final View root = standings(1).getView();
        final View fail = root.findViewById(R.id.fragment_duowan_two_item_load_fail);
        waitUntil(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.fragment_duowan_two_item_progress).getVisibility());
        server.setHostDown("data.example", false);
        fail.performClick();
        final View list = root.findViewById(R.id.fragment_duowan_two_item_recycler);
        waitUntil(() -> ((ViewGroup) list).getChildCount() == 4);
        assertEquals(View.GONE, fail.getVisibility());
    }
}
