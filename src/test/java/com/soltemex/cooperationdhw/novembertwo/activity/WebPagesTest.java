/*
 * Checks the three web screens. AdvOpenActivity and AllNewsDetailsActivity set their header and
 * load the address from the intent. WebOpenActivity loads adv_url and, after a load error,
 * switches once to the alternate address saved in PrefsManager; it also loads that alternate when
 * no adv_url is given. Robolectric's WebView shadow records the last loaded address and the
 * installed WebViewClient, which lets a load error be simulated by calling the client directly.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;

/** AdvOpenActivity, AllNewsDetailsActivity and WebOpenActivity. */
public class WebPagesTest extends AppTestBase {

    /** The engine view inside the X5 stand-in. */
    private static WebView web(Activity a, int id) {
        return (WebView) ((ViewGroup) a.findViewById(id)).getChildAt(0);
    }

    private static String shown(Activity a, int webId) {
        // Joins the header text and the last loaded address with a space, so one assertion checks
        // both.
        return ((TextView) a.findViewById(R.id.title_name)).getText() + " " + shadowOf(web(a, webId)).getLastLoadedUrl();
    }

    @Test
    public void advAndNewsPagesShowTitleAndLoadTheirPage() {
        AdvOpenActivity adv = launch(AdvOpenActivity.class, new Intent().putExtra("Content", "隐私协议")
                .putExtra("type", "5").putExtra("adv_url", "http://app.example/public/static/xy/ys.html"));
        assertEquals("隐私协议 http://app.example/public/static/xy/ys.html", shown(adv, R.id.adv_open_web));
        AllNewsDetailsActivity news = launch(AllNewsDetailsActivity.class,
                new Intent().putExtra("news_detail", "http://news.example/api/mixed/art?id=1").putExtra("type", "1"));
        assertEquals("资讯详情 http://news.example/api/mixed/art?id=1", shown(news, R.id.adv_open_web));
    }

    @Test
    public void webOpenFallsBackToTheStoredAlternateOnce() {
        PrefsManager.getInstance().put(PrefKey.ALTERNATEURL, "http://h5.example/h5/backup.html");
        WebOpenActivity open = launch(WebOpenActivity.class, new Intent()
                .putExtra("adv_url", "http://h5.example/h5/index.html").putExtra("kfqq", "800001"));
        WebView view = web(open, R.id.web_open_web);
        assertEquals("http://h5.example/h5/index.html", shadowOf(view).getLastLoadedUrl());

        // Calling the client's error callback simulates a failed load, which makes the page load
        // the stored alternate.
        shadowOf(view).getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "down", "http://h5.example/h5/index.html");
        assertEquals("http://h5.example/h5/backup.html", shadowOf(view).getLastLoadedUrl());
        view.loadUrl("http://h5.example/other.html");
        // A second error, on another page, changes nothing: the fallback is used only once per
        // activity.
        shadowOf(view).getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "down", "http://h5.example/other.html");
        assertEquals("http://h5.example/other.html", shadowOf(view).getLastLoadedUrl());

        WebOpenActivity noPage = launch(WebOpenActivity.class, new Intent());
        // With no adv_url extra the stored alternate is loaded at once.
        assertEquals("http://h5.example/h5/backup.html", shadowOf(web(noPage, R.id.web_open_web)).getLastLoadedUrl());
    }
}
