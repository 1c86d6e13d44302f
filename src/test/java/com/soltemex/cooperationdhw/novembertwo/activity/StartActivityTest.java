package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;

import org.junit.Test;

public class StartActivityTest extends AppTestBase {

    @Test
    public void configStateOneOpensMainScreen() {
        final startActivity splash = launch(startActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
