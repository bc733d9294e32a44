/*
 * Drives a device's version-check screen: it reads the device address and product from the
 * launching intent, asks the model to check versions, and shows lists of current and available
 * versions on the view. A one-click update walks the pending items grouped by dependency type:
 * firmware first unless skipped, then other apps, then the current app. Each success callback
 * moves the item from the new list to the current list and, during one-click update, starts the
 * walk again. Firmware goes through an OTA service and activity reached by router paths and needs
 * the SPP link, so the presenter also retries SPP connection on a background scheduler. State
 * shared across callbacks lives in fields: the two version lists, the grouped map, the
 * UpgradeStatus, the last app bean and flags parsed from the check result.
 */
package com.huawei.audiodevicekit.versioncheck.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaUpgradeParaEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManager;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckNotificationUtils;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckUtils;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.versioncheck.R;
import com.huawei.audiodevicekit.versioncheck.status.UpgradeStatus;
import com.huawei.audiodevicekit.versioncheck.view.UpgradeView;
import com.huawei.audiodevicekit.versioncheck.view.VersionCheckView;
import com.huawei.audiodevicekit.versioncheck.model.VersionCheckModel;
import com.huawei.audiodevicekit.versioncheck.presenter2.VersionCheckPresenterImpl;
import com.huawei.audiodevicekit.versioncheck.receiver.AppInstallReceiver;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class VersionCheckPresenter extends ModelUiPresenter<VersionCheckView, VersionCheckModel>
        implements UpgradeView, VersionCheckModel.Callback {
    private static final String TAG = "VersionCheck-VersionCheckPresenter";

    /**
     * Extra key under which the firmware upgrade activity receives its request code when it is
     * started through the router.
     */
    private static final String ROUTER_START_ACTIVITY_REQUEST_CODE = "router_start_activity_request_code";

    /**
     * Milliseconds to wait after each SPP connect attempt before checking whether the link came
     * up.
     */
    private static final int RECOVER_RETRY_DELAY = 1500;

    /**
     * Number of SPP connect attempts per recovery run: attempts 0, 1 and 2 run, and a call with 3
     * stops.
     */
    private static final int FORCE_RETRY_LIMIT = 3;

    /**
     * Delay handed to ThreadUtils.runDelayed before the progress indicator is shown again.
     */
    private static final int OFFSET = 3;

    /**
     * Runs the delayed SPP checks of retryOtaRecovery off the calling thread.
     */
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(0);
    private AppInstallReceiver appInstallReceiver;

    /**
     * Entries already at their latest version; successful upgrades are appended here by
     * onUpgradeSuccess.
     */
    private List<VersionCheckBean> currentVersionList = new ArrayList<>();
    /**
     * Entries with a pending update; this list is the source that setUpgradeBtnEnabled groups into
     * dependencyMap.
     */
    private List<VersionCheckBean> newVersionList = new ArrayList<>();
    /**
     * Pending updates grouped by dependency type, rebuilt from newVersionList on each one-click
     * step.
     */
    private Map<DependencyType, List<VersionCheckBean>> dependencyMap = new HashMap<>();
    /**
     * Last scheduled SPP check; recoverOtaSpp uses it to refuse a second recovery while one is
     * pending.
     */
    private ScheduledFuture<?> otaRecoveryFuture;
    private String mac;
    /**
     * App last sent to the market, kept so that finishPage and showErrorMessage can show or
     * restart it.
     */
    private VersionCheckBean appBean;
    private UpgradeStatus state;
    /**
     * Set once a one-click update starts; while true, every upgrade success continues with the
     * next pending item.
     */
    private boolean oneClickUpdate;
    private String productId;
    /**
     * Set when no pending item is left; finishPage uses it to decide whether the firmware upgrade
     * view is shown again.
     */
    private boolean checkFinished;
    /**
     * Both flags come from parseDependencyFlags on each successful check and steer the SPP and
     * progress handling.
     */
    private boolean hasFirmwareUpdate = false;
    private boolean hasAppUpdate = false;

    private void finishChecking() {
        checkFinished = true;
        getUi().showNoNewVersion();
    }

    /**
     * Shows the progress indicator again after a delay, but only when the check found an app
     * update.
     */
    private void showSppConnectedDelayed() {
        if (hasAppUpdate) {
            ThreadUtils.runDelayed(() -> getUi().setProgressVisible(true), OFFSET);
        }
    }

    /**
     * Prefers the device name stored in the database and falls back to the Bluetooth name when no
     * record or name is stored; returns an empty string once the view is gone.
     */
    private String getUpgradeContent() {
        if (isUiDestroy()) {
            return "";
        }
        DeviceMessage deviceMessage = DaoManager.getInstance().getDeviceMessage(mac);
        String deviceName =
                deviceMessage != null && !TextUtils.isEmpty(deviceMessage.getDeviceName())
                        ? deviceMessage.getDeviceName()
                        : BluetoothDeviceHelper.getDeviceName(mac);
        return getUi().getContext()
                .getString(R.string.version_check_found_upgrade_content, deviceName);
    }

    /**
     * Initialises silent-upgrade flag syncing for this device through the OTA service resolved by
     * router path; without the service it only logs.
     */
    private void initSilentFlagSync() {
        OtaService otaService = DRouterHelper
                .create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            LogUtils.warn(TAG, "connectIfSppUnInit otaService is null");
            CompressLogger.instance().log(5, 6741, TAG, "connectIfSppUnInit otaService is null", new Object[0]);
            return;
        }
        otaService.silentFlagSyncInit(mac);
    }

    /**
     * Each attempt asks for an SPP connection, then checks after RECOVER_RETRY_DELAY ms whether
     * the registered device reports SPP state 3. If not, it schedules the next attempt. Started
     * from 0, at most three attempts run, about 4500 ms in total, and a removed device ends the
     * loop early.
     */
    private void retryOtaRecovery(int times) {
        if (times >= FORCE_RETRY_LIMIT) {
            LogUtils.info(TAG, "Exceed ota recovery try in this life cycle");
            return;
        }
        LogUtils.info(TAG, "Ota recovery retry times = " + times);
        BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);
        otaRecoveryFuture = scheduler.schedule(() -> {
            AudioDevice device = BluetoothDeviceManager.getInstance().getRegisteredDevice(mac);
            if (device == null) {
                LogUtils.info(TAG, "Device already removed");
                return;
            }
            // 3: SPP connected
            if (device.getState().getSppState() != 3) {
                retryOtaRecovery(times + 1);
            } else {
                LogUtils.info(TAG, "Device spp for ota is ready");
            }
        }, RECOVER_RETRY_DELAY, TimeUnit.MILLISECONDS);
    }

    /**
     * Pushes both lists to the view and sets the status: HAS_NEW_VERSION when versionList has
     * entries, NONE_NEW_VERSION when it is empty.
     */
    private void updateVersionView(List<VersionCheckBean> versionList,
            List<VersionCheckBean> currentList) {
        // True when versionList has entries, despite the name.
        boolean isVersionCheckListIsEmpty = !versionList.isEmpty();
        getUi().showVersionList(currentList, versionList);
        getUi().setCheckingVisible(!versionList.isEmpty());
        setUpdateState(isVersionCheckListIsEmpty
                ? UpgradeStatus.HAS_NEW_VERSION : UpgradeStatus.NONE_NEW_VERSION);
        boolean canUpdateFirmware = VersionCheckManager.getInstance().isFirmwareUpgradable();
        // The firmware result counts as available only when updates exist and the manager reports
        // firmware as upgradable.
        getUi().updateFirmwareResult(isVersionCheckListIsEmpty && canUpdateFirmware,
                getUpgradeContent());
    }

    /**
     * Firmware and current-app entries are dropped from the map as a whole type. Other apps are
     * removed one by one by package name, and the key is dropped once none are left.
     */
    private void removeUpgradedDependency(String dependencyName, DependencyType type) {
        if (type == DependencyType.FIRMWARE_TYPE) {
            clearDependency(DependencyType.FIRMWARE_TYPE);
            return;
        }
        if (type == DependencyType.CURRENT_APP_TYPE) {
            clearDependency(DependencyType.CURRENT_APP_TYPE);
            return;
        }

        List<VersionCheckBean> otherAppList = dependencyMap.get(DependencyType.OTHER_APP_TYPE);
        if (otherAppList == null) {
            clearDependency(DependencyType.OTHER_APP_TYPE);
            return;
        }

        // removeIf needs API level N; below it the list keeps its entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            otherAppList.removeIf((bean) -> TextUtils.equals(bean.getPackageName(), dependencyName));
        }

        if (otherAppList.isEmpty()) {
            clearDependency(DependencyType.OTHER_APP_TYPE);
        } else {
            dependencyMap.put(DependencyType.OTHER_APP_TYPE, otherAppList);
        }
    }

    /**
     * Matches on the text of the whole list, so a flag is true only when some bean's string form
     * contains the dependency type's text.
     */
    private void parseDependencyFlags(List<VersionCheckBean> beans) {
        String data = beans.toString();
        hasFirmwareUpdate = data.contains(DependencyType.FIRMWARE_TYPE.toString());
        hasAppUpdate = data.contains(DependencyType.OTHER_APP_TYPE.toString()) ||
                data.contains(DependencyType.CURRENT_APP_TYPE.toString());
    }

    /**
     * Drives one step of the one-click update. force true skips the firmware branch, which is how
     * the fail dialog's skip button and the calls after each success move on to the apps. Each
     * step regroups newVersionList, starts at most one upgrade and returns; success callbacks call
     * back in for the next item.
     */
    @Override
    public void setUpgradeBtnEnabled(boolean force) {
        if (isUiDestroy()) {
            LogUtils.warn(TAG, "startUpdate isUiDestroy is true");
            CompressLogger.instance().log(5, 6719, TAG, "startUpdate isUiDestroy is true", new Object[0]);
            return;
        }
        boolean isNetWorkUnAvailable = !NetworkUtils.isNetworkAvailable(getUi().getContext());
        if (isNetWorkUnAvailable) {
            ToastUtil.showShortToast(R.string.exception_network);
            return;
        }
        dependencyMap.clear();
        // The map is only rebuilt on API level N and above; below it the map stays empty and the
        // method goes straight to finishChecking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dependencyMap = newVersionList.stream().collect(Collectors.groupingBy(
                VersionCheckBean::getDependencyType));
        }
        boolean isVersionCheckMapIsEmpty = dependencyMap.isEmpty();
        if (isVersionCheckMapIsEmpty) {
            finishChecking();
            return;
        }

        LogUtils.debug(TAG, "startUpdate:versionCheckMapSize = %s", dependencyMap.size());
        CompressLogger.instance()
            .log(3, 6720, TAG, "startUpdate:versionCheckMapSize = %s", new Object[]{dependencyMap.size()});

        oneClickUpdate = true;
        // 升级模块
        List<VersionCheckBean> firmwareList = dependencyMap.get(DependencyType.FIRMWARE_TYPE);
        // Firmware needs SPP state 3 (connected). If firmware is the only pending type, a toast is
        // shown; if apps are pending too, a dialog lets the user skip to them. Either way the
        // status returns to HAS_NEW_VERSION.
        if (firmwareList != null && !firmwareList.isEmpty() && !force) {
            int mSppState = BluetoothDeviceManager.getInstance().getDeviceStates(mac).getSppState();
            LogUtils.debug(TAG, "startUpdate:sppState = %s", mSppState);
            CompressLogger.instance().log(3, 6721, TAG, "startUpdate:sppState = %s", new Object[]{mSppState});
            if (dependencyMap.size() == 1 && mSppState != 3) {
                ToastUtil.showShortToast(R.string.version_check_spp_disconnected);
                setUpdateState(UpgradeStatus.HAS_NEW_VERSION);
                return;
            }

            if (dependencyMap.size() > 1 && mSppState != 3) {
                showFirmwareUpgradeFailDialog();
                setUpdateState(UpgradeStatus.HAS_NEW_VERSION);
                return;
            }
            LogUtils.debug(TAG, "startUpdate:startFirmwareUpgrade");
            CompressLogger.instance().log(3, 6722, TAG, "startUpdate:startFirmwareUpgrade", new Object[0]);
            // Only the first firmware entry is upgraded per step.
            startFirmwareUpgrade(firmwareList.get(0));
            return;
        }

        // 升级其他应用
        List<VersionCheckBean> otherAppList = dependencyMap.get(DependencyType.OTHER_APP_TYPE);
        if (otherAppList != null && !otherAppList.isEmpty()) {
            LogUtils.debug(TAG, "startUpdate startOtherAppUpgrade:otherAppCount = %s",
                otherAppList.size());
            CompressLogger.instance()
                .log(3, 6723, TAG, "startUpdate startOtherAppUpgrade:otherAppCount = %s",
                    new Object[]{otherAppList.size()});
            startAppUpgrade(otherAppList.get(0));
            return;
        }

        // 更新当前应用，多个应用时先更新其他应用
        List<VersionCheckBean> currentAppList = dependencyMap.get(DependencyType.CURRENT_APP_TYPE);
        if (currentAppList != null && !currentAppList.isEmpty()) {
            LogUtils.debug(TAG, "startUpdate:startCurrentAppUpgrade");
            CompressLogger.instance().log(3, 6724, TAG, "startUpdate:startCurrentAppUpgrade", new Object[0]);
            startAppUpgrade(currentAppList.get(0));
            return;
        }

        // Reached when the map has keys but every list is empty or only skipped firmware remains.
        finishChecking();
    }

    /**
     * The status is neither stored nor shown once the view is destroyed.
     */
    public void setUpdateState(UpgradeStatus status) {
        if (!isUiDestroy()) {
            this.state = status;
            getUi().setUpgradeStatus(status);
        }
    }

    /**
     * Must run before a version check, since it sets mac and productId, which the check, the OTA
     * launch and the SPP handling read.
     */
    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {
            LogUtils.warn(TAG, "initData intent is null");
            CompressLogger.instance().log(5, 6737, TAG, "initData intent is null", new Object[0]);
            return;
        }

        if (isUiDestroy()) {
            LogUtils.warn(TAG, "initIntentData isUiDestroy is true");
            CompressLogger.instance().log(5, 6738, TAG, "initIntentData isUiDestroy is true", new Object[0]);
            return;
        }

        mac = intent.getStringExtra("mac");
        productId = intent.getStringExtra("productId");
        String subModelId = intent.getStringExtra("subModelId");
        LogUtils.debug(TAG, "initIntentData:mMac =%s--mProductId =%s--subModelId=%s",
                BluetoothUtils.convertMac(mac), productId, subModelId);
        CompressLogger.instance().log(3, 6739, TAG, "initIntentData:mMac =%s--mProductId =%s--subModelId=%s",
                new Object[]{BluetoothUtils.convertMac(mac), productId, subModelId});

        initSilentFlagSync();
        getModel().listenA2dpState(mac);
        getUi().showVersionText(productId, subModelId);
    }

    @Override
    public void showLatestVersion() {
        OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            LogUtils.warn(TAG, "isShowOtaSettingLogo otaService is null");
            CompressLogger.instance().log(5, 6728, TAG, "isShowOtaSettingLogo otaService is null", new Object[0]);
            return;
        }
        boolean isApplySilentOta = otaService.isSupportSilentUpgrade();
        boolean isShow = ProductHelper.isNotBlockedProduct(getCurrentDeviceProductId()) && isApplySilentOta;
        LogUtils.debug(TAG, "isShowOtaSettingLogo：isShow = %s", isShow);
        CompressLogger.instance().log(3, 6729, TAG, "isShowOtaSettingLogo：isShow = %s", new Object[]{isShow});
        if (!isUiDestroy()) {
            getUi().setLoading(isShow);
        }
    }

    @Override
    public void onVersionCheckFail(VersionCheckCode errorCode) {
        if (isUiDestroy()) {
            LogUtils.warn(TAG, "checkAllVersionOnFail isUiDestroy is true");
            CompressLogger.instance().log(5, 6726, TAG, "checkAllVersionOnFail isUiDestroy is true", new Object[0]);
            return;
        }
        LogUtils.warn(TAG, "checkAllVersionOnFail：errorCode = %s", String.valueOf(errorCode));
        CompressLogger.instance().log(5, 6727, TAG, "checkAllVersionOnFail：errorCode = %s",
                new Object[]{String.valueOf(errorCode)});
        getUi().setAppUpdateEnabled(false);
        if (errorCode == VersionCheckCode.ERROR_NETWORK_EXCEPTION) {
            newVersionList.clear();
            currentVersionList.clear();
            Context context = getUi().getContext();
            DeviceMessage deviceMessage = DaoManager.getInstance().getDeviceMessage(mac);
            if (BluetoothDeviceManager.getInstance().isAnyProfileConnected(mac)
                    && deviceMessage != null && !TextUtils.isEmpty(deviceMessage.getDeviceSoftVersion())) {
                VersionCheckBean fireware = new VersionCheckBean();
                fireware.setDependencyType(DependencyType.FIRMWARE_TYPE);
                fireware.setVersionName(context
                        .getString(R.string.version_check_firmware_version_name));
                fireware.setCurrentVersion(
                        VersionUtils.trimHarmonyOs(deviceMessage.getDeviceSoftVersion(), true, false));
                currentVersionList.add(fireware);
            }
            VersionCheckBean self = new VersionCheckBean();
            self.setDependencyType(DependencyType.CURRENT_APP_TYPE);
            self.setVersionName(VersionCheckUtils.getThirdAppLabel(context.getPackageName()));
            self.setCurrentVersion(VersionUtils.getPackageVersionName(context,
                    context.getPackageName()));
            currentVersionList.add(self);
            // Posted to the main thread, since this callback may arrive on another thread.
            MainThreadExecutor.execute(() -> ToastUtil.showShortToast(R.string.exception_network));
            updateVersionView(newVersionList, currentVersionList);
        }
    }

    @Override
    public void showUpgradeDialog() {
        com.didi.drouter.api.DRouter.build("/ota/service/OtaSettingActivity")
                .putExtra("mac", mac)
                .start();
    }

    @Override
    public void hideUpgradeButton() {
        LogUtils.debug(TAG, "onFirmwareUpgradeSuccess isOneClickUpdate = %s", oneClickUpdate);
        CompressLogger.instance()
            .log(3, 6744, TAG, "onFirmwareUpgradeSuccess isOneClickUpdate = %s", new Object[]{oneClickUpdate});
        clearDependency(DependencyType.FIRMWARE_TYPE);
        onUpgradeSuccess("", DependencyType.FIRMWARE_TYPE);
        VersionCheckNotificationUtils.getInstance()
                .removeNotification(getUi().getContext(), 110, false);
    }

    @Override
    public VersionCheckModel createModel() {
        return new VersionCheckPresenterImpl(this);
    }

    @Override
    public void onConnectTypeChanged(boolean isSppDisconnected) {
        if (isUiDestroy()) {
            LogUtils.warn(TAG, "onSppConnectStateChanged isUiDestroy is true");
            CompressLogger.instance().log(5, 6730, TAG, "onSppConnectStateChanged isUiDestroy is true", new Object[0]);
            return;
        }
        LogUtils.debug(TAG, "onSppConnectStateChanged");
        CompressLogger.instance().log(3, 6731, TAG, "onSppConnectStateChanged", new Object[0]);
        getUi().setConnected(isSppDisconnected);

        if (isSppDisconnected || (!hasAppUpdate && hasFirmwareUpdate)) {
            getUi().setProgressVisible(isSppDisconnected);
        }
    }

    @Override
    public void showAppUpdating() {
        BluetoothDeviceManager bdm = BluetoothDeviceManager.getInstance();

        // 2: profile connected; SPP state <= 0: SPP not connected
        final boolean checkProfileConn =
                bdm.getHfpConnectionState(mac) == 2 ||
                        bdm.getA2dpConnectionState(mac) == 2;
        final boolean checkSppDisconn =
                bdm.getDeviceStates(mac).getSppState() <= 0;
        LogUtils.debug(TAG, "connectIfSppDisconnect %s %s",
                checkProfileConn, checkSppDisconn);
        CompressLogger.instance().log(3, 6740, TAG, "connectIfSppDisconnect %s %s",
                new Object[]{checkProfileConn, checkSppDisconn});

        if (checkProfileConn && checkSppDisconn && hasFirmwareUpdate) {
            getUi().setProgressVisible(false);
            showSppConnectedDelayed();
            recoverOtaSpp(0);
        }
    }

    @Override
    public void onUiDestroy(VersionCheckView ui) {
        if (!isUiDestroy() && appInstallReceiver != null) {
            getUi().getContext().unregisterReceiver(appInstallReceiver);
        }

        checkFinished = false;
        getModel().stopListening(mac);

        super.onUiDestroy(ui);
    }

    @Override
    public void onAppInstalled(boolean isSelf, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                newVersionList.stream()
                        .filter((it) -> TextUtils.equals(it.getPackageName(), packageName))
                        .count() >= 1) {
            DependencyType type = isSelf
                    ? DependencyType.CURRENT_APP_TYPE : DependencyType.OTHER_APP_TYPE;
            onUpgradeSuccess(packageName, type);
        }
    }

    /**
     * Refreshes the lists after one item was upgraded. Firmware is matched by type and apps by
     * package name. Example: pending [firmware, app A] and a firmware success leave pending [app
     * A], and the firmware entry joins the current list with its new version as current.
     */
    public void onUpgradeSuccess(String packageName, DependencyType type) {
        if (isUiDestroy()) {
            LogUtils.warn(TAG, "onUpgradeSuccess isUiDestroy is true");
            CompressLogger.instance().log(5, 6745, TAG, "onUpgradeSuccess isUiDestroy is true", new Object[0]);
            return;
        }
        getUi().setFirmwareUpgradeVisible(false);

        LogUtils.debug(TAG, "onUpgradeSuccess:packageName = %s", packageName);
        CompressLogger.instance().log(3, 6746, TAG, "onUpgradeSuccess:packageName = %s", new Object[]{packageName});
        removeUpgradedDependency(packageName, type);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<VersionCheckBean> upgraded =
                    newVersionList.stream()
                            .filter(it -> {
                                if (type == DependencyType.FIRMWARE_TYPE) {
                                    return it.getDependencyType() == DependencyType.FIRMWARE_TYPE;
                                } else {
                                    return TextUtils.equals(it.getPackageName(), packageName);
                                }
                            }).collect(Collectors.toList());
            for (VersionCheckBean bean : upgraded) {
                // The entry is shown with its new version as the current one before it moves
                // lists.
                bean.setCurrentVersion(bean.getNewVersion());
            }
            currentVersionList.addAll(upgraded);
            newVersionList.removeIf(it -> {
                if (type == DependencyType.FIRMWARE_TYPE) {
                    return it.getDependencyType() == DependencyType.FIRMWARE_TYPE;
                } else {
                    return TextUtils.equals(it.getPackageName(), packageName);
                }
            });
        }
        getUi().showVersionList(currentVersionList, newVersionList);
        // During one-click update, continues with force true so firmware is not tried again.
        if (oneClickUpdate) {
            setUpgradeBtnEnabled(true);
        }
    }

    /**
     * Starts a recovery run only when no scheduled check is pending; times is the attempt number
     * to start from.
     */
    public void recoverOtaSpp(int times) {
        if (otaRecoveryFuture != null && !otaRecoveryFuture.isDone()) {
            LogUtils.info(TAG, "Device already recovering ota spp");
            return;
        }
        retryOtaRecovery(times);
    }

    @Override
    public void showFirmwareUpdating() {
        final boolean checkMacIfValid = BluetoothUtils.checkMac(mac);
        if (!checkMacIfValid) {
            LogUtils.warn(TAG, "checkAllVersion mMac is invalid");
            CompressLogger.instance().log(5, 6743, TAG, "checkAllVersion mMac is invalid", new Object[0]);
            return;
        }
        getModel().startVersionCheck(mac);
    }

    @Override
    public void onVersionCheckSuccess(List<VersionCheckBean> versionList,
            List<VersionCheckBean> currentList) {
        // Flags are parsed before the destroyed-view check, so they follow the latest result even
        // when the view is gone.
        parseDependencyFlags(versionList);
        if (isUiDestroy()) {
            LogUtils.warn(TAG, "checkAllVersionOnSuccess:isUiDestroy is true");
            CompressLogger.instance().log(5, 6725, TAG, "checkAllVersionOnSuccess:isUiDestroy is true",
                    new Object[0]);
            return;
        }
        newVersionList = versionList;
        currentVersionList = currentList;
        // 更版本检查新结束后，再检查SPP连接情况
        getUi().setAppUpdateEnabled(false);
        updateVersionView(versionList, currentList);
        // Checks SPP only after the lists are shown, so recovery starts only when firmware is
        // pending.
        showAppUpdating();
    }

    /**
     * Removing a missing type is harmless.
     */
    public void clearDependency(DependencyType type) {
        if (dependencyMap != null) {
            dependencyMap.remove(type);
        }
    }

    @Override
    public void finishPage() {
        if (!isUiDestroy() && state == UpgradeStatus.UPDATING_APP) {
            getUi().setFirmwareUpgradeVisible(!checkFinished);
            getUi().showVersionInfo(appBean, false);
        }
    }

    /**
     * Dialog offered when firmware cannot start while other updates are pending. Skip continues
     * the one-click update with force true, so firmware is passed over. Cancel only closes the
     * dialog, and setUpgradeBtnEnabled has already reset the status.
     */
    public void showFirmwareUpgradeFailDialog() {
        if (!isUiDestroy()) {
            Context context = getUi().getContext();
            NewCustomDialog.SecondaryTextBuilder dialogBuilder = new NewCustomDialog.SecondaryTextBuilder(context);
            dialogBuilder.setGravity(Gravity.CENTER_HORIZONTAL);
            dialogBuilder.setTitle("").setContentText(
                    context.getString(R.string.version_check_fireware_upgrade_fail))
                    .setCancelable(false)
                    .addButton(context.getString(R.string.nearby_skip),
                            context.getResources().getColor(R.color.audio_functional_blue),
                            (dialog, which) -> {
                                dialog.dismiss();
                                getUi().hideProgress();
                                this.setUpgradeBtnEnabled(true);
                            })
                    .addButton(context.getString(R.string.mermaid_cancel),
                            context.getResources().getColor(R.color.audio_functional_blue),
                            (dialog, which) -> dialog.dismiss());
            dialogBuilder.create().show();
        }
    }

    /**
     * Sends the user to the market page for the app, using the upgrade info's ids when present and
     * otherwise the package name with an empty detail id. The market is opened and the bean
     * remembered even when the view is gone; only the view update and status depend on it.
     */
    public void startAppUpgrade(VersionCheckBean appBean) {
        if (appBean == null) {
            LogUtils.warn(TAG, "startAppUpgrade appBean is null");
            CompressLogger.instance().log(5, 6732, TAG, "startAppUpgrade appBean is null", new Object[0]);
            return;
        }
        LogUtils.debug(TAG, "startAppUpgrade appBean = %s", appBean);
        CompressLogger.instance().log(3, 6733, TAG, "startAppUpgrade appBean = %s", new Object[]{appBean});
        ApkUpgradeInfo apkUpgradeInfo = appBean.getApkUpgradeInfo();
        String id = apkUpgradeInfo != null ? apkUpgradeInfo.getId_() : appBean.getPackageName();
        String detailId = apkUpgradeInfo != null ? apkUpgradeInfo.getDetailId_() : "";
        VersionCheckUtils.goToMarketUpgradeApp(id, detailId);
        this.appBean = appBean;
        if (!isUiDestroy()) {
            getUi().showLatestBean(appBean);
            setUpdateState(UpgradeStatus.UPDATING_APP);
        }
    }

    /**
     * Each failed check returns before any view or status change, so the status set by
     * setUpgradeBtnEnabled stays. On success the OTA upgrade activity is started through the
     * router with the component's name, version id and URL. The auto-upgrade selection comes from
     * the service's switch state for this device.
     */
    public void startFirmwareUpgrade(VersionCheckBean bean) {
        OtaService otaService = DRouterHelper
                .create(OtaService.class, "/ota/service/OTAServiceApi");
        VersionCheckResult.Components mComponent = bean.getComponent();
        if (isUiDestroy()) {
            LogUtils.warn(TAG, "startFirmwareUpgrade isUiDestroy is true");
            CompressLogger.instance().log(5, 6734, TAG, "startFirmwareUpgrade isUiDestroy is true", new Object[0]);
            return;
        }
        if (otaService == null) {
            LogUtils.warn(TAG, "startFirmwareUpgrade otaService is null");
            CompressLogger.instance().log(5, 6735, TAG, "startFirmwareUpgrade otaService is null", new Object[0]);
            return;
        }

        if (mComponent == null) {
            LogUtils.warn(TAG, "startFirmwareUpgrade mComponent is null");
            CompressLogger.instance().log(5, 6736, TAG, "startFirmwareUpgrade mComponent is null", new Object[0]);
            return;
        }

        getUi().setFirmwareUpgradeVisible(false);

        OtaUpgradeParaEntity otaUpgradeParaEntity = new OtaUpgradeParaEntity();
        otaUpgradeParaEntity.setMac(mac);
        otaUpgradeParaEntity.setProductId(productId);
        otaUpgradeParaEntity.setNewVersion(true);
        otaUpgradeParaEntity.setVersionName(mComponent.getName());
        otaUpgradeParaEntity.setVersionId(mComponent.getVersionID());
        otaUpgradeParaEntity.setBaseUrl(mComponent.getUrl());
        otaUpgradeParaEntity.setNowUpgrade(true);
        otaUpgradeParaEntity.setSelected(otaService.getSwitchStateByMac(mac));
        otaUpgradeParaEntity.setFinishOtaPageOnUpgraded(true);
        otaUpgradeParaEntity.setFirmwarePath("");

        com.didi.drouter.api.DRouter.build("/ota/service/OtaUpgradeActivity")
                .putExtra("otaUpgradePara", otaUpgradeParaEntity)
                .putExtra(ROUTER_START_ACTIVITY_REQUEST_CODE, 17)
                .start(getUi().getContext());

        setUpdateState(UpgradeStatus.UPDATING_FIRMWARE);
    }

    @Override
    public void showUpgradeButton() {
        if (isUiDestroy()) {
            LogUtils.warn(TAG, "initIntentData isUiDestroy is true");
            CompressLogger.instance().log(5, 6742, TAG, "initIntentData isUiDestroy is true", new Object[0]);
            return;
        }
        appInstallReceiver = new AppInstallReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED intents carry a package: data URI, so the filter needs this scheme
        // to match them.
        filter.addDataScheme("package");
        Context context = getUi().getContext();
        context.registerReceiver(appInstallReceiver, filter);
        getModel().listenAppInstall(mac);
    }

    @Override
    public void showErrorMessage() {
        VersionCheckNotificationUtils.getInstance()
                .removeNotification(getUi().getContext(), 110, false);
        if (state == UpgradeStatus.UPDATING_APP) {
            startAppUpgrade(appBean);
            return;
        }

        setUpgradeBtnEnabled(false);
    }
}
