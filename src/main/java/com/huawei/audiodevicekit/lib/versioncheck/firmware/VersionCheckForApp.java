/*
 * Asks the update SDK whether a list of packages has newer versions and turns its reply into
 * VersionCheckBean entries. It also merges in installed dependency apps that the SDK did not
 * report, then delivers one success or failure to the listeners kept by the base class.
 * startVersionCheck stores the dependencies, registers the listener, loads the device record for
 * the mac and starts the SDK query with this object as the callback. The SDK then answers through
 * onUpdateInfo or one of the error callbacks. productDependencies must already be set when
 * onUpdateInfo runs, because every success path iterates it. The mac and deviceMessage fields are
 * kept so later entries can name the device.
 */
package com.huawei.audiodevicekit.lib.versioncheck.firmware;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lib.versioncheck.R;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckConfig;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckListener2;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckUtils;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateParams;

import java.util.ArrayList;
import java.util.List;

/**
 * check upgrade by cloud
 */
public class VersionCheckForApp extends VersionCheckBase<List<String>> implements CheckUpdateCallBack {

    /**
     * Set only when a query is actually sent to the SDK; getUpgradeContent falls back to it for
     * the device name.
     */
    private String mac;

    /**
     * Builds the detail text for dependency entries. It uses the stored device name when the
     * database record has a non-empty one, otherwise the Bluetooth name looked up by mac, and
     * formats that name into a string resource.
     */
    private String getUpgradeContent(Context context) {
        String name;
        if (deviceMessage != null && !TextUtils.isEmpty(deviceMessage.getDeviceName())) {
            name = deviceMessage.getDeviceName();
        } else {
            name = BluetoothDeviceHelper.getDeviceName(mac);
        }
        return context.getString(R.string.version_check_found_upgrade_content, name);
    }

    /**
     * build update params, don't show dialog immediate, min interval day is 0.
     *
     * @param packageList package list
     * @return check upgrade params
     */
    private UpdateParams getUpdateParams(List<String> packageList) {
        LogUtils.i("VersionCheck-VersionCheckForApp", "getUpdateParams packageList = %s", packageList);
        CompressLogger.instance()
                .log(3, 6853, "VersionCheck-VersionCheckForApp", "getUpdateParams packageList = %s",
                        new Object[] {packageList});
        // The service zone is the country code from the app context's locale, so each query
        // carries the region the app runs in.
        return new UpdateParams.Builder()
                .setIsShowImmediate(false)
                .setMustBtnOne(false)
                .setMinIntervalDay(0)
                .setPackageList(packageList)
                .setServiceZone(LocaleUtils.getCountryCode(AppContextHolder.getContext()))
                .build();
    }

