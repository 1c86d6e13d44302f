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

public class FeedBackActivityTest extends AppTestBase {

    private static void send(FeedBackActivity a, String text) {
        ((EditText) a.findViewById(R.id.feedback_content)).setText(text);
        a.findViewById(R.id.feedback_send).performClick();
    }

    @Test
    public void feedbackIsSentWithTheUserAndCloses() {
        server.data().getJSONArray("users").getJSONObject(0).put("token", "t1");
        PrefsManager.getInstance().put(PrefKey.USERTOKEN, "t1");
        final FeedBackActivity a = launch(FeedBackActivity.class, new Intent().putExtra("type", "1"));
        send(a, " 比分更新太慢 ");
        waitUntil(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", lastToast());
        assertEquals("[{\"user_id\":1,\"content\":\"比分更新太慢\"}]", server.data().getJSONArray("feedback").toJSONString());
    }

    @Test
    public void emptyTextStaleLoginAndNoConnectionAreRefused() {
        PrefsManager.getInstance().put(PrefKey.USERTOKEN, "stale");
        final FeedBackActivity a = launch(FeedBackActivity.class, new Intent().putExtra("type", "1"));
        send(a, "   ");
        assertEquals("请输入反馈内容", lastToast());
        send(a, "比分更新太慢");
        waitUntil(() -> "请先登录".equals(lastToast()));
        server.setHostDown("service.example", true);
        send(a, "比分更新太慢");
        waitUntil(() -> "网络好像有点问题，请检查！".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertEquals(0, server.data().getJSONArray("feedback").size());
    }
}
