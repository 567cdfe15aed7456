// Stand-in for the XM web view SDK's view (com.sdk.xmwebviewsdk.view.XMWebView), which no
// registry serves: the platform WebView with JavaScript and DOM storage on, opening the pages it
// links to inside itself. The app calls only WebView's own members on it.
package com.sdk.xmwebviewsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class XMWebView extends WebView {

    public XMWebView(Context context) {
        super(context);
        setUp();
    }

    public XMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public XMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
