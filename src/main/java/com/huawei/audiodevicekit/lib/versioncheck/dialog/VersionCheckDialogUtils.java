/*
 * Decides whether and how to prompt for an upgrade after a successful version check.
 * showVersionCheckDialog routes on the result code. The two firmware codes take the OTA path,
 * which picks the first firmware entry, resolves product ID and device name from the stored
 * DeviceMessage, and hands off to OtaService on the main thread. Every other code takes the app
 * path, which picks one entry and starts VersionCheckDialogActivity only when the device detail
 * page is current and the app is in the foreground. Both paths share a per-device timestamp in
 * SpUtils, keyed by hashed MAC, so a device is prompted at most once per configured day interval.
 * Separate entry points handle unsupported devices through VersionCheckConfigManager and load its
 * config when none is held.
 */
package com.huawei.audiodevicekit.lib.versioncheck.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.lib.versioncheck.R;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckConfig;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckConfigManager;
import com.huawei.audiodevicekit.lib.versioncheck.ui.view.VersionCheckDialogActivity;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.ActivityStackManager;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 版本更新检测dialog展示工具类
 */
public class VersionCheckDialogUtils {
    private static final String TAG = "VersionCheck-VersionCheckDialogUtils";

    /**
     * 距上次展示未超过间隔天数时返回true，否则记录本次展示时间并返回false
     *
     * @param mac mac
     * @return 是否处于抑制间隔内
     */
    private static boolean isInSuppressInterval(String mac) {
        // Keying by the hashed MAC plus a fixed suffix gives each device its own timestamp without
        // storing the raw MAC as the key.
        final String rKey = CryptoUtils.hashPassword(mac) + File.separator + "lastShowAppVersionCheckTime";
        // A device with no record reads as 0L, measured against time zero.
        long lastShowTime = SpUtils.getDefault().getLongOrDefault(rKey, 0L);
        long dayInterval = DateUtils.getDayInterval(System.currentTimeMillis(), lastShowTime);
        // The interval in days comes from shared preferences and falls back to 7 when unset.
        int showDialogInterval = SpUtils.getDefault().getIntOrDefault("SHOW_DIALOG_INTERVAL_KEY", 7);
        // Example: last shown 3 days ago with interval 7 gives 3 < 7, so this returns true; at 7
        // days or more the check passes.
        if (dayInterval < showDialogInterval) {
            LogUtils.logWarning(TAG, "checkIsNeedShowDialog：not in time");
            CompressLogger.instance().log(4, 6984, TAG, "checkIsNeedShowDialog：not in time");
            return true;
        }
        // Because a passing check writes the current time, each call that returns false restarts
        // the interval, whether or not a dialog follows.
        SpUtils.getDefault().putLong2(rKey, System.currentTimeMillis());
        return false;
    }


    /**
     * Priority is an OTHER_APP_TYPE entry, then a CURRENT_APP_TYPE entry, then the list's first
     * entry; for example [FIRMWARE, CURRENT_APP, OTHER_APP] yields the OTHER_APP entry. Returns
     * null for a null or empty list.
     */
    private static VersionCheckBean selectNewVersionBean(VersionCheckSuccess versionCheckSuccess) {
        List<VersionCheckBean> newVersions = versionCheckSuccess.getNewVersions();
        if (newVersions == null || newVersions.isEmpty()) {
            LogUtils.logError(TAG, "showOnlyAppToUpgradeDialog newVersions is null");
            CompressLogger.instance().log(5, 6975, TAG, "showOnlyAppToUpgradeDialog newVersions is null");
            return null;
        }
        VersionCheckBean versionCheckBean = newVersions.get(0);
        for (VersionCheckBean newVersionBean : newVersions) {
            if (newVersionBean.getDependencyType() == DependencyType.CURRENT_APP_TYPE) {
                versionCheckBean = newVersionBean;
                break;
            }
        }

        // This loop runs after the current-app loop, so a match here overrides it.
        for (VersionCheckBean newVersionBean : newVersions) {
            if (newVersionBean.getDependencyType() == DependencyType.OTHER_APP_TYPE) {
                versionCheckBean = newVersionBean;
                break;
            }
        }
        return versionCheckBean;
    }

