/*
 * Shows a help article, either in an embedded WebView or, when ProductConfig2 reports
 * isAccessoryManager, with a layout that has no WebView and a confirmation prompt before loading.
 * onCreate picks the layout, initView binds the views and initData reads the intent. A function
 * name and product id are looked up in a bundled JSON asset to get a knowledge id. A FAQ entry
 * with no knowledge id has its URL loaded directly. A knowledge id is rewritten for the device
 * locale and sent to the server, whose callback passes the first returned URL back to
 * loadUrlWithNetworkCheck. The callbacks and WebView errors switch between scrollView and
 * emptyLayout.
 */
package com.huawei.audiodevicekit.help.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.didi.drouter.annotation.Router;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.bigdata.report.BigDataReporter2;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.api.HelpApiClient;
import com.huawei.audiodevicekit.help.bean.FunctionKnowledgeBean;
import com.huawei.audiodevicekit.help.bean.RListInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.net.web.BaseWebViewClient;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.uikit.widget.PowerTextFormatter;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.WebActivityUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * The router path lets other modules open this page by path. initData reads the intent extras
 * productId, FunctionSource, device_mac and device_id, plus the bundle keys faq, deviceName and
 * knowledgeId, once at creation.
 */
@Router(path = "/help/activity/WebViewActivity")
public class WebViewActivity extends BaseActivity {
    public static final String TAG = WebViewActivity.class.getSimpleName();

    /**
     * Shared match-parent params, used for the fullscreen video inside its container and for the
     * container inside the window decor view.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private WebView webView;

    private TextView requestionTitle;

    private TextView backTitle;

    private ProgressBar progressBar;

    /**
     * scrollView and emptyLayout are package-private so FailureRunnable and SuccessRunnable can
     * switch to the empty state from the request callback.
     */
    ScrollView scrollView;

    LinearLayout emptyLayout;

    /**
     * FAQ entry from the intent. When no knowledge id remains, its URL is loaded directly; its
     * title and resource id fill the header and the logged event.
     */
    private RListInfo.RListData faqData;

    /**
     * Set from the intent or from the asset's text knowledge id, then rewritten in place by
     * resolveKnowledgeLocale before it is sent.
     */
    private String knowledgeId;

    /**
     * Appended to the base URL from GrsManager in requestKnowledge.
     */
    private String knowledgePath = "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findAppKnowlegeDetails/1";

    /**
     * customView, this container and customViewCallback are set together by showCustomView.
     * exitCustomView nulls the view and the container, and a non-null customView means a
     * fullscreen video is showing.
     */
    private FrameLayout customViewContainer;

    private View customView;

