package com.soltemex.cooperationdhw.novembertwo.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.soltemex.cooperationdhw.novembertwo.base.MyApplication;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.News;
import com.xinfootball.melon.novembertwos.R;

import org.robolectric.shadows.ShadowDialog;

/** Drives the home tab: MainActivity with the privacy notice agreed to, its channel pages. */
public abstract class HomeTestBase extends AppTestBase {

    protected MainActivity home() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        return main;
    }

    /** Clicks a view and lets ButterKnife's debounce clear before the next click. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ViewPagerItemFragment page(MainActivity main, int i) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; null until
        // the pager has made page i.
        return (ViewPagerItemFragment) main.firstFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.football_main_vp + ":" + i);
    }

    /** Items the page's list shows; -1 before the page exists. */
    protected static int shown(MainActivity main, int i) {
        ViewPagerItemFragment page = page(main, i);
        // -1 keeps "not built" apart from an empty list, which gives 0.
        return page == null || page.newsDetailRecycle == null ? -1 : page.newsDetailRecycle.getAdapter().getItemCount();
    }

    protected static int saved() {
        return MyApplication.getInstance().getDaoSession().loadAll(News.class).size();
    }

    /** A drag on a page's refresh layout: dy > 0 pulls down at the top, dy < 0 up at the end. */
    protected static void pull(ViewPagerItemFragment page, int dy) {
        // Scrolls to the end the drag pulls from; on an empty list the load-more target is -1.
        page.newsDetailRecycle.scrollToPosition(dy > 0 ? 0 : page.newsDetailRecycle.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View v = page.newsDetailRefresh;
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten steps of dy/10: for dy = -300, y falls 30 px per step down to y - 300.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
