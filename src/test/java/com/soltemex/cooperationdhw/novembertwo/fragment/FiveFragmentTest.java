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
import com.soltemex.cooperationdhw.novembertwo.activity.AboutActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.AdvOpenActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.ChangePwdActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.FeedBackActivity;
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
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** MainActivity with the privacy notice agreed to and the profile tab open. */
    private View openProfile() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        main.get().findViewById(R.id.re_five).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().getFragmentManager().findFragmentByTag(main.get().getString(R.string.five_fragment)).getView();
    }

    private Intent click(View profile, int id) {
        profile.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    private static String name(View profile) {
        return ((TextView) profile.findViewById(R.id.person_name)).getText().toString();
    }

    private static void loggedIn() {
        PrefsManager.getInstance().put(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().put(PrefKey.USERNAME, "用户8000");
        PrefsManager.getInstance().put(PrefKey.USERTOKEN, "t1");
        PrefsManager.getInstance().put(PrefKey.USERID, "1");
    }

    @Test
    public void loggedOutNameOpensLoginAndProfileShowsNameAfterLogin() {
        View profile = openProfile();
        assertEquals("登录  |  注册", name(profile));
        Intent toLogin = click(profile, R.id.person_name);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        final LoginActivity login = launch(LoginActivity.class, toLogin);
        ((EditText) login.findViewById(R.id.login_name)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_loginBtn).performClick();
        waitUntil(login::isFinishing);
        main.pause().resume();
        assertEquals("用户8000", name(profile));
    }

    @Test
    public void loggedOutRowsAskForLoginAndTimedRowsToast() {
        View profile = openProfile();
        assertEquals(LoginActivity.class.getName(), click(profile, R.id.person_img).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(profile, R.id.person_setting).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(profile, R.id.person_change).getComponent().getClassName());
        assertNull(click(profile, R.id.person_loginout));
        assertEquals("请先登录！", lastToast());
        assertNull(click(profile, R.id.person_xh));
        assertEquals("请先登录！", lastToast());

        profile.findViewById(R.id.person_gx).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(loading.isShowing());
        assertEquals("已是最新版本！", lastToast());
        profile.findViewById(R.id.person_qc).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("已清除缓存！", lastToast());
    }

    @Test
    public void rowsOpenTheirScreens() {
        loggedIn();
        View profile = openProfile();
        assertEquals("用户8000", name(profile));
        assertNull(click(profile, R.id.person_name));
        assertEquals(SettingActivity.class.getName(), click(profile, R.id.person_setting).getComponent().getClassName());
        assertEquals(ChangePwdActivity.class.getName(), click(profile, R.id.person_change).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), click(profile, R.id.person_fk).getComponent().getClassName());
        Intent about = click(profile, R.id.person_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        Intent privacy = click(profile, R.id.person_ys);
        assertEquals(AdvOpenActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私协议", privacy.getStringExtra("Content"));
        assertEquals("用户协议", click(profile, R.id.person_yh).getStringExtra("Content"));

        assertNull(click(profile, R.id.person_kf));
        assertEquals("请安装QQ客户端", lastToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.get().getPackageManager()).installPackage(qq);
        Intent chat = click(profile, R.id.person_kf);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa", chat.getData().getScheme());
    }

    @Test
    public void logoutClearsLoginAndDeregistrationAsksFirst() {
        loggedIn();
        View profile = openProfile();
        assertNull(click(profile, R.id.person_xh));
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dontty).performClick();
        assertFalse(ask.isShowing());
        assertEquals("true", PrefsManager.getInstance().get(PrefKey.LOGINSTATE, ""));

        click(profile, R.id.person_xh);
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("false", PrefsManager.getInstance().get(PrefKey.LOGINSTATE, ""));
        assertEquals("", PrefsManager.getInstance().get(PrefKey.USERTOKEN, ""));
        assertEquals("登录  |  注册", name(profile));

        loggedIn();
        assertEquals(LoginActivity.class.getName(), click(profile, R.id.person_loginout).getComponent().getClassName());
        assertEquals("false", PrefsManager.getInstance().get(PrefKey.LOGINSTATE, ""));
        assertEquals("", PrefsManager.getInstance().get(PrefKey.USERID, ""));
    }
}
