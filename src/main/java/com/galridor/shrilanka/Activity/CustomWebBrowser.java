package com.galridor.shrilanka.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseActivity;
import unnamed.PreferenceHelper;

/**
 * The in-app browser: shows the news item saved as "title" and "url" in PreferenceHelper's file,
 * and keeps the pages it links to in its own WebView.
 */
public class CustomWebBrowser extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHelper prefs = new PreferenceHelper(this);
        setTitle(prefs.preferences.getString("title", ""));
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(prefs.preferences.getString("url", ""));
    }
}
