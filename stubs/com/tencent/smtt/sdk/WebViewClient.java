/*
 * Stand-in for the X5 WebViewClient (com.tencent.smtt.sdk): asked about each link followed, and
 * told when the page fails to load.
 */
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** true: the app handles the url; false (default): the view loads it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** The main page failed (webkit's ERROR_* code). */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
