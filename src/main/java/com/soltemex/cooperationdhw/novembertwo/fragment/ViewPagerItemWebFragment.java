/*
 * Hosts a web page inside a pager tab and shows a progress layout until the page is almost loaded.
 * createView inflates and binds the layout, then initWebView sets the scripting, storage and
 * window options, requests the hardware-acceleration window flag and loads url. A chrome client
 * hides the progress layout once load progress reaches its threshold. loadData does nothing.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;

@SuppressLint("ValidFragment")
public class ViewPagerItemWebFragment extends BaseFragment {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.all_progress)
    LinearLayout allProgress;
    String url;

    /**
     * Called from createView after binding, because it uses webView and allProgress.
     */
    private void initWebView() {
        allProgress.setVisibility(View.VISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(false);
        enableHardwareAccel();
        settings.setDatabaseEnabled(true);
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The progress layout is hidden only when progress reports exactly 90 or 100;
                // other values, such as 95, leave it as it is.
                if (newProgress == 100) {
                    allProgress.setVisibility(View.GONE);
                } else {
                    if (newProgress == 90) {
                        allProgress.setVisibility(View.GONE);
                    }
                }
            }
        });

        webView.setNestedScrollingEnabled(false);

    }

    private void enableHardwareAccel() {
        try {
            // Build.VERSION.SDK is the API level as a string, and HONEYCOMB (11) is the first level
            // with the hardware-acceleration window flag. Any exception, including a parse failure,
            // is swallowed, so the page still loads without the flag.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                // The flag is set on the host activity's whole window, not only on this web view.
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty: all loading for this fragment starts in createView.
     */
    @Override
    protected void loadData() {

    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflated with a null parent, so the container does not supply layout params for the root
        // view.
        View v = inflater.inflate(R.layout.fragment_vpitem_web, null);
        ButterKnife.bind(this, v);
        initWebView();
        return v;
    }

}
