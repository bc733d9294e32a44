/*
 * Gson bean for an earphone operation event, serialized under the keys oper_key, oper_value,
 * timestamp, model_id and mac_code.
 */
package com.huawei.audiodevicekit.framework.bigdata.aresocean;

import com.google.gson.annotations.SerializedName;

public class AresNearbyData {
    /**
     * 操作 key
     */
    @SerializedName("oper_key")
    private String key;

    /**
     * 操作 值
     */
    @SerializedName("oper_value")
    private String value;

    /**
     * 事件发生的时间戳
     */
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * 产品id
     */
    @SerializedName("model_id")
    private String modelId;

    @SerializedName("mac_code")
    private String macCode;

    /**
     * There are only setters, so the values leave this object only through Gson's reflective
     * serialization.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setMacCode(String macCode) {
        this.macCode = macCode;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * The timestamp is stored as a string, so its format is decided by the caller.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
