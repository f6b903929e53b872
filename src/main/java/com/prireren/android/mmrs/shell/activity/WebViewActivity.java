/*
 * Opens the address passed in the "webUrl" extra inside a WebView. It turns on JavaScript, DOM
 * storage, network images and wide-viewport overview scaling, then installs a WebViewSslClient so
 * that followed links load in the same view.
 */
package com.prireren.android.mmrs.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prireren.android.mmrs.R;

/**
 * page for more details through a web link
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmrs_activity_web_view);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String url = intent.getStringExtra("webUrl");
        WebView webView = findViewById(R.id.web_view);
        // The page load is requested here, before the settings and the client below are assigned
        // in the same onCreate pass.
        webView.loadUrl(url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewSslClient(webView, webSettings));
    }
}
