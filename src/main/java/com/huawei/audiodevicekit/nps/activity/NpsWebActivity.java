/*
 * Shows a web page whose address arrives as the "urlAddress" intent extra. The page opens either
 * in an in-app WebView or, when ProductConfig2 reports the accessory manager config, in an
 * external browser. For the WebView path, onCreate reads the extra, inflates the layout, registers
 * the activity in the ActivityStackFacade whitelist, and hands the WebView and the shared
 * WebViewClient to WebActivityUtil to configure and load. The client keeps navigation inside the
 * WebView except for one host, logs load failures, and closes the page if the renderer dies.
 * onDestroy removes the whitelist entry.
 */
package com.huawei.audiodevicekit.nps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.WebActivityUtil;

/**
 * Web界面
 *
 */

public class NpsWebActivity extends BaseActivity {

    private static final String TAG = "UserPrivacyStatementActivity";
    private WebView webView;
    private HmTitleBar titleBar;


    /**
     * Null when the intent is missing or carries no "urlAddress" extra; it is passed on unchecked
     * to WebActivityUtil.
     */
    private String urlAddress;

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Object[] args = new Object[0];
            LogUtils.logW(TAG, "intent is null", args);
            CompressLogger.instance().log(4, 7182, TAG, "intent is null", args);
            return;
        }
        // Same key that NpsWelcomeActivity puts when its privacy link is tapped.
        urlAddress = intent.getStringExtra("urlAddress");
        LogUtils.logD(TAG, "urlAddress = " + urlAddress);
    }

    private void initView() {
        titleBar = findViewById(R.id.hm_title);
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(view -> finish());
        webView = findViewById(R.id.webview);
        webView.setBackgroundColor(getResources().getColor(R.color.emui_color_subbg));
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.logD(TAG, "onPageFinished = ");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Object[] args = {String.valueOf(error)};
            LogUtils.logE(TAG, "onReceivedError = %s", args);
            CompressLogger.instance().log(5, 7237, TAG, "onReceivedError = %s", args);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Without a URL there is nothing to route, so returning false lets the WebView handle
            // the request itself.
            if (request.getUrl() == null) {
                Object[] args = new Object[0];
                LogUtils.logE(TAG, "shouldOverrideUrlLoading:request.getUrl() is null", args);
                CompressLogger.instance()
                        .log(5, 7236, TAG, "shouldOverrideUrlLoading:request.getUrl() is null", args);
                return false;
            }
            String uri = request.getUrl().toString();
            // Links containing the account host fragment built here leave the app through an
            // ACTION_VIEW intent. Every other URL is loaded into this same WebView. Returning true
            // in both cases tells the WebView not to load the request on its own.
            if (!TextUtils.isEmpty(uri) && uri.contains("id1.cloud." + "Huawei".toLowerCase())) {
                Uri url = Uri.parse(uri);
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
            } else {
                view.loadUrl(uri);
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Object[] args = new Object[0];
            LogUtils.logE(TAG, "onReceivedSslError", args);
            CompressLogger.instance().log(5, 7238, TAG, "onReceivedSslError", args);
            // Cancelling aborts the load on any certificate error instead of continuing past it.
            handler.cancel();
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
            Object[] args = new Object[0];
            LogUtils.logE(TAG, "onReceivedClientCertRequest", args);
            CompressLogger.instance().log(5, 7239, TAG, "onReceivedClientCertRequest", args);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            Object[] args = new Object[0];
            LogUtils.logE(TAG, "The WebView rendering process crashed!", args);
            CompressLogger.instance().log(5, 7240, TAG, "The WebView rendering process crashed!", args);
            // Calls the base finish directly, skipping the override below, so no history step-back
            // is attempted on a WebView whose renderer is gone. Returning true tells the system
            // the crash was handled, so the app process is not killed.
            NpsWebActivity.super.finish();
            return true;
        }
    };


    /**
     * Back navigation and every finish() call, including the title bar arrow, first step back
     * through WebView history. The activity closes only when there is no
     * page to return to or the WebView was never created.
     */
    @Override
    public void finish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // When the accessory manager config is active, the URL opens in a browser and the activity
        // closes before setContentView. webView then stays null, so finish() goes straight to the
        // base close.
        if (ProductConfig2.getInstance().isAccessoryManager()){
            WebActivityUtil.openInBrowser(this, urlAddress);
            finish();
            return;
        }
        setContentView(R.layout.layout_nps_web);
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        initView();
        // Setup runs before loadUrl so the client above is already attached when the first page
        // request is routed.
        WebActivityUtil.setupWebView(webView, webViewClient);
        WebActivityUtil.loadUrl(this, webView, urlAddress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }
}
