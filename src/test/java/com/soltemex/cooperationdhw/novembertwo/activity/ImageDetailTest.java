/*
 * Checks that ImageDetail opens with an empty title and a RecyclerView that uses a
 * LinearLayoutManager, without finishing. It then checks that the title bar's back button finishes
 * it.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class ImageDetailTest extends AppTestBase {

    @Test
    public void titleBarAndListThenBackCloses() {
        ImageDetail a = launch(ImageDetail.class, new Intent());
        // Launched with a bare intent, the title text must be exactly empty.
        assertEquals("", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        RecyclerView list = a.findViewById(R.id.detai_recycler);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        // Checked before the click, so the later finish can only come from the back button.
        assertFalse(a.isFinishing());

        a.findViewById(R.id.title_back).performClick();
        // ButterKnife's debounced clicks are enabled again from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
