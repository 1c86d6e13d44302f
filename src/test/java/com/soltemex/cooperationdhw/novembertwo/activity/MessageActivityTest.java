/*
 * Checks MessageActivity's system-message screen: its title and empty-list text first. Pulling
 * down and then up must each show the matching refresh indicator for just under two seconds before
 * it hides. Finally the back button must finish the screen.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

import java.time.Duration;

public class MessageActivityTest extends AppTestBase {

    @Test
    public void pullDownAndUpFinishAfterTwoSeconds() {
        MessageActivity a = launch(MessageActivity.class, new Intent());
        assertEquals("系统消息", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        ViewGroup refresh = a.findViewById(R.id.message_refresh);
        assertTrue(texts(refresh).contains("暂无消息"));
        // The refresh layout's own indicators: the header first, then the footer.
        View header = refresh.getChildAt(0), footer = refresh.getChildAt(1);
        // Indicator i is checked after pull i, so the two arrays must keep the same order: down
        // for the header, up for the footer.
        View[] indicators = {header, footer};
        int[] pulls = {100, -100};
        for (int i = 0; i < indicators.length; i++) {
            // Reuses the gesture helper from InformationLiveTest.
            InformationLiveTest.pull(refresh, pulls[i]);
            assertEquals(View.VISIBLE, indicators[i].getVisibility());
            // 1990 ms is still inside the two seconds. The next 20 ms take the clock to 2010 ms,
            // past the end, so the indicator must be gone by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990));
            assertEquals(View.VISIBLE, indicators[i].getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertEquals(View.GONE, indicators[i].getVisibility());
        }

        a.findViewById(R.id.title_back).performClick();
        // ButterKnife's debounced clicks are enabled again from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
