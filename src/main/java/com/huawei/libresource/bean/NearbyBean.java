/*
 * Describes one nearby-device configuration entry: ids, device type and name, display flags,
 * charge-speed arrays, strategy and custom arrays, and a list of AnimContent animations.
 * getDefaultNearByBeanList builds the entry list by reading a JSON asset whose name comes from
 * CloudResourceLoadUtils and handing the text to parseNearByBeanListFromJson. That method
 * deserializes it with Gson and falls back to an empty list on a syntax error.
 * getAnimContentByType then selects one animation from an entry by its type id. The remaining
 * members are plain accessors over mutable state, and the array and list getters return the stored
 * objects themselves.
 */
package com.huawei.libresource.bean;

import app.audio.util.BaseUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.util.CloudResourceLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NearbyBean {
    private String id;
    private boolean isTransparent;
    /**
     * Starts true, unlike the other flags; when Gson builds the object through this class's
     * implicit no-arg constructor, an entry whose JSON omits this key keeps true.
     */
    private boolean isDisplayBoxBattery = true;
    private NearbyLayoutBean configLayout;
    private ArrayList<String> subModelIdSets;
    private int configVersion;
    private String deviceType;
    private String deviceName;
    private String subModelId;
    private long dialogDuration;
    private int supportReconnect;
    private boolean isSupportUsbHint;
    private int supportNearby;
    private boolean isDownload; // 是否已下载
    private int numOfAnim;
    private String goSettingData;
    private String goSettingAction;
    private String goSettingButtonText;
    private String packageName;
    private ArrayList<AnimContent> animContents;
    private float[] normalChargeSpeed;
    private float[] superChargeSpeed;
    private NearbyStrategyBean[] nearbyStrategy;
    /**
     * Defaults to ".*", which as a Java regular expression matches any single-line string; it
     * keeps that value when never set, under the same constructor rule as isDisplayBoxBattery.
     */
    private String versionReg = ".*";
    private boolean isOldVersionDialog;
    private boolean isSupportSuperCharge;
    private boolean isShowSuperChargeLabel;
    private boolean isShowSmartChargeLabel;
    private boolean isUnpublished;
    private boolean isShowConnectedText;
    private NearbyCustomBean[] nearbyCustom;

    /**
     * Reads the bundled asset named by the configured nearby config name plus ".json", so a name N
     * gives N.json. The context comes from BaseUtils, and the method returns whatever the parser
     * yields. The debug line goes to both LogUtils and CompressLogger with the same tag, message
     * and empty argument array.
     */
    public static List<NearbyBean> getDefaultNearByBeanList() {
        Object[] logArgs = new Object[0];
        LogUtils.debug("AudioNearby", "getDefaultNearByBeanList", logArgs);
        CompressLogger.instance().log(3, 4424, "AudioNearby", "getDefaultNearByBeanList", logArgs);
        String xmlStringFromAssert = AssetsUtils.readAssetJsonFile(BaseUtils.getInstance().getContext(), CloudResourceLoadUtils.getInstance().getNearbyConfigName() + ".json");
        return parseNearByBeanListFromJson(xmlStringFromAssert);
    }

    /**
     * Deserializes the text as a JSON array of NearbyBean objects. The anonymous TypeToken
     * subclass keeps the generic List<NearbyBean> type at runtime, which List.class alone cannot
     * express, so elements come back as NearbyBean rather than generic maps.
     */
    public static List<NearbyBean> parseNearByBeanListFromJson(String json) {
        try {
            return GsonUtils.jsonToType(json, new TypeToken<List<NearbyBean>>() {}.getType());
        } catch (JsonSyntaxException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Scans in list order and returns the first AnimContent whose typeId equals type, or null when
     * none matches; for entries with typeIds 1, 2, 2 and type 2 it returns the second entry.
     * animContents must be non-null, because the for-each loop throws NullPointerException on a
     * null list.
     */
    public AnimContent getAnimContentByType(int type) {
        for (AnimContent animContent : animContents) {
            if (animContent.getTypeId() == type) {
                return animContent;
            }
        }
        return null;
    }

    public ArrayList<AnimContent> getAnimContents() {
        return animContents;
    }

    public NearbyLayoutBean getConfigLayout() {
        return configLayout;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public long getDialogDuration() {
        return dialogDuration;
    }

    /**
     * Reads the same field as isDownload(), so the two getters always agree.
     */
    public boolean getDownload() {
        return isDownload;
    }

    public String getGoSettingAction() {
        return goSettingAction;
    }

    public String getGoSettingButtonText() {
        return goSettingButtonText;
    }

    public String getGoSettingData() {
        return goSettingData;
    }

    public String getId() {
        return id;
    }

    public boolean getIsSupportUsbHint() {
        return isSupportUsbHint;
    }

    public NearbyCustomBean[] getNearbyCustom() {
        return nearbyCustom;
    }

    public NearbyStrategyBean[] getNearbyStrategy() {
        return nearbyStrategy;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it change this bean; the same
     * holds for superChargeSpeed, nearbyStrategy and nearbyCustom.
     */
    public float[] getNormalChargeSpeed() {
        return normalChargeSpeed;
    }

    public int getNumOfAnim() {
        return numOfAnim;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSubModelId() {
        return subModelId;
    }

    public ArrayList<String> getSubModelIdSets() {
        return subModelIdSets;
    }

    public float[] getSuperChargeSpeed() {
        return superChargeSpeed;
    }

    public int getSupportNearby() {
        return supportNearby;
    }

    public int getSupportReconnect() {
        return supportReconnect;
    }

    public String getVersionReg() {
        return versionReg;
    }

    public boolean isDisplayBoxBattery() {
        return isDisplayBoxBattery;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isOldVersionDialog() {
        return isOldVersionDialog;
    }

    public boolean isShowConnectedText() {
        return isShowConnectedText;
    }

    public boolean isShowSmartChargeLabel() {
        return isShowSmartChargeLabel;
    }

    public boolean isShowSuperChargeLabel() {
        return isShowSuperChargeLabel;
    }

    public boolean isSupportSuperCharge() {
        return isSupportSuperCharge;
    }

    public boolean isTransparent() {
        return isTransparent;
    }

    public boolean isUnpublished() {
        return isUnpublished;
    }

    public void setAnimContents(ArrayList<AnimContent> animContents) {
        this.animContents = animContents;
    }

    public void setConfigLayout(NearbyLayoutBean configLayout) {
        this.configLayout = configLayout;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDialogDuration(long dialogDuration) {
        this.dialogDuration = dialogDuration;
    }

    public void setDisplayBoxBattery(boolean isDisplayBoxBattery) {
        this.isDisplayBoxBattery = isDisplayBoxBattery;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setGoSettingAction(String goSettingAction) {
        this.goSettingAction = goSettingAction;
    }

    public void setGoSettingButtonText(String goSettingButtonText) {
        this.goSettingButtonText = goSettingButtonText;
    }

    public void setGoSettingData(String goSettingData) {
        this.goSettingData = goSettingData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSupportUsbHint(boolean isSupportUsbHint) {
        this.isSupportUsbHint = isSupportUsbHint;
    }

    public void setNearbyStrategy(NearbyStrategyBean[] nearbyStrategy) {
        this.nearbyStrategy = nearbyStrategy;
    }

    public void setNormalChargeSpeed(float[] normalChargeSpeed) {
        this.normalChargeSpeed = normalChargeSpeed;
    }

    public void setNumOfAnim(int numOfAnim) {
        this.numOfAnim = numOfAnim;
    }

    public void setOldVersionDialog(boolean isOldVersionDialog) {
        this.isOldVersionDialog = isOldVersionDialog;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShowSmartChargeLabel(boolean showSmartChargeLabel) {
        isShowSmartChargeLabel = showSmartChargeLabel;
    }

    public void setShowSuperChargeLabel(boolean showSuperChargeLabel) {
        isShowSuperChargeLabel = showSuperChargeLabel;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    public void setSubModelIdSets(ArrayList<String> subModelIdSets) {
        this.subModelIdSets = subModelIdSets;
    }

    public void setSuperChargeSpeed(float[] superChargeSpeed) {
        this.superChargeSpeed = superChargeSpeed;
    }

    public void setSupportNearby(int supportNearby) {
        this.supportNearby = supportNearby;
    }

    public void setSupportReconnect(int supportReconnect) {
        this.supportReconnect = supportReconnect;
    }

    public void setSupportSuperCharge(boolean supportSuperCharge) {
        isSupportSuperCharge = supportSuperCharge;
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    public void setUnpublished(boolean unpublished) {
        isUnpublished = unpublished;
    }

    public void setVersionReg(String versionReg) {
        this.versionReg = versionReg;
    }

    @Override
    public String toString() {
        // Builds a one-line dump with string fields in single quotes and arrays expanded through
        // Arrays.toString, so their contents show instead of identity hashes. animContents prints
        // each AnimContent with Object's default toString, since AnimContent does not override it.
        // versionReg, isUnpublished and nearbyCustom are not included.
        return "NearbyBean{" + "id='" + id + '\'' + ", isTransparent=" + isTransparent
            + ", isDisplayBoxBattery=" + isDisplayBoxBattery + ", configLayout=" + configLayout
            + ", subModelIdSets=" + subModelIdSets + ", configVersion=" + configVersion + ", deviceType='"
            + deviceType + '\'' + ", deviceName='" + deviceName + '\'' + ", isShowConnectedText='"
            + isShowConnectedText + '\'' + ", dialogDuration=" + dialogDuration + ", supportReconnect=" + supportReconnect
            + ", isSupportUsbHint=" + isSupportUsbHint
            + ", supportNearby=" + supportNearby + ", isDownload=" + isDownload
            + ", numOfAnim=" + numOfAnim + ", goSettingData='" + goSettingData + '\'' + ", goSettingAction='"
            + goSettingAction + '\'' + ", goSettingButtonText='" + goSettingButtonText + '\'' + ", packageName='"
            + packageName + '\'' + ", animContents=" + animContents + ", subModelId='"
            + subModelId + '\'' + ", isOldVersionDialog=" + isOldVersionDialog + ", isSupportSuperCharge="
            + isSupportSuperCharge + ", isShowSuperChargeLabel=" + isShowSuperChargeLabel
            + ", isShowSmartChargeLabel=" + isShowSmartChargeLabel + ", normalChargeSpeed="
            + Arrays.toString(normalChargeSpeed) + ", superChargeSpeed=" + Arrays.toString(superChargeSpeed)
            + ", nearbyStrategy=" + Arrays.toString(nearbyStrategy) + '}';
    }
}
