package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;

/**
 * Web page with a title bar (agreements, privacy policy). Extras: "Content" the title, "adv_url"
 * the page.
 */
public class AdvOpenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_adv_open);
        // A missing title keeps the layout's text (资讯详情, for AllNewsDetailsActivity).
        String title = getIntent().getStringExtra("Content");
        if (title != null) {
            ((TextView) findViewById(R.id.title_name)).setText(title);
        }
        // The title bar's back button closes the page.
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.adv_open_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The extra's key comes from urlExtra, so subclasses can read the address from another
        // extra.
        String url = getIntent().getStringExtra(urlExtra());
        // With a missing or empty address, the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The extra that holds the page's address. */
    protected String urlExtra() {
        return "adv_url";
    }
}
