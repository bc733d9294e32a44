/*
 * Static helpers for the version-check flow. They gate checks per device by the time of the last
 * successful check, and they format upgrade size and feature text from update-SDK ApkUpgradeInfo.
 * They also read another installed app's label and version code and open the app market to upgrade
 * it. The success time is read from default SharedPreferences under a key built from the hashed
 * MAC. goToMarketUpgradeApp uses an explicit market intent when a detail id is known, and a deep
 * link otherwise. onDeviceInfoSuccess sets the device on the current-device plugin and stores a
 * DeviceMessage only when none exists yet.
 */
package com.huawei.audiodevicekit.lib.versioncheck.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.config.ImageLoader;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.lib.versioncheck.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.io.File;
import java.text.DecimalFormat;

public class VersionCheckUtils {

    private static final String TAG = "VersionCheck-VersionCheckUtils";
    /**
     * Suffix for the per-device preference key; the key is the hashed MAC followed by this
     * separator-prefixed name.
     */
    private static final String VERSION_CHECK_SUCCESS_TIME = File.separator + "sppVersionCheckSuccessTime";
    /**
     * One hour in milliseconds, 3,600,000.
     */
    private static final long TIME_INTERVAL_ONE_HOUR = 1 * 60 * 60 * 1000;
    /**
     * Byte thresholds close to 0.1 MiB (1,048,576 / 10) and 0.01 MiB (1,048,576 / 100); formatSize
     * uses them to choose one or two decimal places.
     */
    private static final int BIG_VALUE = 104857;
    private static final int SMALL_VALUE = 10485;
    private static final String GET_DETAIL_BY_APP_ID_ACTION =
            "com.huawei.appmarket.appmarket.intent.action.AppDetail.withdetailId";
    private static final String HUAWEI_APP_MARKET_PKG = "com.huawei.appmarket";
    private static final String EXTRA_APP_DETAIL_ID = "appDetailId";
    private static final String EXTRA_THIRD_ID = "thirdId";
    private static final String DETAIL_DEEPLINK_SCHEME = "appmarket://details?id=";

    /**
     * 上一次升级检测成功到现在是否未超过1个小时
     *
     * @param mac mac.
     * @return true for notification is started.
     */
    public static boolean isWithinCheckInterval(String mac) {
        // Hashing the MAC gives each device its own entry. A missing entry reads as 0, so the
        // interval equals the current epoch time and the method returns false.
        String prefName = CryptoUtils.hashPassword(mac) + VERSION_CHECK_SUCCESS_TIME;
        long lastSuccessVersionCheckTime = SpUtils.getDefault().getLongOrDefault(prefName, 0L);
        // A stored time later than now gives a negative difference, which still counts as within
        // the hour.
        long intervalTime = System.currentTimeMillis() - lastSuccessVersionCheckTime;
        LogUtils.logInfo(TAG, "checkInterval intervalTime = %s", intervalTime);
        CompressLogger.instance().log(3, 6849, TAG, "checkInterval intervalTime = %s", intervalTime);
        // Example: a success at 10:00 and a call at 10:30 give 1,800,000 < 3,600,000, so true; at
        // exactly one hour the test fails and the result is false.
        if (intervalTime < TIME_INTERVAL_ONE_HOUR) {
            LogUtils.logInfo(TAG, "checkInterval:notification is started");
            CompressLogger.instance().log(3, 6850, TAG, "checkInterval:notification is started");
            return true;
        }

        return false;
    }

