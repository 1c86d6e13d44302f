package com.soltemex.cooperationdhw.novembertwo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.utils.ConfigUtils;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

/**
 * The web page the splash opens when the config says so. Extras: "adv_url" the page,
 * "shareContent" the text to share, "kfqq" the customer-service QQ number. When the page is
 * missing or fails, the alternate address the splash stored (PrefKey.ALTERNATEURL) is loaded once.
 */
public class WebOpenActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private String shareContent;
    private String qqContact;
    /** Set once the alternate address was tried, so a failing alternate does not loop. */
    private boolean alternateTried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_open);
        // The extras are read once here and reused on every click.
        shareContent = getIntent().getStringExtra("shareContent");
        qqContact = getIntent().getStringExtra("kfqq");

        findViewById(R.id.web_open_share).setOnClickListener(this);
        findViewById(R.id.web_open_kf).setOnClickListener(this);

        webView = (WebView) findViewById(R.id.web_open_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Thanks to alternateTried, only the first error switches to the alternate; later
                // errors do nothing.
                loadAlternate();
            }
        });

        String url = getIntent().getStringExtra("adv_url");
        // A missing page goes straight to the alternate. That uses up the single try, so a later
        // failure of the alternate is not retried.
        if (TextUtils.isEmpty(url)) {
            loadAlternate();
        } else {
            webView.loadUrl(url);
        }
    }

    private void loadAlternate() {
        if (alternateTried) {
            return;
        }
        alternateTried = true;
        String alternateUrl = PrefsManager.getInstance().get(PrefsManager.PrefKey.ALTERNATEURL, "");
        // Without a stored alternate, the view stays blank. The flag is still set, so later errors
        // do nothing.
        if (!TextUtils.isEmpty(alternateUrl)) {
            webView.loadUrl(alternateUrl);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.web_open_share:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, shareContent);
                // The chooser asks for a target app every time.
                startActivity(Intent.createChooser(send, "分享到"));
                break;
            case R.id.web_open_kf:
                // Opened only when QQ is there, else a toast instead of an intent nobody handles.
                if (ConfigUtils.isQQClientAvailable(this)) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqContact)));
                } else {
                    ToastUtils.show("请安装QQ客户端");
                }
                break;
            default:
                break;
        }
    }
}
