/*
 * Resolves and caches the base URL of the audio diagnosis server through a GRS client. The single
 * instance chooses a country code and an app version when it is built and creates the client from
 * them; init creates the instance and starts a lookup, and queryUrl gives callers the cached URL
 * or starts a lookup when the cache is empty. Each result arrives in GrsQueryCallback. On success
 * it stores the base URL with "/diagnosis" appended in the static serverUrl and passes it on; on
 * failure it passes an empty string and leaves the cache as it was.
 */
package com.huawei.plugin.phone.audioui.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.commonutil.component.AppPackageUtils;
import com.huawei.diagnosis.device2.ValueChecks;
import com.huawei.diagnosis.country.CountryUtil;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.plugin.phone.audioui.util.CommonUtils;

import java.util.Locale;
import java.util.Optional;

/**
 * GrsManager.
 */
public class AudioGrsManager {
    private static final String TAG = "AudioGrsManager";

    private static final String APP_NAME = "Hwdetectrepair";

    private static final String SERVICE = "Audio";

    private static final String DEFAULT_VERSION = "11.1.0.210";

    private static volatile AudioGrsManager instance;

    /**
     * Static cache shared by all callers; it stays empty until the first successful lookup and
     * keeps its value through later failures.
     */
    private static String serverUrl = "";

    /**
     * The country comes from the locale when the diagnosis package is installed and from
     * getOptbCountry otherwise; if that result is empty, the default locale's country is used.
     */
    private String country = "CN";

    private String versionName = "";

    private GrsClient grsClient;

    private AudioGrsManager(Context context) {
        if (CommonUtils.isDiagnosisInstalled(context)) {
            country = CountryUtil.getLocaleCountry(context);
        } else {
            country = CountryUtil.getOptbCountry();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        Log.i(TAG, "mLocale: " + country);

        versionName = getVersionName(context);

        grsClient = Optional.of(new GrsClient(context, buildGrsBaseInfo())).get();
    }

    static String getServerUrl() {
        return serverUrl;
    }

    static String setServerUrl(String url) {
        serverUrl = url;
        return url;
    }

    /**
     * 查询GrsUrl.
     *
     * @param callback 回调
     */
    public static void queryUrl(GrsUrlCallback callback) {
        // Before init or getInstance has run there is no client, so the current cache is returned
        // at once, possibly empty. With a client and an empty cache, the callback fires later from
        // the asynchronous lookup; otherwise it gets the cached value immediately.
        if (ValueChecks.isEmptyObject(instance)) {
            callback.onResult(serverUrl);
        } else if (ValueChecks.isEmptyString(serverUrl)) {
            instance.fetchGrsUrl(callback);
        } else {
            callback.onResult(serverUrl);
        }
    }

    /**
     * 获取GrsManager实例.
     *
     * @param context 上下文
     * @return 单例
     */
    public static AudioGrsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioGrsManager.class) {
                if (instance == null) {
                    instance = new AudioGrsManager(context);
                }
            }
        }
        return instance;
    }

    private String getVersionName(Context context) {
        // 查询versionName
        if (CommonUtils.isDiagnosisInstalled(context)) {
            return AppPackageUtils.getAppVersionName(context);
        } else {
            return DEFAULT_VERSION;
        }
    }

    private GrsBaseInfo buildGrsBaseInfo() {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAppName(APP_NAME);
        grsBaseInfo.setRegCountry(country);
        grsBaseInfo.setSerCountry(country);
        grsBaseInfo.setAndroidVersion(Build.VERSION.RELEASE);
        grsBaseInfo.setDeviceModel(Build.MODEL);
        grsBaseInfo.setVersionName(versionName);
        return grsBaseInfo;
    }

    public static void init(Context context) {
        if (CommonUtils.isDiagnosisInstalled(context)) {
            // When the diagnosis package is installed, the client is given a wrapper whose
            // getApplicationContext returns null.
            context = new NullAppContextWrapper(context);
        }
        // If an instance already exists, the given context is ignored; in both cases a new lookup
        // runs with no callback, only to fill the cache.
        if (instance == null) {
            instance = AudioGrsManager.getInstance(context);
        }
        instance.fetchGrsUrl(null);
    }

    public void fetchGrsUrl(@Nullable GrsUrlCallback callback) {
        grsClient.ayncGetGrsUrl("com.huawei.audiodiagnosis", SERVICE, new GrsQueryCallback(callback));
    }

    private static class NullAppContextWrapper extends ContextWrapper {
        public NullAppContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            return null;
        }
    }

    private static class GrsQueryCallback implements IQueryUrlCallBack {
        GrsUrlCallback callback;

        GrsQueryCallback(GrsUrlCallback callback) {
            this.callback = callback;
        }

        /**
         * A null callback, as passed by init, means the result goes only into the cache.
         */
        private void notifyCallback(String url) {
            if (callback == null) {
                return;
            }
            callback.onResult(url);
        }

        @Override
        public void onCallBackFail(int errCode) {
            Log.i(TAG, "onCallBackFail: ");
            notifyCallback("");
        }

        @Override
        public void onCallBackSuccess(String baseUrl) {
            Log.i(TAG, "onCallBackSuccess: ");
            // For a base URL "B", the cached and delivered value is "B/diagnosis".
            setServerUrl(baseUrl + "/diagnosis");
            notifyCallback(getServerUrl());
        }
    }

    public interface GrsUrlCallback {
        /**
         * 获取GrsUrl.
         *
         * @param url grs请求地址
         */
        void onResult(String url);
    }
}
