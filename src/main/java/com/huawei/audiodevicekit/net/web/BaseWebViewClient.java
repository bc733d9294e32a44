package com.huawei.audiodevicekit.net.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * WebViewClient the app's web pages extend: a page with a certificate error is never loaded.
 */
public class BaseWebViewClient extends WebViewClient {
    private static final String TAG = "BaseWebViewClient";

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        LogUtils.w(TAG, "onReceivedSslError");
        handler.cancel();
    }
}
