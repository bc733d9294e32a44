// Stand-in for the analytics SDK class com.huawei.hianalytics.RemoteConfigCache (HiAnalytics SDK,
// not served by any registry): the fetched real-time configs by event id, kept in memory beside
// the preference store they are also written to.
package com.huawei.hianalytics;

import android.content.SharedPreferences;

import com.huawei.hianalytics.config.remote.model.RealTimeConfig;

import java.util.HashMap;
import java.util.List;

public class RemoteConfigCache {
    public final SharedPreferences storage;

    public volatile HashMap<String, List<RealTimeConfig>> realTimeConfigMap;

    public RemoteConfigCache(SharedPreferences storage) {
        this.storage = storage;
    }

    /** The request callback of one fetch, tied to the manager whose remote config it switches. */
    public static class RequestCallback {
        public final RemoteConfigManager manager;

        public RequestCallback(RemoteConfigManager manager) {
            this.manager = manager;
        }
    }
}
