/*
 * Shows one FAQ knowledge article in a WebView. The knowledge id from the intent is sent to a help
 * service whose address comes from GRS, and the first URL in the reply is loaded after an
 * asynchronous network check. An empty view, a network error view and a progress bar stand in for
 * the page on missing data, offline state or load errors. A custom WebChromeClient moves HTML5
 * fullscreen video into a black overlay on the window's decor view and toggles the fullscreen
 * window flag. When ProductConfig2 reports the accessory manager, a layout without the WebView is
 * used, initWebView is skipped, and a confirm dialog appears before the article is opened.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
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
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.contract.HelpDetailPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.HelpDetailView;
import com.huawei.audiodevicekit.helpandservice.presenter.HelpPresenter;
import com.huawei.audiodevicekit.helpandservice.request2.HelpRequest;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.web.BaseWebViewClient;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.uikit.prompt.MobileTrafficUtils;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.WebActivityUtil;

import java.net.URISyntaxException;

/**
 * 说 明: FaqWebViewActivity
 */
@Router(path = "/helpandservice/activity/FaqWebViewActivity")
public class FaqWebViewActivity extends MyBaseAppCompatActivity implements HelpDetailView {
    /**
     * Shared full-size params used both for the video view inside its container and for the
     * container on the decor view.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    WebView webView;
    private LinearLayout emptyView; // 空白文本
    private ScrollView scrollView;
    private String resourceTitle;
    private String pageTitle;//h5页面标题
    private String knowledgeId; //知识库文章Id

    private TextView requestionTitleView; //背景title问题文本
    private TextView backTitleView; //背景title显示的具体文章文本

    /**
     * customView, customViewContainer and customViewCallback are non-null only while a video is
     * fullscreen; enterFullscreen sets them and exitFullscreenVideo clears the view and container.
     */
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private NetworkErrorView networkErrorView;

