/*
 * Keeps the app access token current by asking the AppInfoAdapter plugin to refresh it.
 * requestAppToken does one refresh when the stored AppInfo is missing, empty or older than its
 * expiry, and onNetworkAvailable runs a bounded retry path. Freshness is measured from
 * lastTokenTime, the moment of the last refresh request. Both paths skip refreshing while the
 * audio-genesis product lacks the has_agree_hw_statement flag. The singleton shares lastTokenTime,
 * retryCount and a main-looper handler whose pending message marks a retry window.
 */
package com.huawei.audiodevicekit.hwid.token;

import android.os.Handler;
import android.os.Looper;

import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfoAdapter;
import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;
import com.huawei.audiodevicekit.utils.ProductConfig2;

/**
 * describe：应用token的管理类
 *
 */
public class AppTokenManager implements NetworkStatusManager.NetworkListener {

    private static final int RETRY_TIME_INTERVAL = 2000;
    private static final int MAX_TRY_TIME = 5;
    private long lastTokenTime;
    private int retryCount;
    private RetryHandler retryHandler;

    private AppTokenManager() {
        retryHandler = new RetryHandler();
    }

    private static class InstanceHolder {
        /**
         * The holder class is initialised on the first getInstance call, and JVM class
         * initialisation makes this happen once.
         */
        private static AppTokenManager instance = new AppTokenManager();
    }

    public static AppTokenManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * True only for the audio-genesis product when the stored has_agree_hw_statement flag is false
     * or absent; while it is true, no refresh is made.
     */
    private boolean needsHwStatement() {
        return ProductConfig2.getInstance().isAudioGenesis() &&
                !SpUtils.getDefault().getBooleanOrDefault("has_agree_hw_statement", false);
    }

    private boolean hasValidToken(AppInfo appInfo) {
        return appInfo != null && !StringUtils.isEmpty(appInfo.getAccessToken()) && appInfo.getExpirationTimeSecs() > 0;
    }

    private boolean isTokenFresh(AppInfo appInfo) {
        if (!hasValidToken(appInfo)) {
            return false;
        }

        long diff = System.currentTimeMillis() - lastTokenTime;
        long expirationTimeSecondTime = appInfo.getExpirationTimeSecs();
        // Whole elapsed seconds are compared with the expiry. With an expiry of 3600, a gap of
        // 3600.9 s gives 3600 <= 3600, so the token is still fresh, and at 3601 s it is not.
        // Before any refresh lastTokenTime is 0, so the diff is the full current epoch time.
        return (diff / 1000) <= expirationTimeSecondTime;
    }

    private void refreshAppInfo() {
        if (needsHwStatement()) {
            return;
        }
        //刷新accessToken
        AppInfoAdapter appInfoAdapter = Plugin.get(AppInfoAdapter.class);
        appInfoAdapter.refresh();
        // The token arrives later; its age is counted from this request.
        lastTokenTime = System.currentTimeMillis();
    }

    private void retryRefresh() {
        if (needsHwStatement()) {
            return;
        }
        AppInfo appInfo = App.Data.AppInfo.get();
        // While the token is stale, up to MAX_TRY_TIME (5) refreshes are made across
        // network-available calls. The sixth call, or any call after the token turns fresh, resets
        // the count and drops the pending marker.
        if (!isTokenFresh(appInfo) && retryCount < MAX_TRY_TIME) {
            Object[] args = {retryCount};
            LogUtils.i("AppTokenManager", "retryGetAppToken time = %s", args);
            CompressLogger.instance().log(3, 4934, "AppTokenManager", "retryGetAppToken time = %s", args);
            refreshAppInfo();
            retryCount++;
            // RetryHandler overrides no message handling, so this delayed message only marks a
            // two-second window during which requestAppToken skips its own refresh.
            retryHandler.sendEmptyMessageDelayed(1, RETRY_TIME_INTERVAL);
        } else {
            retryCount = 0;
            retryHandler.removeMessages(1);
        }
    }

    @Override
    public void onNetworkAvailable() {
        retryRefresh();
    }

    @Override
    public void onNetworkLost() {

    }

    /**
     * 请求Token服务
     */
    public void requestAppToken() {
        LogUtils.i("AppTokenManager", "tryGetAppToken ");
        CompressLogger.instance().log(3, 4933, "AppTokenManager", "tryGetAppToken ");
        AppInfo appInfo = App.Data.AppInfo.get();
        if (isTokenFresh(appInfo)) {
            return;
        }
        if (retryHandler != null && retryHandler.hasMessages(1)) { // 重试进行中时不重复请求Token
            return;
        }
        refreshAppInfo();
    }

    private class RetryHandler extends Handler {
        RetryHandler() {
            super(Looper.getMainLooper());
        }
    }

}
