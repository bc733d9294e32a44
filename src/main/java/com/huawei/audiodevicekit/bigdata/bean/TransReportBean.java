/*
 * Holds the fields of one earphone report and flattens them into a string map for reporting.
 * Callers fill the fields through the setters and then call setMap, which reads every field and
 * builds a new LinkedHashMap whose keys keep a fixed order. toString renders the same fields as
 * text for logging. Both setMap and toString pass smartAccessoryUpload through Gson at the moment
 * they are called, so the field itself always holds the raw string.
 */
package com.huawei.audiodevicekit.bigdata.bean;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class TransReportBean {
    private String deviceSn;//耳机序列号
    private String deviceSnCode;//耳机标识码
    private String deviceProductId;//耳机产品ID
    private String deviceHwv;//耳机硬件版本
    private String deviceSwv;//耳机软件版本
    private String deviceHiv;//耳机协议版本
    private String deviceType;//耳机类型
    private long duration;//事件持续时间
    private String causeCode;//原因码
    private String failDescription;//失败原因描述
    private String deviceModel;//耳机型号
    /**
     * Kept as a plain string, but unlike the other string fields it does not go into the map as
     * is: it is passed through Gson first, so a value abc appears as the JSON literal "abc",
     * quotes and escapes included.
     */
    private String smartAccessoryUpload;

    public String getCauseCode() {
        return causeCode;
    }

    public String getDeviceHiv() {
        return deviceHiv;
    }

    public String getDeviceHwv() {
        return deviceHwv;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceProductId() {
        return deviceProductId;
    }

    /**
     * Returns deviceSwv, the same field that getDeviceSwv reads; no separate field stands behind
     * the capital-W spelling.
     */
    public String getDeviceSWv() {
        return deviceSwv;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceSnCode() {
        return deviceSnCode;
    }

    public String getDeviceSwv() {
        return deviceSwv;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public long getDuration() {
        return duration;
    }

    public String getFailDescription() {
        return failDescription;
    }

    public String getSmartAccessoryUpload() {
        return smartAccessoryUpload;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    public void setDeviceHiv(String deviceHiv) {
        this.deviceHiv = deviceHiv;
    }

    public void setDeviceHwv(String deviceHwv) {
        this.deviceHwv = deviceHwv;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceProductId(String deviceProductId) {
        this.deviceProductId = deviceProductId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceSnCode(String deviceSnCode) {
        this.deviceSnCode = deviceSnCode;
    }

    public void setDeviceSwv(String deviceSwv) {
        this.deviceSwv = deviceSwv;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFailDescription(String failDescription) {
        this.failDescription = failDescription;
    }

    /**
     * Builds a new map on each call and changes no field. Keys are inserted in the order below,
     * and LinkedHashMap keeps that order when iterated. String fields that are null are stored as
     * null values, since LinkedHashMap accepts them.
     */
    public LinkedHashMap<String,String> setMap() {
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        Gson gson = new Gson();
        // Gson encodes the string as JSON text, so a value abc becomes "abc" with the quotes
        // included, and a null field becomes the text null rather than a null value.
        String object = gson.toJson(smartAccessoryUpload);
        map.put("device_sn_code",deviceSnCode);
        map.put("device_hwv",deviceHwv);
        map.put("device_swv",deviceSwv);
        map.put("device_hiv",deviceHiv);
        map.put("device_product_id",deviceProductId);
        map.put("device_type",deviceType);
        map.put("device_sn",deviceSn);
        map.put("smartaccessory_upload",object);
        map.put("causecode",causeCode);
        map.put("faildescription",failDescription);
        map.put("device_model",deviceModel);
        // Concatenation turns the long into decimal text, so 1500 becomes "1500"; zero, the
        // default when setDuration was never called, becomes "0".
        map.put("duration",duration+"");
        return map;
    }

    public void setSmartAccessoryUpload(String smartAccessoryUpload) {
        this.smartAccessoryUpload = smartAccessoryUpload;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        // Same Gson step as in setMap, so the log text shows smartAccessoryUpload in its
        // JSON-quoted form.
        String object = gson.toJson(smartAccessoryUpload);
        // The label deviceId in this text prints deviceSnCode, and none of these labels match the
        // snake_case keys that setMap uses.
        return "TransReportBean{" +
                "deviceSn='" + deviceSn + '\'' +
                ", deviceId='" + deviceSnCode + '\'' +
                ", deviceProductId='" + deviceProductId + '\'' +
                ", duration=" + duration +
                ", deviceModel='" + deviceModel + '\'' +
                ", smartAccessoryUpload=" + object +
                ", deviceHwv='" + deviceHwv + '\'' +
                ", deviceSwv='" + deviceSwv + '\'' +
                ", deviceHiv='" + deviceHiv + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", causeCode='" + causeCode + '\'' +
                ", failDescription='" + failDescription + '\'' +
                '}';
    }
}