    /**
     * Used as the back title on the FAQ path; when empty, the help_top_requestion string is shown
     * instead.
     */
    private String deviceName;

    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Replaces the zh-cn part of knowledgeId with the supported language whose language part
     * matches the device. The device tag comes from LocaleUtils, or else from PowerTextFormatter's
     * locale. An underscore becomes a hyphen, and a tag with no region gets LocaleUtils.getCountry
     * appended. Any early return, such as an empty country, leaves the id as it was.
     */
    private void resolveKnowledgeLocale(String supportLanguage) {
        if (TextUtils.isEmpty(knowledgeId)) {
            return;
        }

        if (!TextUtils.isEmpty(supportLanguage)) {
            String locale = LocaleUtils.getLocaleTag().toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(locale)) {
                Resources resources = getResources();
                if (resources == null) {
                    return;
                }
                Configuration config = resources.getConfiguration();
                Locale curLocale = PowerTextFormatter.getLocale(this);
                if (config == null || curLocale == null) {
                    return;
                }
                locale = curLocale.toString().toLowerCase(Locale.ENGLISH);
            }
            // Example: a device tag of "fr_fr" becomes "fr-fr". A bare "fr" with country "be"
            // becomes "fr-be", so the tag always holds a hyphen before the loop below.
            if (locale.contains("_")) {
                locale = locale.replaceFirst("_", "-");
            }
            if (!locale.contains("-")) {
                String country = LocaleUtils.getCountry().toLowerCase(Locale.ENGLISH);
                if (TextUtils.isEmpty(country)) {
                    return;
                }
                locale = locale + "-" + country;
            }
            LogUtils.logDebug(TAG, "reqKnowledgeInfo locale=" + locale);
            String[] supportLanguageArr = supportLanguage.split(",");
            for (String s : supportLanguageArr) {
                // Only the text before the first hyphen is compared, so "fr-fr" in the list
                // matches an "fr-be" device. The list entry, not the device tag, replaces every
                // "zh-cn" in the id, and the first matching entry wins.
                String languageO = TextUtils.substring(s, 0, TextUtils.indexOf(s, "-"));
                String languageS = TextUtils.substring(locale, 0, TextUtils.indexOf(locale, "-"));
                if (TextUtils.equals(languageO, languageS)) {
                    knowledgeId = knowledgeId.replace("zh-cn", s);
                    break;
                }
            }
        }
        // This step also runs when supportLanguage is empty. An id still starting with zh-cn,
        // meaning no match replaced it, becomes en-us unless the device uses simplified Chinese.
        if (knowledgeId.startsWith("zh-cn") && !LocaleUtils.isSimplifiedChinese(this)) {
            knowledgeId = knowledgeId.replace("zh-cn", "en-us");
        }
    }

    /**
     * Every URL load goes through here: initData uses it for the FAQ URL and SuccessRunnable for
     * the server URL. The actual load waits for NetworkUtils to report whether the network is
     * available.
     */
    final void loadUrlWithNetworkCheck(String url) {
        NetworkUtils.checkNetworkAvailable(aBoolean -> onNetworkChecked(url, aBoolean));
    }

    /**
     * With no network, only a toast shows and the views stay as they are. In accessory manager
     * mode the user is first prompted under the firstInBrowser key: confirming loads the URL,
     * cancelling closes the activity.
     */
    private void onNetworkChecked(String url, Boolean aBoolean) {
        if (!aBoolean) {
            String desc = getResources().getString(R.string.network_unavailable);
            ToastUtil.showShortToast(WebViewActivity.this, desc);
            return;
        }

        if (ProductConfig2.getInstance().isAccessoryManager()) {
            ExpressJumpUtils.promptJump(this, "firstInBrowser", new ConfirmCallback() {
                @Override
                public void confirm() {
                    gotoWebView(url);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        } else {
            gotoWebView(url);
        }
    }

    /**
     * URLs that WebActivityUtil rejects are ignored and leave the views unchanged. The empty
     * layout is hidden only right before an accepted URL is loaded, and a URISyntaxException is
     * only logged.
     */
    private void gotoWebView(String url) {
        try {
            if (WebActivityUtil.isValidUrl(url)) {
                emptyLayout.setVisibility(View.GONE);
                WebActivityUtil.loadUrl(this, webView, url);
            }
        } catch (URISyntaxException e) {
            LogUtils.logError(TAG, "gotoWebView exception");
            CompressLogger.instance().log(5, 5208, TAG, "gotoWebView exception");
        }
    }

    /**
     * Reads and parses the bundled asset on every call. An empty product id, an empty or malformed
     * asset, or no matching product all give null. Only the first data entry with this product id
     * is searched, so a later entry with the same id is never reached.
     */
    private FunctionKnowledgeBean.DataBean.FunctionBean getFunctionBean(String productId, String functionName) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        String assets = AssetsUtils.readAssetFile("function_knowledge_configure_help.json", this);
        FunctionKnowledgeBean bean = null;
        try {
            if (!TextUtils.isEmpty(assets)) {
                bean = GsonUtils.jsonToObj(assets, FunctionKnowledgeBean.class);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logError(TAG, "getFeatureConfigBean JsonSyntaxException");
            CompressLogger.instance().log(5, 5209, TAG, "getFeatureConfigBean JsonSyntaxException");
        }
        if (bean == null || bean.getData() == null) {
            return null;
        }
        for (FunctionKnowledgeBean.DataBean dataBean : bean.getData()) {
            if (TextUtils.equals(dataBean.getProductId(), productId)) {
                return findFunction(dataBean, functionName);
            }
        }
        return null;
    }

    /**
     * Undoes showCustomView: clears the fullscreen flag, removes the black container from the
     * decor, tells the WebView its custom view is hidden and makes the WebView visible. It does
     * nothing when no custom view is showing.
     */
    private void exitCustomView() {
        if (customView == null) {
            return;
        }
        if (webView == null) {
            return;
        }
        setFullScreen(true);
        View decorView = getWindow().getDecorView();
        if (!(decorView instanceof FrameLayout)) {
            return;
        }
        FrameLayout decor = (FrameLayout) decorView;
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * true clears FLAG_FULLSCREEN and false sets it; the mask limits the change to that one flag.
     * This is why exitCustomView passes true and showCustomView passes false.
     */
    private void setFullScreen(boolean flag) {
        int flags = flag ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Configures the page WebView: wide viewport, JavaScript on, and geolocation, content and file
     * access off. It then applies WebActivityUtil's shared settings and attaches the chrome and
     * page clients. Only the non-manager layout calls this, after setContentView.
     */
    private void initWebView() {
        webView = findViewById(R.id.wb_content);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        // On Android 10 and later with a dark status bar, the WebView starts invisible with forced
        // dark on, and onProgressChanged shows it at 100. Otherwise it starts visible with forced
        // dark off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (darkStatusBar) {
                webView.setVisibility(View.INVISIBLE);
                webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                webView.setVisibility(View.VISIBLE);
                webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            WebActivityUtil.configureWebViewSettings(webView);
        } catch (IOException e) {
            LogUtils.logDebug(TAG, "WebView show view exception");
        }
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        initWebChromeClient();
        initWebViewClient();
        if (darkStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
        }
    }

    /**
     * Returns true only when there is nothing to load and the empty layout is already shown, which
     * tells initData to stop. If the function name or product id is missing, knowledgeId is
     * locale-adjusted and the titles come from faqData and deviceName. With both, the product's
     * asset entry, or else the "common" entry, supplies the knowledge id, its language list and
     * the back title. If neither entry has the function, the intent's knowledgeId is kept
     * unchanged.
     */
    private boolean loadKnowledgeByFunction(String productId, String functionName) {

        if (TextUtils.isEmpty(functionName) || TextUtils.isEmpty(productId)) {
            // An empty list skips the language match, so only the zh-cn to en-us fallback can
            // change the id here.
            resolveKnowledgeLocale("");
            if ((faqData != null && !TextUtils.isEmpty(faqData.getUrl()))
                    || !TextUtils.isEmpty(knowledgeId)) {
                if (faqData != null && !TextUtils.isEmpty(faqData.getResourceTitle())) {
                    requestionTitle.setText(faqData.getResourceTitle());
                } else {
                    requestionTitle.setVisibility(View.GONE);
                }

                if (faqData != null && !TextUtils.isEmpty(faqData.getResourceId())) {
                    // The FAQ resource id itself is passed to BigDataReporter2.logEvent.
                    BigDataReporter2.logEvent(faqData.getResourceId());
                }
                backTitle.setText(!TextUtils.isEmpty(deviceName) ? deviceName
                        : getResources().getString(R.string.help_top_requestion));
            } else {
                scrollView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        }

        FunctionKnowledgeBean.DataBean.FunctionBean bean = getFunctionBean(productId, functionName);
        if (bean == null) {
            bean = getFunctionBean("common", functionName);
        }

        if (bean != null) {
            knowledgeId = bean.getTextKnowledgeId();
            resolveKnowledgeLocale(bean.getSupportLanguage());
            // The asset's title id is turned into a string resource id through ResourceUtils.
            backTitle.setText(ResourceUtils.getStringId(bean.getTitleId()));
            requestionTitle.setVisibility(View.GONE);
        }
        return false;
    }

    private void initWebChromeClient() {
        if (webView == null) {
            return;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame replaces the default view shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                exitCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and, with a dark status bar, the WebView that initWebView
                // left invisible is shown, so the page appears only once loaded. Below 100 the bar
                // is made visible again if it was hidden, so each new navigation shows its
                // progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    if (darkStatusBar) {
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }
        });
    }

    /**
     * Chooses one of three outcomes: stop at the empty view, load faqData's URL when there is no
     * knowledge id, or request the knowledge id from the server. The locals default to empty
     * strings only when the intent is null; a missing extra yields null.
     */
    private void initData() {
        String productId = "";
        String functionSource = "";
        String deviceAddress = "";
        String deviceId = "";
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra("productId");
            functionSource = intent.getStringExtra("FunctionSource");
            deviceAddress = intent.getStringExtra("device_mac");
            deviceId = intent.getStringExtra("device_id");
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object faqObj = bundle.get("faq");
                if (faqObj instanceof RListInfo.RListData) {
                    faqData = (RListInfo.RListData) faqObj;
                }
                deviceName = bundle.getString("deviceName");
                knowledgeId = bundle.getString("knowledgeId");
            }
        }
        if (loadKnowledgeByFunction(productId, functionSource)) {
            return;
        }
        // A knowledge id takes precedence over faqData. The FAQ URL is used only when no id
        // remains after loadKnowledgeByFunction.
        if (TextUtils.isEmpty(knowledgeId) && faqData != null) {
            loadUrlWithNetworkCheck(faqData.getUrl());
            return;
        }
        if (!TextUtils.isEmpty(knowledgeId)) {
            // The device_id extra fills requestKnowledge's productId parameter, and
            // KnowledgeCallback stores it as deviceId.
            requestKnowledge(knowledgeId, functionSource, deviceId, deviceAddress);
        } else {
            LogUtils.logDebug(TAG, "knowledgeId is null");
        }
    }

    /**
     * Linear search for the first function whose name equals functionName. A null entry, an empty
     * name or a missing function list returns null.
     */
    private FunctionKnowledgeBean.DataBean.FunctionBean findFunction(FunctionKnowledgeBean.DataBean dataBean,
            String functionName) {
        if (dataBean == null || TextUtils.isEmpty(functionName) || dataBean.getFunction() == null) {
            return null;
        }
        for (FunctionKnowledgeBean.DataBean.FunctionBean function : dataBean.getFunction()) {
            if (TextUtils.equals(function.getName(), functionName)) {
                return function;
            }
        }
        return null;
    }

    /**
     * Shared by the back icon and the hardware back key. It steps back through WebView history
     * while possible, and closes the activity on the first page or when there is no WebView.
     */
    private void goBackOrFinish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    /**
     * Binds the views that initData and the callbacks use, so it must run before initData.
     */
    @SuppressLint("RequiresFeature")
    public void initView() {
        emptyLayout = findViewById(R.id.rl_null);
        scrollView = findViewById(R.id.scroll_view);
        progressBar = findViewById(R.id.pb_recharge);
        findViewById(R.id.iv_back).setOnClickListener(v -> goBackOrFinish());
        requestionTitle = findViewById(R.id.tv_requestion_title);
        backTitle = findViewById(R.id.tv_back_title);
    }

    /**
     * The order matters: the layout is set before initWebView and initView look up views, and
     * initData runs last because it writes to those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        uiKitHelper.setEnabled(true);
        super.onCreate(savedInstanceState);
        LogUtils.logInfo(TAG, "判断是否是管家");
        CompressLogger.instance().log(3, 5206, TAG, "判断是否是管家");
        // In accessory manager mode initWebView is skipped, so webView stays null; goBackOrFinish
        // and onDestroy check for that.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            LogUtils.logInfo(TAG, "是管家，布局不引入webview");
            CompressLogger.instance().log(3, 5207, TAG, "是管家，布局不引入webview");
            setContentView(R.layout.audiosdk_activity_without_web_view);
        } else {
            setContentView(R.layout.audiosdk_activity_web_view);
            initWebView();
        }
        initView();
        initData();
    }

    /**
     * The WebView is released through WebActivityUtil only when one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            WebActivityUtil.destroyWebView(webView);
        }
    }

    private void initWebViewClient() {
        if (webView == null) {
            return;
        }
        webView.setWebViewClient(new BaseWebViewClient() {
            @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load URLs that WebActivityUtil accepts.
                // Returning true blocks every other URL, including one whose check throws.
                String url = request.getUrl().toString();
                try {
                    if (WebActivityUtil.isValidUrl(url)) {
                        return false;
                    }
                } catch (URISyntaxException e) {
                    LogUtils.logDebug(TAG, "WebView checkDomain exception");
                }
                return true;
            }

            @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // 只处理主框架的加载错误
                if (request.isForMainFrame()) {
                    scrollView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                view.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
                // Only 404 and 500 on the main frame switch to the empty view. Other HTTP errors
                // leave the page showing.
                if (request.isForMainFrame() && (404 == statusCode || 500 == statusCode)) {
                    scrollView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                super.onReceivedClientCertRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the request instead of proceeding, so such a page does
                // not load.
                handler.cancel();
            }

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                LogUtils.logError(TAG, "The WebView rendering process crashed!");
                CompressLogger.instance().log(5, 5204, TAG, "The WebView rendering process crashed!");
                finish();
                return true;
            }
        });
    }

    /**
     * 自定义视频全屏播放需要重写
     */
    private void showCustomView(View paramView, WebChromeClient.CustomViewCallback viewCallback) {
        // Only one custom view can show at a time; a second request is turned down at once through
        // its own callback.
        if (customView != null) {
            viewCallback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        View decorView = getWindow().getDecorView();
        if (!(decorView instanceof FrameLayout)) {
            return;
        }
        FrameLayout decor = (FrameLayout) decorView;
        customViewContainer = new BlackFrameLayout(this);
        customViewContainer.addView(paramView, MATCH_PARAMS);
        // The container covers the whole decor view, above the activity's content.
        decor.addView(customViewContainer, MATCH_PARAMS);
        customView = paramView;
        setFullScreen(false);
        // Kept so exitCustomView can notify this callback when fullscreen ends.
        customViewCallback = viewCallback;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here (repeat count 0). Held-key repeats and other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开知识库详情
     *
     * @param knowledgeId 问题id
     * @param deviceMac 连接的设备mac
     * @param productId 设备id
     * @param functionName 功能来源
     */
    public void requestKnowledge(String knowledgeId, String functionName, String productId, String deviceMac) {
        // The endpoint is the base URL from GrsManager plus knowledgePath. The result arrives in
        // KnowledgeCallback, which moves back to the UI thread.
        String url = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT,
                GrsUrlKey.HWCCPC_SERVICE) + knowledgePath;
        HelpApiClient.requestNpsIntervals(url, knowledgeId, new KnowledgeCallback(WebViewActivity.this,
                functionName, productId, deviceMac));
    }

    /**
     * Black backdrop for fullscreen video. onTouchEvent returns true, so touches the video does
     * not consume stop here instead of reaching the views underneath.
     */
    static class BlackFrameLayout extends FrameLayout {
        public BlackFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return true;
        }
    }

}
