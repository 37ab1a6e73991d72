package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lm.zk.base.BaseActivity;

/**
 * Shows one page (an article link or a bundled asset) in a WebView built in code.
 */
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;

    public static void startActivty(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // links open inside this WebView instead of the browser
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);

        // the up arrow closes the screen (BaseActivity)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