    /**
     * handle cloud upgrade info
     *
     * @param intent update sdk result
     * @param checkBeans list the checked versions are added to
     */
    private void handleUpgradeInfo(Intent intent, ArrayList<VersionCheckBean> checkBeans) {
        // get upgrade list
        List<ApkUpgradeInfo> appInfoList = intent.getParcelableArrayListExtra("updatesdk_update_info_list");
        // With no reported upgrades, the result is built from the configured dependencies alone,
        // and callState is whether any of them needs an update.
        if (appInfoList == null || appInfoList.isEmpty()) {
            LogUtils.i("VersionCheck-VersionCheckForApp", "onHasUpgradeInfo no upgrade version");
            CompressLogger.instance()
                    .log(3, 6856, "VersionCheck-VersionCheckForApp", "onHasUpgradeInfo no upgrade version",
                            new Object[0]);
            onCheckSuccess2(DependencyType.CURRENT_APP_TYPE, checkBeans, checkNotFoundApps(checkBeans));
            return;
        }
        LogUtils.i("VersionCheck-VersionCheckForApp", "onHasUpgradeInfo size = %s", appInfoList.size());
        CompressLogger.instance()
                .log(3, 6857, "VersionCheck-VersionCheckForApp", "onHasUpgradeInfo size = %s",
                        new Object[] {appInfoList.size()});
        Context context = AppContextHolder.getContext();
        // Each reported app becomes a clickable update entry. Its type is CURRENT_APP_TYPE only
        // when its package equals this app's own package name.
        for (ApkUpgradeInfo info : appInfoList) {
            String packageName = info.getPackage_();
            // judge current app
            boolean isSelf = TextUtils.equals(context.getPackageName(), packageName);

            VersionCheckBean checkBean = new VersionCheckBean();
            checkBean.setIconPath(info.getIcon_());
            // The current version is read from the package installed on this device, not from the
            // SDK record.
            checkBean.setCurrentVersion(VersionUtils.getPackageVersionName(context, packageName));
            checkBean.setNewVersion(info.getVersion_());
            checkBean.setVersionName(info.getName_());
            checkBean.setVersionSize(context.getString(R.string.accessory_audio_ota_size, VersionCheckUtils.getAppVersionSize(info)));
            checkBean.setVersionDetail(VersionCheckUtils.getAppFeature(info));
            checkBean.setPackageName(packageName);
            checkBean.setDependencyType(isSelf ? DependencyType.CURRENT_APP_TYPE : DependencyType.OTHER_APP_TYPE);
            // This overload takes the boolean "has new version" flag, separate from the version
            // string set a few lines above.
            checkBean.setNewVersion(true);
            checkBean.setItemCanClick(true);
            // The SDK record stays attached to the entry; entries built from dependencies carry
            // null here instead.
            checkBean.setApkUpgradeInfo(info);
            checkBeans.add(checkBean);
        }
        // add the dependency apps the update sdk did not report
        checkNotFoundApps(checkBeans);
        // callState is passed as true whenever the SDK reported at least one app. The value
        // checkNotFoundApps returns is not used, although that call may have removed reported
        // entries or added new ones.
        onCheckSuccess2(DependencyType.CURRENT_APP_TYPE, checkBeans, true);
    }

    /**
     * add the dependency apps that the update sdk did not report to the list.
     *
     * @return whether any of those apps needs an update
     */
    private boolean checkNotFoundApps(List<VersionCheckBean> checkBeans) {
        LogUtils.i("VersionCheck-VersionCheckForApp", "performUpdateSdkNotFoundApp checkBeans = %s", checkBeans);
        CompressLogger.instance()
                .log(3, 6858, "VersionCheck-VersionCheckForApp", "performUpdateSdkNotFoundApp checkBeans = %s",
                        new Object[] {checkBeans});
        boolean isUpdateVersionList = false;
        // productDependencies comes from startVersionCheck; each entry except the firmware one is
        // checked against the installed apps.
        for (VersionCheckConfig.ProductDependency dependency : productDependencies) {
            // the firmware dependency is not an app, skip it
            String packageName = dependency.getPackageName();
            // The package name "firmwareVersion" marks the firmware dependency, which has no app
            // to look up.
            if (TextUtils.equals(packageName, "firmwareVersion")) {
                LogUtils.i("VersionCheck-VersionCheckForApp", "performUpdateSdkNotFoundApp is firmware continue!");
                CompressLogger.instance()
                        .log(3, 6859, "VersionCheck-VersionCheckForApp",
                                "performUpdateSdkNotFoundApp is firmware continue!", new Object[0]);
                continue;
            }
            LogUtils.i("VersionCheck-VersionCheckForApp", "performUpdateSdkNotFoundApp packageName = %s", packageName);
            CompressLogger.instance()
                    .log(3, 6860, "VersionCheck-VersionCheckForApp", "performUpdateSdkNotFoundApp packageName = %s",
                            new Object[] {packageName});
            // The call is evaluated before the OR, so every dependency is processed even after one
            // has returned true. For example, results true then false still give true, and the
            // second dependency is still added to the list.
            if (updateAppVersionToList(checkBeans, dependency) || isUpdateVersionList) {
                isUpdateVersionList = true;
            }
        }
        return isUpdateVersionList;
    }

