/*
 * Stand-in for the X5 WebChromeClient (com.tencent.smtt.sdk): told the page's load progress.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
