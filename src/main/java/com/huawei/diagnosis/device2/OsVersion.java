/*
 * Parses a dot-, underscore- or bracket-separated system property into major, minor and patch
 * parts and exposes them as a double. Two instances, EMUI and platform, are created lazily by
 * double-checked locking on one shared LOCK, with volatile fields so a published instance is fully
 * visible. An instance becomes invalid when the key or property is empty or any split token is
 * empty, and getVersionAsDouble then returns 0.
 */
package com.huawei.diagnosis.device2;

import com.huawei.android.os.SystemPropertiesEx;

import java.util.Arrays;

/**
 * OsVersion
 *
 */
public class OsVersion {
    private static volatile OsVersion emuiVersion;
    private static volatile OsVersion platformVersion;

    private static final Object LOCK = new Object();

    private boolean invalid;

    private boolean hasMajorOffset;

    private String rawVersion;

    private String major;

    private String minor;

    private String patch;

    /**
     * Reads the property once; the cached instance is never refreshed.
     */
    private OsVersion(String versionKey, boolean isJumpMajor) {
        if (ValueChecks.isEmptyString(versionKey)) {
            invalid = true;
            return;
        }

        rawVersion = SystemPropertiesEx.get(versionKey);
        if (ValueChecks.isEmptyString(rawVersion)) {
            invalid = true;
            return;
        }

        // split by "]", "_" or "."
        String[] splits = rawVersion.split("[\\]_.]");
        // Consecutive or leading separators give an empty token and mark the version invalid,
        // whereas trailing ones are dropped by split.
        if (ValueChecks.hasEmptyElement(splits)) {
            invalid = true;
            return;
        }
        hasMajorOffset = isJumpMajor;

        // Without the offset the first token is treated as a prefix and dropped:
        // "EmotionUI_10.1.0" gives major 10, minor 1, patch 0.
        if (!isJumpMajor && splits.length > 1) {
            splits = Arrays.copyOfRange(splits, 1, splits.length);
        }

        // minor and patch stay null when fewer tokens exist.
        major = splits[0];
        if (splits.length > 1) {
            minor = splits[1];
        }
        if (splits.length > 2) {
            patch = splits[2];
        }
    }

    /**
     * get emui version
     *
     * @return emui version
     */
    public static OsVersion getEmuiVersion() {
        if (emuiVersion == null) {
            synchronized (LOCK) {
                if (emuiVersion == null) {
                    emuiVersion = new OsVersion("ro.build.version.emui", false);
                }
            }
        }
        return emuiVersion;
    }

    /**
     * get platform version
     *
     * @return platform version
     */
    public static OsVersion getPlatformVersion() {
        if (platformVersion == null) {
            synchronized (LOCK) {
                if (platformVersion == null) {
                    platformVersion = new OsVersion("hw_sc.build.platform.version", true);
                }
            }
        }
        return platformVersion;
    }

    /**
     * Joins major, minor and patch; with sep "" the parts 10, 1, 1 become "10.11". A missing minor
     * gives "null" text that later fails to parse, and a non-numeric major becomes 0.
     */
    private String formatVersion(String sep) {
        int majorInt = 0;
        try {
            majorInt = Integer.parseInt(major);
        } catch (NumberFormatException e) {
            DeviceLogger.error("OsVersion", "parse os major version error");
        }
        // Platform versions gain 10 on the major, so "2.0.0" formats as "12.00", read as 12.0.
        if (hasMajorOffset) {
            majorInt += 10;
        }
        return majorInt + "." + minor + sep + patch;
    }

    /**
     * get version as double
     *
     * @return double value
     */
    public double getVersionAsDouble() {
        if (invalid) {
            return 0d;
        }
        try {
            return Double.parseDouble(formatVersion(""));
        } catch (NumberFormatException e) {
            DeviceLogger.error("OsVersion", "get double os version error");
            return 0d;
        }
    }
}
