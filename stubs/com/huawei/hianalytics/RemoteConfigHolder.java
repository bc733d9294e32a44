// Stand-in for the analytics SDK class com.huawei.hianalytics.RemoteConfigHolder (HiAnalytics SDK,
// not served by any registry): the remote config callback that keeps the fetched config in its
// cache.
package com.huawei.hianalytics;

public class RemoteConfigHolder implements RemoteConfigCallback {
    public final RemoteConfigCache cache;

    public RemoteConfigHolder(RemoteConfigCache cache) {
        this.cache = cache;
    }
}
