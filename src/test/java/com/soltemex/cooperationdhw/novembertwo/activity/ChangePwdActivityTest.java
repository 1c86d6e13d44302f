package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class ChangePwdActivityTest extends AppTestBase {

    private static void submit(ChangePwdActivity a, String old, String pwd, String confirm) {
        ((EditText) a.findViewById(R.id.change_pwd_old)).setText(old);
        ((EditText) a.findViewById(R.id.change_pwd_new)).setText(pwd);
        ((EditText) a.findViewById(R.id.change_pwd_confirm)).setText(confirm);
        a.findViewById(R.id.change_pwd_submit).performClick();
    }

    private String password() {
        return server.data().getJSONArray("users").getJSONObject(0).getString("password");
    }

    @Test
    public void newPasswordIsSentWithTheTokenAndCloses() {
        server.data().getJSONArray("users").getJSONObject(0).put("token", "t1");
        PrefsManager.getInstance().put(PrefKey.USERTOKEN, "t1");
        final ChangePwdActivity a = launch(ChangePwdActivity.class, new Intent());
        submit(a, "123456", "abcdef", "abcdef");
        waitUntil(a::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals("abcdef", password());
    }

    @Test
    public void inputIsCheckedAndRefusalsShowTheirMessage() {
        server.data().getJSONArray("users").getJSONObject(0).put("token", "t1");
        PrefsManager.getInstance().put(PrefKey.USERTOKEN, "t1");
        final ChangePwdActivity a = launch(ChangePwdActivity.class, new Intent());
        submit(a, "12345", "abcdef", "abcdef");
        assertEquals("请输入正确的原密码", lastToast());
        submit(a, "123456", "abc", "abc");
        assertEquals("请输入正确的新密码", lastToast());
        submit(a, "123456", "123456", "123456");
        assertEquals("新密码不能与原密码相同", lastToast());
        submit(a, "123456", "abcdef", "abcdeg");
        assertEquals("两次输入的新密码不一致", lastToast());

        submit(a, "654321", "abcdef", "abcdef");
        waitUntil(() -> "原密码错误".equals(lastToast()));
        PrefsManager.getInstance().put(PrefKey.USERTOKEN, "stale");
        submit(a, "123456", "abcdef", "abcdef");
        waitUntil(() -> "请先登录".equals(lastToast()));
        server.setHostDown("service.example", true);
        submit(a, "123456", "abcdef", "abcdef");
        waitUntil(() -> "网络好像有点问题，请检查！".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertEquals("123456", password());
    }
}
