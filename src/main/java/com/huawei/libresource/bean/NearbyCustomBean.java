/*
 * Read-only holder of a sub-model id and two card background identifiers: only getters exist, and
 * nothing in the class assigns the three fields.
 */
package com.huawei.libresource.bean;

public class NearbyCustomBean {

    private String subId;//设备子模型标识SubModelId
    private String bgNearby;//NearbyCard卡片的背景标识符
    private String bgReconnect;//Reconnect卡片的背景标识符

    public String getBgNearby() {
        return bgNearby;
    }

    public String getBgReconnect() {
        return bgReconnect;
    }

    public String getSubId() {
        return subId;
    }
}
