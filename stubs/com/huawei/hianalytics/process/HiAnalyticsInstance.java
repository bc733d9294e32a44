// Stand-in for the analytics SDK class com.huawei.hianalytics.process.HiAnalyticsInstance
// (HiAnalytics SDK, not served by any registry). Events are kept in memory (every event handed to
// any instance also in received()); a report sends nothing (there is no analytics server here): it
// writes to the platform log how many events were not sent and drops them. Past the configured
// threshold, the oldest events are dropped.
package com.huawei.hianalytics.process;

import android.content.Context;
import android.util.Log;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;

public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalyticsInstance";

    private final String tag;
    private final HiAnalyticsConfig operConf;
    private final Deque<String> events = new ArrayDeque<>();
    private static final List<String> RECEIVED = new ArrayList<>();
    private volatile String appId;

    HiAnalyticsInstance(String tag, HiAnalyticsConfig operConf) {
        this.tag = tag;
        this.operConf = operConf;
    }

    public void setAppid(String appId) {
        this.appId = appId;
    }

    public void onEvent(int type, String eventId, LinkedHashMap<String, String> data) {
        synchronized (RECEIVED) {
            RECEIVED.add(tag + ": " + type + " " + eventId + " " + data);
        }
        synchronized (events) {
            events.addLast(type + " " + eventId + " " + data);
            int limit = operConf == null || operConf.autoReportThresholdSize <= 0
                ? Integer.MAX_VALUE : operConf.autoReportThresholdSize;
            while (events.size() > limit) {
                events.removeFirst();
            }
        }
    }

    public void onReport(int type) {
        int count;
        synchronized (events) {
            count = events.size();
            events.clear();
        }
        Log.i(TAG, tag + ": " + count + " events not sent (no analytics server)");
    }

    /** Every event handed to an instance so far: the instance's tag, type, event id and data. */
    public static List<String> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    public void clearData() {
        synchronized (events) {
            events.clear();
        }
    }

    /** Builds a HiAnalyticsInstance. */
    public static class Builder {
        private final Context context;
        private HiAnalyticsConfig operConf;
        private HiAnalyticsConfig maintConf;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOperConf(HiAnalyticsConfig config) {
            operConf = config;
            return this;
        }

        public Builder setMaintConf(HiAnalyticsConfig config) {
            maintConf = config;
            return this;
        }

        public HiAnalyticsInstance create(String tag) {
            return new HiAnalyticsInstance(tag, operConf != null ? operConf : maintConf);
        }
    }
}
