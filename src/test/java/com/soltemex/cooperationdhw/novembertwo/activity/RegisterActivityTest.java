/*
 * Exercises the register screen in its two modes, chosen by the type extra: "3" registers a new
 * user and "4" resets the password of an existing one. The tap helper fills phone, code and
 * password before every click, so each attempt starts from the given input alone. The test server
 * keeps issued codes under "codes", keyed by phone number, and users under "users"; tests read
 * both to supply a real code and to check what was saved. Local validation toasts are read right
 * after the click, while server answers are awaited.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class RegisterActivityTest extends AppTestBase {

    /** Fills phone, code and password, then taps the view. */
    private static void tap(RegisterActivity reg, int id, String tel, String code, String pwd) {
        ((EditText) reg.findViewById(R.id.register_name)).setText(tel);
        ((EditText) reg.findViewById(R.id.register_codee)).setText(code);
        ((EditText) reg.findViewById(R.id.register_psd)).setText(pwd);
        reg.findViewById(id).performClick();
        // Idling runs the click work posted to the main looper, including local validation and its
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String code(String tel) {
        // Returns the code the server issued for this number, so a code request must have
        // succeeded first; fastjson gives null when no code was stored.
        return server.data().getJSONObject("codes").getString(tel);
    }

    @Test
    public void registerSendsCodeCountsDownAndStoresNewUser() {
        final RegisterActivity reg = launch(RegisterActivity.class, new Intent().putExtra("type", "3"));
        final TextView getCode = (TextView) reg.findViewById(R.id.register_getCode);
        assertEquals("注册", ((TextView) reg.findViewById(R.id.title_name)).getText().toString());
        tap(reg, R.id.register_getCode, "13900139000", "", "");
        // The label turns into a seconds countdown in the fifties once the send succeeds, and the
        // button stays disabled while it counts.
        waitUntil(() -> getCode.getText().toString().matches("5\\ds后发送"));
        assertFalse(getCode.isEnabled());
        assertEquals("发送成功", lastToast());

        ((CheckBox) reg.findViewById(R.id.register_xy_cb)).setChecked(true);
        tap(reg, R.id.register_btn, "13900139000", code("13900139000"), "abcdef");
        waitUntil(reg::isFinishing);
        assertEquals("用户900", PrefsManager.getInstance().get(PrefKey.USERNAME, ""));
        assertEquals("13900139000", PrefsManager.getInstance().get(PrefKey.USERTEL, ""));
        // The new user is appended after the seeded user at index 0, with the password exactly as
        // typed.
        assertEquals("abcdef", server.data().getJSONArray("users").getJSONObject(1).getString("password"));
    }

    @Test
    public void registerChecksInputInOrderAndShowsRefusals() {
        RegisterActivity reg = launch(RegisterActivity.class, new Intent().putExtra("type", "3"));
        tap(reg, R.id.register_getCode, "1390013900", "", "");
        assertEquals("请输入正确的手机号码以供注册", lastToast());
        tap(reg, R.id.register_btn, "1390013900", "12345", "abcde");
        assertEquals("请输入正确的密码", lastToast());
        tap(reg, R.id.register_btn, "1390013900", "12345", "abcdef");
        assertEquals("请输入正确的手机号！", lastToast());
        tap(reg, R.id.register_btn, "13900139000", "12345", "abcdef");
        assertEquals("请输入正确的验证码！", lastToast());
        tap(reg, R.id.register_btn, "13900139000", "123456", "abcdef");
        assertEquals("请先阅读并同意协议！", lastToast());

        ((CheckBox) reg.findViewById(R.id.register_xy_cb)).setChecked(true);
        tap(reg, R.id.register_btn, "13900139000", "123456", "abcdef");
        // All local checks pass, so the server is asked and refuses a code it never issued; the
        // screen stays open.
        waitUntil(() -> "验证码错误".equals(lastToast()));
        tap(reg, R.id.register_getCode, "13800138000", "", "");
        // A number the server already has is refused on the code request, and the button keeps its
        // label without starting a countdown.
        waitUntil(() -> "该手机号已注册".equals(lastToast()));
        assertEquals("发送验证码", ((TextView) reg.findViewById(R.id.register_getCode)).getText().toString());
        assertFalse(reg.isFinishing());

        reg.findViewById(R.id.register_xt_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement link opens a page whose Content extra carries the agreement's title.
        assertEquals("服务协议", shadowOf(reg).getNextStartedActivity().getStringExtra("Content"));
    }

    @Test
    public void resetSendsNewPassword() {
        // In reset mode the code request succeeds for the already-registered number, and the new
        // password overwrites the seeded user at index 0 instead of adding a user.
        final RegisterActivity reg = launch(RegisterActivity.class, new Intent().putExtra("type", "4"));
        assertEquals("找回密码", ((TextView) reg.findViewById(R.id.title_name)).getText().toString());
        tap(reg, R.id.register_getCode, "13800138000", "", "");
        waitUntil(() -> "发送成功".equals(lastToast()));
        ((CheckBox) reg.findViewById(R.id.register_xy_cb)).setChecked(true);
        tap(reg, R.id.register_btn, "13800138000", code("13800138000"), "abcdef");
        waitUntil(reg::isFinishing);
        assertEquals("abcdef", server.data().getJSONArray("users").getJSONObject(0).getString("password"));
        assertEquals("13800138000", PrefsManager.getInstance().get(PrefKey.USERTEL, ""));
    }
}
