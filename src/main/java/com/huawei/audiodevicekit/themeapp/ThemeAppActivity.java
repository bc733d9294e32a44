/*
 * Acts as a pass-through screen: on creation it logs an analytics event, decides where to send the
 * user and finishes at once. gotoThemeApp first refreshes the two static fields from a theme
 * config, which chooseThemeConfig picks from a JSON file under the data root and a bundled asset,
 * whichever has the higher configVersion. It then reads the installed theme manager's versionName
 * and compares it part by part with the minimum version. At or above that minimum, the stored URL
 * is opened; otherwise the app market detail page is opened, and launch failures are only logged.
 */
package com.huawei.audiodevicekit.themeapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.themeapp.bean.ThemeAppConfigBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;

/**
 * 打开设备主题应用
 */
@Router(path = "/themeapp/activity/ThemeAppActivity")
public class ThemeAppActivity extends BaseActivity {
    private static final String LOG_TAG = "ThemeAppActivity";

    /**
     * Static, so the value outlives this short-lived activity instance; gotoThemeApp parses it as
     * the launch URI.
     */
    private static String themeAppUrl = "";

    /**
     * Dot-separated numeric minimum that the installed theme manager's versionName must reach,
     * compared by checkVersionNotBelowMini.
     */
    private static String themeAppMiniVersion = "";

