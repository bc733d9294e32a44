/*
 * Shows one help article. onCreateView sets up the WebView and the error and empty views, then
 * reads a knowledge id from the arguments, and fetchKnowledgeDetail asks the help service for that
 * article's details. The request callbacks move to the main thread and then show the empty layout,
 * show the network error view, or load the first returned entry's URL into the WebView.
 * ContentWebViewClient tracks each page load and sets which view is visible when the load ends or
 * fails. The refresh button retries the request with the stored id.
 */
package com.huawei.audiodevicekit.help.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.api.HelpApiClient;
import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.help.bean.RListInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.WebActivityUtil;

import java.io.IOException;
import java.net.URISyntaxException;

public class WebViewFragment extends Fragment {

    private WebView webView;

    private LinearLayout emptyLayout;

    private NetworkErrorView networkErrorView;

    /**
     * The id after the locale switch in loadArguments; the refresh button reuses it, so a retry
     * asks for the same article.
     */
    private String knowledgeId;

    @NonNull
    private View.OnClickListener refreshClickListener = v -> {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            networkErrorView.setVisibility(View.GONE);
            fetchKnowledgeDetail(knowledgeId);
        } else {
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.network_unavailable));
        }
    };

    private void initRefreshListener() {
        networkErrorView.setOnRefreshClickListener(refreshClickListener);
    }

    /**
     * 向url发起请求
     *
     * @param knowledgeUrl 知识点url地址
     */
    private void loadKnowledgeUrl(String knowledgeUrl) {
        // A URL that fails WebActivityUtil.isUrlValid is skipped without changing any view, and a
        // URISyntaxException is logged rather than thrown.
        try {
            if (WebActivityUtil.isUrlValid(knowledgeUrl)) {
                webView.loadUrl(knowledgeUrl);
            }
        } catch (URISyntaxException e) {
            LogUtils.error("WebViewFragment", "knowledgeUrl unknown!");
        }
    }

    /**
     * Returns early without arguments or with an empty id, so no request is sent and the views
     * keep their layout defaults.
     */
    private void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        knowledgeId = arguments.getString("knowledgeId");
        if (TextUtils.isEmpty(knowledgeId)) {
            return;
        }
        // replace changes every occurrence of zh-cn, not only the prefix.
        if (knowledgeId.startsWith("zh-cn") && !LocaleUtils.isChinese(getActivity())) {
            // 非中文环境切换为英文
            knowledgeId = knowledgeId.replace("zh-cn", "en-us");
        }
        fetchKnowledgeDetail(knowledgeId);
    }

    /**
     * 初始化控件
     *
     * @param view 视图
     */
    private void initViews(View view) {
        webView = view.findViewById(R.id.web_view);
        networkErrorView = view.findViewById(R.id.view_network_error);
        emptyLayout = view.findViewById(R.id.rl_null);
        // Shared WebView setup runs first; if it throws, the failure is only logged and the
        // settings below are still applied.
        try {
            WebActivityUtil.initWebView(webView);
        } catch (IOException ex) {
            LogUtils.error("WebViewFragment", "init webView failed");
        }
        // 开启DOM存储
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // 允许加载网络图片
        settings.setBlockNetworkImage(false);
        // Compatibility mode lets the page load some HTTP resources while served over HTTPS; this
        // setting does not exist before Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 如果当前为深色模式，则要开启HTML网页的强制深色模式
            settings.setForceDark(DisplayUtils.isDarkMode(getActivity()) ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ContentWebViewClient());
        // A transparent background lets the fragment's background show through; onPageFinished
        // sets it again after each load.
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a container the fragment creates no view, and none of the view fields are set.
        if (container == null) {
            return null;
        }
        // Order matters: the views must exist before loadArguments starts a request whose
        // callbacks use them.
        View view = inflater.inflate(R.layout.layout_audio_webview_fragment, container, false);
        initViews(view);
        loadArguments();
        initRefreshListener();
        return view;
    }

    /**
     * 获取帮助详情地址
     *
     * @param knowledgeId 问题id
     */
    public void fetchKnowledgeDetail(String knowledgeId) {
        // The base URL comes from GRS for the help service, with a fixed path appended.
        String url = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE)
                + "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findAppKnowlegeDetails/1";
        // The callbacks may arrive off the main thread, so each one hands its view changes to
        // MainThreadExecutor.
        HelpApiClient.requestNpsIntervals(url, knowledgeId, new ResultCallback<HelpCallbackBean>() {
            @Override
            public void onFail(String msg) {
                // Failure shows only the network error view and a toast, so the user can retry
                // through the refresh button.
                MainThreadExecutor.execute(() -> {
                    webView.setVisibility(View.GONE);
                    networkErrorView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    ToastUtil.showToast(getActivity(), getResources().getString(R.string.network_unavailable));
                });
            }

            @Override
            public void onSuccess(HelpCallbackBean response) {
                MainThreadExecutor.execute(() -> {
                    // Same test as JsonUtils2.isResponseEmpty; an empty result shows the empty
                    // layout, not the error view.
                    if (response == null || response.getResponseData() == null || response.getResponseData()
                            .getrList() == null || response.getResponseData().getrList().size() <= 0) {
                        webView.setVisibility(View.GONE);
                        networkErrorView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Only the first entry is used: it is cast to RListInfo.RListData and its URL
                    // is loaded.
                    loadKnowledgeUrl(((RListInfo.RListData) response.getResponseData().getrList().get(0)).getUrl());
                });
            }
        });
    }

    /**
     * Keeps state for the current page load: hasError is set by errors reported before the page
     * finishes, pageFinished by onPageFinished, and onPageStarted resets both.
     */
    private class ContentWebViewClient extends WebViewClient {

        private boolean hasError;

        private boolean pageFinished;

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Object[] errorMsg = new Object[]{error.getErrorCode()};
            LogUtils.debug("WebViewFragment", "onReceivedError ErrorCode = %s", errorMsg);
            CompressLogger.instance().log(Log.DEBUG, 5197, "WebViewFragment",
                "onReceivedError ErrorCode = %s", errorMsg);
            // Errors reported after the page finished, such as for late resources, leave the shown
            // page as it is.
            if (pageFinished) {
                return;
            }
            // ERROR_UNKNOWN is ignored. Any other code hides the WebView as INVISIBLE, which keeps
            // its size, and shows the error view, and hasError stops onPageFinished from showing
            // the page again.
            if (error.getErrorCode() != ERROR_UNKNOWN) {
                hasError = true;
                webView.setVisibility(View.INVISIBLE);
                networkErrorView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Below Lollipop the WebView handles every navigation itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            } else {
                Uri uri = request.getUrl();
                if (uri == null) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                String scheme = uri.getScheme();
                // An empty scheme, or one starting with http such as http or https, stays in the
                // WebView through the default handling.
                if (TextUtils.isEmpty(scheme) || scheme.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                try {
                    // Any other scheme goes to whichever app handles ACTION_VIEW for the URI;
                    // NEW_TASK starts it in its own task.
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Object[] errorMsg = new Object[]{};
                    LogUtils.warn("WebViewFragment", "ActivityNotFoundException", errorMsg);
                    CompressLogger.instance().log(Log.WARN, 5196, "WebViewFragment",
                        "ActivityNotFoundException", errorMsg);
                }
                // The WebView never loads these schemes itself, even when no app could handle them
                // and only a warning is logged.
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Resetting on each load keeps an error from an earlier page from hiding a later one.
            hasError = false;
            pageFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageFinished = true;
            Object[] errorMsg = new Object[]{};
            LogUtils.debug("WebViewFragment", "onPageFinished", errorMsg);
            CompressLogger.instance().log(Log.DEBUG, 5198, "WebViewFragment", "onPageFinished", errorMsg);
            // The page is shown only if this load recorded no error; otherwise the error view
            // stays.
            if (!hasError) {
                webView.setVisibility(View.VISIBLE);
                networkErrorView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
            // Runs a script in the loaded page that clears the background of every element with
            // class note, so the transparent WebView background shows beneath them.
            webView.loadUrl("javascript:function changeBg(){var noteElements = document"
                + ".getElementsByClassName('note');for(var i=0; i<noteElements.length; "
                + "i++){noteElements[i].style.background='0';}};" + "changeBg();");
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
