// Stand-in for the analytics SDK class com.huawei.hianalytics.process.HiAnalyticsConfig
// (HiAnalytics SDK, not served by any registry): where and when an analytics instance reports.
package com.huawei.hianalytics.process;

public class HiAnalyticsConfig {
    final boolean enableUuid;
    final int autoReportThresholdSize;
    final String collectUrl;

    HiAnalyticsConfig(Builder builder) {
        enableUuid = builder.enableUuid;
        autoReportThresholdSize = builder.autoReportThresholdSize;
        collectUrl = builder.collectUrl;
    }

    /** Builds a HiAnalyticsConfig. */
    public static class Builder {
        private boolean enableUuid;
        private int autoReportThresholdSize;
        private String collectUrl;

        public Builder setEnableUUID(boolean enable) {
            enableUuid = enable;
            return this;
        }

        public Builder setAutoReportThresholdSize(int size) {
            autoReportThresholdSize = size;
            return this;
        }

        public Builder setCollectURL(String url) {
            collectUrl = url;
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig(this);
        }
    }
}
