/*
 * A WebViewClient that sends link navigation back into the WebView it was built with and passes
 * SSL errors straight to the base class.
 */
package com.prireren.android.mmrs.shell.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * web client that keeps links inside the view and leaves SSL errors to the platform's default handling
 */
public final class WebViewSslClient extends WebViewClient {

    public final WebView webView;
    public final WebSettings settings;

    public WebViewSslClient(WebView wv, WebSettings ws) {
        webView = wv;
        settings = ws;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // A URL containing the text "http" is loaded into the held webView. Returning true in
        // every case stops the WebView from handling the navigation itself, so other URLs go
        // nowhere.
        if (url.contains("http") || url.contains("https")) {
            webView.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }
}
