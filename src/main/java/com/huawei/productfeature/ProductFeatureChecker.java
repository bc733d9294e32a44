/*
 * Records in preferences whether each feature's backing app, and its entry activity where one is
 * defined, is available on the device. Two static maps tie a feature key to a package name and to
 * an intent action, and the key doubles as the preference key. checkPackages hands
 * PackageCheckTask to a shared executor, which first stores each package's install state and then,
 * for keys still true, overwrites it with whether the activity can be found. isPackageInList only
 * tests whether a string is one of these feature keys.
 */
package com.huawei.productfeature;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.audio.util.BaseUtils;
import app.audio.util.PackageUtils;
import app.cache.PreferenceUtils;
import app.executor.TaskExecutorHolder;

import com.huawei.audioaccessorymanager.voiceid.VoiceIdManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 特性检查类
 *
 */
public class ProductFeatureChecker {
    private static final String TAG = "a";

    /**
     * Feature key → package whose installation decides the key's first stored value.
     */
    private static final HashMap<String, String> packageNames = new HashMap<String, String>() {{
        put("VOICE_ID", "com.android.settings");
        put("FINDMYBUDS", "com.huawei.android.findmyphone");
    }};

    /**
     * Feature key → intent action checked after the package pass.
     */
    private static final HashMap<String, String> activityActions = new HashMap<String, String>() {{
        put("VOICE_ID", "huawei.settings.intent.action.voiceid_transfer");
    }};

    /**
     * 获取TAG
     *
     * @return TAG
     */
    static String getTag() {
        return TAG;
    }

    /**
     * 判断某个Activity是否存在
     *
     * @param context 上下文
     * @param action action
     * @return 是否存在
     */
    private static boolean isActivityExist(Context context, String action) {
        // A null context reports false for every action, the voice ID one included.
        if (context == null) {
            return false;
        }
        // The voice ID action is answered by VoiceIdManager; any other action counts as present
        // when at least one activity matches it with the default category.
        switch (action) {
            case "huawei.settings.intent.action.voiceid_transfer":
                return VoiceIdManager.isFeatureSupported();
            default:
                return context.getPackageManager().queryIntentActivities(new Intent(action),
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        }
    }

    /**
     * 判断是否存在于列表之中
     *
     * @param pkgName 包名
     * @return 是否存在
     */
    public static boolean isPackageInList(String pkgName) {
        // Null or empty names are logged and rejected.
        if (StringUtils.isEmpty(pkgName)) {
            LogUtils.logError(getTag(), "Empty pkg name.");
            CompressLogger.instance()
                    .log(5, 2674, getTag(), "Empty pkg name.");
            return false;
        }
        // Matches feature keys, not package names: "VOICE_ID" gives true, "com.android.settings"
        // gives false.
        return packageNames.keySet().contains(pkgName);
    }

    /**
     * 检查包
     */
    public static void checkPackages() {
        // The scan runs on the executor, so this returns before the preferences are updated.
        TaskExecutorHolder.getInstance().execute(new PackageCheckTask());
    }

    /**
     * 包检查任务
     *
     */
    private static class PackageCheckTask implements Runnable {
        @Override
        public void run() {
            LogUtils.logInfo(getTag(), "Checking packages...");
            CompressLogger.instance()
                    .log(3, 2610, getTag(), "Checking packages...");
            Context context = BaseUtils.getInstance().getContext();
            // Each key's preference is overwritten with the install state of its package.
            for (Map.Entry<String, String> entry : packageNames.entrySet()) {
                if (PackageUtils.isAppInstalled(context, entry.getValue())) {
                    LogUtils.logInfo(getTag(), "Pkg [%s] exist.", entry.getKey());
                    CompressLogger.instance()
                            .log(3, 2611, getTag(), "Pkg [%s] exist.", entry.getKey());
                    PreferenceUtils.put(entry.getKey(), Boolean.TRUE);
                } else {
                    LogUtils.logWarning(getTag(), "Pkg [%s] does not exist.", entry.getKey());
                    CompressLogger.instance()
                            .log(4, 2612, getTag(), "Pkg [%s] does not exist.", entry.getKey());
                    PreferenceUtils.put(entry.getKey(), Boolean.FALSE);
                }
            }

            // Must run after the package pass: a key that pass set to false is skipped and stays
            // false, while a key with no stored value defaults to true and is checked. Example: if
            // com.android.settings is missing, VOICE_ID is stored false and VoiceIdManager is
            // never asked; if it is present, VOICE_ID ends up holding the voice ID support result.
            for (Map.Entry<String, String> entry : activityActions.entrySet()) {
                if (!PreferenceUtils.get(entry.getKey(), Boolean.TRUE)) {
                    continue;
                }
                if (isActivityExist(context, entry.getValue())) {
                    LogUtils.logInfo(getTag(), "Class [%s] exist.", entry.getKey());
                    CompressLogger.instance()
                            .log(3, 2613, getTag(), "Class [%s] exist.", entry.getKey());
                    PreferenceUtils.put(entry.getKey(), Boolean.TRUE);
                } else {
                    LogUtils.logWarning(getTag(), "Class [%s] does not exist.", entry.getKey());
                    CompressLogger.instance()
                            .log(4, 2614, getTag(), "Class [%s] does not exist.", entry.getKey());
                    PreferenceUtils.put(entry.getKey(), Boolean.FALSE);
                }
            }
        }
    }
}