    /**
     * 退出全屏播放
     */
    private void exitFullscreenVideo() {
        // Nothing to undo when no video is fullscreen or the WebView was never set up.
        if (customView == null || webView == null) {
            return;
        }

        // true clears FLAG_FULLSCREEN, so the status bar comes back.
        setFullscreenFlag(true);
        View rootView = getWindow().getDecorView();
        if (rootView instanceof FrameLayout) {
            ((FrameLayout) rootView).removeView(customViewContainer);
        } else {
            // If the decor view is not a FrameLayout, the fields stay set and the page is not told
            // the custom view was hidden.
            return;
        }

        customViewContainer = null;
        customView = null;
        // The fields are cleared before the callback, so a re-entrant onShowCustomView from the
        // page is accepted instead of rejected.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void onNetworkChecked(String url, Boolean isConnected) {
        // Offline only shows a toast; the page is not loaded and the activity stays open.
        if (!isConnected) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.network_unavailable));
            return;
        }
        if (ProductConfig2.getInstance().isAccessoryManager()) {// 如果是管家，弹窗
            // Cancelling the dialog closes the whole activity, and confirming loads the URL.
            ExpressJumpUtils.promptJump(this, "firstInBrowser", new ConfirmCallback() {
                @Override
                public void confirm() {
                    openWebPage(url);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        } else {
            openWebPage(url);
        }
    }

    private void showLoadError(WebView view) {
        // Only acts below API 23; on newer devices main-frame failures are handled by the
        // request-based onReceivedError overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        view.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * handle http error events.
     *
     * @param errorResponse response contains error info.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void handleHttpError(WebResourceResponse errorResponse) {
        int statusCode = errorResponse.getStatusCode();
        // Only these two codes count as a failed article. Example: a 404 or 500 swaps in the empty
        // view, while a 403 leaves the page as it is.
        boolean isResourceError = statusCode == 404 || statusCode == 500;
        if (!isResourceError) {
            return;
        }
        scrollView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void initWebView() {
        webView = findViewById(R.id.wb_content);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(false);
        // JavaScript is enabled because onPageLoaded starts the first video by script; file,
        // content and geolocation access stay off.
        webSettings.setAllowContentAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // In dark mode the page is forced dark and kept invisible until onProgressChanged
            // reaches 100, so it is not drawn before loading finishes.
            if (statusBarDark) {
                webView.setVisibility(View.INVISIBLE);
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }

        WebActivityUtil.configureWebViewSettings(webView);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        setupChromeClient();
        setupWebViewClient();
        if (statusBarDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
        }
    }

    // 完成页面加载的时候，滚动到页面顶部
    private void onPageLoaded() {
        if (webView == null) {
            return;
        }
        LogUtils.logInfo("FaqWebViewActivity", "onPageFinished");
        CompressLogger.instance().log(3, 1029, "FaqWebViewActivity", "onPageFinished");
        // The article sits in a ScrollView, so a new page is brought back to the top of the outer
        // scroll.
        scrollView.scrollTo(0, 0);
        webView.evaluateJavascript("javascript:document.getElementsByTagName('video')[0].play()",
            value -> {
                LogUtils.logInfo("FaqWebViewActivity", "onReceiveValue = %s", value);
                CompressLogger.instance()
                        .log(3, 1031, "FaqWebViewActivity", "onReceiveValue = %s", value);
                // evaluateJavascript reports the result as JSON text, so the literal "null" means
                // no value came back. Any other result shows the mobile-data usage prompt.
                if (TextUtils.equals(value, "null")) {
                    return;
                }
                MobileTrafficUtils.showMobileTrafficTip(this, new FaqDialogListener(this));
            });
    }

    /**
     * 设置全屏播放相关的状态栏标志位
     *
     * @param enter true表示退出全屏播放
     */
    private void setFullscreenFlag(boolean enter) {
        // setFlags takes the new flag values and a mask. enter=true gives (0, FULLSCREEN), which
        // clears fullscreen; enter=false gives (FULLSCREEN, FULLSCREEN), which sets it.
        int showStatusBarFlag = enter ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN; // 退出全屏的时候显示状态栏
        int hideStatusBarFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(showStatusBarFlag, hideStatusBarFlag);
    }

    private void goBackOrFinish() {
        // Walks back through the WebView history first and closes the activity only when there is
        // none left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    @Override
    public HelpDetailPresenter createPresenter() {
        return new HelpPresenter();
    }

    public void loadFaqDetails(String knowledgeId) {
        // The request URL is the GRS base address for the help service plus a fixed path, and the
        // knowledge id is passed alongside it.
        HelpRequest.getNpsIntervals(GrsManager.getInstance()
            .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE)
            + "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findAppKnowlegeDetails/1", knowledgeId,
            new ResultCallback<CallbackBean>() {
                @Override
                public void onFail(String errorMessage) {
                    // The callbacks switch to the UI thread before touching views; any failure
                    // shows the empty view.
                    runOnUiThread(() -> {
                        scrollView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    });
                }

                @Override
                public void onSuccess(CallbackBean callbackBean) {
                    runOnUiThread(() -> {
                        // A null bean, null response data, or a null or empty list all count as
                        // "no article" and show the empty view.
                        if (callbackBean == null || callbackBean.getResponseData() == null
                                || callbackBean.getResponseData().getrList() == null
                                || callbackBean.getResponseData().getrList().size() <= 0) {
                            scrollView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Only the first entry's URL is used, and it is opened only after an
                        // asynchronous connectivity check.
                        String url = callbackBean.getResponseData().getrList().get(0).getUrl();
                        checkNetworkAndOpen(url);
                    });
                }
            });
    }

    @Override
    protected int getResId() {
        LogUtils.logInfo("FaqWebViewActivity", "判断是否是管家");
        CompressLogger.instance().log(3, 1027, "FaqWebViewActivity", "判断是否是管家");
        // The accessory manager gets a layout without the WebView, which matches onCreate skipping
        // initWebView.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            LogUtils.logInfo("FaqWebViewActivity", "是管家，布局不引入webview");
            CompressLogger.instance().log(3, 1028, "FaqWebViewActivity",
                    "是管家，布局不引入webview");
            return R.layout.faq_activity_without_web_view;
        }
        return R.layout.faq_activity_web_view;
    }

    @Override
    public UiView createUi() {
        return getFaqView();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            knowledgeId = intent.getStringExtra("knowledgeId");
            resourceTitle = intent.getStringExtra("resourceTitle");
            pageTitle = intent.getStringExtra("pageTitle");
        }
        // Without a knowledge id there is nothing to fetch, so the empty view is shown and the
        // refresh listener is never wired.
        if (TextUtils.isEmpty(knowledgeId)) {
            scrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // An empty resource title hides the question header instead of showing blank text.
        if (!TextUtils.isEmpty(resourceTitle)) {
            requestionTitleView.setText(resourceTitle);
        } else {
            requestionTitleView.setVisibility(View.GONE);
        }

        backTitleView.setText(pageTitle);

        /* 网络错误后点击刷新按钮，重新请求数据，更新UI */
        networkErrorView.setOnRefreshClickListener(view -> {
            // Refresh only acts when connected; offline taps are just logged and the error view
            // stays.
            if (NetworkUtils.isNetworkConnected(this)) {
                runOnUiThread(() -> {
                    scrollView.setVisibility(View.VISIBLE);
                    networkErrorView.setVisibility(View.GONE);
                });
                if (!TextUtils.isEmpty(knowledgeId)) {
                    loadFaqDetails(knowledgeId);
                }
            } else {
                LogUtils.logInfo("FaqWebViewActivity", "No Internet connection. Check your network settings");
                CompressLogger.instance().log(3, 1032, "FaqWebViewActivity",
                        "No Internet connection. Check your network settings");
            }
        });
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.rl_null);
        scrollView = findViewById(R.id.scroll_view);
        networkErrorView = findViewById(R.id.network_error_view);
        // The toolbar back icon behaves like the hardware back key: history first, then finish.
        findViewById(R.id.iv_back).setOnClickListener(v -> goBackOrFinish());
        requestionTitleView = findViewById(R.id.tv_requestion_title);
        backTitleView = findViewById(R.id.tv_back_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No WebView exists in this layout, so webView stays null and the later null guards skip
        // the WebView work.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            return;
        }
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only torn down when initWebView created it.
        if (webView != null) {
            WebActivityUtil.destroyWebView(webView);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event of a press is handled here; repeats from holding the key
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the activity while online requests the article
        // again. Offline swaps the content for the network error view.
        if (NetworkUtils.isNetworkConnected(this)) {
            scrollView.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(knowledgeId)) {
                loadFaqDetails(knowledgeId);
            }
        } else {
            scrollView.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    public HelpDetailView getFaqView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void setupWebViewClient() {
        // Also called only from initWebView, after webView has been found.
        if (webView == null) {
            return;
        }
        webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page resets the scroll position and tries to start the first
                // video.
                onPageLoaded();
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                super.onReceivedClientCertRequest(view, request);
            }

            /**
             * 拦截连接
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // true cancels the navigation and false lets the WebView load the URL.
                return shouldInterceptUrl(request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Legacy error callback; see showLoadError for the API level limit.
                showLoadError(view);
            }

            /* if sslError, then web view load nothing */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // handle resource loaded error events.
                if (request.isForMainFrame()) {
                    handleHttpError(errorResponse);
                }
            }

            /**
             * 页面加载异常回调
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Same main-frame restriction as for HTTP errors, so a failed image or script does
                // not hide the article.
                if (request.isForMainFrame()) {
                    scrollView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            private boolean shouldInterceptUrl(WebResourceRequest request) {
                String url = request.getUrl().toString();
                try {
                    // Only URLs that pass WebActivityUtil.isValidUrl load in place. An invalid
                    // URL, or one that raises URISyntaxException, is blocked.
                    boolean isValidUrl = WebActivityUtil.isValidUrl(url);
                    if (isValidUrl) {
                        return false;
                    }
                } catch (URISyntaxException exception) {
                    LogUtils.logDebug("FaqWebViewActivity", "WebView checkDomain exception");
                }
                return true;
            }
        });
    }

    /**
     * 架设自定义的chrome client，用于支持视频播放
     */
    private void setupChromeClient() {
        if (webView == null) {
            return;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The page asks to show a video fullscreen; the work is done in enterFullscreen.
                enterFullscreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                exitFullscreenVideo();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame (-1 is MATCH_PARENT) is shown while a video is loading.
                FrameLayout frameLayout = new FrameLayout(FaqWebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ProgressBar mProgressBar = findViewById(R.id.pb_recharge);
                // At 100 the bar is hidden and, in dark mode, the WebView hidden by initWebView is
                // revealed. Below 100 the bar is shown if needed and updated.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                    if (statusBarDark) {
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void openWebPage(String url) {
        try {
            // An invalid URL is skipped silently, so the empty view keeps its current state.
            boolean isValidUrl = WebActivityUtil.isValidUrl(url);
            if (isValidUrl) {
                emptyView.setVisibility(View.GONE);
                WebActivityUtil.loadUrl(this, webView, url);
            }
        } catch (URISyntaxException exception) {
            LogUtils.logError("FaqWebViewActivity", "gotoWebView exception");
            CompressLogger.instance().log(5, 1030, "FaqWebViewActivity",
                    "gotoWebView exception");
        }
    }

    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen video at a time; a second request is refused at once by telling the
        // page its view was hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        View rootView = getWindow().getDecorView();
        rootView = getWindow().getDecorView();
        if (rootView instanceof FrameLayout) {
            // The video goes into a black container on top of the whole decor view, not into the
            // activity layout.
            customViewContainer = new VideoContainerView(this);
            customViewContainer.addView(view, MATCH_PARENT_PARAMS);
            ((FrameLayout) rootView).addView(customViewContainer, MATCH_PARENT_PARAMS);
        } else {
            // Without a FrameLayout decor view the request is dropped and none of the fullscreen
            // fields are set.
            return;
        }

        customView = view;
        setFullscreenFlag(false);

        // Kept so exitFullscreenVideo can tell the page the custom view was hidden.
        customViewCallback = callback;
    }

    private void checkNetworkAndOpen(final String url) {
        // The check runs asynchronously, and onNetworkChecked decides between a toast, the dialog
        // or a direct load.
        NetworkUtils.checkNetworkAsync(isConnected -> onNetworkChecked(url, isConnected));
    }

    /**
     * Black fullscreen backdrop for a video.
     */
    static class VideoContainerView extends FrameLayout {
        public VideoContainerView(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Consumes every touch so taps on the overlay never reach the views underneath.
            return true;
        }
    }
}
