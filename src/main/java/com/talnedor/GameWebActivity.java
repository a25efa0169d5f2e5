/*
 * Shows a game page full screen: onCreate builds a WebView with JavaScript on, makes it the whole
 * content view, then loads the address from the starting Intent's "url" extra.
 */
package com.talnedor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The game screen: a full-screen WebView loading the extra "url". */
public class GameWebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the game's own links inside this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
