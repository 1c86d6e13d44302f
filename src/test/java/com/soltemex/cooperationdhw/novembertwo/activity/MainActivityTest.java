/*
 * Tests MainActivity's startup privacy notice and its five bottom tabs. Each test either calls
 * start, which expects a PrivacyDialog to be showing, or agrees on the latest dialog itself;
 * agreeing dismisses the notice and shows the first tab. The tab checks rely on three parallel
 * arrays. Other tests cover refusing the notice, its two agreement links, the back-press exit
 * warning and the "jump_me" EventBus event.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.View.PrivacyDialog;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;
import com.soltemex.cooperationdhw.novembertwo.fragment.FirstFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.FiveFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.FourFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.SecondFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.ThirdFragment;
import com.xinfootball.melon.novembertwos.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;

public class MainActivityTest extends AppTestBase {

    /**
     * TABS, TAGS and TYPES share indexes: entry i of each describes the same tab, so the three
     * arrays must change together.
     */
    private static final int[] TABS = {R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five};
    private static final String[] TAGS = {"首页", "数据", "中超", "视频", "我的"};
    private static final Class<?>[] TYPES = {FirstFragment.class, SecondFragment.class, ThirdFragment.class,
            FourFragment.class, FiveFragment.class};

    /**
     * Filled by start or by a test's own controller, and read by assertShowing.
     */
    private MainActivity main;
    private Dialog privacy;

    /**
     * Must run before dialogText is used, since it is what sets both main and privacy.
     */
    private void start() {
        main = launch(MainActivity.class, new Intent());
        privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        assertTrue(privacy.isShowing());
    }

    private TextView dialogText(int id) {
        return privacy.findViewById(id);
    }

    /** Exactly this tab is selected and only its fragment is attached in the container. */
    private void assertShowing(int tab) {
        // Idling first lets pending fragment transactions finish, so the fragment manager reflects
        // the last click.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(TAGS[i] + "\n", texts(main.findViewById(TABS[i])));
            // The tag is the message, so a failure names the tab that was wrong.
            assertEquals(TAGS[i], i == tab, main.findViewById(TABS[i]).isSelected());
            Fragment f = main.getFragmentManager().findFragmentByTag(TAGS[i]);
            if (i == tab) {
                // The chosen tab's fragment must be of the expected class, added and attached, and
                // its view must sit directly in the fragment container.
                assertTrue(TAGS[i], TYPES[i] == f.getClass() && f.isAdded() && !f.isDetached());
                assertSame(main.findViewById(R.id.fragment_container), f.getView().getParent());
            } else if (f != null) {
                assertTrue(TAGS[i], f.isDetached());
            }
        }
    }

    @Test
    public void agreeClosesNoticeAndEachTabShowsItsFragment() {
        start();
        dialogText(R.id.ty).performClick();
        assertFalse(privacy.isShowing());
        assertShowing(0);
        // The sequence revisits tabs and clicks the same tab twice in a row, so reused fragments
        // and repeated clicks are both covered.
        for (int tab : new int[]{1, 2, 3, 4, 0, 3, 3}) {
            main.findViewById(TABS[tab]).performClick();
            assertShowing(tab);
        }
    }

    @Test
    public void recreationShowsFirstTabOnceAndSelected() {
        // Built through a controller rather than launch, so the same activity can be recreated
        // later in the test.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        controllers.add(c);
        main = c.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        main.findViewById(TABS[2]).performClick();
        assertShowing(2);
        // After recreation the notice appears again. Once agreed, the first tab must show with a
        // single view in the container, not copies left over from earlier fragments.
        main = c.recreate().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        assertShowing(0);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void refusalNoticeSeeAgainShowsNoticeAsFirstAndSecondRefusalCloses() {
        start();
        String notice = dialogText(R.id.msg).getText().toString();
        assertEquals("个人信息保护指引", dialogText(R.id.title).getText().toString());
        assertTrue(notice, notice.startsWith("亲爱的用户") && notice.contains("《隐私权政策》"));

        // The first refusal changes the title, message and agree label of the same dialog in
        // place.
        dialogText(R.id.dontty).performClick();
        assertEquals("您同意后我们才能为您提供服务", dialogText(R.id.title).getText().toString());
        assertEquals("如果你不同意，我们可能无法为你提供服务,软件将会退出", dialogText(R.id.msg).getText().toString());
        assertEquals("再次查看", dialogText(R.id.ty).getText().toString());

        // The relabelled agree button restores the original notice, message and "同意" label.
        dialogText(R.id.ty).performClick();
        assertTrue(privacy.isShowing());
        assertEquals("个人信息保护指引", dialogText(R.id.title).getText().toString());
        assertEquals(notice, dialogText(R.id.msg).getText().toString());
        assertEquals("同意", dialogText(R.id.ty).getText().toString());

        // Only the second refusal in a row finishes the activity.
        dialogText(R.id.dontty).performClick();
        assertFalse(main.isFinishing());
        dialogText(R.id.dontty).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noticeLinksOpenTheAgreementPages() {
        start();
        TextView msg = dialogText(R.id.msg);
        final Spanned text = (Spanned) msg.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The notice message holds exactly two clickable links.
        assertEquals(2, links.length);
        // Sorting by span start puts the user agreement first and the privacy policy second,
        // matching want.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        String[][] want = {{"用户协议", "http://terms.example/public/static/xy/yhxys.html"},
                {"隐私协议", "http://terms.example/public/static/xy/ys.html"}};
        Intent first = null;
        for (int i = 0; i < want.length; i++) {
            // Calling onClick directly starts the page without a touch on the text.
            links[i].onClick(msg);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(AdvOpenActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(want[i][0], page.getStringExtra("Content"));
            assertEquals(want[i][1], page.getStringExtra("adv_url"));
            if (first == null) first = page;
        }
        // Launches the first captured intent to check that the page shows the link's label as its
        // title.
        AdvOpenActivity adv = launch(AdvOpenActivity.class, first);
        assertEquals("用户协议", ((TextView) adv.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void firstBackWarnsAndWindowEndsAfterTwoSeconds() {
        start();
        dialogText(R.id.ty).performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press returns false, shows the warning toast, and does not finish.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        // A second press after the window is a first press again, not the exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Resetting means the next assertion can only see a toast from this second press.
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        // Also advances past the second press's window before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void jumpMeEventSelectsProfileTabOnly() {
        start();
        dialogText(R.id.ty).performClick();
        // An event with any other source leaves the first tab showing.
        EventBus.getDefault().post(new RefreshBean("other"));
        assertShowing(0);
        EventBus.getDefault().post(new RefreshBean("jump_me"));
        assertShowing(4);
    }
}
