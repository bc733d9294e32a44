/*
 * Gson bean holding phone, app and earphone environment fields for a report. The JSON keys come
 * from the SerializedName values, which often differ from the Java names, for example udid is
 * written as phone_udid. Renaming a Java field leaves the output unchanged, but editing a
 * SerializedName value changes the wire format for every consumer. The class has no logic: each
 * getter returns its field and each setter overwrites it.
 */
package com.huawei.audiodevicekit.framework.bigdata.aresocean;

import com.google.gson.annotations.SerializedName;

public class AresEnvData {
    /**
     * Phone SN
     */
    @SerializedName("phone_sn")
    private String phoneSn;

    /**
     * Phone Factory
     */
    @SerializedName("phone_factory")
    private String phoneFactory;

    /**
     * Phone product Name
     */
    @SerializedName("phone_productname")
    private String phoneProductName;

    /**
     * phone version
     */
    @SerializedName("phone_version")
    private String phoneVersion;

    /**
     * Device model id
     */
    @SerializedName("device_model_id")
    private String deviceModelId;

    /**
     * Device product id
     */
    @SerializedName("device_product_id")
    private String deviceProductId;

    /**
     * the subModel ID of device
     */
    @SerializedName("device_sub_model_id")
    private String deviceSubModelId;

    /**
     * Device model
     */
    @SerializedName("device_model")
    private String deviceModel;

    /**
     * Device masked sn
     */
    @SerializedName("device_masked_sn")
    private String deviceMaskedSn;

    /**
     * Serialized under the key deviceinfo_s1 and is not derived from any other field here.
     */
    @SerializedName("deviceinfo_s1")
    private String deviceInfoS1;

    /**
     * app name
     */
    @SerializedName("app_name")
    private String appName;

    /**
     * app version
     */
    @SerializedName("app_version")
    private String appVersion;

    /**
     * UDID
     */
    @SerializedName("phone_udid")
    private String udid;

    /**
     * Serialized as device_sn_code and kept apart from deviceMaskedSn, so setting one leaves the
     * other null.
     */
    @SerializedName("device_sn_code")
    private String deviceSnCode;

    /**
     * software version
     */
    @SerializedName("device_swv")
    private String deviceswv;

    /**
     * hardware version
     */
    @SerializedName("device_hwv")
    private String devicehwv;


    /**
     * Getters return the stored value directly. This is null when the setter was never called or
     * when the key was absent from deserialized JSON.
     */
    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceInfoS1() {
        return deviceInfoS1;
    }

    public String getDeviceMaskedSn() {
        return deviceMaskedSn;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceModelId() {
        return deviceModelId;
    }

    public String getDeviceProductId() {
        return deviceProductId;
    }

    public String getDeviceSnCode() {
        return deviceSnCode;
    }

    public String getDeviceSubModelId() {
        return deviceSubModelId;
    }

    /**
     * The accessor names keep the lowercase hwv and swv spelling of their fields.
     */
    public String getDevicehwv() {
        return devicehwv;
    }

    public String getDeviceswv() {
        return deviceswv;
    }

    public String getPhoneFactory() {
        return phoneFactory;
    }

    public String getPhoneProductName() {
        return phoneProductName;
    }

    public String getPhoneSn() {
        return phoneSn;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public String getUdid() {
        return udid;
    }

    /**
     * Setters store the value without checks or trimming. Null is accepted, and Gson by default
     * leaves null fields out of the JSON.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceInfoS1(String deviceInfoS1) {
        this.deviceInfoS1 = deviceInfoS1;
    }

    public void setDeviceMaskedSn(String deviceMaskedSn) {
        this.deviceMaskedSn = deviceMaskedSn;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceModelId(String deviceModelId) {
        this.deviceModelId = deviceModelId;
    }

    public void setDeviceProductId(String deviceProductId) {
        this.deviceProductId = deviceProductId;
    }

    public void setDeviceSnCode(String deviceSnCode) {
        this.deviceSnCode = deviceSnCode;
    }

    public void setDeviceSubModelId(String deviceSubModelId) {
        this.deviceSubModelId = deviceSubModelId;
    }

    public void setDevicehwv(String devicehwv) {
        this.devicehwv = devicehwv;
    }

    public void setDeviceswv(String deviceswv) {
        this.deviceswv = deviceswv;
    }

    public void setPhoneFactory(String phoneFactory) {
        this.phoneFactory = phoneFactory;
    }

    public void setPhoneProductName(String phoneProductName) {
        this.phoneProductName = phoneProductName;
    }

    public void setPhoneSn(String phoneSn) {
        this.phoneSn = phoneSn;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
