/*
 * Checks how the splash routes on the remote config. With the default config it opens
 * MainActivity; with state "0" it opens WebOpenActivity with the page, share text and contact
 * extras and saves an alternate page in PrefsManager. Sources are tried in order: the main config
 * host, the backup host, then a cloud function, each used when the one before is down or lacks its
 * entry. When all fail, a network toast appears and the skip countdown closes the splash without
 * opening anything. Leaving with back before any answer must also start nothing.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class StartActivityTest extends AppTestBase {

    @Test
    public void configStateOneOpensMainScreen() {
        final startActivity splash = launch(startActivity.class, new Intent(Intent.ACTION_MAIN));
        // The config answer arrives asynchronously, so the test waits until some activity has been
        // started before reading it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftWithBackBeforeTheAnswerOpensNothing() throws InterruptedException {
        // Only created, so the main looper has not yet run the config answer.
        ActivityController<startActivity> c = Robolectric.buildActivity(startActivity.class, new Intent(Intent.ACTION_MAIN)).create();
        controllers.add(c);
        startActivity splash = c.get();
        // Back is pressed while the config request is still in flight.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // About a second of real time, fifty steps of 20 ms with the looper idled each time, lets
        // the answer arrive and be handled after the finish; it still must not start any screen.
        for (int i = 0; i < 50; i++) { // the config answer arrives and is handled
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    /** Launches the splash and returns the screen it goes on to, which must be the web page. */
    private Intent webPageAfterSplash() {
        final startActivity splash = launch(startActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebOpenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    private JSONObject config(String name) {
        return server.data().getJSONObject("config").getJSONObject(name);
    }

    @Test
    public void configStateZeroOpensWebPageWithItsExtrasAndStoresAlternate() {
        config("manage_config_main").put("manage_app_state", "0");
        Intent web = webPageAfterSplash();
        assertEquals("http://h5.example/h5/index.html", web.getStringExtra("adv_url"));
        assertEquals("示例足球，看球更轻松", web.getStringExtra("shareContent"));
        assertEquals("800001", web.getStringExtra("kfqq"));
        assertEquals("http://h5.example/h5/backup.html",
                PrefsManager.getInstance().get(PrefsManager.PrefKey.ALTERNATEURL, ""));
    }

    @Test
    public void refusedOrFailedHostFallsBackToBackupHostThenToCloudFunction() {
        // The main entry is removed and the backup entry gets state "0", so the backup config is
        // used, with its contact value, even though the main host answers. Marking the main host
        // down then gives the same result.
        config("qipaierjibeiyonghs_oppo").put("manage_app_state", "0");
        server.data().getJSONObject("config").remove("manage_config_main");
        assertEquals("800002", webPageAfterSplash().getStringExtra("kfqq"));

        server.setHostDown("main-config.example", true);
        assertEquals("800002", webPageAfterSplash().getStringExtra("kfqq"));

        // With both config hosts down the cloud config is used. Its state 2 still leads to the web
        // page, and its url2 is what gets saved as the alternate page.
        server.setHostDown("backup-config.example", true);
        JSONObject cloud = server.data().getJSONObject("cloud").getJSONObject("cloud_config");
        cloud.put("state", 2);
        cloud.put("url2", "http://h5.example/h5/cloud.html");
        Intent web = webPageAfterSplash();
        assertEquals("800003", web.getStringExtra("kfqq"));
        assertEquals("http://h5.example/h5/index.html", web.getStringExtra("adv_url"));
        assertEquals("http://h5.example/h5/cloud.html",
                PrefsManager.getInstance().get(PrefsManager.PrefKey.ALTERNATEURL, ""));
    }

    @Test
    public void everySourceDownShowsNetworkToastAndClosesSplashAfterCountdown() {
        server.setHostDown("main-config.example", true);
        server.setHostDown("backup-config.example", true);
        server.setHostDown("cloud.example", true);
        final startActivity splash = launch(startActivity.class, new Intent(Intent.ACTION_MAIN));
        TextView skip = splash.findViewById(R.id.start_tv);
        // The skip label starts at 5 seconds; idleFor advances the looper's clock, so 2 seconds
        // later it reads 3 without real waiting.
        assertEquals("跳过 5 s", skip.getText().toString());
        waitUntil(() -> "网络好像有点问题,请检查！".equals(lastToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("跳过 3 s", skip.getText().toString());
        assertFalse(splash.isFinishing());
        // Ten more seconds run the countdown out. It stops at 0 rather than going negative, and
        // the splash finishes without starting another screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("跳过 0 s", skip.getText().toString());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
