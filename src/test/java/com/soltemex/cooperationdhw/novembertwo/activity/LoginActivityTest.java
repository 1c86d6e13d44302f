package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import java.util.ArrayList;
import java.util.List;

public class LoginActivityTest extends AppTestBase {

    public static class Events {
        final List<String> sources = new ArrayList<>();

        @Subscribe
        public void onEvent(RefreshBean bean) {
            sources.add(bean.getSource());
        }
    }

    private static void submit(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.login_name)).setText(name);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_loginBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodLoginStoresProfilePostsRefreshAndCloses() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            final LoginActivity login = launch(LoginActivity.class, new Intent());
            submit(login, "13800138000", "123456");
            waitUntil(login::isFinishing);
            assertEquals("[RefreshClass]", events.sources.toString());
        } finally {
            EventBus.getDefault().unregister(events);
        }
        PrefsManager prefs = PrefsManager.getInstance();
        assertEquals("true", prefs.get(PrefKey.LOGINSTATE, ""));
        assertEquals("用户8000", prefs.get(PrefKey.USERNAME, ""));
        assertEquals("13800138000", prefs.get(PrefKey.USERTEL, ""));
        assertEquals("1", prefs.get(PrefKey.USERID, ""));
        assertEquals("男", prefs.get(PrefKey.USERSEX, ""));
        assertEquals(server.data().getJSONArray("users").getJSONObject(0).getString("token"), prefs.get(PrefKey.USERTOKEN, ""));
        assertNotNull(prefs.get(PrefKey.LOGINTIME, null));
    }

    @Test
    public void inputIsCheckedAndRefusalsShowTheirMessage() {
        final LoginActivity login = launch(LoginActivity.class, new Intent());
        submit(login, "  ", "123456");
        assertEquals("请输入正确的用户名", lastToast());
        submit(login, "13800138000", "12345");
        assertEquals("请输入正确的密码", lastToast());
        submit(login, "13800138000", "12345678901234567");
        assertEquals("请输入正确的密码", lastToast());

        submit(login, "13800138000", "654321");
        waitUntil(() -> "用户名或密码错误".equals(lastToast()));
        server.setHostDown("service.example", true);
        submit(login, "13800138000", "123456");
        waitUntil(() -> "网络好像有点问题，请检查！".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertEquals("", PrefsManager.getInstance().get(PrefKey.LOGINSTATE, ""));
    }

    @Test
    public void registerAndForgetLinksOpenRegisterActivity() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.login_registerBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("3", register.getStringExtra("type"));
        login.findViewById(R.id.login_forgetBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", shadowOf(login).getNextStartedActivity().getStringExtra("type"));
    }
}
