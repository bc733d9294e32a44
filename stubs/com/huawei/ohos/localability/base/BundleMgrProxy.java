// Stand-in for com.huawei.ohos.localability.base.BundleMgrProxy (HarmonyOS local-ability SDK,
// not served by any registry). On the Android platform bundles are packages: launch intents,
// archive and SDK info come from the platform's PackageManager. No HarmonyOS bundles exist
// here, so the HarmonyOS lists are empty and installs are refused (an app cannot install
// packages by itself).
package com.huawei.ohos.localability.base;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemProperties;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class BundleMgrProxy {
    public static final BundleMgrProxy instance = new BundleMgrProxy();

    private final Map<String, Boolean> clearUserDataFlags = new ConcurrentHashMap<>();

    private static PackageManager packageManager() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : app.getPackageManager();
    }

    public Intent getLaunchIntent(String bundleName) {
        PackageManager pm = packageManager();
        return pm == null || bundleName == null ? null : pm.getLaunchIntentForPackage(bundleName);
    }

    public PackageInfo getPackageInfoForHap(Context context, String hapPath, int flags) {
        return context == null || hapPath == null ? null
            : context.getPackageManager().getPackageArchiveInfo(hapPath, flags);
    }

    /** (minSdkVersion, targetSdkVersion) of an installed package; null when it is not installed. */
    public Pair<Integer, Integer> getSdkVersionInfo(String bundleName) {
        PackageManager pm = packageManager();
        if (pm == null || bundleName == null) {
            return null;
        }
        try {
            ApplicationInfo info = pm.getApplicationInfo(bundleName, 0);
            return new Pair<>(info.minSdkVersion, info.targetSdkVersion);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean install(Context context, ArrayList<String> paths, IInstallerCallback cb) {
        if (cb != null) {
            cb.onFinished(1, "install refused: no HarmonyOS bundle installer");
        }
        return false;
    }

    public void uninstall(String bundleName, InstallParam param, IInstallerCallback cb) {
        if (cb != null) {
            cb.onFinished(7, "uninstall refused: no HarmonyOS bundle installer");
        }
    }

    public List<String> getHarmonyAppList() {
        return new ArrayList<>();
    }

    public List<BundleInfo> getBundleInfos() {
        return new ArrayList<>();
    }

    public boolean isHarmonyApp(String packageName) {
        return false;
    }

    public Optional<BundleInfo> getBundleInfo(String name, int flags) {
        return Optional.empty();
    }

    public String getSystemProperty(String key) {
        return SystemProperties.get(key, "");
    }

    /**
     * Gives null for every name and ignores the flags, whereas the real proxy returns the bundle's
     * pack info from the HarmonyOS bundle manager.
     */
    public BundlePackInfo getBundlePackInfo(String name, int flags) {
        return null;
    }

    /**
     * The flags set here live only in this process's map, so they are lost when it ends; a name
     * never set, or a null name, reads false.
     */
    public boolean getClearUserDataFlag(String bundleName) {
        return bundleName != null && Boolean.TRUE.equals(clearUserDataFlags.get(bundleName));
    }

    public boolean setClearUserDataFlag(String bundleName, boolean flag) {
        if (bundleName == null) {
            return false;
        }
        clearUserDataFlags.put(bundleName, flag);
        return true;
    }

    public List<String> getServiceBundleNames() {
        return new ArrayList<>();
    }

    public List<HapModuleInfo> getHapModuleInfos(int bundleName, int version) {
        return new ArrayList<>();
    }
}
