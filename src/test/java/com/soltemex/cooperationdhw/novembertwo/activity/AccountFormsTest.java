/*
 * Exercises the password-change and feedback forms against the test server. Each test stores a
 * login token, fills the fields through tap, then checks the last toast, whether the screen
 * finishes, and what the server's data holds afterwards. Input checks answer with a toast straight
 * after the click. Server refusals have to be awaited and must leave the screen open and the
 * server data unchanged.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

/** ChangePwdActivity and FeedBackActivity. */
public class AccountFormsTest extends AppTestBase {

    /** Fills the fields in order, then taps the view. */
    private static void tap(Activity a, int button, int[] fields, String... values) {
        // values needs at least as many entries as fields; value i goes into field i, so PWD's
        // order is old, new, confirm.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) a.findViewById(fields[i])).setText(values[i]);
        }
        // The click comes only after every field is set, so the screen validates the complete
        // input.
        a.findViewById(button).performClick();
    }

    private static final int[] PWD = {R.id.change_pwd_old, R.id.change_pwd_new, R.id.change_pwd_confirm};
    private static final int[] TEXT = {R.id.feedback_content};

    /**
     * The server's first user always gets token "t1" while the app stores the argument, so
     * logIn("t1") gives a matching session and logIn("stale") one whose token the server's user
     * does not hold.
     */
    private void logIn(String token) {
        server.data().getJSONArray("users").getJSONObject(0).put("token", "t1");
        PrefsManager.getInstance().put(PrefKey.USERTOKEN, token);
    }

    /**
     * Reads the first user's stored password, so a test can tell whether a change reached the
     * server.
     */
    private String password() {
        return server.data().getJSONArray("users").getJSONObject(0).getString("password");
    }

    @Test
    public void changePasswordSendsTheNewOneAndCloses() {
        logIn("t1");
        final ChangePwdActivity a = launch(ChangePwdActivity.class, new Intent());
        // The old password "123456" must equal the stored one for the change to go through, as the
        // refusal test's last assertion confirms.
        tap(a, R.id.change_pwd_submit, PWD, "123456", "abcdef", "abcdef");
        waitUntil(a::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals("abcdef", password());
    }

    @Test
    public void changePasswordChecksInputAndShowsRefusals() {
        logIn("t1");
        final ChangePwdActivity a = launch(ChangePwdActivity.class, new Intent());
        // These four refusals are asserted right after each click without waiting, so they come
        // from checks made before any request: a five-character old password, a three-character
        // new one, a new one equal to the old, and a confirmation that differs.
        tap(a, R.id.change_pwd_submit, PWD, "12345", "abcdef", "abcdef");
        assertEquals("请输入正确的原密码", lastToast());
        tap(a, R.id.change_pwd_submit, PWD, "123456", "abc", "abc");
        assertEquals("请输入正确的新密码", lastToast());
        tap(a, R.id.change_pwd_submit, PWD, "123456", "123456", "123456");
        assertEquals("新密码不能与原密码相同", lastToast());
        tap(a, R.id.change_pwd_submit, PWD, "123456", "abcdef", "abcdeg");
        assertEquals("两次输入的新密码不一致", lastToast());

        // This input passes the local checks but the old password is wrong, so the refusal comes
        // from the server and has to be awaited.
        tap(a, R.id.change_pwd_submit, PWD, "654321", "abcdef", "abcdef");
        waitUntil(() -> "原密码错误".equals(lastToast()));
        assertFalse(a.isFinishing());
        // The seeded password is unchanged after the refusal.
        assertEquals("123456", password());
    }

    @Test
    public void feedbackIsSentWithTheUserAndCloses() {
        logIn("t1");
        final FeedBackActivity a = launch(FeedBackActivity.class, new Intent().putExtra("type", "1"));
        // The stored content shows the leading and trailing spaces trimmed off, and user_id 1 ties
        // the entry to the logged-in user.
        tap(a, R.id.feedback_send, TEXT, " 比分更新太慢 ");
        waitUntil(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", lastToast());
        assertEquals("[{\"user_id\":1,\"content\":\"比分更新太慢\"}]", server.data().getJSONArray("feedback").toJSONString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndStaleLogin() {
        logIn("stale");
        final FeedBackActivity a = launch(FeedBackActivity.class, new Intent().putExtra("type", "1"));
        // Whitespace-only text counts as empty and is refused before any request.
        tap(a, R.id.feedback_send, TEXT, "   ");
        assertEquals("请输入反馈内容", lastToast());
        tap(a, R.id.feedback_send, TEXT, "比分更新太慢");
        waitUntil(() -> "请先登录".equals(lastToast()));
        assertFalse(a.isFinishing());
        // The stale token was refused, so nothing reached the feedback list.
        assertEquals(0, server.data().getJSONArray("feedback").size());
    }
}
