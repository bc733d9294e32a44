/*
 * Shows a titled page from the launching intent in an embedded WebView, with a back button and a
 * network-error view that can reload. When the product config reports an accessory manager build,
 * onCreate instead asks whether to open the address in an external browser and never inflates the
 * layout. The inner client tracks the state of each load to choose between the page and the error
 * view. Once a page finishes, it tries to start the first video and asks about mobile data use if
 * that works. Subclasses can hook into binding, page readiness and load failure through three
 * empty protected methods.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.helpandservice.databinding.ActivityWebViewBinding;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.uikit.prompt.MobileTrafficUtils;
import com.huawei.audiodevicekit.utils.WebActivityUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;


/**
 * 通用Web容器
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding binding;
    private String title;
    private String url;

    /**
     * Reads "web_title" and "web_url" from the extras, with an empty string as the default for
     * each; with no intent or no extras both fields stay null.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extra = intent.getExtras();
        if (extra == null) {
            return;
        }
        title = extra.getString("web_title", "");
        url = extra.getString("web_url", "");
    }

    /**
     * Called from onPageFinished only when this load showed no error, just before the web view is
     * made visible.
     */
    protected void onPageReady() { }

    /**
     * Called once for each failing load, before the error view replaces the page.
     */
    protected void onLoadError() {}

    /**
     * Runs at the end of initView after both clients are installed, so a subclass can change
     * settings or clients here.
     */
    protected void onViewBound(ActivityWebViewBinding binding) {}

    private void initView() {
        StatusBarUtils.setImmersiveFullscreen(this);
        StatusBarUtils.setStatusBarIconMode(this);
        // A failure in the shared configuration is only logged, and the settings below are still
        // applied.
        try {
            WebActivityUtil.configureWebViewSettings(binding.webView);
        } catch (RuntimeException e) {
            LogUtils.logDebug("WebViewActivity", "init webView failed");
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        // Mixed content mode needs Lollipop; compatibility mode lets some insecure resources load
        // inside a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, forced dark rendering of the page follows the system's current dark mode.
            boolean supportDarkMode = DisplayUtils.isDarkMode(this);
            settings.setForceDark(supportDarkMode ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new PageWebViewClient());
        onViewBound(binding);
    }

    private void setListeners() {
        binding.imageBack.setOnClickListener(view -> finish());
        // Reloads first, then hides the error view; if the reload fails again, onReceivedError
        // shows the error view once more.
        binding.viewNetworkError.setOnRefreshClickListener(v -> {
            binding.webView.reload();
            binding.viewNetworkError.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        Object[] checkArgs = new Object[0];
        LogUtils.logInfo("WebViewActivity", "判断是否是管家", checkArgs);
        CompressLogger.instance().log(3, 1064, "WebViewActivity", "判断是否是管家", checkArgs);
        // In this branch the layout is never inflated: the prompt either hands the address to a
        // browser or just closes the activity, and the early return leaves binding null.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            Object[] managerArgs = new Object[0];
            LogUtils.logInfo("WebViewActivity", "是管家", managerArgs);
            CompressLogger.instance().log(3, 1065, "WebViewActivity", "是管家", managerArgs);
            ExpressJumpUtils.promptJump(this, "firstInBrowser", new ConfirmCallback() {
                @Override
                public void confirm() {
                    WebActivityUtil.openInBrowser(WebViewActivity.this, url);
                    finish();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            return;
        }
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        binding.title.setText(title);
        WebActivityUtil.loadUrl(this, binding.webView, url);
        setListeners();
    }

    @Override
    protected void onDestroy() {
        // Needed because the accessory manager branch finishes without creating binding.
        if (binding != null) {
            WebActivityUtil.destroyWebView(binding.webView);
        }
        super.onDestroy();
    }

    /**
     * Each load runs through onPageStarted, any onReceivedError calls, then onPageFinished; both
     * flags are reset at every start so the outcome of one load does not carry into the next.
     */
    private class PageWebViewClient extends WebViewClient {
        private boolean errorShown;
        private boolean pageFinished;

        /**
         * A page without a video element makes the script fail, and that comes back as the text
         * "null", so no prompt appears. Otherwise the user is asked about mobile data: cancel
         * closes the activity, and confirm runs the play script again.
         */
        private void onJsResult(String value) {
            Object[] args = {value};
            LogUtils.logInfo("WebViewActivity", "onReceiveValue = %s", args);
            CompressLogger.instance().log(3, 1063, "WebViewActivity", "onReceiveValue = %s", args);
            if (TextUtils.equals(value,"null")) {
                return;
            }
            MobileTrafficUtils.showMobileTrafficTip(WebViewActivity.this, new MobileTrafficUtils.TrafficDialogCallback() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onConfirm(DialogInterface dialog) {
                    dialog.dismiss();
                    WebActivityUtil.loadUrl(WebViewActivity.this, binding.webView, "javascript:document.getElementsByTagName('video')[0].play()");
                }
            });
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageFinished = true;
            Object[] args = new Object[0];
            LogUtils.logInfo("WebViewActivity", "onPageFinished", args);
            CompressLogger.instance().log(3, 1062, "WebViewActivity", "onPageFinished", args);
            // After an error has been shown, the finished event must not reveal the page again,
            // because onReceivedError fires before onPageFinished for the same load.
            if (errorShown) {
                return;
            }
            onPageReady();
            binding.webView.setVisibility(View.VISIBLE);
            binding.viewNetworkError.setVisibility(View.GONE);

            // Tries to start the first video element, and the result decides in onJsResult whether
            // the mobile data prompt is shown.
            binding.webView.evaluateJavascript("javascript:document.getElementsByTagName('video')[0].play()", s -> PageWebViewClient.this.onJsResult(s));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            errorShown = false;
            pageFinished = false;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Object[] args = {error.getErrorCode()};
            LogUtils.logInfo("WebViewActivity", "onReceivedError ErrorCode = %s", args);
            CompressLogger.instance().log(3, 1061, "WebViewActivity", "onReceivedError ErrorCode = %s", args);
            // Errors that arrive after the page has finished, such as failing subresources, leave
            // the page visible.
            if (pageFinished) {
                return;
            }
            // Unknown and host lookup errors are also ignored, so they never bring up the error
            // view.
            if (error.getErrorCode() == ERROR_UNKNOWN || error.getErrorCode() == ERROR_HOST_LOOKUP) {
                return;
            }
            onLoadError();
            errorShown = true;
            binding.webView.setVisibility(View.INVISIBLE);
            binding.viewNetworkError.setVisibility(View.VISIBLE);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            if (uri == null) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            String scheme = uri.getScheme();
            // Empty schemes and any scheme starting with "http", which includes https, stay inside
            // the WebView.
            if (TextUtils.isEmpty(scheme) || scheme.startsWith("http")) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            // Any other scheme, for example a tel link, is handed to an app through ACTION_VIEW in
            // a new task.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.logDebug("WebViewActivity", "ActivityNotFoundException");
            }
            // Returns true even when no app was found, so the WebView never tries to load a
            // non-http scheme itself.
            return true;
        }
    }
}
