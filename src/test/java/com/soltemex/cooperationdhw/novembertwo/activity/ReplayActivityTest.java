/*
 * Launches the Q&A detail screen with a RankBean passed under the replay_bean extra and checks the
 * header and content text. It then checks that the back button finishes the activity.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.bean.RankBean;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class ReplayActivityTest extends AppTestBase {

    @Test
    public void showsThePassedRankBean() {
        RankBean bean = new RankBean();
        bean.setContent("哪支球队本赛季进球最多？");
        // putExtra accepts the bean only because RankBean is Serializable or Parcelable; the
        // activity reads it back under the same key.
        Intent intent = new Intent().putExtra("replay_bean", bean);
        ReplayActivity a = launch(ReplayActivity.class, intent);
        assertEquals("问答详情", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertEquals("哪支球队本赛季进球最多？",
                ((TextView) a.findViewById(R.id.activity_replay_content)).getText().toString());

        a.findViewById(R.id.title_back).performClick();
        // ButterKnife's debounced clicks are enabled again from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
