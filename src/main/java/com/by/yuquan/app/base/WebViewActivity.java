/*
 * Loads one web page with JavaScript on. The address comes from getPageUrl, which by default reads
 * the "url" extra that open fills in; subclasses override it to build the address another way.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.base.Url;

/** Shows one of the app's H5 pages. */
public class WebViewActivity extends BaseActivity {
    protected WebView webView;

    /** Opens the H5 page at BASE_HTML_URL + page. */
    public static void open(Context context, String page) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // page is appended as is. With the default base, "/login/phone" lands right after the
        // base's dist/# part.
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewactivity_layout);
        setTitleName("");
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getPageUrl());
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onClick(View v) {
    }
}