    /**
     * add or refresh the version info of an installed dependency app in the list.
     *
     * @param checkBeans updated list for update
     * @param dependency not found dependency
     * @return whether the app needs an update
     */
    private boolean updateAppVersionToList(List<VersionCheckBean> checkBeans, VersionCheckConfig.ProductDependency dependency) {
        String packageName = dependency.getPackageName();
        Context context = AppContextHolder.getContext();

        // A dependency whose version name is empty is treated as not installed. It adds no entry
        // and counts as needing no update.
        String currentVersion = VersionUtils.getPackageVersionName(context, packageName);
        if (TextUtils.isEmpty(currentVersion)) {
            return false;
        }

        VersionCheckBean oldVersionBean = null;
        boolean isContains = false;
        // Finds the first entry, normally one reported by the SDK, that has the same package name.
        for (VersionCheckBean bean : checkBeans) {
            if (TextUtils.equals(bean.getPackageName(), packageName)) {
                isContains = true;
                oldVersionBean = bean;
                break;
            }
        }

        long versionCode = VersionCheckUtils.getThirdAppVersionCode(context, packageName);
        LogUtils.i("VersionCheck-VersionCheckForApp", "updateAppVersionToList packageName = %s:%s", packageName, isContains);
        CompressLogger.instance()
                .log(3, 6861, "VersionCheck-VersionCheckForApp", "updateAppVersionToList packageName = %s:%s",
                        new Object[] {packageName, isContains});
        // An entry the SDK already reported is kept as is for this app and counts as an update.
        // Another app's entry is removed once its installed code reaches the minimum. For example,
        // with min 100, installed 120 removes it and returns false, while installed 90 keeps it
        // and returns true.
        if (isContains) {
            if (TextUtils.equals(dependency.getPackageName(), context.getPackageName())) {
                // self app
                return true;
            } else {
                if (versionCode >= dependency.getMinVersionCode()) {
                    checkBeans.remove(oldVersionBean);
                }
                return versionCode < dependency.getMinVersionCode();
            }
        }

        // only a cloud managed dependency below its min version counts as a new version
        boolean isUpdateVersionListByCloud = dependency.isUpdateVersionListByCloud();
        LogUtils.i("VersionCheck-VersionCheckForApp", "updateAppVersionToList isUpdateVersionListByCloud = %s", isUpdateVersionListByCloud);
        CompressLogger.instance()
                .log(3, 6862, "VersionCheck-VersionCheckForApp",
                        "updateAppVersionToList isUpdateVersionListByCloud = %s",
                        new Object[] {isUpdateVersionListByCloud});

        boolean isNewVersion = false;
        // An unreported app counts as new only if the cloud flag is set and its installed code is
        // below the minimum. For example, flag true, min 200 and installed 150 give a clickable
        // entry whose new version is the minimum version name.
        if (isUpdateVersionListByCloud && dependency.getMinVersionCode() > versionCode) {
            isNewVersion = true;
        }

        LogUtils.i("VersionCheck-VersionCheckForApp", "updateAppVersionToList isNewVersion = %s", isNewVersion);
        CompressLogger.instance()
                .log(3, 6863, "VersionCheck-VersionCheckForApp", "updateAppVersionToList isNewVersion = %s",
                        new Object[] {isNewVersion});

        VersionCheckBean info = new VersionCheckBean();
        info.setCurrentVersion(currentVersion);
        // When there is no update, the "new" version shown is the current one.
        info.setNewVersion(isNewVersion ? dependency.getMinVersionName() : currentVersion);
        info.setVersionName(VersionCheckUtils.getThirdAppLabel(packageName));
        // The size comes from the dependency config, not from the SDK.
        info.setVersionSize(context.getString(R.string.accessory_audio_ota_size, VersionCheckUtils.formatSize(dependency.getSize())));
        info.setVersionDetail(getUpgradeContent(context));
        info.setPackageName(packageName);
        info.setDependencyType(TextUtils.equals(context.getPackageName(), packageName) ? DependencyType.CURRENT_APP_TYPE : DependencyType.OTHER_APP_TYPE);
        info.setNewVersion(isNewVersion);
        info.setItemCanClick(isNewVersion);
        info.setApkUpgradeInfo(null);
        // Matching relies on VersionCheckBean's equals. A match is replaced in place; otherwise
        // the entry is appended.
        if (checkBeans.indexOf(info) != -1) {
            checkBeans.set(checkBeans.indexOf(info), info);
        } else {
            checkBeans.add(info);
        }
        return isNewVersion;
    }

