/*
 * Checks the profile screen in both login states. Logged out, the name row shows a login prompt,
 * and the name, setting and password rows open LoginActivity while About opens directly. After the
 * login state and user name are written to PrefsManager, a new instance shows the name and each
 * row opens its own screen. Logout writes "false" to the login state, opens login and restores the
 * prompt in place.
 */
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

public class PersonActivityTest extends AppTestBase {

    /**
     * Clicks a row and idles the main looper so posted click work has run. It returns the simple
     * class name of the next started activity, with the regex dropping everything up to the last
     * dot, or null when nothing was started.
     */
    private static String tap(PersonActivity person, int row) {
        person.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(person).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static String name(PersonActivity person) {
        return ((TextView) person.findViewById(R.id.person_name)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensOrLoginAndLogoutClearsTheLogin() {
        PersonActivity out = launch(PersonActivity.class, new Intent());
        assertEquals("登录  |  注册", name(out));
        assertEquals("LoginActivity", tap(out, R.id.person_name));
        assertEquals("LoginActivity", tap(out, R.id.person_setting));
        assertEquals("LoginActivity", tap(out, R.id.person_change));
        assertEquals("AboutActivity", tap(out, R.id.person_about));

        PrefsManager.getInstance().put(PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().put(PrefKey.USERNAME, "用户8000");
        // A new instance is launched after writing the preferences; it shows the stored user name
        // instead of the login prompt.
        PersonActivity in = launch(PersonActivity.class, new Intent());
        assertEquals("用户8000", name(in));
        // While logged in, tapping the avatar starts no activity.
        assertNull(tap(in, R.id.person_img));
        assertEquals("SettingActivity", tap(in, R.id.person_setting));
        assertEquals("ChangePwdActivity", tap(in, R.id.person_change));
        assertEquals("LoginActivity", tap(in, R.id.person_loginout));
        assertEquals("false", PrefsManager.getInstance().get(PrefKey.LOGINSTATE, ""));
        assertEquals("登录  |  注册", name(in));
    }
}
