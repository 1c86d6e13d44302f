/*
 * Tests LoginActivity against the test server. A good login must post one RefreshBean with source
 * "RefreshClass" on EventBus, store the user's profile and token in PrefsManager, and finish. Bad
 * input, a server refusal and a network failure must each show their own toast and dismiss the
 * loading dialog, and none of them stores a login. The register and forget buttons start
 * RegisterActivity with types "3" and "4". The test object subscribes to EventBus itself to record
 * event sources.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginActivityTest extends AppTestBase {

    /**
     * Sources of the RefreshBean events received while this object is registered, in posting
     * order.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(RefreshBean bean) {
        // EventBus calls this for every RefreshBean posted while the test object is registered.
        events.add(bean.getSource());
    }

    private static void tap(LoginActivity login, int id, String name, String password) {
        ((EditText) login.findViewById(R.id.login_name)).setText(name);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        // Both fields are set before the click, and the main looper is idled afterwards so the
        // work the click posts runs before any check.
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String pref(PrefKey key) {
        // "" is the default, so a key that was never written compares equal to "".
        return PrefsManager.getInstance().get(key, "");
    }

    @Test
    public void goodLoginStoresProfilePostsRefreshAndCloses() {
        EventBus.getDefault().register(this);
        try {
            final LoginActivity login = launch(LoginActivity.class, new Intent());
            tap(login, R.id.login_loginBtn, "13800138000", "123456");
            waitUntil(login::isFinishing);
            assertEquals("[RefreshClass]", events.toString());
        } finally {
            // Unregistering in finally keeps a failing assertion from leaving this object
            // subscribed for later tests.
            EventBus.getDefault().unregister(this);
        }
        // The token is the one the server holds for the first user after login, so it is read back
        // rather than written as a literal.
        String token = server.data().getJSONArray("users").getJSONObject(0).getString("token");
        // Joining six preferences with spaces checks them all in one assertion, in a fixed order.
        assertEquals("true 用户8000 13800138000 1 男 " + token, pref(PrefKey.LOGINSTATE) + " " + pref(PrefKey.USERNAME) + " "
                + pref(PrefKey.USERTEL) + " " + pref(PrefKey.USERID) + " " + pref(PrefKey.USERSEX) + " " + pref(PrefKey.USERTOKEN));
        // Only the length is checked, because the stored login time differs from run to run.
        assertEquals(19, pref(PrefKey.LOGINTIME).length());
    }

    @Test
    public void inputIsCheckedAndRefusalsShowTheirMessage() {
        final LoginActivity login = launch(LoginActivity.class, new Intent());
        // Two spaces count as an empty name, and a five-character password is refused, both before
        // any request.
        tap(login, R.id.login_loginBtn, "  ", "123456");
        assertEquals("请输入正确的用户名", lastToast());
        tap(login, R.id.login_loginBtn, "13800138000", "12345");
        assertEquals("请输入正确的密码", lastToast());

        // The wrong password is refused by the server, so its toast is awaited.
        tap(login, R.id.login_loginBtn, "13800138000", "654321");
        waitUntil(() -> "用户名或密码错误".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the host down the request fails at the network level, which gives a different toast
        // from the server refusal.
        server.setHostDown("service.example", true);
        tap(login, R.id.login_loginBtn, "13800138000", "123456");
        waitUntil(() -> "网络好像有点问题，请检查！".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        // LOGINSTATE was never written, since pref's default "" is what comes back.
        assertEquals("", pref(PrefKey.LOGINSTATE));

        // Empty fields do not block these buttons; each one only starts another screen.
        tap(login, R.id.login_registerBtn, "", "");
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("3", register.getStringExtra("type"));
        tap(login, R.id.login_forgetBtn, "", "");
        assertEquals("4", shadowOf(login).getNextStartedActivity().getStringExtra("type"));
    }
}
