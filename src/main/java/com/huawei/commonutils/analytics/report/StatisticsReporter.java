package com.huawei.commonutils.analytics.report;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Usage events of the common screens, sent through BigDataReporter2 as "oper_key" dots whose data
 * is the event id.
 */
public class StatisticsReporter {
    private static final StatisticsReporter INSTANCE = new StatisticsReporter();

    protected StatisticsReporter() {
    }

    public static StatisticsReporter getInstance() {
        return INSTANCE;
    }

    /**
     * report
     *
     * @param eventId event id, e.g. "01306001"
     */
    public void report(String eventId) {
        BigDataReporter2.dotEvent("oper_key", eventId);
    }

    /**
     * report each event of a list, one {"oper_key": event id} object per event
     *
     * @param events the events
     */
    public void report(JSONArray events) {
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event != null && event.has("oper_key")) {
                report(event.optString("oper_key"));
            }
        }
    }

    public void reportEvent(String eventId) {
        report(eventId);
    }

    public void onEvent(String eventId) {
        report(eventId);
    }

    /**
     * report an event with a value for one device
     *
     * @param eventId event id
     * @param param value
     * @param deviceId device the event belongs to
     */
    public void report(int eventId, Object param, String deviceId) {
        BigDataReporter2.dotEventKeyed(deviceId, String.valueOf(eventId), String.valueOf(param));
    }

    /**
     * recordDuration: how long a page was shown
     *
     * @param pageName page
     * @param durationMillis milliseconds shown
     */
    public void recordDuration(String pageName, long durationMillis) {
        BigDataReporter2.dotEvent("01457001",
            String.format(Locale.ROOT, "{pageName=%s, duration=%d}", pageName, durationMillis));
    }
}
