/*
 * Parses a separator-delimited version string from a system property into major, minor and patch
 * parts, and exposes it as a double. Two lazily built singletons share one lock. One reads a
 * property whose leading segment is dropped; the other reads a platform property whose major
 * number is raised by 10. Any failure to read or split the value marks the instance invalid, and
 * getVersionAsDouble then returns 0.0.
 */
package com.huawei.diagnosis.oal.device;

import com.huawei.android.os.SystemPropertiesEx;

import java.util.Arrays;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.util2.ObjectChecks;

/**
 * Read the system version value from the system attribute file and parse it to get the version number components.
 */

public class OsVersion {

    private static final Object lock = new Object();

    /**
     * volatile lets the double-checked locking in the getters publish fully constructed instances.
     */
    private static volatile OsVersion emuiInstance;

    private static volatile OsVersion platformInstance;

    private boolean useOffset;

    private String rawVersion;

    private String majorVersion;

    private String minorVersion;

    private String patchVersion;

    private boolean invalid;

    private OsVersion(String attr, boolean offset) {
        if (ObjectChecks.isEmptyString(attr)) {
            invalid = true;
        } else {
            rawVersion = SystemPropertiesEx.get(attr);
            if (ObjectChecks.isEmptyString(rawVersion)) {
                invalid = true;
                return;
            }
            // Splits on ']', '_' and '.'; if ObjectChecks.hasEmptyElement flags the parts, the
            // value is marked invalid.
            String[] parts = rawVersion.split("[\\]_.]");
            if (ObjectChecks.hasEmptyElement(parts)) {
                invalid = true;
                return;
            }
            useOffset = offset;
            // Without the offset, the first segment is dropped when more than one exists, so
            // X_10.1.0 gives 10, 1 and 0.
            if (!offset && parts.length > 1) {
                parts = Arrays.copyOfRange(parts, 1, parts.length);
            }
            majorVersion = parts[0];
            if (parts.length > 1) {
                minorVersion = parts[1];
            }
            if (parts.length > 2) {
                patchVersion = parts[2];
            }
        }
    }

    public static OsVersion getEmuiVersion() {
        if (emuiInstance == null) {
            synchronized (lock) {
                if (emuiInstance == null) {
                    emuiInstance = new OsVersion("ro.build.version.emui", false);
                }
            }
        }
        return emuiInstance;
    }

    public static OsVersion getPlatformVersion() {
        if (platformInstance == null) {
            synchronized (lock) {
                if (platformInstance == null) {
                    platformInstance = new OsVersion("hw_sc.build.platform.version", true);
                }
            }
        }
        return platformInstance;
    }

    private String formatVersion(String separator) {
        int major;
        try {
            major = Integer.parseInt(majorVersion);
        } catch (NumberFormatException e) {
            Logger2.error("OsVersion", "parse os major version error");
            major = 0;
        }
        // Minor and patch are joined with the separator, so 10, 1 and 0 give "10.10", which parses
        // as 10.1; with the offset, 2, 0 and 0 give "12.00". A missing minor or patch is
        // concatenated as "null", which later fails to parse and gives 0.0.
        return (useOffset ? major + 10 : major) + "." + minorVersion + separator + patchVersion;
    }

    public double getVersionAsDouble() {
        if (invalid) {
            return 0.0;
        }
        try {
            return Double.parseDouble(formatVersion(""));
        } catch (NumberFormatException e) {
            Logger2.error("OsVersion", "get double os version error");
        }
        return 0.0;
    }
}