    /**
     * Builds a fresh device record from protocol info. The image path is resolved using the
     * sub-product ids from the MainHelp row for the product id, or an empty string when no row
     * exists.
     */
    private static DeviceMessage buildDeviceMessage(DeviceInfo2 deviceInfo) {
        if (deviceInfo == null) {
            return null;
        }
        DeviceMessage deviceMessage = new DeviceMessage();
        String modelId = deviceInfo.getDeviceProductId();
        MainHelp mainHelp = DaoManager.getMainHelpDao().queryByDeviceId(modelId);
        String subModelId = "";
        if (mainHelp != null) {
            subModelId = mainHelp.getSubProdIds();
        }
        String deviceModelImage = ImageLoader.getInstance()
                .resolveImagePath(subModelId, modelId, deviceInfo.getDeviceSubModelId(),
                        "iv_device_logo.png");
        // The one resolved path is stored as both the image path and the local image path.
        deviceMessage.setImgPath(deviceModelImage);
        deviceMessage.setLocalImgPath(deviceModelImage);
        deviceMessage.setSn(deviceInfo.getDeviceSn());
        // setModelId receives the device model id, while the local modelId variable holds the
        // product id and goes to setProductId.
        deviceMessage.setModelId(deviceInfo.getDeviceModelId());
        deviceMessage.setProductId(modelId);
        deviceMessage.setDevId(deviceInfo.getDeviceId());
        deviceMessage.setDeviceMac(deviceInfo.getDeviceBtMac());
        deviceMessage.setSubModelId(deviceInfo.getDeviceSubModelId());
        deviceMessage.setBtVersion(deviceInfo.getBtVersion());
        deviceMessage.setDeviceModel(deviceInfo.getDeviceModel());
        deviceMessage.setDeviceVersion(deviceInfo.getDeviceVersion());
        deviceMessage.setDeviceSoftVersion(deviceInfo.getDeviceSoftVersion());
        // The update time is the build moment, not a time taken from the device.
        deviceMessage.setUpdateTime(System.currentTimeMillis());

        return deviceMessage;
    }

    /**
     * 格式化apk包的size.
     *
     * @param size 大小(字节).
     * @return String.
     */
    public static String formatSize(long size) {
        // Zero returns "0" at once, while other sizes too small to format fall to the fixed "0.01"
        // below.
        if (size == 0) {
            return AppContextHolder.getContext().getString(R.string.upsdk_storage_utils, "0");
        }
        DecimalFormat bigNumberDecimalFormat = null;
        // Sizes above 104857 bytes get one decimal. Sizes from 10486 to 104857 bytes get two. For
        // example, 1,572,864 bytes is 1.5 MiB and formats as "1.5".
        if (size > BIG_VALUE) {
            bigNumberDecimalFormat = new DecimalFormat("###.#");
        } else if (size > SMALL_VALUE) {
            bigNumberDecimalFormat = new DecimalFormat("###.##");
        } else {
            LogUtils.logInfo(TAG, "small value");
            CompressLogger.instance().log(3, 6836, TAG, "small value");
        }
        // Sizes of 1 to 10485 bytes, and negative sizes, leave the format null and are shown as a
        // fixed 0.01.
        if (bigNumberDecimalFormat != null) {
            // The byte count is divided by 1024 twice, so the number passed into the string
            // resource is in MiB.
            return AppContextHolder.getContext()
                    .getString(R.string.upsdk_storage_utils, bigNumberDecimalFormat.format(size / 1024.0 / 1024));
        } else {
            return AppContextHolder.getContext().getString(R.string.upsdk_storage_utils, "0.01");
        }
    }

    /**
     * 获取newFeatures字段.
     *
     * @param apkUpgradeInfo apkUpgradeInfo
     * @return String.
     */
    public static String getAppFeature(ApkUpgradeInfo apkUpgradeInfo) {
        // Null info gives an empty string, but info whose new-features text is empty gives the
        // localized default update text.
        if (apkUpgradeInfo == null) {
            LogUtils.logError(TAG, "getAppFeature apkUpgradeInfo is null");
            CompressLogger.instance().log(5, 6837, TAG, "getAppFeature apkUpgradeInfo is null");
            return "";
        }
        if (TextUtils.isEmpty(apkUpgradeInfo.getNewFeatures_())) {
            return AppContextHolder.getContext().getResources().getString(R.string.upsdk_choice_update);
        } else {
            return apkUpgradeInfo.getNewFeatures_();
        }
    }

