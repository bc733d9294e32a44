/*
 * Gson-serialized record that merges a batch of earphone events with phone and earphone
 * environment details into one analytics payload. The static factory from takes the first event as
 * the source of the happen time and head, joins the keys of all events into one '#'-separated
 * string, and copies the phone fields, hashing the udid with SHA-256. The setters serve this
 * factory and Gson, and the SerializedName values fix the JSON keys.
 */
package com.huawei.audiodevicekit.framework.bigdata.hianalytics;

import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.bean.PhoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

/**
 * aop event data
 */
public class HiAEventData {
    /**
     * Holds the earphone environment's getDeviceSnCode value when built by from.
     */
    @SerializedName("deviceinfo_s1")
    private String deviceInfoS1;

    /**
     * Stored as the SHA-256 hash of the phone udid, not the raw value.
     */
    @SerializedName("udid")
    private String udid;

    @SerializedName("happentime")
    private String happenTime;

    @SerializedName("android_id")
    private String androidId;

    @SerializedName("phone_productname")
    private String phoneProductName;

    @SerializedName("phone_version")
    private String phoneVersion;

    @SerializedName("phone_factory")
    private String phoneFactory;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("phone_sn")
    private String phoneSn;

    /**
     * All event keys produced by BigDataUtils.combineEvents, joined with '#'; for example, keys a
     * and b give "a#b".
     */
    @SerializedName("event_data")
    private String eventData;

    /**
     * Head of the first event in the batch; it serializes as a nested JSON object under
     * event_head.
     */
    @SerializedName("event_head")
    private EarphoneData.Head head;

    public String getAndroidId() {
        return androidId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceInfoS1() {
        return deviceInfoS1;
    }

    public String getEventData() {
        return eventData;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public EarphoneData.Head getHead() {
        return head;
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

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceInfoS1(String deviceInfoS1) {
        this.deviceInfoS1 = deviceInfoS1;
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

    /**
     * Returns null for a null or empty list, or when the first element is null. Otherwise phone
     * and earphone must be non-null, because their getters are called directly.
     */
    public static HiAEventData from(PhoneEnv phone, EarphoneEnv earphone, List<EarphoneData> events) {
        if (ObjectUtils.isEmpty(events)) {
            return null;
        }
        // Only the first event supplies the happen time and head; later events contribute only
        // through combineEvents.
        EarphoneData data = events.get(0);
        if (data == null) {
            return null;
        }
        List<String> keys = BigDataUtils.combineEvents(events);
        HiAEventData eventData = new HiAEventData();
        eventData.setDeviceInfoS1(earphone.getDeviceSnCode());
        eventData.setUdid(Sha256Utils.getSha256(phone.getUdid()));
        eventData.setHappenTime(data.getHappenTime());
        eventData.setPhoneProductName(phone.getPhoneProductName());
        eventData.setPhoneFactory(phone.getPhoneFactory());
        eventData.setAndroidId(phone.getAndroidId());
        eventData.setPhoneVersion(phone.getPhoneVersion());
        eventData.setAppVersion(phone.getAppVersion());
        // phone_sn is taken already hashed from the phone environment, unlike udid, which is
        // hashed here.
        eventData.setPhoneSn(phone.getPhoneSnSha256());
        eventData.setEventData(Streams.join("#", keys));
        eventData.setHead(data.getHead());
        return eventData;
    }
}
