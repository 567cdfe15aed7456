package com.example.maidumall.login.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.maidumall.GlobalApp;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * Shows an agreement page in a WebView: the page named by the "Url" extra (the bundled user
 * agreement, the privacy policy or a banner's page), or the bundled user agreement when none is
 * given. The header shows the page's title.
 */
public class UserAgreementActivity extends BaseActivity {

    private static final String DEFAULT_URL = "file:///android_asset/user_agreement.html";

    private WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTv = findViewById(R.id.user_agreement_title);
        webView = findViewById(R.id.user_agreement_web);
        findViewById(R.id.user_agreement_back).setOnClickListener(v -> onBackPressed());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && !title.startsWith("file:") && !title.startsWith("http")) {
                    titleTv.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra("Url");
        webView.loadUrl(TextUtils.isEmpty(url) ? DEFAULT_URL : GlobalApp.serverUrl(url));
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