    /**
     * 获取app的size.
     *
     * @param apkUpgradeInfo apkUpgradeInfo
     * @return String.
     */
    public static String getAppVersionSize(ApkUpgradeInfo apkUpgradeInfo) {
        if (apkUpgradeInfo == null) {
            LogUtils.logError(TAG, "getAppVersionSize apkUpgradeInfo is null");
            CompressLogger.instance().log(5, 6835, TAG, "getAppVersionSize apkUpgradeInfo is null");
            return "";
        }
        // Starts from the full package size; the checks below may replace it or add to it.
        long size = apkUpgradeInfo.getLongSize_();

        // Packing type 1 with a positive bundle size returns the bundle size right away, ignoring
        // the diff and OBB sizes.
        if (apkUpgradeInfo.getPackingType_() == 1 && apkUpgradeInfo.getBundleSize_() > 0) {
            return formatSize(apkUpgradeInfo.getBundleSize_());
        }
        if (apkUpgradeInfo.getPackingType_() == 3 && apkUpgradeInfo.getObbSize_() > 0) {
            size += apkUpgradeInfo.getObbSize_();
        }
        // A positive diff size replaces the full size, and the OBB size is added again for type 3,
        // so OBB is counted once either way. Example: full 50 MB, diff 10 MB, OBB 20 MB gives 30
        // MB.
        if (apkUpgradeInfo.getDiffSize_() > 0) {
            size = apkUpgradeInfo.getDiffSize_();
            if (apkUpgradeInfo.getPackingType_() == 3 && apkUpgradeInfo.getObbSize_() > 0) {
                size += apkUpgradeInfo.getObbSize_();
            }
        }
        return formatSize(size);
    }

