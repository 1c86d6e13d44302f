package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

import java.time.Duration;

public class PersonActivityTest extends AppTestBase {

    private static String opened(PersonActivity person, int row) {
        person.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(person).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsLoginAndRowsLeadToLogin() {
        PersonActivity person = launch(PersonActivity.class, new Intent());
        assertEquals("登录  |  注册", ((TextView) person.findViewById(R.id.person_name)).getText().toString());
        assertEquals(LoginActivity.class.getName(), opened(person, R.id.person_name));
        assertEquals(LoginActivity.class.getName(), opened(person, R.id.person_setting));
        assertEquals(LoginActivity.class.getName(), opened(person, R.id.person_change));
        assertNull(opened(person, R.id.person_loginout));
        assertEquals("请先登录！", lastToast());
        assertNull(opened(person, R.id.person_kf));
        assertEquals("请安装QQ客户端", lastToast());
        person.findViewById(R.id.person_qc).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("已清除缓存！", lastToast());
    }

    @Test
    public void loggedInShowsNameAndRowsOpenTheirScreens() {
        PrefsManager.getInstance().put(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().put(PrefKey.USERNAME, "用户8000");
        PersonActivity person = launch(PersonActivity.class, new Intent());
        assertEquals("用户8000", ((TextView) person.findViewById(R.id.person_name)).getText().toString());
        assertNull(opened(person, R.id.person_img));
        assertEquals(SettingActivity.class.getName(), opened(person, R.id.person_setting));
        assertEquals(ChangePwdActivity.class.getName(), opened(person, R.id.person_change));
        assertEquals(FeedBackActivity.class.getName(), opened(person, R.id.person_fk));
        assertEquals(AboutActivity.class.getName(), opened(person, R.id.person_about));
        assertEquals(LoginActivity.class.getName(), opened(person, R.id.person_loginout));
        assertEquals("false", PrefsManager.getInstance().get(PrefKey.LOGINSTATE, ""));
        assertEquals("登录  |  注册", ((TextView) person.findViewById(R.id.person_name)).getText().toString());
    }
}
