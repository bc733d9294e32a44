/*
 * Shows one legal or statement document in a WebView, chosen from the launching intent's extras. A
 * non-empty "urlAddress" extra wins; otherwise "textType" picks a remote URL, bundled HTML, a URL
 * built from the GRS domain, or a server fetch through ProtocolUploadApi that falls back to a
 * fixed URL or local HTML. onCreate binds the views, then sets up the WebView, then runs initData,
 * and that order matters because initData needs webView and titleBar. Remote loads go through
 * loadPage, which checks connectivity and offers a retry that reruns initData. The title field is
 * shared state: several branches write it, and it is read each time the title bar is updated.
 */
package com.huawei.audiodevicekit.privacystatement.view;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.web.BaseWebViewClient;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.agreement.AgreementJsBridge;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyDialogHelper;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.WebActivityUtil;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.io.IOException;
import java.util.Locale;

/**
 * 用户协议、隐私声明 Activity
 *
 */
@Router(path = "/privacystatement/activity/UserPrivacyStatementActivity")
public class UserPrivacyStatementActivity extends BaseActivity {
    private static final String TAG = "UserPrivacyStatementActivity";
    /**
     * Starts as the "title" extra, which may be null. Branches in initData, getStatementUrl and
     * the type-18 fallback overwrite it. It keeps the extra's value for urlAddress, case 2 and
     * cases 4/5, and on a successful server fetch.
     */
    private String title;
    private NetworkErrorView networkErrorView;
    private HmTitleBar titleBar;
    private WebView webView;
    private HwColumnLinearLayout stopServiceLayout;
    private HwButton stopServiceButton;
    /**
     * Navigations are kept inside this activity: bundled list pages are rendered inline,
     * account-host links go to an external viewer, and every other URL is reloaded through
     * loadPage.
     */
    private WebViewClient webViewClient = new BaseWebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.debug(TAG, "onPageFinished = ");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.warn(TAG, "onReceivedError = %s", String.valueOf(error));
            CompressLogger.instance().log(5, 6335, TAG, "onReceivedError = %s",
                    new Object[]{String.valueOf(error)});
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // With no URL, returning false lets the WebView handle the navigation itself.
            if (request.getUrl() == null) {
                LogUtils.warn(TAG, "shouldOverrideUrlLoading:request.getUrl() is null");
                CompressLogger.instance().log(5, 6334, TAG, "shouldOverrideUrlLoading:request.getUrl() is null",
                        new Object[0]);
                return false;
            }
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url) && url.startsWith("file:///android_asset")
                    && (url.contains("cervical_health_explicit_list.html")
                    || url.contains("cervical_health_explicit_list_night.html"))) {
                final String localUrl = url.substring(url.lastIndexOf("/") + 1);
                String html = AssetsUtils.readAssetFile(localUrl, UserPrivacyStatementActivity.this);
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                return true;
            }
            // A URL containing this host string is handed to whatever app handles ACTION_VIEW, so
            // it leaves the WebView.
            if (!TextUtils.isEmpty(url) && url.contains("id1.cloud." + "Huawei".toLowerCase())) {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            } else {
                // Any other URL goes through loadPage so it gets the same connectivity check and
                // error view as the first page load.
                webView = view;
                loadPage(url);
            }

            // Both branches return true, so the WebView never performs the original navigation
            // itself.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtils.warn(TAG, "onReceivedSslError");
            CompressLogger.instance().log(5, 6336, TAG, "onReceivedSslError", new Object[0]);
            // The load is cancelled on any SSL error, so the page stops rather than showing
            // content.
            handler.cancel();
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
            LogUtils.warn(TAG, "onReceivedClientCertRequest");
            CompressLogger.instance().log(5, 6337, TAG, "onReceivedClientCertRequest", new Object[0]);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // webview渲染进程启动异常
            LogUtils.warn(TAG, "The WebView rendering process crashed!");
            CompressLogger.instance().log(5, 6338, TAG, "The WebView rendering process crashed!", new Object[0]);
            // Calls the base finish directly, skipping the override, which would otherwise try
            // goBack on a WebView whose renderer is gone. Returning true tells the system the
            // crash was handled, so the app process is not killed.
            UserPrivacyStatementActivity.super.finish();
            return true;
        }
    };

    /**
     * Back presses, the title bar's navigate icon and the stop-service dialog callback all route
     * here. Each one steps back through the WebView history first, and the activity closes only
     * when there is no page to go back to. A renderer crash closes the activity directly.
     */
    @Override
    public void finish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because initWebView and initData use the webView and titleBar
        // fields it assigns.
        setContentView(R.layout.activity_privacy);
        initView();
        initWebView();
        initData();
    }

    private void initWebView() {
        try {
            // If settings fail, the error is only logged and the client is still attached, so
            // pages load with whatever settings were applied.
            WebActivityUtil.initWebSettings(webView);
        } catch (IOException e) {
            LogUtils.debug(TAG, "init webView failed");
        }
        WebActivityUtil.setWebViewClient(webView, webViewClient);
    }


    /**
     * Used for the server-fetched types (6, 7, 14–18). The title bar first shows the current
     * title, which is the intent extra. The callbacks switch to the UI thread before touching
     * views. On success, the returned string is loaded as a URL and the title stays unchanged.
     */
    private void loadStatement(final int type) {
        titleBar.setTitleText(title);
        ProtocolUploadApi protocolUploadApi = ProtocolUploadApi.getInstance();
        protocolUploadApi.getAgreements(type, new ResultCallback<String>() {
            @Override
            public void onFail(String errorMessage) {
                runOnUiThread(() -> {
                    // For type 18 the fallback is the bundled cervical-health statement HTML,
                    // which is loaded directly and skips the network check in loadPage.
                    if (type == 18) {
                        String html = PrivacyStatementHelper.getInstance()
                                .getCervicalHealthStatementPath(UserPrivacyStatementActivity.this, darkStatusBar);
                        title = getString(R.string.health_care_statement_privacy);
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        titleBar.setTitleText(title);
                        return;
                    }
                    // getStatementUrl also rewrites title as a side effect, so the title bar is
                    // refreshed after it. An unmatched type yields "" and leaves title unchanged.
                    final String data = getStatementUrl(type);
                    loadPage(data);
                    titleBar.setTitleText(title);
                });
            }

            @Override
            public void onSuccess(String data) {
                runOnUiThread(() -> {
                    loadPage(data);
                });
            }
        });
    }


    /**
     * Maps a server-fetch type to its fallback URL and sets the matching title. Each URL picks its
     * variant from darkStatusBar. Types outside 6, 7, 14, 15, 16 and 17 return "" and only log.
     */
    private String getStatementUrl(int type) {
        String url = "";
        switch (type) {
            case 6:
                url = PrivacyStatementHelper.getInstance().getTermsUrl(darkStatusBar);
                title = getString(R.string.user_protocol_title);
                break;
            case 7:
                url = PrivacyStatementHelper.getInstance().getPrivacyStatementUrl(darkStatusBar);
                title = getString(R.string.privacy_statement_title);
                break;
            case 16:
                url = PrivacyStatementHelper.getInstance().getPersonalInfoUrl(darkStatusBar);
                title = getString(R.string.open_personal_information_collection);
                break;
            case 17:
                url = PrivacyStatementHelper.getInstance().getThirdPartiesUrl(darkStatusBar);
                title = getString(R.string.open_third_parties_info);
                break;
            case 14:
                url = PrivacyStatementHelper.getInstance().getAudioAppTermsUrl(darkStatusBar);
                // The title is a format string filled with the app-name resource.
                title = getString(R.string.audio_user_statement, getString(R.string.genesis_app_name));
                break;
            case 15:
                url = PrivacyStatementHelper.getInstance().getAudioAppPrivacyUrl(darkStatusBar);
                title = getString(R.string.audio_privacy_statement, getString(R.string.genesis_app_name));
                break;
            default:
                LogUtils.warn(TAG, "loadNetStatement:onFail type not fit");
                CompressLogger.instance().log(5, 6417, TAG, "loadNetStatement:onFail type not fit", new Object[0]);
        }
        return url;
    }

    private void loadPage(String data) {
        // When offline, the WebView is left untouched. Refresh reruns initData, not just this
        // load, so the whole branch is repeated: a server type triggers a new fetch, and the JS
        // interfaces are registered again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            networkErrorView.setVisibility(View.VISIBLE);
            networkErrorView.setOnRefreshClickListener(v -> initData());
            return;
        }
        // Once the network is back, any earlier error view is hidden before the page loads.
        if (networkErrorView.getVisibility() == View.VISIBLE) {
            networkErrorView.setVisibility(View.GONE);
        }
        WebActivityUtil.loadUrl(this, webView, data);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent, nothing is loaded and the title bar is never set.
        if (intent == null) {
            LogUtils.info(TAG, "intent is null");
            CompressLogger.instance().log(4, 6416, TAG, "intent is null", new Object[0]);
            return;
        }
        title = intent.getStringExtra("title");
        String npsSiteCode = intent.getStringExtra("nps_site_code");
        String urlAddress = intent.getStringExtra("urlAddress");
        // Defaults to 0 when the extra is missing. It only configures the JS bridge.
        final int healthType = intent.getIntExtra("healthType", 0);
        AgreementJsBridge agreementBridge = new AgreementJsBridge();
        agreementBridge.setCervicalType(healthType);
        // One bridge object is exposed to page script under three names. Android only injects such
        // objects into the next page loaded, which is why this happens before any load below.
        webView.addJavascriptInterface(agreementBridge, "checkMore");
        webView.addJavascriptInterface(agreementBridge, "agrattr");
        webView.addJavascriptInterface(agreementBridge, "cervicalVersion");
        int textType = intent.getIntExtra("textType", 0);
        String url = "";
        // An explicit address overrides textType entirely, and the title stays the extra's value.
        if (!TextUtils.isEmpty(urlAddress)) {
            url = urlAddress;
        } else {
            // A missing textType defaults to 0, the terms page.
            switch (textType) {
                case 0:
                    url = PrivacyStatementHelper.getInstance().getTermsUrl(darkStatusBar);
                    title = getString(R.string.user_protocol_title);
                    break;
                case 1:
                    url = PrivacyStatementHelper.getInstance().getPrivacyStatementUrl(darkStatusBar);
                    title = getString(R.string.privacy_statement_title);
                    break;
                case 2:
                    // When the product config asks for local statements, bundled open-source HTML
                    // is shown instead of the remote URL, with the extra's title.
                    if (ProductConfig2.getInstance().useLocalStatement()) {
                        String local = PrivacyStatementHelper.getInstance().getOpenSourcePath(this, darkStatusBar);
                        webView.loadDataWithBaseURL(null, local, "text/html", "utf-8", null);
                        titleBar.setTitleText(title);
                        return;
                    }
                    url = PrivacyStatementHelper.getInstance().getOpenSourceUrl(darkStatusBar);
                    break;
                case 8:
                    // Bundled NPS agreement HTML, picked using the site-code extra and the dark
                    // flag. It is loaded without the network check.
                    String localData = PrivacyStatementHelper.getInstance()
                            .getNpsAgreementPath(this, npsSiteCode, darkStatusBar);
                    webView.loadDataWithBaseURL(null, localData, "text/html", "utf-8", null);
                    titleBar.setTitleText(title);
                    return;
                case 9:
                    String uarDadaCollection = PrivacyStatementHelper.getInstance().getSmartHomeStatementPath(this, darkStatusBar);
                    webView.loadDataWithBaseURL(null, uarDadaCollection, "text/html", "utf-8", null);
                    titleBar.setTitleText(title);
                    return;
                case 4:
                case 5:
                    // Builds the URL from the GRS domain plus the device's locale; see
                    // buildStatementUrl.
                    url = buildStatementUrl(textType);
                    break;
                case 12:
                    url = PrivacyStatementHelper.getInstance().getAudioAppTermsUrl(darkStatusBar);
                    title = getString(R.string.user_protocol_title);
                    break;
                case 13:
                    url = PrivacyStatementHelper.getInstance().getAudioAppPrivacyUrl(darkStatusBar);
                    title = getString(R.string.privacy_statement_title);
                    break;
                case 6:
                case 7:
                case 14:
                case 15:
                case 16:
                case 17:
                    // These types return early because loadStatement handles both the page and the
                    // title.
                    loadStatement(textType);
                    return;
                case 18:
                    // The stop-service area is hidden only when the service is found and reports
                    // it is not running. If the lookup returns null or the service is running, the
                    // area is shown.
                    AudioEffectView audioEffectService = DRouterHelper.create(AudioEffectView.class,
                            "/dorymarlin/service/DoryMarlinServiceApi");
                    if (audioEffectService != null && !audioEffectService.isRunning()) {
                        stopServiceLayout.setVisibility(View.GONE);
                    } else {
                        stopServiceLayout.setVisibility(View.VISIBLE);
                    }
                    ViewClickUtils.setOnClickListener(stopServiceButton, () -> {
                        // The dialog's completion callback is the overridden finish, so it may
                        // step back in WebView history before the activity closes.
                        PrivacyDialogHelper.showStopHealthCareDialog(UserPrivacyStatementActivity.this, this::finish);
                    });
                    loadStatement(textType);
                    return;
                default:
                    // Unlisted types leave url as "" and still go to loadPage.
                    break;
            }
        }
        loadPage(url);
        titleBar.setTitleText(title);
    }

    private void initView() {
        titleBar = findViewById(R.id.hm_title);
        stopServiceLayout = findViewById(R.id.cl_stop_service);
        stopServiceButton = findViewById(R.id.btn_stop_service);
        titleBar.setMenuIconVisibility(false);
        // Routes the navigate icon through the overridden finish, so it goes back in history
        // first.
        titleBar.setOnIvAppBarNavigateClickListener((View v) -> finish());
        webView = findViewById(R.id.webview);
        webView.setBackgroundColor(getResources().getColor(R.color.emui_color_subbg));
        networkErrorView = findViewById(R.id.network_error_view);
        networkErrorView.setTipsText(getString(R.string.network_unavailable));
    }

    /** 填充语言参数*/
    private String buildStatementUrl(int type) {
        // The path is appended straight after the GRS domain with no separator, so the domain must
        // end with '/' for the URL to be well formed.
        StringBuilder urlBuilder = new StringBuilder();
        // 拼接域名地址
        String domains = GrsManager.getInstance()
                .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HONOR_OTTER_PRIVACY);
        urlBuilder.append(domains);
        // 拼接路径地址
        if (type == 4) {
            urlBuilder.append("minisite/cloudservice/honor-audioassistant/privacy-statement.htm?");
        } else {
            urlBuilder.append("minisite/cloudservice/earbuds-useragreement/protocol-statement.htm?");
        }
        Locale locale = LocaleUtils.getAppLocale();
        String country = LocaleUtils.getCountry();
        String language;
        // 拼接国家码和语言码参数
        if (locale != null && !TextUtils.isEmpty(country)) {
            language = locale.getLanguage();
            urlBuilder.append("country=").append(country).append("&");
            urlBuilder.append("language=").append(language).append("-").append(country);
        } else {
            urlBuilder.append("country=").append("CN").append("&");
            urlBuilder.append("language=").append("zh_cn");
        }
        // Sets the title bar with the current title as a side effect; initData sets it again after
        // loadPage.
        titleBar.setTitleText(title);
        return urlBuilder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is torn down only after the base activity's destroy has run.
        WebActivityUtil.destroyWebView(webView);
    }
}
