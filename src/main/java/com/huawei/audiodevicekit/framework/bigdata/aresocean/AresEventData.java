/*
 * Gson bean for one earphone event: its detail text, its time as a string, and the parsed
 * EarphoneData.Head nested as an object under event_head.
 */
package com.huawei.audiodevicekit.framework.bigdata.aresocean;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;

public class AresEventData {
    /**
     * 事件详细信息
     */
    @SerializedName("event_data")
    private String eventData;

    /**
     * 事件发生时间
     */
    @SerializedName("happentime")
    private String happenTime;

    /**
     * 事件头
     */
    @SerializedName("event_head")
    private EarphoneData.Head head;

    public String getEventData() {
        return eventData;
    }

    public String getHappenTime() {
        return happenTime;
    }

    /**
     * Returns the same Head instance that was set, not a copy.
     */
    public EarphoneData.Head getHead() {
        return head;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setHead(EarphoneData.Head head) {
        this.head = head;
    }
}