    /**
     * 获取三方App的应用名.
     *
     * @param packageName 包名.
     * @return 应用名.
     */
    public static String getThirdAppLabel(String packageName) {
        String appName = "";
        if (TextUtils.isEmpty(packageName)) {
            LogUtils.logError(TAG, "getThirdAppLabelRes packageName is null");
            CompressLogger.instance().log(5, 6847, TAG, "getThirdAppLabelRes packageName is null");
            return "";
        }
        // Reads the label of the installed app. A package that is not installed throws
        // NameNotFoundException and gives an empty string, as does an empty label.
        try {
            PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            CharSequence charSequence = packageManager.getApplicationLabel(applicationInfo);
            if (!TextUtils.isEmpty(charSequence)) {
                appName = charSequence.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError(TAG, "PackageManager.NameNotFoundException error");
            CompressLogger.instance().log(5, 6848, TAG, "PackageManager.NameNotFoundException error");
            return "";
        }
        return appName;
    }

    /**
     * 获取三方app的版本号.
     *
     * @param context 上下文.
     * @param pkgName 包名
     * @return 版本号.
     */
    public static long getThirdAppVersionCode(Context context, String pkgName) {
        // A null context, an empty package name and a package that is not installed all return
        // Long.MAX_VALUE instead of a real version code.
        if (context == null) {
            LogUtils.logError(TAG, "getThirdAppVersionCode context is null");
            CompressLogger.instance().log(5, 6838, TAG, "getThirdAppVersionCode context is null");
            return Long.MAX_VALUE;
        }
        if (TextUtils.isEmpty(pkgName)) {
            LogUtils.logError(TAG, "getThirdAppVersionCode packageName is null");
            CompressLogger.instance().log(5, 6839, TAG, "getThirdAppVersionCode packageName is null");
            return Long.MAX_VALUE;
        }
        long versionCode = Long.MAX_VALUE;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            if (packageInfo != null) {
                // getLongVersionCode exists only from API 28 (P); older releases read the int
                // versionCode field, widened to long.
                versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode()
                        : (long) packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError(TAG, "PackageManager.NameNotFoundException packageName = %s", pkgName);
            CompressLogger.instance()
                    .log(5, 6840, TAG, "PackageManager.NameNotFoundException packageName = %s", pkgName);
        }
        return versionCode;
    }

    /**
     * 通过深度链接的方式，跳转应用市场.
     *
     * @param pkgName 包名
     */
    private static void openMarketByDeepLink(String pkgName) {
        try {
            String deepLinkUrl = DETAIL_DEEPLINK_SCHEME + pkgName;
            LogUtils.logInfo(TAG, "gotoMarketUpdateApp:deepLinkUrl = %s", deepLinkUrl);
            CompressLogger.instance().log(3, 6844, TAG, "gotoMarketUpdateApp:deepLinkUrl = %s", deepLinkUrl);
            Uri deepLinkUri = Uri.parse(deepLinkUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, deepLinkUri);
            // NEW_TASK lets startActivity run from a context that is not an activity; CLEAR_TASK,
            // which requires NEW_TASK, clears the task the target opens into.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppContextHolder.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(TAG, "goToMarketUpdateAppByDeepLink ActivityNotFoundException error");
            CompressLogger.instance()
                    .log(5, 6845, TAG, "goToMarketUpdateAppByDeepLink ActivityNotFoundException error");
        }
    }

    /**
     * 应用市场升级应用.
     *
     * @param pkgName     包名.
     * @param appDetailId 应用Id.
     */
    public static void goToMarketUpgradeApp(String pkgName, String appDetailId) {
        LogUtils.logInfo(TAG, "packageName:%s appDetailId:%s", pkgName, appDetailId);
        CompressLogger.instance().log(3, 6841, TAG, "packageName:%s appDetailId:%s", pkgName, appDetailId);
        // An empty package name ends the call with nothing opened, before either route is tried.
        if (TextUtils.isEmpty(pkgName)) {
            LogUtils.logError(TAG, "goToMarketUpgradeApp packageName null");
            CompressLogger.instance().log(5, 6842, TAG, "goToMarketUpgradeApp packageName null");
            return;
        }

        /*
         * 无法获取AppId时，通过深度链接跳转应用市场
         */
        if (TextUtils.isEmpty(appDetailId)) {
            openMarketByDeepLink(pkgName);
            return;
        }

        // With a detail id, the market package is targeted directly through its detail action,
        // with the id and package name as extras. If that package is missing, the exception is
        // only logged and no deep link is tried.
        Intent intent = new Intent(GET_DETAIL_BY_APP_ID_ACTION);
        intent.setPackage(HUAWEI_APP_MARKET_PKG);
        intent.putExtra(EXTRA_APP_DETAIL_ID, appDetailId);
        intent.putExtra(EXTRA_THIRD_ID, pkgName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            AppContextHolder.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(TAG, "goToMarketUpgradeApp ActivityNotFoundException error");
            CompressLogger.instance().log(5, 6843, TAG, "goToMarketUpgradeApp ActivityNotFoundException error");
        }
    }

    /**
     * 获取设备详情成功的回调.
     *
     * @param deviceId   设备ID.
     * @param deviceInfo 设备信息.
     */
    public static void onDeviceInfoSuccess(String deviceId, DeviceInfo2 deviceInfo) {
        // Sets the protocol device on the current-device plugin first, whether or not a stored
        // record exists.
        Plugin.get(CurrentDeviceApi.class).setProtocolDevice(deviceInfo);
        // Looks up the record with deviceId as the MAC. A new record is built and inserted only
        // when none is found, so an existing row is not refreshed with the new info.
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(deviceId);
        if (deviceMessage == null) {
            LogUtils.logInfo(TAG, "getDeviceInfo onSuccess deviceMessage is null");
            CompressLogger.instance().log(3, 6846, TAG, "getDeviceInfo onSuccess deviceMessage is null");
            deviceMessage = buildDeviceMessage(deviceInfo);
            DaoManager.getDeviceMessageDao().insert(deviceMessage);
        }
    }
}
