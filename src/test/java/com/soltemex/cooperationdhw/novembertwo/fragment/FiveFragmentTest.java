/*
 * Drives the profile tab of MainActivity under Robolectric, both logged out and with a stored
 * login. Each test builds the activity through openProfile. It taps rows through tap, which
 * reports the screen or URI the tap started, and reads the shown name and stored preferences to
 * check what the taps changed. logIn writes a login straight into the preferences, so it must run
 * before openProfile when the profile should start logged in. Started activities are only recorded
 * and never run, so a test that needs the login or settings screen launches that screen itself.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.activity.LoginActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.SettingActivity;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class FiveFragmentTest extends AppTestBase {
    /**
     * Controller of the activity under test; it is null when a test stops before openProfile
     * builds it, which closeMain checks.
     */
    private ActivityController<MainActivity> main;
    private View profile;

    @After
    public void closeMain() {
        // Runs the activity's remaining lifecycle after each test; the null check covers a test
        // that failed before the activity was built.
        if (main != null) main.pause().stop().destroy();
    }

    /** MainActivity with the privacy notice agreed to and the profile tab open. */
    private void openProfile() {
        // setup() takes the activity through create, start and resume, so the startup dialog is
        // already the latest dialog on the next line.
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        main.get().findViewById(R.id.re_five).performClick();
        // Runs pending main-looper work, such as a posted fragment transaction, so the lookup by
        // tag below finds the profile fragment.
        shadowOf(Looper.getMainLooper()).idle();
        profile = main.get().getFragmentManager().findFragmentByTag(main.get().getString(R.string.five_fragment)).getView();
    }

    /** Taps a view; what it started (see next). */
    private String tap(int id) {
        profile.findViewById(id).performClick();
        return next();
    }

    /** The started screen's class or intent's data; null when none. */
    private String next() {
        // Idling first lets work posted by the click run before the queue of started intents is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the next recorded intent off the queue, so consecutive taps each see
        // only the intent they started.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        if (next == null) return null;
        // An intent without a component is implicit, so its data URI is returned; otherwise the
        // greedy regex keeps only the simple class name, e.g.
        // com.soltemex.cooperationdhw.novembertwo.activity.LoginActivity gives LoginActivity.
        return next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private String name() {
        return ((TextView) profile.findViewById(R.id.person_name)).getText().toString();
    }

    private static String pref(PrefKey key) {
        // Reads with "" passed as the default, which the token check after logout compares
        // against.
        return PrefsManager.getInstance().get(key, "");
    }

    private static void logIn() {
        PrefsManager prefs = PrefsManager.getInstance();
        // Sets the login state and fills each field the settings screen lists, without a network
        // login.
        prefs.put(PrefKey.LOGINSTATE, "true");
        prefs.put(PrefKey.USERNAME, "用户8000");
        prefs.put(PrefKey.USERTOKEN, "t1");
        prefs.put(PrefKey.USERID, "1");
        prefs.put(PrefKey.USERTEL, "13800138000");
        prefs.put(PrefKey.LOGINTIME, "2019-11-02 09:00:00");
    }

    @Test
    public void loggedOutNameOpensLoginAndProfileShowsNameAfterLogin() {
        openProfile();
        // A logged-out profile shows this login/register label in place of a name.
        assertEquals("登录  |  注册", name());
        assertEquals("LoginActivity", tap(R.id.person_name));
        // The tap above only recorded the intent, so the login screen is launched here to run the
        // real login.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.login_name)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_loginBtn).performClick();
        // The login completes asynchronously; the screen finishing marks its end.
        waitUntil(login::isFinishing);
        // Cycling pause and resume lets the profile pick up the new login before the name is read.
        main.pause().resume();
        assertEquals("用户8000", name());
    }

    @Test
    public void settingsShowTheStoredProfileAndTheirLogoutLogsTheProfileOut() {
        logIn();
        openProfile();
        assertEquals("SettingActivity", tap(R.id.person_setting));
        SettingActivity setting = launch(SettingActivity.class, new Intent());
        // texts lists every text in the content view one per line, so this checks each stored
        // field in order, ending with the logout row.
        assertEquals("‹ 返回\n个人设置\n用户ID\n1\n昵称\n用户8000\n手机号\n13800138000\n性别\n男\n登录时间\n2019-11-02 09:00:00\n退出登录\n",
                texts(setting.findViewById(android.R.id.content)));
        setting.findViewById(R.id.me_loginout).performClick();
        assertTrue(setting.isFinishing());
        // The logout starts the login screen and turns the login flag to false, and the profile
        // behind it shows the logged-out label without a resume.
        assertEquals("LoginActivity", next());
        assertEquals("false", pref(PrefKey.LOGINSTATE));
        assertEquals("登录  |  注册", name());
    }

    @Test
    public void loggedOutRowsAskForLoginAndOtherRowsAnswer() {
        openProfile();
        assertEquals("LoginActivity", tap(R.id.person_setting));
        assertEquals("LoginActivity", tap(R.id.person_change));
        // Logged out, these two rows start nothing and toast a login request instead.
        assertNull(tap(R.id.person_loginout));
        assertEquals("请先登录！", lastToast());
        assertNull(tap(R.id.person_xh));
        assertEquals("请先登录！", lastToast());

        profile.findViewById(R.id.person_gx).performClick();
        // The version check shows a loading dialog that closes once the looper clock moves 1.5 s,
        // followed by an up-to-date toast.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(loading.isShowing());
        assertEquals("已是最新版本！", lastToast());

        // Without the chat app's package the support row only toasts; once the package is
        // registered with the shadow package manager, the same row starts an implicit intent whose
        // data is the chat URI.
        assertNull(tap(R.id.person_kf));
        assertEquals("请安装QQ客户端", lastToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.get().getPackageManager()).installPackage(qq);
        assertTrue(tap(R.id.person_kf).startsWith("mqqwpa://im/chat"));
    }

    @Test
    public void loggedInRowsOpenTheirScreensAndLogoutClearsTheLogin() {
        logIn();
        openProfile();
        assertEquals("用户8000", name());
        // Logged in, tapping the avatar starts nothing, while the four rows below open their
        // screens.
        assertNull(tap(R.id.person_img));
        assertEquals("ChangePwdActivity", tap(R.id.person_change));
        assertEquals("FeedBackActivity", tap(R.id.person_fk));
        assertEquals("AboutActivity", tap(R.id.person_about));
        assertEquals("AdvOpenActivity", tap(R.id.person_ys));

        assertNull(tap(R.id.person_xh));
        // The row asks for confirmation; dontty closes the dialog and keeps the login.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dontty).performClick();
        assertFalse(ask.isShowing());
        assertEquals("true", pref(PrefKey.LOGINSTATE));

        tap(R.id.person_xh);
        // Confirming with ty clears the login state and token, opens the login screen and resets
        // the shown name.
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        assertEquals("LoginActivity", next());
        assertEquals("false", pref(PrefKey.LOGINSTATE));
        assertEquals("", pref(PrefKey.USERTOKEN));
        assertEquals("登录  |  注册", name());

        // The login is written again while the profile still shows the logged-out label, so the
        // logout row decides from the stored state at tap time.
        logIn();
        assertEquals("LoginActivity", tap(R.id.person_loginout));
        assertEquals("false", pref(PrefKey.LOGINSTATE));
    }
}
