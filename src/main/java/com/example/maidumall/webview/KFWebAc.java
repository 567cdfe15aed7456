package com.example.maidumall.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.maidumall.GlobalApp;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.goods.controller.ShopListActivity;

/**
 * The customer-service chat page in a WebView: the "rootUrl" extra under a header showing the
 * "title" extra. The goods, order and after-sale pages also pass the shop's brand as the text
 * extra "brandId" ("-1" from the message list, which has none); with a brand the header offers to
 * open that shop.
 */
public class KFWebAc extends BaseActivity {

    private WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_kf_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.kf_web_view);
        TextView titleTv = findViewById(R.id.kf_web_title);
        TextView shopTv = findViewById(R.id.kf_web_shop);
        findViewById(R.id.kf_web_back).setOnClickListener(v -> onBackPressed());

        String title = getIntent().getStringExtra("title");
        titleTv.setText(TextUtils.isEmpty(title) ? "客服" : title);

        int brandId = parseBrandId(getIntent().getStringExtra("brandId"));
        if (brandId > 0) {
            shopTv.setVisibility(View.VISIBLE);
            shopTv.setOnClickListener(v -> {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                Intent intent = new Intent(this, ShopListActivity.class);
                intent.putExtra("brandId", brandId);
                startActivity(intent);
            });
        } else {
            shopTv.setVisibility(View.GONE);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links of the chat open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        String rootUrl = getIntent().getStringExtra("rootUrl");
        if (!TextUtils.isEmpty(rootUrl)) {
            webView.loadUrl(GlobalApp.serverUrl(rootUrl));
        }
    }

    private static int parseBrandId(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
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
