package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void showsStoredProfileAndLogoutLogsTheProfileTabOut() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.put(PrefKey.LOGINSTATE, "true");
        prefs.put(PrefKey.USERID, "1");
        prefs.put(PrefKey.USERTOKEN, "t1");
        prefs.put(PrefKey.USERNAME, "用户8000");
        prefs.put(PrefKey.USERTEL, "13800138000");
        prefs.put(PrefKey.LOGINTIME, "2019-11-02 09:00:00");
        MainActivity main = launch(MainActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.ty).performClick();
        main.findViewById(R.id.re_five).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView profileName = (TextView) main.getFragmentManager()
                .findFragmentByTag(main.getString(R.string.five_fragment)).getView().findViewById(R.id.person_name);
        assertEquals("用户8000", profileName.getText().toString());

        SettingActivity setting = launch(SettingActivity.class, new Intent());
        assertEquals("个人设置\n用户ID\n1\n昵称\n用户8000\n手机号\n13800138000\n性别\n男\n登录时间\n2019-11-02 09:00:00\n退出登录\n",
                texts(setting.findViewById(android.R.id.content)).replace("‹ 返回\n", ""));
        setting.findViewById(R.id.me_loginout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.isFinishing());
        assertEquals("false", prefs.get(PrefKey.LOGINSTATE, ""));
        assertEquals("", prefs.get(PrefKey.USERTOKEN, ""));
        assertEquals("登录  |  注册", profileName.getText().toString());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
