/*
 * Describes one device's nearby-popup setup: ids, names, animation list, dialog timing,
 * settings-button action, layout and support flags. It also provides static loaders that build a
 * list of these from JSON. getNearByBeanList() reads the cached config named by ResourceLocator
 * and falls back to the bundled asset "<name>.json" when the cache is empty. Both sources are
 * parsed by getNearByBeanList(String). The fields carry no @SerializedName, so Gson matches JSON
 * keys to the exact field names, such as "isDownload" and "isDisplayBoxBattery".
 */
package com.huawei.audiodevicekit.libresource.bean;

import android.content.Context;

import app.config.ResourceLocator;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.libresource.bean.AnimContent;
import com.huawei.libresource.bean.NearbyLayoutBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 标记就近弹窗动画 是否下载、动画组长度
 *
 */
public class NearbyBean {
    private String id;

    private String deviceName;

    private String subModelId;

    /**
     * Declared as ArrayList so Gson fills it directly as that concrete type.
     */
    private ArrayList<String> subModelIdSets;

    private String packageName;

    private String defaultDeviceName;

    private String deviceType;

    private int numOfAnim;

    private ArrayList<AnimContent> animContents;

    private long dialogDuration;

    private String goSettingButtonText;

    private String goSettingAction;

    private String goSettingData;

    private int configVersion;

    private NearbyLayoutBean configLayout;

    /**
     * Because Gson uses field names, the JSON key for this flag is "isDownload", not "download".
     */
    private boolean isDownload;

    private int supportNearby;

    private int supportReconnect;

    private boolean isTransparent;

    /**
     * 是否是老版本弹窗
     */
    private boolean isOldVersionDialog;

    /**
     * 是否显示盒子电量
     */
    private boolean isDisplayBoxBattery = true;

    /**
     * Reads the packaged asset whose file name is the nearby config name plus ".json" and parses
     * it with the same String parser.
     */
    public static List<NearbyBean> getDefaultNearByBeanList() {
        Context appContext = AppContextHolder.getAppContext();
        String assetsString = AssetsUtils.readAssetJsonFile(appContext, ResourceLocator.getInstance().getNearbyConfigName() + ".json");
        return getNearByBeanList(assetsString);
    }

    /**
     * Returns an empty list with no asset fallback when no CacheManager is available. It falls
     * back to the asset only when the cached text is empty.
     */
    public static List<NearbyBean> getNearByBeanList() {
        CacheManager cacheManager = CacheManager.getInstance(AppContextHolder.getAppContext());
        if (cacheManager == null) {
            return new ArrayList<>();
        }
        String nearbyJsonString = cacheManager.readCache(ResourceLocator.getInstance().getNearbyConfigName());
        if (StringUtils.isEmpty(nearbyJsonString)) {
            return getDefaultNearByBeanList();
        }
        return getNearByBeanList(nearbyJsonString);
    }

    /**
     * Returns the first animation whose typeId matches, or null when none does. animContents must
     * have been set, because the loop dereferences it directly.
     */
    public AnimContent getAnimContentByType(int typeId) {
        for (AnimContent headsetBeanAnimContent : animContents) {
            if (headsetBeanAnimContent.getTypeId() == typeId) {
                return headsetBeanAnimContent;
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

    public String getDefaultDeviceName() {
        return defaultDeviceName;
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
     * Same value as isDownload(); both getters read the one field.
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

    public int getSupportNearby() {
        return supportNearby;
    }

    public int getSupportReconnect() {
        return supportReconnect;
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

    public boolean isTransparent() {
        return isTransparent;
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

    public void setDefaultDeviceName(String defaultDeviceName) {
        this.defaultDeviceName = defaultDeviceName;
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

    public void setNumOfAnim(int numOfAnim) {
        this.numOfAnim = numOfAnim;
    }

    public void setOldVersionDialog(boolean oldVersionDialog) {
        isOldVersionDialog = oldVersionDialog;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    public void setSubModelIdSets(ArrayList<String> subModelIdSets) {
        this.subModelIdSets = subModelIdSets;
    }

    public void setSupportNearby(int supportNearby) {
        this.supportNearby = supportNearby;
    }

    public void setSupportReconnect(int supportReconnect) {
        this.supportReconnect = supportReconnect;
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    /**
     * Only JsonSyntaxException is caught and turned into an empty list. Any other exception propagates to the
     * caller.
     */
    public static List<NearbyBean> getNearByBeanList(String nearbyJsonString) {
        List<NearbyBean> nearbyBeanList;
        try {
            // The anonymous TypeToken keeps the generic List<NearbyBean> type at runtime, so Gson
            // builds NearbyBean elements instead of generic maps.
            Type type = new TypeToken<List<NearbyBean>>() {
            }.getType();
            nearbyBeanList = GsonUtils.jsonToType(nearbyJsonString, type);
        } catch (JsonSyntaxException e) {
            nearbyBeanList = new ArrayList<>();
        }
        return nearbyBeanList;
    }
}
