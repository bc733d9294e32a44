/*
 * Holds one over-the-air update record as plain string fields and turns it into an org.json object
 * or a readable string. Values are set one by one through setters. toJson then copies 22 of them
 * into a new JSONObject through putJson, which skips empty values, while toString prints the same
 * 22 fields in the same order whether they are set or not. No field is parsed or checked, so
 * sizes, times and codes stay exactly as the caller passed them. The object is mutable and
 * unsynchronized, so it should be filled before it is serialized.
 */
package com.huawei.audiodevicekit.bigdata.bean;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OtaUpdateLog {
    /**
     * Tag passed to both loggers when serialization fails.
     */
    private static final String TAG = "OtaUpdateLog";
    /**
     * Every field stays null until its setter runs; toJson writes a field only when
     * StringUtils.isEmpty returns false for it, so unset values drop out of the JSON while
     * toString shows them as 'null'.
     */
    private String appid;
    private String clientversion;
    private String descInfo;
    private String deviceId;
    private String deviceName;
    private String dlDomain;
    private String dlFrom;
    private String dlPath;
    private String dlSize;
    private String endTime;
    private String firmware;
    private String hashCode;
    private String interrupt;
    private String packageName;
    private String packageVersionCode;
    private String phoneBrand;
    private String phoneModel;
    private String phoneSn;
    private String protocol;
    private String serverIp;
    private String startTime;
    private String statusCode;
    private String totalTime;
    private String udid;
    private String versionID;

    // Only non-empty values are written
    private void putJson(JSONObject object, String key, String value) throws JSONException {
        // Skipped keys are absent rather than empty, so a reader of the JSON cannot tell an unset
        // field from one set to an empty string.
        if (!StringUtils.isEmpty(value)) {
            object.put(key, value);
        }
    }

    /**
     * Getters return the stored value unchanged, which is null if the matching setter was never
     * called.
     */
    public String getAppid() {
        return this.appid;
    }

    public String getClientversion() {
        return this.clientversion;
    }

    public String getDescInfo() {
        return this.descInfo;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDlDomain() {
        return this.dlDomain;
    }

    public String getDlFrom() {
        return this.dlFrom;
    }

    public String getDlPath() {
        return this.dlPath;
    }

    public String getDlSize() {
        return this.dlSize;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFirmware() {
        return this.firmware;
    }

    public String getHashCode() {
        return this.hashCode;
    }

    public String getInterrupt() {
        return this.interrupt;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPackageVersionCode() {
        return this.packageVersionCode;
    }

    public String getPhoneBrand() {
        return this.phoneBrand;
    }

    public String getPhoneModel() {
        return this.phoneModel;
    }

    public String getPhoneSn() {
        return this.phoneSn;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public String getServerIp() {
        return this.serverIp;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getTotalTime() {
        return this.totalTime;
    }

    public String getUdid() {
        return this.udid;
    }

    public String getVersionID() {
        return this.versionID;
    }

    /**
     * Setters store the value as given, with no trimming or validation, and a later call
     * overwrites the earlier value.
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setClientversion(String clientversion) {
        this.clientversion = clientversion;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDlDomain(String dlDomain) {
        this.dlDomain = dlDomain;
    }

    public void setDlFrom(String dlFrom) {
        this.dlFrom = dlFrom;
    }

    public void setDlPath(String dlPath) {
        this.dlPath = dlPath;
    }

    public void setDlSize(String dlSize) {
        this.dlSize = dlSize;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setInterrupt(String interrupt) {
        this.interrupt = interrupt;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageVersionCode(String packageVersionCode) {
        this.packageVersionCode = packageVersionCode;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneSn(String phoneSn) {
        this.phoneSn = phoneSn;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setVersionID(String versionID) {
        this.versionID = versionID;
    }

    /**
     * Builds a fresh JSONObject on each call, so later setter calls do not change objects already
     * returned. Keys are written in a fixed order, using the Java field names; for example, with
     * only deviceId and statusCode set, the result holds just those two keys.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        // All puts share one try block, so if one throws, the keys already written stay in the
        // object and the rest are skipped.
        try {
            putJson(object, "deviceId", this.deviceId);
            putJson(object, "udid", this.udid);
            putJson(object, "clientversion", this.clientversion);
            putJson(object, "versionID", this.versionID);
            putJson(object, "descInfo", this.descInfo);
            putJson(object, "appid", this.appid);
            putJson(object, "deviceName", this.deviceName);
            putJson(object, "firmware", this.firmware);
            putJson(object, "startTime", this.startTime);
            putJson(object, "endTime", this.endTime);
            putJson(object, "dlSize", this.dlSize);
            putJson(object, "interrupt", this.interrupt);
            putJson(object, "hashCode", this.hashCode);
            putJson(object, "statusCode", this.statusCode);
            putJson(object, "dlFrom", this.dlFrom);
            putJson(object, "dlDomain", this.dlDomain);
            putJson(object, "dlPath", this.dlPath);
            putJson(object, "protocol", this.protocol);
            putJson(object, "serverIp", this.serverIp);
            putJson(object, "totalTime", this.totalTime);
            putJson(object, "packageName", this.packageName);
            putJson(object, "packageVersionCode", this.packageVersionCode);
        } catch (JSONException e) {
            // The failure is reported to both LogUtils and CompressLogger, and the method still
            // returns the partly filled object rather than null or an exception, so callers need
            // not catch anything here.
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "HOTAUpdateLog toJson error", args);
            CompressLogger.instance().log(5, 7273, TAG, "HOTAUpdateLog toJson error", args);
        }
        return object;
    }

    @Override
    public String toString() {
        // String concatenation turns an unset field into the text null, so a new instance prints
        // deviceId='null', udid='null' and so on, whereas toJson drops such fields altogether.
        return "OtaUpdateLog{deviceId='" + this.deviceId + "'" + ", udid='" + this.udid + "'" + ", clientversion='" + this.clientversion + "'" + ", versionID='" + this.versionID + "'" + ", descInfo='" + this.descInfo + "'" + ", appid='" + this.appid + "'" + ", deviceName='" + this.deviceName + "'" + ", firmware='" + this.firmware + "'" + ", startTime='" + this.startTime + "'" + ", endTime='" + this.endTime + "'" + ", dlSize='" + this.dlSize + "'" + ", interrupt='" + this.interrupt + "'" + ", hashCode='" + this.hashCode + "'" + ", statusCode='" + this.statusCode + "'" + ", dlFrom='" + this.dlFrom + "'" + ", dlDomain='" + this.dlDomain + "'" + ", dlPath='" + this.dlPath + "'" + ", protocol='" + this.protocol + "'" + ", serverIp='" + this.serverIp + "'" + ", totalTime='" + this.totalTime + "'" + ", packageName='" + this.packageName + "'" + ", packageVersionCode='" + this.packageVersionCode + "'" + "}";
    }
}
