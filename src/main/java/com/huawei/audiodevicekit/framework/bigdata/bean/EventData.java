/*
 * Holds one reported event record. The annotated string fields carry their JSON key names through
 * Gson's @SerializedName. psn, chr and head are kept beside them with @Expose set off in both
 * directions. Apart from the plain getters and setters, getChrByte reaches into the attached Chr
 * for its byte data. getInfo2Value and getInfo3Value turn the numeric info strings into ints,
 * logging and returning 0 when the text cannot be parsed. toString prints every field, including
 * the three non-JSON ones.
 */
package com.huawei.audiodevicekit.framework.bigdata.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.framework.bigdata.resolve.Chr;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.NumberUtils;

/**
 * 事件数据
 */
public class EventData {
    /**
     * Log tag for the parse-failure messages written by getInfo2Value and getInfo3Value.
     */
    private static final String TAG = "DataReport_EventData";

    @SerializedName("event_id")private String eventId;
    @SerializedName("data_type")private String dataType;
    @SerializedName("deviceinfo_module")private String deviceInfoModule;
    @SerializedName("deviceinfo_timestamp")private String deviceInfoTimestamp;
    @SerializedName("deviceinfo_submodule")private String deviceInfoSubmodule;
    @SerializedName("deviceinfo_s1")private String deviceInfoS1;
    @SerializedName("deviceinfo_swversion")private String deviceInfoSwversion;
    /**
     * info2 and info3 are stored as raw strings; their numeric form is only produced on demand by
     * getInfo2Value and getInfo3Value.
     */
    @SerializedName("info2")private String info2;
    @SerializedName("info3")private String info3;
    @SerializedName("udid")private String udid;
    @SerializedName("happentime")private String happenTime;
    @SerializedName("phone_productname")private String phoneProductName;
    @SerializedName("phone_factory")private String phoneFactory;
    @SerializedName("android_id")private String androidId;
    @SerializedName("phone_version")private String phoneVersion;
    @SerializedName("phone_sn")private String phoneSn;
    @SerializedName("app_version")private String appVersion;
    @Expose(serialize = false, deserialize = false)private long psn;

    @Expose(serialize = false, deserialize = false) private Chr chr;
    @Expose(serialize = false, deserialize = false) private Head head;

    public String getAndroidId() {
        return androidId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 获取Chr数据
     *
     * @return Chr实例
     */
    public Chr getChr() {
        return chr;
    }

    /**
     * 获取Chr中的字节数组数据
     *
     * @return 字节数组数据，Chr或其数据为空时返回null
     */
    public ByteArr getChrByte() {
        // Checks both a missing Chr and a Chr without data, so callers only need one null check on
        // the result; chr.getChr() is evaluated twice.
        if (chr != null && chr.getChr() != null) {
            return chr.getChr();
        }
        return null;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDeviceInfoModule() {
        return deviceInfoModule;
    }

    public String getDeviceInfoS1() {
        return deviceInfoS1;
    }

    public String getDeviceInfoSubmodule() {
        return deviceInfoSubmodule;
    }

    public String getDeviceInfoSwversion() {
        return deviceInfoSwversion;
    }

    public String getDeviceInfoTimestamp() {
        return deviceInfoTimestamp;
    }

    public String getEventId() {
        return eventId;
    }

    public String getHappenTime() {
        return happenTime;
    }

    /**
     * 获取数据头信息
     *
     * @return {@link Head}
     */
    public Head getHead() {
        return head;
    }

    public String getInfo2() {
        return info2;
    }

    /**
     * 获取info2的int值
     *
     * @return int value of info2, 0 if info2 is not a number
     */
    public int getInfo2Value() {
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
        // an unset info2 also ends here. For example, "42" parses to 42 and is passed to
        // NumberUtils.fromLong, while "abc" logs "<eventId>:parse info2 failed:abc" and returns 0.
        // A stored "0" and a parse failure therefore give the same result.
        try {
            // Parsing as long first means digit strings beyond the int range still parse; the
            // narrowing to int is left to NumberUtils.fromLong.
            return NumberUtils.fromLong(Long.parseLong(info2));
        } catch (NumberFormatException ex) {
            Plugin.get(Logger.class).e(TAG, eventId + ":parse info2 failed:" + info2);
            return 0;
        }
    }

    public String getInfo3() {
        return info3;
    }

    public int getInfo3Value() {
        // Same parse-and-fallback as getInfo2Value, applied to info3; null or non-numeric info3
        // logs with the eventId and yields 0.
        try {
            return NumberUtils.fromLong(Long.parseLong(info3));
        } catch (NumberFormatException ex) {
            Plugin.get(Logger.class).e(TAG, eventId + ":parse info3 failed:" + info3);
            return 0;
        }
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

    public long getPsn() {
        return psn;
    }

    public String getUdid() {
        return udid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChr(Chr chr) {
        this.chr = chr;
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

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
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

    public void setPsn(long psn) {
        this.psn = psn;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    @Override
    public String toString() {
        // Prints device identifiers such as udid, androidId and phoneSn as they are stored. chr
        // and head are printed through their own toString, which for Head is the "Head:
        // length=..." form.
        return "EventData{" +
                "eventId='" + eventId + '\'' +
                ", dataType='" + dataType + '\'' +
                ", deviceInfoModule='" + deviceInfoModule + '\'' +
                ", deviceInfoTimestamp='" + deviceInfoTimestamp + '\'' +
                ", deviceInfoSubmodule='" + deviceInfoSubmodule + '\'' +
                ", deviceInfoS1='" + deviceInfoS1 + '\'' +
                ", deviceInfoSwversion='" + deviceInfoSwversion + '\'' +
                ", info2='" + info2 + '\'' +
                ", info3='" + info3 + '\'' +
                ", udid='" + udid + '\'' +
                ", happenTime='" + happenTime + '\'' +
                ", phoneProductName='" + phoneProductName + '\'' +
                ", phoneFactory='" + phoneFactory + '\'' +
                ", androidId='" + androidId + '\'' +
                ", phoneVersion='" + phoneVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", psn='" + psn + '\'' +
                ", chr='" + chr + '\'' +
                ", head='" + head + '\'' +
                '}';
    }
}