    @Override
    public void startVersionCheck(String mac, List<String> packageList, List<VersionCheckConfig.ProductDependency> dependencies, VersionCheckListener2 listener) {
        LogUtils.i("VersionCheck-VersionCheckForApp", "startVersionCheck by VersionCheckForApp mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
                .log(3, 6851, "VersionCheck-VersionCheckForApp", "startVersionCheck by VersionCheckForApp mac = %s",
                        new Object[] {BluetoothUtils.convertMac(mac)});
        // The dependencies and the listener are set before validation so the early failure below
        // still reaches this listener.
        setProductDependencies(dependencies);
        addListener(listener);
        // A null or empty package list fails at once, and the SDK is never contacted.
        if (packageList == null || packageList.isEmpty()) {
            LogUtils.e("VersionCheck-VersionCheckForApp", "startVersionCheck packageList is null or empty!");
            CompressLogger.instance()
                    .log(5, 6852, "VersionCheck-VersionCheckForApp", "startVersionCheck packageList is null or empty!",
                            new Object[0]);
            onCheckFail2(VersionCheckCode.ERROR_APP_CHECK_ERROR);
            return;
        }
        this.mac = mac;
        // The device record is loaded for each check, so the name in the detail text matches this
        // mac.
        deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(mac);
        // The result arrives later through the CheckUpdateCallBack methods of this object, not as
        // a return value.
        UpdateSdkAPI.checkAppUpdate(AppContextHolder.getContext(), getUpdateParams(packageList), this);
    }

    /**
     * Only logs; registered listeners are not notified from here.
     */
    @Override
    public void onMarketInstallInfo(Intent intent) {
        LogUtils.i("VersionCheck-VersionCheckForApp", "onMarketInstallInfo");
        CompressLogger.instance()
                .log(3, 6864, "VersionCheck-VersionCheckForApp", "onMarketInstallInfo", new Object[0]);
    }

    /**
     * Every response code maps to the same failure code for the listeners.
     */
    @Override
    public void onMarketStoreError(int responseCode) {
        LogUtils.e("VersionCheck-VersionCheckForApp", "onMarketStoreError responseCode = %s", String.valueOf(responseCode));
        CompressLogger.instance()
                .log(5, 6865, "VersionCheck-VersionCheckForApp", "onMarketStoreError responseCode = %s",
                        new Object[] {String.valueOf(responseCode)});
        onCheckFail2(VersionCheckCode.ERROR_APP_CHECK_ERROR);
    }

    @Override
    public void onUpdateInfo(Intent intent) {
        if (intent == null) {
            LogUtils.e("VersionCheck-VersionCheckForApp","onUpdateInfo intent is null");
            CompressLogger.instance()
                    .log(5, 6854, "VersionCheck-VersionCheckForApp", "onUpdateInfo intent is null", new Object[0]);
            onCheckFail2(VersionCheckCode.ERROR_APP_CHECK_ERROR);
            return;
        }
        // -99 stands in when an extra is missing. These values are only logged and do not affect
        // the outcome.
        int status = intent.getIntExtra("status", -99);
        int failCode = intent.getIntExtra("failcause", -99);
        String failReason = intent.getStringExtra("failreason");
        LogUtils.i("VersionCheck-VersionCheckForApp", "onUpdateInfo status:%s,failCode:%s,reason:%s", status, failCode, failReason);
        CompressLogger.instance()
                .log(3, 6855, "VersionCheck-VersionCheckForApp", "onUpdateInfo status:%s,failCode:%s,reason:%s",
                        new Object[] {status, failCode, failReason});
        ArrayList<VersionCheckBean> checkBeans = new ArrayList<>();
        switch (status) {
            // status 7 carries the upgrade info list
            case 7:
                handleUpgradeInfo(intent, checkBeans);
                break;
            // Every status other than 7, including failures, is reported as a success built only
            // from the configured dependencies.
            default:
                onCheckSuccess2(DependencyType.CURRENT_APP_TYPE, checkBeans, checkNotFoundApps(checkBeans));
                break;
        }
    }

    /**
     * Like onMarketStoreError, every error code maps to ERROR_APP_CHECK_ERROR.
     */
    @Override
    public void onUpdateStoreError(int errorCode) {
        LogUtils.e("VersionCheck-VersionCheckForApp", "onUpdateStoreError errorCode = %s", String.valueOf(errorCode));
        CompressLogger.instance()
                .log(5, 6866, "VersionCheck-VersionCheckForApp", "onUpdateStoreError errorCode = %s",
                        new Object[] {String.valueOf(errorCode)});
        onCheckFail2(VersionCheckCode.ERROR_APP_CHECK_ERROR);
    }
}
