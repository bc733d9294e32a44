// Stand-in for the analytics SDK class com.huawei.hianalytics.RemoteConfigManager (HiAnalytics SDK,
// not served by any registry): owns the remote config fetch and whether its answer is used (false
// falls back to the SDK's default timed config).
package com.huawei.hianalytics;

public class RemoteConfigManager {
    public volatile boolean useRemoteConfig = true;
}
