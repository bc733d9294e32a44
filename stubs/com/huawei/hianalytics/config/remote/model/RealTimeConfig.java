// Stand-in for the analytics SDK class com.huawei.hianalytics.config.remote.model.RealTimeConfig
// (HiAnalytics SDK, not served by any registry): one real-time reporting setting from the remote
// config, for the event it names.
package com.huawei.hianalytics.config.remote.model;

public class RealTimeConfig {
    private String eventId;

    public String getEventId() {
        return eventId;
    }
}
