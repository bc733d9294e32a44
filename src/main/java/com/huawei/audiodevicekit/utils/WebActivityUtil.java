package com.huawei.audiodevicekit.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Helpers shared by the web pages of the app (statements, help, questionnaires): WebView settings,
 * loading, clean-up, URL checks and the external browser.
 */
public final class WebActivityUtil {
    private static final String TAG = "WebActivityUtil";

    private static final String HTTPS = "https";

    private WebActivityUtil() {
    }

    /**
     * Settings of a page that shows remote content: scripts on, no file or content access.
     *
     * @param webView web view
     */
    public static void configureWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Settings of a page that shows statements, which may be local html files.
     *
     * @param webView web view
     * @throws IOException when the web view has no settings
     */
    public static void initWebSettings(WebView webView) throws IOException {
        if (webView == null || webView.getSettings() == null) {
            throw new IOException("no web settings");
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * initWebView
     *
     * @param webView web view
     * @throws IOException when the web view has no settings
     */
    public static void initWebView(WebView webView) throws IOException {
        initWebSettings(webView);
        webView.setWebViewClient(new WebViewClient());
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        if (webView != null && client != null) {
            webView.setWebViewClient(client);
        }
    }

    public static void setupWebView(WebView webView, WebViewClient client) {
        configureWebViewSettings(webView);
        setWebViewClient(webView, client);
    }

    /**
     * Loads a URL (or javascript: statement) into the web view. A page without a web view (the
     * accessory manager's article pages, after the user agreed to leave for the browser) opens the
     * URL in the system browser.
     *
     * @param context caller
     * @param webView web view, or null for the browser
     * @param url url
     */
    public static void loadUrl(Context context, WebView webView, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtils.w(TAG, "loadUrl: nothing to load");
            return;
        }
        if (webView == null) {
            openInBrowser(context, url);
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * Stops and frees a web view, detaching it from its parent first.
     *
     * @param webView web view
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Opens a URL in the system browser.
     *
     * @param context caller
     * @param url url
     */
    public static void openInBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(TAG, "openInBrowser: no browser");
        }
    }

    /**
     * A URL the pages may load: https with a host.
     *
     * @param url url
     * @return whether it may be loaded
     * @throws URISyntaxException when the URL cannot be parsed
     */
    public static boolean isValidUrl(String url) throws URISyntaxException {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        URI uri = new URI(url);
        return HTTPS.equalsIgnoreCase(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost());
    }

    public static boolean isUrlValid(String url) throws URISyntaxException {
        return isValidUrl(url);
    }

    /**
     * WebView refuses to start in the system uid; in that case the provider is created through
     * WebViewFactory and set as its instance. Other processes need nothing.
     */
    public static void hookWebViewProvider() {
        if (Process.myUid() != Process.SYSTEM_UID) {
            return;
        }
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field providerField = factoryClass.getDeclaredField("sProviderInstance");
            providerField.setAccessible(true);
            if (providerField.get(null) != null) {
                return;
            }
            Method getProviderClass = factoryClass.getDeclaredMethod("getProviderClass");
            getProviderClass.setAccessible(true);
            Class<?> providerClass = (Class<?>) getProviderClass.invoke(null);
            Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
            java.lang.reflect.Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
            delegateConstructor.setAccessible(true);
            Object provider = providerClass.getConstructor(delegateClass)
                    .newInstance(delegateConstructor.newInstance());
            providerField.set(null, provider);
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtils.e(TAG, "hookWebViewProvider failed");
        }
    }
}