    /**
     * Reads the bundled asset and parses it with Gson; on malformed JSON it returns the empty bean
     * made first, whose configVersion is 0 and whose strings are null.
     */
    private static ThemeAppConfigBean loadAssetsThemeConfig(Context context) {
        ThemeAppConfigBean themeAppConfig = new ThemeAppConfigBean();
        String configProcess = AssetsUtils.readAssetJsonFile(context, "theme_config.json");
        LogUtils.logInfo(LOG_TAG, "getAssetsThemeConfigBean: %s", configProcess);
        CompressLogger.instance().log(3, 7083, LOG_TAG, "getAssetsThemeConfigBean: %s", configProcess);

        try {
            themeAppConfig = GsonUtils.jsonToType(configProcess, ThemeAppConfigBean.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logError(LOG_TAG, "getAssetsThemeConfigBean throw JsonSyntaxException");
            CompressLogger.instance().log(5, 7084, LOG_TAG, "getAssetsThemeConfigBean throw JsonSyntaxException");
        }
        return themeAppConfig;
    }

    /**
     * When the file is absent or malformed this returns an empty bean with configVersion 0, so it
     * loses to any asset config whose version is 0 or more.
     */
    private static ThemeAppConfigBean loadIotThemeConfig() {
        ThemeAppConfigBean themeAppConfig = new ThemeAppConfigBean();
        File iotTouchSettingFile = new File(FileUtils.getDataRootPath() + "/00000A/04" + File.separator
            + "theme_config.json");
        if (iotTouchSettingFile.isFile()) {
            String configProcess = JsonFileUtil.readFileText(iotTouchSettingFile.getPath());
            LogUtils.logInfo(LOG_TAG, "getIotThemeConfigBean: %s", configProcess);
            CompressLogger.instance().log(3, 7081, LOG_TAG, "getIotThemeConfigBean: %s", configProcess);

            try {
                themeAppConfig = GsonUtils.jsonToType(configProcess, ThemeAppConfigBean.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logError(LOG_TAG, "getIotThemeConfigBean throw JsonSyntaxException");
                CompressLogger.instance().log(5, 7082, LOG_TAG, "getIotThemeConfigBean throw JsonSyntaxException");
            }
        }
        return themeAppConfig;
    }

    private void updateThemeAppInfo() {
        ThemeAppConfigBean themeAppConfig = chooseThemeConfig(AppContextHolder.getContext());
        // Only non-empty values overwrite the static fields, so an empty entry keeps whatever an
        // earlier call stored.
        if (themeAppConfig != null && !StringUtils.isEmpty(themeAppConfig.getThemeAppMiniVersion())) {
            themeAppMiniVersion = themeAppConfig.getThemeAppMiniVersion();
        }
        if (themeAppConfig != null && !StringUtils.isEmpty(themeAppConfig.getThemeAppUrl())) {
            themeAppUrl = themeAppConfig.getThemeAppUrl();
        }
    }

    private static ThemeAppConfigBean chooseThemeConfig(Context context) {
        ThemeAppConfigBean iotThemeConfig = loadIotThemeConfig();
        ThemeAppConfigBean assetsThemeConfig = loadAssetsThemeConfig(context);
        // Strictly greater wins: data file version 3 against asset version 2 picks the data file,
        // while 2 against 2 picks the asset; if either load gives null, the asset result is
        // returned even when it is null.
        if (iotThemeConfig != null && assetsThemeConfig != null
            && iotThemeConfig.getConfigVersion() > assetsThemeConfig.getConfigVersion()) {
            return iotThemeConfig;
        }
        return assetsThemeConfig;
    }

    private void gotoThemeApp() {
        // Must run before the version check and the launch, which read themeAppMiniVersion and
        // themeAppUrl.
        updateThemeAppInfo();
        try {
            if (isLocalThemeAppUpToDate()) {
                LogUtils.logInfo(LOG_TAG, "gotoThemeApp");
                CompressLogger.instance().log(3, 7079, LOG_TAG, "gotoThemeApp");
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(themeAppUrl);
                launchIntent.setData(uri);
                // CLEAR_TASK with NEW_TASK starts the target in a task whose earlier activities
                // are cleared first.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            } else {
                gotoUpdateApp(this);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(LOG_TAG, "gotoThemeApp themeAppUrl");
            CompressLogger.instance().log(5, 7080, LOG_TAG, "gotoThemeApp themeAppUrl");
        }
    }

    private void gotoUpdateApp(Context mContext) {
        try {
            LogUtils.logInfo(LOG_TAG, "gotoUpdateApp");
            CompressLogger.instance().log(3, 7087, LOG_TAG, "gotoUpdateApp");
            Uri themeAppDetailUri = Uri.parse("appmarket://details?id=com.huawei.android.thememanager");
            Intent mthemeAppDetailIntent = new Intent(Intent.ACTION_VIEW, themeAppDetailUri);
            // Restricting the intent to the market package lets it resolve only there; if that
            // package is missing, startActivity throws and the error is only logged.
            mthemeAppDetailIntent.setPackage("com.huawei.appmarket");
            mthemeAppDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(mthemeAppDetailIntent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logInfo(LOG_TAG, "gotoUpdateApp err");
            CompressLogger.instance().log(3, 7088, LOG_TAG, "gotoUpdateApp err");
        }
    }

    private boolean isLocalThemeAppUpToDate() {
        try {
            PackageManager hiThemeInfoManager = getPackageManager();
            // Throws NameNotFoundException when the package is not installed, which leads to false
            // and so to the update page.
            PackageInfo hiThemeInfo = hiThemeInfoManager.getPackageInfo("com.huawei.android.thememanager", 0);
            String localVersion = hiThemeInfo.versionName;
            LogUtils.logInfo(LOG_TAG, "localVersion: %s", localVersion);
            CompressLogger.instance().log(3, 7085, LOG_TAG, "localVersion: %s", localVersion);
            // A null or empty versionName also yields false.
            if (!StringUtils.isEmpty(localVersion) && checkVersionNotBelowMini(localVersion)) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError(LOG_TAG, "isGotoThemeApp err");
            CompressLogger.instance().log(5, 7086, LOG_TAG, "isGotoThemeApp err");
        }
        return false;
    }

    /**
     * Compares numeric parts from the left, treating missing parts as 0: local 10.1 against
     * minimum 10.0.5 returns true at the second part, 9.9 against 10.0 returns false at the first,
     * and 10.0 against 10.0.0 stays equal throughout and returns true.
     */
    private boolean checkVersionNotBelowMini(String localVersion) {
        String[] localVersionArray = localVersion.split("\\.");
        String[] miniVersionArray = themeAppMiniVersion.split("\\.");
        int length = Math.max(localVersionArray.length, miniVersionArray.length);
        try {
            for (int i = 0; i < length; i++) {
                Integer v1 = i < localVersionArray.length ? Integer.parseInt(localVersionArray[i]) : 0;
                Integer v2 = i < miniVersionArray.length ? Integer.parseInt(miniVersionArray[i]) : 0;
                int diff = v1.compareTo(v2);
                if (diff < 0) {
                    return false;
                } else if (diff > 0) {
                    return true;
                }
            }
            return true;
        } catch (NumberFormatException e) {
            LogUtils.logError(LOG_TAG, "checkVersionGreaterThanMiniVersion err");
            CompressLogger.instance().log(5, 7089, LOG_TAG, "checkVersionGreaterThanMiniVersion err");
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BigDataReporter2.dotEvent("oper_key", "01131004");
        gotoThemeApp();
        // Finishes right after handing off, so this activity does not remain once the next screen
        // starts.
        finish();
    }
}
