package com.example.maidumall.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.maidumall.GlobalApp;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * A web page of the mall's activities (the "rootUrl" extra) in a WebView, under a header showing
 * the page's title. Pages that draw their own back button are opened with "_hintBack" "1", which
 * hides the header; such a page closes the screen through the "back" call of H5CallBackAndroid,
 * which every page gets as the script object "android" to open goods, shops, search and the like.
 */
public class WebAc extends BaseActivity {

    private WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_web;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.web_ac_view);
        TextView titleTv = findViewById(R.id.web_ac_title);
        findViewById(R.id.web_ac_back).setOnClickListener(v -> onBackPressed());
        if ("1".equals(getIntent().getStringExtra("_hintBack"))) {
            findViewById(R.id.web_ac_header).setVisibility(View.GONE);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new H5CallBackAndroid(this), "android");
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    titleTv.setText(title);
                }
            }
        });
        String rootUrl = getIntent().getStringExtra("rootUrl");
        if (!TextUtils.isEmpty(rootUrl)) {
            webView.loadUrl(GlobalApp.serverUrl(rootUrl));
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
