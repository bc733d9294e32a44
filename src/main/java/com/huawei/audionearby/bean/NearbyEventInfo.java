/*
 * Mutable carrier for the data of one nearby event: device identity (MAC, model and sub-model ids,
 * left and right ids, software version), event codes, battery info, privacy and capsule flags,
 * offline data, and two callbacks. Its getters and setters store and return values with no
 * validation or copying, so a null or any int passed in comes back unchanged. Until set, ints read
 * 0, booleans false and object fields null.
 */
package com.huawei.audionearby.bean;

import app.dialog.ipc.DialogEventCallback;

import com.huawei.audionearby.NearbyProcessCall;

public class NearbyEventInfo {

    /**
     * A separate flag from deviceBatteryInfo; setting the battery object does not change this
     * value, so callers set both when they need to.
     */
    private boolean hasNewBatteryInfo;
    private String offlineData;
    private String offlineEntrance;
    private int deviceShareAudio;
    private boolean isAgreePrivacy;
    private boolean isCapsule;
    private String mac;
    private String modelId;
    private String subModelId;
    private String leftId;
    private String rightId;
    private int matchSide;
    /**
     * Only held here for whoever handles the event; nothing in this class calls it.
     */
    private NearbyProcessCall nearbyProcessCall;
    private String softVersion;
    private int eventId;
    /**
     * Replaced as a whole by setDeviceBatteryInfo, and the getter returns the same reference
     * rather than a copy.
     */
    private DeviceBatteryInfo deviceBatteryInfo;
    private int earTransparentEvent;
    private int smartChargeEvent;
    /**
     * Stored and returned as is; this class never invokes it.
     */
    private DialogEventCallback iDialogCallback;

    public DeviceBatteryInfo getDeviceBatteryInfo() {
        return deviceBatteryInfo;
    }

    public int getDeviceShareAudio() {
        return deviceShareAudio;
    }

    public int getEarTransparentEvent() {
        return earTransparentEvent;
    }

    public int getEventId() {
        return eventId;
    }

    public DialogEventCallback getIDialogCallback() {
        return iDialogCallback;
    }

    public String getLeftId() {
        return leftId;
    }

    public String getMac() {
        return mac;
    }

    public int getMatchSide() {
        return matchSide;
    }

    public String getModelId() {
        return modelId;
    }

    public NearbyProcessCall getNearbyProcessCall() {
        return nearbyProcessCall;
    }

    public String getOfflineData() {
        return offlineData;
    }

    public String getOfflineEntrance() {
        return offlineEntrance;
    }

    public String getRightId() {
        return rightId;
    }

    /**
     * Single-line getter, kept paired with the single-line setter below.
     */
    public int getSmartChargeEvent() { return smartChargeEvent; }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getSubModelId() {
        return subModelId;
    }

    /**
     * Accessor names drop the "is" prefix only on the setter; both setAgreePrivacy and
     * isAgreePrivacy work on the field isAgreePrivacy.
     */
    public boolean isAgreePrivacy() {
        return isAgreePrivacy;
    }

    public boolean isCapsule() {
        return isCapsule;
    }

    /**
     * Reads hasNewBatteryInfo; the accessor adds an "is" prefix that the field does not have.
     */
    public boolean isHasNewBatteryInfo() {
        return hasNewBatteryInfo;
    }

    public void setAgreePrivacy(boolean agreePrivacy) {
        isAgreePrivacy = agreePrivacy;
    }

    public void setCapsule(boolean capsule) {
        isCapsule = capsule;
    }

    public void setDeviceBatteryInfo(DeviceBatteryInfo deviceBatteryInfo) {
        this.deviceBatteryInfo = deviceBatteryInfo;
    }

    public void setDeviceShareAudio(int deviceShareAudio) {
        this.deviceShareAudio = deviceShareAudio;
    }

    public void setEarTransparentEvent(int earTransparentEvent) {
        this.earTransparentEvent = earTransparentEvent;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setHasNewBatteryInfo(boolean hasNewBatteryInfo) {
        this.hasNewBatteryInfo = hasNewBatteryInfo;
    }

    public void setIDialogCallback(DialogEventCallback iDialogCallback) {
        this.iDialogCallback = iDialogCallback;
    }

    public void setLeftId(String leftId) {
        this.leftId = leftId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMatchSide(int matchSide) {
        this.matchSide = matchSide;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setNearbyProcessCall(NearbyProcessCall nearbyProcessCall) {
        this.nearbyProcessCall = nearbyProcessCall;
    }

    public void setOfflineData(String offlineData) {
        this.offlineData = offlineData;
    }

    public void setOfflineEntrance(String offlineEntrance) {
        this.offlineEntrance = offlineEntrance;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setSmartChargeEvent(int smartChargeEvent) { this.smartChargeEvent = smartChargeEvent; }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }
}