    /**
     * Closes every open instance of the version-check dialog activity tracked by the activity
     * stack.
     */
    public static void finishDialogActivity() {
        ActivityStackManager.getInstance().finishActivitiesOfClass(VersionCheckDialogActivity.class);
    }

    private static boolean isOnDeviceDetailPage() {
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity == null) {
            LogUtils.logError(TAG, "showImportantDialog currentActivity is null");
            CompressLogger.instance().log(5, 6969, TAG, "showImportantDialog currentActivity is null");
            return false;
        }
        // The current page counts as the detail page when the router URI for DeviceDetailActivity
        // ends with the current activity's simple class name.
        if (!DRouter.build("/audiodetailpage/activity/DeviceDetailActivity").getUri().toString()
                .endsWith(currentActivity.getClass().getSimpleName())) {
            LogUtils.logError(TAG, "showImportantDialog Inappropriate page, no dialog box is displayed");
            CompressLogger.instance().log(5, 6970, TAG,
                    "showImportantDialog Inappropriate page, no dialog box is displayed");
            return false;
        }
        return true;
    }

    public static void showVersionCheckDialog(VersionCheckSuccess versionCheckSuccess) {
        // Only the two firmware codes take the OTA path; every other code, including ones with no
        // new versions, goes to the app path, which stops when newVersions is null or empty.
        switch (versionCheckSuccess.getCode()) {
            case SUCCESS_ONLY_HAS_FIRMWARE_VERSION:
            case SUCCESS_HAS_FIRMWARE_AND_OTHER_VERSIONS:
                showOnlyOtaToUpgradeDialog(versionCheckSuccess);
                break;
            default:
                showOnlyAppToUpgradeDialog(versionCheckSuccess);
                break;
        }
    }


    public static void onDeviceNotSupportShowDialog(Context context, DeviceMessage deviceMessage) {
        // A null message yields an empty modelId, so the single check below covers both missing
        // cases.
        String modelId = deviceMessage == null ? "" : deviceMessage.getModelId();
        if (deviceMessage == null || TextUtils.isEmpty(modelId)) {
            LogUtils.logError(TAG, "onDeviceNotSupportShowDialog deviceMessage or modelId is null");
            CompressLogger.instance().log(5, 6985, TAG, "onDeviceNotSupportShowDialog deviceMessage or modelId is null");
            return;
        }
        VersionCheckConfigManager instance = VersionCheckConfigManager.getInstance();
        // With a known config the product ID is copied onto the message and the important dialog
        // opens at once; otherwise the user sees a loading toast and config loading starts, with
        // no dialog shown in this call.
        VersionCheckConfig.Dependency versionCheckDependency = instance.getDependency(modelId);
        if (versionCheckDependency != null) {
            LogUtils.logInfo(TAG, "onDeviceNotSupportShowDialog showImportantUpgradeDialog");
            CompressLogger.instance().log(3, 6986, TAG, "onDeviceNotSupportShowDialog showImportantUpgradeDialog");
            deviceMessage.setProductId(versionCheckDependency.getProductId());
            showImportantUpgradeDialog(context, deviceMessage);
            return;
        }
        LogUtils.logError(TAG, "onDeviceNotSupportShowDialog:versionCheckDependency is null");
        CompressLogger.instance().log(5, 6987, TAG,
                "onDeviceNotSupportShowDialog:versionCheckDependency is null");
        ToastUtil.showShortToast(R.string.version_check_loading_necessary_info);
        instance.loadConfigForDevice(context, deviceMessage);
    }

    public static void startVersionCheckDialogActivity(Context context, DeviceMessage deviceMessage, VersionCheckType
            versionType, int type) {
        Intent intent = new Intent(context, VersionCheckDialogActivity.class);
        intent.putExtra("version_type", versionType.getType());
        // dialog_type is fixed at 0 on this path, while showNewVersionDialog passes its own value.
        intent.putExtra("dialog_type", 0);
        intent.putExtra("intent_type", type);
        intent.putExtra("device_message_bean_json", GsonUtils.objToJson(deviceMessage));
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity, and SINGLE_TOP
        // reuses an instance already on top instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityUtils.startIntentSafely(context, intent);
    }


    public static void showImportantUpgradeDialog(Context context, DeviceMessage deviceMessage) {
        if (deviceMessage == null) {
            LogUtils.logError(TAG, "showImportantUpgradeDialog deviceMessage is null");
            CompressLogger.instance().log(5, 6971, TAG, "showImportantUpgradeDialog deviceMessage is null");
            return;
        }
        String modelId = deviceMessage.getModelId();
        // Stays 1 when there is no config for the model or no upgrade for this soft version;
        // otherwise the config manager supplies the value.
        int intentType = 1;
        VersionCheckConfigManager instance = VersionCheckConfigManager.getInstance();
        VersionCheckConfig.Dependency versionCheckDependency = instance.getDependency(modelId);
        String deviceSoftVersion = deviceMessage.getDeviceSoftVersion();
        // Product ID and intent type are updated only when both a dependency exists and an upgrade
        // applies to the device's soft version.
        if (versionCheckDependency != null && instance.hasUpgrade(modelId, deviceSoftVersion)) {
            deviceMessage.setProductId(versionCheckDependency.getProductId());
            intentType = instance.getIntentTypeByConfig(modelId, deviceSoftVersion);
        }

        LogUtils.logInfo(TAG, "showImportantUpgradeDialog:intentType = %s", intentType);
        CompressLogger.instance().log(3, 6972, TAG, "showImportantUpgradeDialog:intentType = %s", intentType);
        startVersionCheckDialogActivity(context, deviceMessage, VersionCheckType.FAKE_DETAIL_PAGE, intentType);
    }


    public static void showNewVersionDialog(VersionCheckSuccess successBean, int dialogType, String versionName) {
        LogUtils.logInfo(TAG, "showNewVersionDialog :msg = %s", successBean.getCode().getMsg());
        CompressLogger.instance().log(3, 6967, TAG, "showNewVersionDialog :msg = %s", successBean.getCode().getMsg());
        // The intent is built before the page check, so a failed check discards it without
        // starting anything.
        Intent intent = new Intent(AppContextHolder.getContext(), VersionCheckDialogActivity.class);
        intent.putExtra("dialog_type", dialogType);
        intent.putExtra("version_name", versionName);
        intent.putExtra("version_type", successBean.getType());
        intent.putExtra("success_bean_json", GsonUtils.objToJson(successBean));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The dialog opens only if the current activity is the device detail page and the app is
        // in the foreground; otherwise the call only logs.
        if (!isOnDeviceDetailPage() || !AppUtils.isAppForeground()) {
            LogUtils.logError(TAG, "showNewVersionDialog is not DeviceDetailPage or not foreground");
            CompressLogger.instance().log(5, 6968, TAG,
                    "showNewVersionDialog is not DeviceDetailPage or not foreground");
            return;
        }
        ActivityUtils.startIntentSafely(AppContextHolder.getContext(), intent);
    }

    /**
     * 只检测到APP升级，展示升级dialog
     *
     * @param versionCheckSuccess versionCheckSuccess
     */
    private static void showOnlyAppToUpgradeDialog(VersionCheckSuccess versionCheckSuccess) {
        VersionCheckBean versionCheckBean = selectNewVersionBean(versionCheckSuccess);
        if (versionCheckBean == null) {
            LogUtils.logError(TAG, "showOnlyAppToUpgradeDialog versionCheckBean is null");
            CompressLogger.instance().log(5, 6973, TAG, "showOnlyAppToUpgradeDialog versionCheckBean is null");
            return;
        }
        LogUtils.logInfo(TAG, "showOnlyAppToUpgradeDialog");
        CompressLogger.instance().log(3, 6974, TAG, "showOnlyAppToUpgradeDialog");
        // Suppression is checked after a bean is found, so an empty result never restarts the
        // device's interval.
        if (isInSuppressInterval(versionCheckSuccess.getMac())) {
            return;
        }
        // Dialog type 1 marks the app-upgrade dialog, and the label shown is the chosen entry's
        // version name.
        showNewVersionDialog(versionCheckSuccess, 1, versionCheckBean.getVersionName());
    }

    /**
     * 只检测到OTA，显示仅仅升级OTA的dialog
     *
     * @param versionCheckSuccess versionCheckSuccess
     */
    private static void showOnlyOtaToUpgradeDialog(VersionCheckSuccess versionCheckSuccess) {
        LogUtils.logInfo(TAG, "showOnlyOtaToUpgradeDialog");
        CompressLogger.instance().log(3, 6976, TAG, "showOnlyOtaToUpgradeDialog");
        List<VersionCheckBean> newVersions = versionCheckSuccess.getNewVersions();
        if (newVersions == null || newVersions.isEmpty()) {
            LogUtils.logError(TAG, "showOnlyOtaToUpgradeDialog newVersions is null");
            CompressLogger.instance().log(5, 6977, TAG, "showOnlyOtaToUpgradeDialog newVersions is null");
            return;
        }
        VersionCheckBean versionCheckBean = null;
        // The stream API needs API 24; below that versionCheckBean stays null and the method
        // returns at the next check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Takes the first FIRMWARE_TYPE entry in list order; other types are ignored here.
            List<VersionCheckBean> list = newVersions.stream().filter(vc ->
                    vc.getDependencyType() == DependencyType.FIRMWARE_TYPE).collect(Collectors.toList());
            if (list.size() >= 1) {
                versionCheckBean = list.get(0);
            }
        }
        if (versionCheckBean == null) {
            LogUtils.logError(TAG, "showOnlyOtaToUpgradeDialog versionCheckBean is null");
            CompressLogger.instance().log(5, 6978, TAG, "showOnlyOtaToUpgradeDialog versionCheckBean is null");
            return;
        }
        VersionCheckEntity versionCheckResult = versionCheckBean.getVersionCheckResult();
        if (versionCheckResult == null) {
            LogUtils.logError(TAG, "showOnlyOtaToUpgradeDialog versionCheckResult is null");
            CompressLogger.instance().log(5, 6979, TAG,
                    "showOnlyOtaToUpgradeDialog versionCheckResult is null");
            return;
        }
        String mac = versionCheckSuccess.getMac();
        // The MAC is validated before being used as a database key.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "showOnlyOtaToUpgradeDialog mac is invalid");
            CompressLogger.instance().log(5, 6980, TAG, "showOnlyOtaToUpgradeDialog mac is invalid");
            return;
        }
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(mac);
        // A missing stored record is treated as an empty product ID, which stops the flow below.
        String productId = deviceMessage == null ? "" : deviceMessage.getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtils.logError(TAG, "showOnlyOtaToUpgradeDialog productId is null");
            CompressLogger.instance().log(5, 6981, TAG, "showOnlyOtaToUpgradeDialog productId is null");
            return;
        }
        // Suppression runs only after every lookup succeeds, so failed lookups do not restart the
        // interval.
        if (isInSuppressInterval(mac)) {
            return;
        }
        // The stored device name wins; when it is empty, the name comes from BluetoothDeviceHelper
        // for this MAC.
        String deviceName = deviceMessage == null || TextUtils.isEmpty(deviceMessage.getDeviceName())
                ? BluetoothDeviceHelper.getDeviceName(mac) : deviceMessage.getDeviceName();
        LogUtils.logInfo(TAG, "showOnlyOtaToUpgradeDialog deviceName = %s", deviceName);
        CompressLogger.instance().log(3, 6982, TAG, "showOnlyOtaToUpgradeDialog deviceName = %s", deviceName);
        showOtaUpdateDialog(versionCheckResult, mac, productId, deviceName);
    }

    private static void showOtaUpdateDialog(VersionCheckEntity versionCheckEntity, String mac,
                                            String productId, String deviceName) {
        Context context = AppContextHolder.getContext();
        String silentState = context.getString(R.string.check_silent_state);
        // The overseas variant of the silent-state text replaces the default when the locale check
        // says oversea.
        if (LocaleUtils.isOverseaFromContext()) {
            silentState = context.getString(R.string.check_silent_state_oversea);
        }
        OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            LogUtils.logError(TAG, "otaService is null");
            CompressLogger.instance().log(5, 6983, TAG, "otaService is null");
            return;
        }
        // Returns without showing anything if the OTA service already has its update dialog open.
        if (otaService.isShowingOtaUpdateDialog()) {
            return;
        }
        // The lambda needs an effectively final copy, since silentState may be reassigned above.
        final String finalSilentState = silentState;
        // Posting to the main thread makes the UI call happen there, whichever thread delivered
        // the check result.
        MainThreadExecutor.runOnMainThread(() -> otaService.showOtaUpdateDialog(versionCheckEntity, finalSilentState,
                mac, productId, deviceName));
    }
}
