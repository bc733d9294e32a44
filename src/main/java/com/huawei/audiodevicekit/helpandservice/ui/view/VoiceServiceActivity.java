/*
 * A WebViewActivity for the online customer-service page that reports page-load success or failure
 * as an analytics event. It also gives the page a JavaScript bridge named "audioAppJsInterface".
 * Through that bridge the page can ask for the access token. The token is returned only when the
 * current page's scheme and authority match the service address from GRS; the bridge returns null
 * in every other case.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.helpandservice.databinding.ActivityWebViewBinding;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 在线客服页面
 */
public class VoiceServiceActivity extends WebViewActivity {
    private static final String TAG = "VoiceServiceActivity";

    /**
     * 上报访问结果
     *
     * @param isSuccessful 是否访问成功
     */
    private void trackVoiceServiceEvent(boolean isSuccessful) {
        // Sends 1 for a successful load and 0 for a failure, under the same event id.
        BigDataReporter2.dotEvent("47406001", String.valueOf(isSuccessful ? 1 : 0));
    }

    @Override
    protected void onPageReady() {
        trackVoiceServiceEvent(true);
    }

    @Override
    protected void onLoadError() {
        trackVoiceServiceEvent(false);
    }

    @Override
    protected void onViewBound(ActivityWebViewBinding binding) {
        // The page's script reaches the methods below under the name audioAppJsInterface.
        binding.webView.addJavascriptInterface(new AudioAppJsInterface(binding.webView), "audioAppJsInterface");
    }

    /**
     * 页面JS通信接口
     */
    public static class AudioAppJsInterface {
        private final WebView webView;

        public AudioAppJsInterface(WebView webView) {
            this.webView = webView;
        }

        /**
         * Whether the page shown is on the online service's own address (GRS), the only origin that
         * gets the token. The web view is read on the main thread, as WebView requires.
         */
        private boolean isOnlineServicePage() {
            // JavaScript bridge calls arrive off the main thread. The URL read is therefore
            // wrapped in a FutureTask, posted to the UI thread, and get() below blocks until the
            // result is back.
            FutureTask<String> pageUrl = new FutureTask<>(webView::getUrl);
            MainThreadExecutor.runOnUiThread(pageUrl);
            // String.valueOf turns a null URL into the text "null", so Uri.parse always receives a
            // string.
            Uri service = Uri.parse(String.valueOf(GrsManager.getInstance()
                    .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.VOICE_SERVICE_RELEASE)));
            try {
                Uri page = Uri.parse(String.valueOf(pageUrl.get()));
                // The host must be non-empty, and the scheme and the authority (host plus any
                // port) must equal the service's. Path and query are not compared, so the same
                // host on a different port gives false.
                return !TextUtils.isEmpty(page.getHost()) && TextUtils.equals(page.getScheme(), service.getScheme())
                        && TextUtils.equals(page.getAuthority(), service.getAuthority());
            } catch (InterruptedException | ExecutionException e) {
                // An interrupted or failed URL read counts as a mismatch, so no token is handed
                // out.
                return false;
            }
        }

        @JavascriptInterface
        public String getOnlineServiceAt() {
            if (!isOnlineServicePage()) {
                return null;
            }
            // Strips the "Bearer " prefix, so e.g. "Bearer abc" becomes "abc".
            String token = TokenManager.getInstance().getToken().replace("Bearer ", "");
            // An empty token returns null and sends event value 0, while a token found sends 1
            // before being returned.
            if (TextUtils.isEmpty(token)) {
                LogUtils.logError(TAG, "AT is empty");
                CompressLogger.instance().log(5, 1038, TAG, "AT is empty");
                BigDataReporter2.dotEvent("47406002", String.valueOf(0));
                return null;
            }

            LogUtils.logInfo(TAG, "get AT Success");
            CompressLogger.instance().log(3, 1039, TAG, "get AT Success");
            BigDataReporter2.dotEvent("47406002", String.valueOf(1));
            return token;
        }
    }
}
