package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;

/**
 * One news article as a web page. Extra "news_detail" is the article's address (the adapters also
 * put "type" "1", which changes nothing here).
 */
public class AllNewsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_news_detail);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.news_detail_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links inside the article stay in this view.
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("news_detail");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
