/*
 * Flat Gson mapping of an upload record with nine string fields under lowercase,
 * underscore-separated JSON keys such as "deviceinfo_module" and "event_id". It carries no logic:
 * each setter stores its argument unchanged and each getter returns it, so values are neither
 * checked nor converted here.
 */
package com.huawei.audiodevicekit.bigdata.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so numeric-looking values such as a timestamp or version are kept
 * exactly as text. Under Gson's default settings, a null field is omitted when serialized, and a
 * key missing from the input leaves its field null.
 */
public class HeadphonesBigDateUploadBean {
    @SerializedName("data_type")
    private String dataType;
    @SerializedName("deviceinfo_module")
    private String deviceInfoModule;
    @SerializedName("deviceinfo_s1")
    private String deviceInfoS1;
    @SerializedName("deviceinfo_submodule")
    private String deviceInfoSubmodule;
    @SerializedName("deviceinfo_swversion")
    private String deviceInfoSwversion;
    @SerializedName("deviceinfo_timestamp")
    private String deviceInfoTimestamp;
    /**
     * The JSON key differs from the Java name only in case and separator; renaming the field
     * leaves the wire format alone, while changing the annotation changes it.
     */
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("info2")
    private String info2;
    @SerializedName("info3")
    private String info3;

    public String getDataType() {
        return this.dataType;
    }

    public String getDeviceInfoModule() {
        return this.deviceInfoModule;
    }

    public String getDeviceInfoS1() {
        return this.deviceInfoS1;
    }

    public String getDeviceInfoSubmodule() {
        return this.deviceInfoSubmodule;
    }

    public String getDeviceInfoSwversion() {
        return this.deviceInfoSwversion;
    }

    public String getDeviceInfoTimestamp() {
        return this.deviceInfoTimestamp;
    }

    public String getEventId() {
        return this.eventId;
    }

    public String getInfo2() {
        return this.info2;
    }

    public String getInfo3() {
        return this.info3;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDeviceInfoModule(String deviceInfoModule) {
        this.deviceInfoModule = deviceInfoModule;
    }

    public void setDeviceInfoS1(String deviceInfoS1) {
        this.deviceInfoS1 = deviceInfoS1;
    }

    public void setDeviceInfoSubmodule(String deviceInfoSubmodule) {
        this.deviceInfoSubmodule = deviceInfoSubmodule;
    }

    public void setDeviceInfoSwversion(String deviceInfoSwversion) {
        this.deviceInfoSwversion = deviceInfoSwversion;
    }

    public void setDeviceInfoTimestamp(String deviceInfoTimestamp) {
        this.deviceInfoTimestamp = deviceInfoTimestamp;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }
}
