/*
 * Keeps spatial-audio state in app preferences through PreferenceUtils, with one key per value and
 * static getters and setters. Nothing is cached here, so each read goes back to PreferenceUtils.
 * Only the V2 support flag is stored per device, under a key built from a hashed form of the
 * address; every other value is global.
 */
package com.huawei.spatialaudio.state;

import app.audio.util.SecretUtils;
import app.cache.PreferenceUtils;

/**
 * 空间音频配置
 *
 */
public class SpatialSettings {
    private static final String SPATIAL_SWITCH = "SpatialSwitch";

    /**
     * Restored by SpatialModeResolver when the switch is turned on again. Its getter defaults to
     * 1, unlike the other int values here, which default to 0 or -1.
     */
    private static final String LAST_POSITIVE_SPATIAL_SWITCH = "LastPositiveSpatialSwitch";

    private static final String SPATIAL_ROOM = "SpatialRoom";

    private static final String SPATIAL_SUPPORT_V2 = "SpatialSupportV2";

    private static final String HVS_CAPABILITY_POINT = "HvsCapabilityPointTime";

    private static final String SPATIAL_SOUND_EFFECTS_SWITCH = "SpatialSoundEffectsSwitch";

    private static final String HVS_DOWNLOAD_VERSION = "hvsDownloadVersion";

    private static final String HVS_DOWNLOAD_SO_VERSION = "hvsDownloadSoVersion";

    public static int getSpatialSoundEffectsSwitch() {
        return PreferenceUtils.get(SPATIAL_SOUND_EFFECTS_SWITCH, 0);
    }

    public static void setSpatialSoundEffectsSwitch(int value) {
        PreferenceUtils.put(SPATIAL_SOUND_EFFECTS_SWITCH, value);
    }

    public static int getSpatialSwitch() {
        return PreferenceUtils.get(SPATIAL_SWITCH, 0);
    }

    public static void setSpatialSwitch(int switchState) {
        PreferenceUtils.put(SPATIAL_SWITCH, switchState);
    }

    public static int getSpatialRoom() {
        return PreferenceUtils.get(SPATIAL_ROOM, 0);
    }

    public static void setSpatialRoom(int spatialRoom) {
        PreferenceUtils.put(SPATIAL_ROOM, spatialRoom);
    }

    public static int getSpatialSupportV2(String address) {
        // Default -1 marks a device whose V2 support has never been stored. The key is the
        // hashWithPrefix result followed by the fixed suffix.
        return PreferenceUtils.get(SecretUtils.hashWithPrefix(address) + SPATIAL_SUPPORT_V2, -1);
    }

    public static void setSpatialSupportV2(String address, int isSupportV2) {
        PreferenceUtils.put(SecretUtils.hashWithPrefix(address) + SPATIAL_SUPPORT_V2, isSupportV2);
    }

    public static String getHvsCapabilityPointTime() {
        // Holds the formatted date of the last capability report, which SpatialBigDataReporter
        // compares as text.
        return PreferenceUtils.get(HVS_CAPABILITY_POINT, "");
    }

    public static void setHvsCapabilityPointTime(String currentDate) {
        PreferenceUtils.put(HVS_CAPABILITY_POINT, currentDate);
    }

    public static int getLastPositiveSpatialSwitch() {
        return PreferenceUtils.get(LAST_POSITIVE_SPATIAL_SWITCH, 1);
    }

    public static void setLastPositiveSpatialSwitch(int spatialSwitch) {
        PreferenceUtils.put(LAST_POSITIVE_SPATIAL_SWITCH, spatialSwitch);
    }

    public static int getHvsDownloadVersion() {
        return PreferenceUtils.get(HVS_DOWNLOAD_VERSION, 0);
    }

    public static void setHvsDownloadVersion(int hvsDownloadVersion) {
        PreferenceUtils.put(HVS_DOWNLOAD_VERSION, hvsDownloadVersion);
    }

    /**
     * Clearing writes -1 instead of removing the key, so a cleared version reads back as -1, while
     * one never set reads as the default 0.
     */
    public static void clearHvsDownloadVersion() {
        PreferenceUtils.put(HVS_DOWNLOAD_VERSION, -1);
    }

    public static int getHvsDownloadSoVersion() {
        return PreferenceUtils.get(HVS_DOWNLOAD_SO_VERSION, 0);
    }

    public static void setHvsDownloadSoVersion(int hvsDownloadVersion) {
        PreferenceUtils.put(HVS_DOWNLOAD_SO_VERSION, hvsDownloadVersion);
    }

    /**
     * Same as clearHvsDownloadVersion: a cleared version reads as -1, and a never-set one reads as
     * 0.
     */
    public static void clearHvsDownloadSoVersion() {
        PreferenceUtils.put(HVS_DOWNLOAD_SO_VERSION, -1);
    }
}
