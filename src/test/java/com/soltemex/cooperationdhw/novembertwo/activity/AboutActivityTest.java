/*
 * Launches AboutActivity twice with different "type" extras. Type 1 must show exactly the back
 * label, the title, the app name and a version line. Type 0 must show the company title, and its
 * text must begin with the mission heading.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

public class AboutActivityTest extends AppTestBase {

    @Test
    public void typeOneShowsVersionAndOtherTypesTheCompanyText() {
        AboutActivity about = launch(AboutActivity.class, new Intent().putExtra("type", 1));
        // The expected string is every text in the content view, each followed by a line break, so
        // any added or reordered text view breaks this equality.
        assertEquals("‹ 返回\n关于\n足球资讯\nVersion: 1.0\n", texts(about.findViewById(android.R.id.content)));
        AboutActivity company = launch(AboutActivity.class, new Intent().putExtra("type", 0));
        assertEquals("关于远航", ((TextView) company.findViewById(R.id.title_name)).getText().toString());
        assertTrue(texts(company.findViewById(android.R.id.content)).startsWith("‹ 返回\n关于远航\n我们的使命"));
    }
}
