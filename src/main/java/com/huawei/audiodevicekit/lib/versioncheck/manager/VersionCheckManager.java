/*
 * Runs version checks for connected Bluetooth audio devices and reports a result code to
 * registered listeners. When a data channel is created, it may start an OTA silent upgrade, loads
 * the version check config, queries device info, and then a single-thread executor resolves model
 * and product ids and runs one check per dependency from the config. It waits on a latch that
 * onCheckSuccess and onCheckFail count down. Collected beans are split into new and latest lists,
 * grouped by dependency type, and mapped to a success code that is posted to every listener on a
 * separate callback pool. modelId, mDeviceInfo, checkType, the latch and the version lists are
 * shared by the Bluetooth callbacks, the executor tasks and the listener methods, while per-MAC
 * futures block duplicate runs and let a version check page trigger cancel one.
 */
package com.huawei.audiodevicekit.lib.versioncheck.manager;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.service.pairing.PairingChecker;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckConfig;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckListener2;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckResultListener;
import com.huawei.audiodevicekit.lib.versioncheck.firmware.VersionCheckBase;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckNotificationUtils;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Singleton reached through getInstance. The instance passes itself to every VersionCheckBase it
 * starts, so each check's outcome comes back through onCheckSuccess or onCheckFail.
 */
public class VersionCheckManager implements VersionCheckListener2 {
    private static final String TAG = "VersionCheck-VersionCheckManager";
    private final VersionCheckConfigManager versionCheckConfigManager = VersionCheckConfigManager.getInstance();
    private final NotificationAndDialogView versionCheckDataHelper = NotificationAndDialogView.getInstance();
    /**
     * Copy-on-write so the loops in handleSuccessCallbackByCode and onCheckFail keep working while
     * listeners are added or removed. addCheckCallback keeps out null and duplicate entries.
     */
    private final List<VersionCheckResultListener> checkCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Beans reported without a newer version. This list and newVersions are cleared at the start
     * of each executeVersionCheck run and filled by onCheckSuccess. Both are handed to every
     * VersionCheckSuccess.
     */
    private final List<VersionCheckBean> latestVersions = new CopyOnWriteArrayList<>();
    /**
     * Beans reported as new versions; dealVersionCheckCallback groups only this list to choose the
     * success code.
     */
    private final List<VersionCheckBean> newVersions = new CopyOnWriteArrayList<>();
    /**
     * Latest task submitted per MAC, either the device info task or the check task that replaces
     * it. It is touched only inside the synchronized startDeviceInfoCheck, executeVersionCheck and
     * cancelTaskByMac.
     */
    private final HashMap<String, Future<?>> taskFutures = new HashMap<>();
    /**
     * Shared across devices and never cleared. It is set from the device model in
     * startDeviceInfoCheck, or filled from the database or the current device in
     * handleVersionCheck when empty.
     */
    private String modelId;
    /**
     * Rebuilt from newVersions in dealVersionCheckCallback. Below API 24 it stays empty after the
     * clear, which leads to the no-upgrade code.
     */
    private Map<DependencyType, List<VersionCheckBean>> versionCheckMap = new HashMap<>();
    /**
     * Kind of the running check. It is set by triggerVersionCheckTask or on channel creation and
     * reset to INIT_TYPE once success callbacks are dispatched.
     */
    private VersionCheckType checkType = VersionCheckType.INIT_TYPE;
    /**
     * Created per run with one count per check. The worker thread waits on it until every check
     * has reported.
     */
    private CountDownLatch checkLatch;
    /**
     * Time of the last device info failure that went on to the fallback check; used for the 3000
     * ms throttle in getDeviceInfoByMac.
     */
    private long lastFailedTime = 0;
    /**
     * Registered under TAG by init and removed under the same key by destroy.
     */
    private ChannelEventListener deviceConnectListener = new ChannelEventListener() {
        @Override
        public void onAclChanged(String deviceMac, boolean isConnected) {
            LogUtils.logInfo(TAG, "onDeviceBRConnected mac = %s", BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance()
                    .log(3, 7033, TAG, "onDeviceBRConnected mac = %s",
                            BluetoothUtils.convertMac(deviceMac));
        }

        @Override
        public void onChannelCreated(String deviceMac, BaseBluetoothDevice device) {
            LogUtils.logInfo(TAG, "onDeviceDataConnected mac = %s", BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance()
                    .log(3, 7034, TAG, "onDeviceDataConnected mac = %s",
                            BluetoothUtils.convertMac(deviceMac));
            // Marks the manager as initialized here as well, so a later init call returns early.
            mInitialized = true;
            // A check done recently for this MAC, as judged by VersionCheckUtils, skips both the
            // silent upgrade and the config load.
            if (VersionCheckUtils.isWithinCheckInterval(deviceMac)) {
                return;
            }
            startSilentUpgrade(deviceMac);
            // Device info is queried only after the config loads; on failure the error is logged
            // and nothing else runs.
            versionCheckConfigManager.loadVersionCheckConfig("",
                    (isSuccess, errMsg) -> {
                        LogUtils.logInfo(TAG, "onConfigLoadComplete:isSuccess = %s", isSuccess);
                        CompressLogger.instance()
                                .log(3, 7036, TAG, "onConfigLoadComplete:isSuccess = %s",
                                        isSuccess);
                        if (isSuccess) {
                            // An explicitly requested type that is still pending is kept. Only the
                            // idle INIT_TYPE is turned into ON_SPP_CONNECTED.
                            if (checkType == VersionCheckType.INIT_TYPE) {
                                checkType = VersionCheckType.ON_SPP_CONNECTED;
                            }
                            getDeviceInfoByMac(deviceMac);
                        } else {
                            LogUtils.logError(TAG, "onConfigLoadComplete errMsg:%s", String.valueOf(errMsg));
                            CompressLogger.instance()
                                    .log(5, 7037, TAG,
                                            "onConfigLoadComplete errMsg:%s", String.valueOf(errMsg));
                        }
                    });
        }

        @Override
        public void onChannelRemoved(String deviceMac) {
            LogUtils.logInfo(TAG, "onDeviceDataDisconnected mac = %s",
                    BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance()
                    .log(3, 7035, TAG, "onDeviceDataDisconnected mac = %s",
                            BluetoothUtils.convertMac(deviceMac));
            // Clears the version check notification when the data channel goes away.
            VersionCheckNotificationUtils.getInstance()
                    .removeNotification(AppContextHolder.getContext(), 110, false);
            // Stops the silent upgrade only if it was started for this same MAC.
            stopSilentUpgrade(deviceMac);
        }
    };
    /**
     * Set by init or by the first channel creation and never cleared.
     */
    private boolean mInitialized;
    /**
     * One worker with an unbounded queue runs device info tasks and check tasks strictly one after
     * another in submit order. A check task that is waiting on the latch holds up everything
     * queued behind it.
     */
    private final ThreadPoolExecutor singleThreadExecutor = new ThreadPoolExecutor(1, 1, 0,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    /**
     * With an unbounded LinkedBlockingQueue, ThreadPoolExecutor never grows past its core size. In
     * practice, listener callbacks therefore run one at a time on a single thread, in the order
     * they were queued.
     */
    private final ThreadPoolExecutor callbackExecutor = new ThreadPoolExecutor(1, 3, 0,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    private DeviceInfo2 mDeviceInfo;

    /**
     * Returns true only when the privacy statement service resolves through DRouter and reports
     * isShowing. A missing service gives false, which stops both the silent upgrade and the device
     * info query.
     */
    private boolean isPrivacyAgreed() {
        boolean isShowing;
        PrivacyDialog privacyDialog = DRouterHelper.create(PrivacyDialog.class,
                "/privacystatement/service/PrivacyStatementHelper");
        isShowing = privacyDialog != null && privacyDialog.isShowing();
        return isShowing;
    }

    private VersionCheckManager() {

    }

    /**
     * Drops invalid MACs and skips a MAC whose earlier task has not finished. The method is
     * synchronized with executeVersionCheck, so the put at the end always happens before the check
     * task's future replaces this entry.
     */
    private synchronized void startDeviceInfoCheck(DeviceInfo2 deviceInfo, String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (taskFutures.containsKey(mac) && !taskFutures.get(mac).isDone()) {
            LogUtils.logDebug(TAG, "This device has started version check");
            return;
        }
        Future<?> future = singleThreadExecutor.submit(() -> {
            LogUtils.logInfo(TAG, "onGetDeviceInfoSuccess mac = %s", BluetoothUtils.convertMac(
                    mac));
            CompressLogger.instance()
                    .log(3, 6824, TAG, "onGetDeviceInfoSuccess mac = %s",
                            BluetoothUtils.convertMac(mac));
            String deviceModel = deviceInfo.getDeviceModel();
            // An empty model string keeps the modelId left over from an earlier device.
            if (!TextUtils.isEmpty(deviceModel)) {
                modelId = ProductHelper.getModelId(deviceModel);
            }
            LogUtils.logInfo(TAG, "onGetDeviceInfoSuccess mModelId = %s", modelId);
            CompressLogger.instance()
                    .log(3, 6825, TAG, "onGetDeviceInfoSuccess mModelId = %s", modelId);
            deviceInfo.setDeviceModelId(modelId);
            boolean isSupportDevice = ProductHelper.isDeviceSupported(modelId);
            boolean isSupportVersionCheck = VersionCheckConfigManager.getInstance()
                    .isDependencyLoaded(modelId);
            LogUtils.logInfo(TAG, "onGetDeviceInfoSuccess isSupportDevice = %s", isSupportDevice);
            CompressLogger.instance()
                    .log(3, 6826, TAG, "onGetDeviceInfoSuccess isSupportDevice = %s",
                            isSupportDevice);
            // The device goes on if either ProductHelper supports the model or the loaded config
            // has a dependency for it.
            if (!isSupportDevice && !isSupportVersionCheck) {
                LogUtils.logInfo(TAG, "onGetDeviceInfoSuccess is not Support VersionCheck");
                CompressLogger.instance()
                        .log(3, 6827, TAG,
                                "onGetDeviceInfoSuccess is not Support VersionCheck");
                return;
            }

            // A supported device takes its product id from ProductHelper, or "" when modelId is
            // empty. Otherwise the product id comes from the version check config.
            String deviceProductId = isSupportDevice ?
                    (TextUtils.isEmpty(modelId) ? "" :
                            ProductHelper.getProductId(modelId)) :
                    VersionCheckConfigManager.getInstance()
                            .getProductId(modelId);
            deviceInfo.setDeviceProductId(deviceProductId);

            deviceInfo.setDeviceBtMac(mac);

            String bluetoothName = BluetoothDeviceHelper.getDeviceName(mac);
            // Falls back to the spreading name when the system has no Bluetooth name for the MAC.
            deviceInfo.setDeviceName(
                    TextUtils.isEmpty(bluetoothName) ? deviceInfo.getSpreadingName() :
                            bluetoothName);

            LogUtils.logInfo(TAG, "onGetDeviceInfoSuccess deviceInfo = %s", deviceInfo);
            CompressLogger.instance()
                    .log(3, 6828, TAG, "onGetDeviceInfoSuccess deviceInfo = %s",
                            deviceInfo);
            // Only device info that passed the support check is kept; isFirmwareUpgradable and the
            // SPP timestamp key read it.
            mDeviceInfo = deviceInfo;

            VersionCheckUtils.onDeviceInfoSuccess(mac, deviceInfo);
            // Runs on the worker thread. executeVersionCheck submits the actual check, which is
            // queued behind this task.
            handleVersionCheck(mac, deviceInfo);
        });
        taskFutures.put(mac, future);
    }

    public boolean isVersionCheckPage() {
        return checkType == VersionCheckType.VERSION_CHECK_PAGE;
    }

    /**
     * Three gates in order: a true isPrivacyAgreed, the feature config service pairing
     * "silentUpgrade" with this MAC, and an available OtaService. The upgrade starts only when
     * none is already running, so only one device at a time holds it.
     */
    private void startSilentUpgrade(String currentMac) {
        if (!isPrivacyAgreed()) {
            LogUtils.logWarning(TAG, "startOtaSilentUpgrade no consent to the privacy agreement");
            CompressLogger.instance()
                    .log(4, 6792, TAG,
                            "startOtaSilentUpgrade no consent to the privacy agreement");
            return;
        }
        PairingChecker featureConfigService = DRouterHelper
            .create(PairingChecker.class, "/featureconfig/service/FeatureConfigApi");
        if (featureConfigService == null) {
            LogUtils.logWarning(TAG, "startOtaSilentUpgrade: featureConfigService is null");
            CompressLogger.instance()
                    .log(4, 6793, TAG,
                            "startOtaSilentUpgrade: featureConfigService is null");
            return;
        }

        boolean supportSilentUpgrade = featureConfigService
            .isPaired("silentUpgrade", currentMac);
        LogUtils.logInfo(TAG, "startOtaSilentUpgrade supportSilentOta = %s", supportSilentUpgrade);
        CompressLogger.instance()
                .log(3, 6794, TAG, "startOtaSilentUpgrade supportSilentOta = %s",
                        supportSilentUpgrade);
        if (!supportSilentUpgrade) {
            LogUtils.logWarning(TAG, "startOtaSilentUpgrade: this device is not support silent upgrade");
            CompressLogger.instance()
                    .log(4, 6795, TAG,
                            "startOtaSilentUpgrade: this device is not support silent upgrade");
            return;
        }
        OtaService otaService = DRouterHelper.create(OtaService.class,
                "/ota/service/OTAServiceApi");
        if (otaService != null && !silentUpgradeStarted) {
            LogUtils.logInfo(TAG, "startOtaSilentUpgrade");
            CompressLogger.instance().log(3, 6796, TAG, "startOtaSilentUpgrade");
            otaService.startOtaSilentUpgrade(AppContextHolder.getContext(), false, null, true);
            silentUpgradeStarted = true;
            // Remembered so that only this device's disconnect stops the upgrade.
            silentUpgradeMac = currentMac;
        }
    }

    private boolean silentUpgradeStarted;
    private String silentUpgradeMac;

    /**
     * Without an earlier start, or for a different MAC, this does nothing.
     */
    private void stopSilentUpgrade(String disconnectedMac) {
        OtaService otaService = DRouterHelper.create(OtaService.class,
                "/ota/service/OTAServiceApi");
        if (otaService != null && silentUpgradeStarted && StringUtils.isEquals(disconnectedMac, silentUpgradeMac)) {
            LogUtils.logInfo(TAG, "stopOtaSilentUpgrade");
            CompressLogger.instance().log(3, 6797, TAG, "stopOtaSilentUpgrade");
            otaService.stopOtaSilentUpgrade(AppContextHolder.getContext(), false, null);
            silentUpgradeStarted = false;
            silentUpgradeMac = "";
        }
    }

    /**
     * Compares the last accepted device's soft version against the config for the shared modelId.
     * It returns false before any device info has been accepted.
     */
    public boolean isFirmwareUpgradable() {
        if (mDeviceInfo != null) {
            return versionCheckConfigManager.hasUpgrade(modelId,
                    mDeviceInfo.getDeviceSoftVersion());
        }

        return false;
    }

    /**
     * Only the first listener in the varargs is registered. Without a network the call ends in
     * onCheckFail with the network error, which also drains the latch of any running check and
     * notifies every listener, the new one included.
     */
    public void triggerVersionCheckTask(String mac, VersionCheckType checkType,
            VersionCheckResultListener... callback) {
        LogUtils.logInfo(TAG, "triggerVersionCheckTask type = %s", checkType);
        CompressLogger.instance()
                .log(3, 6798, TAG, "triggerVersionCheckTask type = %s", checkType);
        if (callback != null && callback.length > 0) {
            addCheckCallback(callback[0]);
        }

        boolean hasNetwork = NetworkUtils.isNetworkConnected(AppContextHolder.getContext());
        if (!hasNetwork) {
            onCheckFail(VersionCheckCode.ERROR_NETWORK_EXCEPTION);
            return;
        }
        if (checkType == VersionCheckType.VERSION_CHECK_PAGE) {
            // cancel(true) interrupts a check task blocked on the latch, so that run ends without
            // reporting, and the page check can start fresh for this MAC.
            cancelTaskByMac(mac);
        }
        this.checkType = checkType;
        // Re-adds the dialog and notification helper in case destroy cleared it; duplicates are
        // ignored.
        addCheckCallback(versionCheckDataHelper);
        getDeviceInfoByMac(mac);
    }

    /**
     * Uses equals on the bean. An incoming bean equal to a stored one replaces it in place;
     * otherwise it is appended. For example, reporting a bean equal to one already in newVersions
     * leaves the list size unchanged.
     */
    private void updateVersionList(List<VersionCheckBean> checkBeans, VersionCheckBean checkBean,
            List<VersionCheckBean> versionBeans) {
        if (versionBeans.contains(checkBean)) {
            versionBeans.set(versionBeans.indexOf(checkBean), checkBean);
        } else {
            versionBeans.add(checkBean);
        }
    }

    /**
     * Version check page runs skip grouping and get a single code. Otherwise, the number of
     * distinct dependency types among newVersions picks the path: none, one or several.
     */
    private void dealVersionCheckCallback(String mac) {
        if (isVersionCheckPage()) {
            handleSuccessCallbackByCode(mac, VersionCheckCode.SUCCESS_NO_NEED_DEAL_DATA_BY_CODE);
            return;
        }
        versionCheckMap.clear();
        // Grouping uses streams, which need API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            versionCheckMap = newVersions.stream().collect(
                    Collectors.groupingBy(VersionCheckBean::getDependencyType));
        }

        int versionCheckMapSize = versionCheckMap.size();
        LogUtils.logInfo(TAG, "dealVersionCheckCallback:versionCheckMapSize = %s",
                versionCheckMapSize);
        CompressLogger.instance()
                .log(3, 6810, TAG,
                        "dealVersionCheckCallback:versionCheckMapSize = %s",
                        versionCheckMapSize);
        // No new version of any type, for example all beans landed in latestVersions, yields the
        // no-upgrade success code.
        if (versionCheckMapSize <= 0) {
            handleSuccessCallbackByCode(mac,
                    VersionCheckCode.SUCCESS_NO_VERSION_NEED_TO_UPGRADE);
            return;
        }

        if (versionCheckMapSize == 1) {
            dealSingleVersion(mac);
        } else {
            dealMultipleVersions(mac);
        }
    }

    /**
     * Null listeners are logged and dropped; one already present is not added twice.
     */
    private void addCheckCallback(VersionCheckResultListener callback) {
        if (callback == null) {
            LogUtils.logError(TAG, "addVersionCheckCallback fail! callback is null");
            CompressLogger.instance()
                    .log(5, 6804, TAG,
                            "addVersionCheckCallback fail! callback is null");
            return;
        }
        if (checkCallbacks.contains(callback)) {
            return;
        }

        checkCallbacks.add(callback);
    }

    /**
     * Cancels an unfinished task with interruption.
     */
    private synchronized void cancelTaskByMac(String mac) {
        Future<?> future = taskFutures.get(mac);
        if (future == null) {
            LogUtils.logError(TAG, "cancelTaskByMac future is null");
            CompressLogger.instance()
                    .log(5, 6799, TAG, "cancelTaskByMac future is null");
            return;
        }
        if (!future.isDone()) {
            boolean cancel = future.cancel(true);
            LogUtils.logInfo(TAG, "cancelTaskByMac:%s，cancel = %s",
                    BluetoothUtils.convertMac(mac), cancel);
            CompressLogger.instance()
                    .log(3, 6800, TAG,
                            "cancelTaskByMac:%s，cancel = %s",
                            BluetoothUtils.convertMac(mac), cancel);
        }
        // The entry is removed even when the task had already finished, so the next
        // startDeviceInfoCheck for this MAC is not blocked.
        taskFutures.remove(mac);
    }

    public void removeCheckCallback(VersionCheckResultListener callback) {
        checkCallbacks.remove(callback);
    }

    private void clearCallbacks() {
        checkCallbacks.clear();
    }

    /**
     * Unregisters the connection listener, removes the notification and drops every listener, the
     * dialog helper included. mInitialized is left true, so a following init call returns early.
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "destroy");
        CompressLogger.instance().log(3, 6801, TAG, "destroy");

        BluetoothDeviceManager.getInstance()
                .removeDevice(TAG);
        VersionCheckNotificationUtils.getInstance()
                .removeNotification(AppContextHolder.getContext(), 110, false);

        clearCallbacks();
    }

    public static VersionCheckManager getInstance() {
        return VersionCheckManager.SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built on first getInstance, with thread safety from class
     * initialization.
     */
    private static class SingletonHolder {

        private static final VersionCheckManager INSTANCE = new VersionCheckManager();
    }

    /**
     * Reached with two or more dependency types. When the firmware is upgradable, a current app
     * update takes priority over firmware; otherwise firmware comes first. For example, types
     * FIRMWARE and CURRENT_APP give SUCCESS_HAS_CURRENT_APP_AND_OTHER_VERSIONS if upgradable, else
     * SUCCESS_HAS_FIRMWARE_AND_OTHER_VERSIONS.
     */
    private void dealMultipleVersions(String mac) {
        if (isFirmwareUpgradable()) {
            if (versionCheckMap.containsKey(DependencyType.CURRENT_APP_TYPE)) {
                handleSuccessCallbackByCode(mac,
                        VersionCheckCode.SUCCESS_HAS_CURRENT_APP_AND_OTHER_VERSIONS);
            } else if (versionCheckMap.containsKey(DependencyType.FIRMWARE_TYPE)) {
                handleSuccessCallbackByCode(mac,
                        VersionCheckCode.SUCCESS_HAS_FIRMWARE_AND_OTHER_VERSIONS);
            } else {
                handleSuccessCallbackByCode(mac,
                        VersionCheckCode.SUCCESS_HAS_MULTIPLE_OTHER_APP_VERSIONS);
            }
            return;
        }
        if (versionCheckMap.containsKey(DependencyType.FIRMWARE_TYPE)) {
            handleSuccessCallbackByCode(mac,
                    VersionCheckCode.SUCCESS_HAS_FIRMWARE_AND_OTHER_VERSIONS);
        } else if (versionCheckMap.containsKey(DependencyType.CURRENT_APP_TYPE)) {
            handleSuccessCallbackByCode(mac,
                    VersionCheckCode.SUCCESS_HAS_CURRENT_APP_AND_OTHER_VERSIONS);
        } else {
            handleSuccessCallbackByCode(mac,
                    VersionCheckCode.SUCCESS_HAS_MULTIPLE_OTHER_APP_VERSIONS);
        }
    }

    /**
     * Reached with exactly one dependency type, checked in the order firmware, current app, other
     * app. Example: {OTHER_APP_TYPE: [a, b]} gives SUCCESS_HAS_MULTIPLE_OTHER_APP_VERSIONS, while
     * [a] alone gives SUCCESS_ONLY_HAS_OTHER_APP_VERSION.
     */
    private void dealSingleVersion(String mac) {
        if (versionCheckMap.containsKey(DependencyType.FIRMWARE_TYPE)) {
            handleSuccessCallbackByCode(mac,
                    VersionCheckCode.SUCCESS_ONLY_HAS_FIRMWARE_VERSION);
            return;
        }

        if (versionCheckMap.containsKey(DependencyType.CURRENT_APP_TYPE)) {
            handleSuccessCallbackByCode(mac,
                    VersionCheckCode.SUCCESS_ONLY_HAS_CURRENT_APP_VERSION);
            return;
        }

        List<VersionCheckBean> checkBeanList = versionCheckMap.get(DependencyType.OTHER_APP_TYPE);
        if (checkBeanList != null && checkBeanList.size() != 0) {
            boolean hasMoreThanOne = checkBeanList.size() > 1;
            int otherAppCount = checkBeanList.size();
            LogUtils.logInfo(TAG, "dealVersionCheckCallback:otherAppCount = %s", otherAppCount);
            CompressLogger.instance()
                    .log(3, 6812, TAG,
                            "dealVersionCheckCallback:otherAppCount = %s",
                            otherAppCount);
            handleSuccessCallbackByCode(mac, hasMoreThanOne ?
                    VersionCheckCode.SUCCESS_HAS_MULTIPLE_OTHER_APP_VERSIONS :
                    VersionCheckCode.SUCCESS_ONLY_HAS_OTHER_APP_VERSION);
        } else {
            // No listener is called on this path, and checkType keeps its value.
            LogUtils.logInfo(TAG, "dealVersionCheckCallbackByOne checkBeanList is null");
            CompressLogger.instance()
                    .log(3, 6811, TAG,
                            "dealVersionCheckCallbackByOne checkBeanList is null");
        }
    }

    /**
     * With no listeners it returns before resetting checkType or saving the SPP time. Each
     * listener gets its own VersionCheckSuccess built from the same newVersions and latestVersions
     * lists, and the delivery is queued on the callback pool.
     */
    private void handleSuccessCallbackByCode(String mac, VersionCheckCode code) {
        if (checkCallbacks.isEmpty()) {
            LogUtils.logError(TAG, "handleSuccessCallbackByCode:mCheckCallback is null");
            CompressLogger.instance()
                    .log(5, 6813, TAG,
                            "handleSuccessCallbackByCode:mCheckCallback is null");
            return;
        }
        LogUtils.logInfo(TAG, "handleSuccessCallbackByCode:code = %s", code);
        CompressLogger.instance()
                .log(3, 6814, TAG, "handleSuccessCallbackByCode:code = %s",
                        code);
        for (VersionCheckResultListener callback : checkCallbacks) {
            VersionCheckSuccess successBean = new VersionCheckSuccess(mac, code, checkType,
                    newVersions, latestVersions);
            callbackExecutor.execute(() -> callback.onVersionCheckSuccess(successBean));
        }
        if (checkType == VersionCheckType.ON_SPP_CONNECTED && mDeviceInfo != null) {
            // The key is built from the hashed MAC of the last accepted device, so each device has
            // its own success time.
            String key = CryptoUtils.hashPassword(mDeviceInfo.getDeviceBtMac()) + File.separator
                    + "sppVersionCheckSuccessTime";
            SpUtils.getDefault().putLong2(key, System.currentTimeMillis());
        }
        // Resetting lets the next channel creation set ON_SPP_CONNECTED again.
        checkType = VersionCheckType.INIT_TYPE;
    }

    /**
     * Queues the check on the worker thread. A null dependency resets the config manager, and an
     * empty check map ends the task; both exit without calling any listener.
     */
    private synchronized void executeVersionCheck(String mac, DeviceInfo2 deviceInfo,
            VersionCheckConfig.Dependency versionCheckConfig) {
        LogUtils.logInfo(TAG, "executeVersionCheck");
        CompressLogger.instance().log(3, 6809, TAG, "executeVersionCheck");
        Future<?> submit = singleThreadExecutor.submit(() -> {
            if (versionCheckConfig == null) {
                LogUtils.logError(TAG, "executeVersionCheck versionCheckConfig is null");
                CompressLogger.instance()
                        .log(5, 6815, TAG,
                                "executeVersionCheck versionCheckConfig is null");
                versionCheckConfigManager.resetConfig();
                return;
            }

            LogUtils.logInfo(TAG, "executeVersionCheck dependency = %s", versionCheckConfig);
            CompressLogger.instance()
                    .log(3, 6816, TAG,
                            "executeVersionCheck dependency = %s",
                            versionCheckConfig);
            List<VersionCheckConfig.ProductDependency> productDependencies = versionCheckConfig
                    .getProductDependencies();
            Map<String, VersionCheckBase<Object>> versionCheckMap = versionCheckConfigManager
                    .getVersionCheckMap(
                            productDependencies);
            if (versionCheckMap == null || versionCheckMap.isEmpty()) {
                LogUtils.logError(TAG, "executeVersionCheck versionCheckMap is null");
                CompressLogger.instance()
                        .log(5, 6817, TAG,
                                "executeVersionCheck versionCheckMap is null");
                return;
            }

            int versionCheckMapSize = versionCheckMap.size();
            LogUtils.logInfo(TAG, "executeVersionCheck versionCheckMap.size = %s",
                    versionCheckMapSize);
            CompressLogger.instance()
                    .log(3, 6818, TAG,
                            "executeVersionCheck versionCheckMap.size = %s",
                            versionCheckMapSize);
            // The count equals the number of checks. For example, firmware plus other app gives 2.
            // Each check must report once through onCheckSuccess or an onCheckFail code that
            // counts down; otherwise the await below never returns.
            checkLatch = new CountDownLatch(versionCheckMap.size());
            // Results from the previous run are cleared before any check can report.
            latestVersions.clear();
            newVersions.clear();
            for (String dependencyType : versionCheckMap.keySet()) {
                VersionCheckBase<Object> versionCheck = versionCheckMap.get(dependencyType);
                if (versionCheck == null) {
                    // A missing check counts down at once so the latch stays balanced.
                    checkLatch.countDown();
                    LogUtils.logError(TAG, "executeVersionCheck versionCheck is null");
                    CompressLogger.instance()
                            .log(5, 6819, TAG,
                                    "executeVersionCheck versionCheck is null");
                    continue;
                }
                Object info;
                // The firmware check receives the DeviceInfo2, which is null on the path without
                // device info. Every other type receives the package names from the config
                // manager.
                if (TextUtils.equals(dependencyType, DependencyType.FIRMWARE_TYPE.getTypeKey())) {
                    info = deviceInfo;
                } else {
                    info = versionCheckConfigManager.getPackageNames();
                }
                versionCheck.startVersionCheck(mac, info, productDependencies,
                        VersionCheckManager.this);
            }
            try {
                // This blocks the only worker thread of singleThreadExecutor until every check has
                // reported. Device info tasks and later check runs stay queued behind it until the
                // latch reaches zero. On interrupt, for example cancel(true) from a version check
                // page trigger, the task ends without reporting.
                checkLatch.await();
            } catch (InterruptedException e) {
                LogUtils.logError(TAG, "executeVersionCheck:InterruptedException error");
                CompressLogger.instance()
                        .log(5, 6820, TAG,
                                "executeVersionCheck:InterruptedException error");
                Thread.currentThread().interrupt();
                return;
            }
            LogUtils.logInfo(TAG, "executeVersionCheck version check finished");
            CompressLogger.instance()
                    .log(3, 6821, TAG,
                            "executeVersionCheck version check finished");
            LogUtils.logInfo(TAG, "mLatestVersions = %s, mNewVersions = %s",
                    latestVersions.size(),
                    newVersions.size());
            CompressLogger.instance()
                    .log(3, 6822, TAG,
                            "mLatestVersions = %s, mNewVersions = %s",
                            latestVersions.size(), newVersions.size());
            // Reads newVersions and checkType on the worker thread after all checks reported.
            dealVersionCheckCallback(mac);
        });
        // A future is stored only when device info with a valid MAC exists. A run started without
        // device info cannot be cancelled by MAC.
        if (deviceInfo != null && BluetoothUtils.checkMac(deviceInfo.getDeviceBtMac())) {
            taskFutures.put(deviceInfo.getDeviceBtMac(), submit);
        }
    }

    /**
     * With no profile connected, it goes straight to the check without device info. Otherwise it
     * needs isPrivacyAgreed to return true before querying the device over MBB.
     */
    private void getDeviceInfoByMac(String macAddress) {
        LogUtils.logInfo(TAG, "getDeviceInfoByMac mac = %s", BluetoothUtils.convertMac(macAddress));
        CompressLogger.instance()
                .log(3, 6805, TAG, "getDeviceInfoByMac mac = %s",
                        BluetoothUtils.convertMac(macAddress));
        if (!BluetoothDeviceManager.getInstance().isAnyProfileConnected(macAddress)) {
            handleVersionCheck(macAddress);
            return;
        }
        if (!isPrivacyAgreed()) {
            LogUtils.logError(TAG, "getDeviceInfoByMac no consent to the privacy agreement");
            CompressLogger.instance()
                    .log(5, 6806, TAG,
                            "getDeviceInfoByMac no consent to the privacy agreement");
            return;
        }
        ResultCallback<DeviceInfo2> callback = new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 deviceInfo) {
                // A null result stops here without falling back to the check.
                if (deviceInfo == null) {
                    LogUtils.logError(TAG, "startVersionCheck deviceInfo is null");
                    CompressLogger.instance()
                            .log(5, 6867, TAG,
                                    "startVersionCheck deviceInfo is null");
                    return;
                }
                LogUtils.logInfo(TAG, "getDeviceInfo onSuccess deviceInfo = %s", deviceInfo);
                CompressLogger.instance()
                        .log(3, 6868, TAG,
                                "getDeviceInfo onSuccess deviceInfo = %s",
                                deviceInfo);
                startDeviceInfoCheck(deviceInfo, macAddress);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "getDeviceInfo onFailed");
                CompressLogger.instance()
                        .log(5, 6869, TAG, "getDeviceInfo onFailed");
                // Throttles the fallback. A failure at t followed by another at t+2000 ms runs the
                // check once, while one at t+3500 ms runs it again.
                if (System.currentTimeMillis() - lastFailedTime < 3000) {
                    LogUtils.logError(TAG, "getDeviceInfo onFailed not in time handlerVersionCheck");
                    CompressLogger.instance()
                            .log(5, 6870, TAG,
                                    "getDeviceInfo onFailed not in time handlerVersionCheck");
                    return;
                }
                lastFailedTime = System.currentTimeMillis();
                handleVersionCheck(macAddress);
            }
        };
        // Connection is checked again; if it dropped since the first check, the failure path runs.
        if (BluetoothDeviceManager.getInstance().isAnyProfileConnected(macAddress)) {
            MbbCommandSender.getInstance().queryDeviceInfo(macAddress, callback);
        } else {
            callback.onFailed(VersionCheckCode.ERROR_GET_DEVICE_INFO_FAIL.getCode());
        }
    }

    /**
     * The device info argument is optional. When modelId is empty, it comes from the stored
     * DeviceMessage for the MAC, or from the current device API when there is no stored model id.
     */
    private void handleVersionCheck(String macAddress, DeviceInfo2... devInfo) {
        if (TextUtils.isEmpty(modelId)) {
            DeviceMessage deviceMessage = DaoManager.getInstance().queryByMac(macAddress);
            String modelIdFromDb = (deviceMessage == null || TextUtils.isEmpty(deviceMessage.getModelId())) ?
                    Plugin.get(CurrentDeviceApi.class).getModelId() :
                    deviceMessage.getModelId();
            modelId = modelIdFromDb;
        }
        LogUtils.logInfo(TAG, "handleVersionCheck mModelId = %s, devInfo = %s", modelId,
                Arrays.toString(devInfo));
        CompressLogger.instance()
                .log(3, 6807, TAG,
                        "handleVersionCheck mModelId = %s, devInfo = %s",
                        modelId,
                        Arrays.toString(devInfo));
        VersionCheckConfig.Dependency dependency = versionCheckConfigManager.getDependency(modelId);
        // Only the first element is used; a missing one yields null device info for the firmware
        // check.
        DeviceInfo2 data = devInfo.length > 0 ? devInfo[0] : null;
        if (dependency == null) {
            LogUtils.logError(TAG, "handlerVersionCheck config is null");
            CompressLogger.instance()
                    .log(5, 6808, TAG, "handlerVersionCheck config is null");
            // Without a cached dependency, config for this model is loaded and the check runs from
            // the callback; a load failure only logs.
            versionCheckConfigManager.loadVersionCheckConfig(modelId,
                    (isSuccess, errMsg) -> {
                        if (!isSuccess) {
                            LogUtils.logError(TAG, "onConfigLoadComplete errMsg = %s", String.valueOf(errMsg));
                            CompressLogger.instance()
                                    .log(5, 6823, TAG,
                                            "onConfigLoadComplete errMsg = %s", String.valueOf(errMsg));
                            return;
                        }
                        // Reads modelId when the callback fires, which another device may have
                        // changed in the meantime.
                        VersionCheckConfig.Dependency versionCheckConfig = versionCheckConfigManager
                                .getDependency(
                                        modelId);
                        executeVersionCheck(macAddress, data, versionCheckConfig);
                    });
        } else {
            executeVersionCheck(macAddress, data, dependency);
        }
    }

    @Override
    public void onCheckSuccess(List<VersionCheckBean> checkBeans, boolean hasNewVersion) {
        LogUtils.logInfo(TAG, "onCheckSuccess hasNewVersion = %s,checkBeans = %s", hasNewVersion,
                checkBeans.size());
        CompressLogger.instance()
                .log(3, 6802, TAG,
                        "onCheckSuccess hasNewVersion = %s,checkBeans = %s",
                        hasNewVersion, checkBeans.size());
        for (VersionCheckBean checkBean : checkBeans) {
            if (checkBean.isNewVersion()) {
                updateVersionList(checkBeans, checkBean, newVersions);
            } else {
                updateVersionList(checkBeans, checkBean, latestVersions);
            }
        }
        checkLatch.countDown();
    }

    /**
     * Registers the connection listener and the dialog helper only once, guarded by mInitialized.
     */
    public void init() {
        if (mInitialized) {
            LogUtils.logWarning(TAG, "do not repeat init VersionCheckManager");
            CompressLogger.instance()
                    .log(4, 6790, TAG,
                            "do not repeat init VersionCheckManager");
            return;
        }
        LogUtils.logInfo(TAG, "init VersionCheckManager");
        CompressLogger.instance().log(3, 6791, TAG, "init VersionCheckManager");
        mInitialized = true;
        BluetoothDeviceManager.getInstance()
                .setConnectionListener(TAG, deviceConnectListener);
        addCheckCallback(versionCheckDataHelper);
    }

    @Override
    public void onCheckFail(VersionCheckCode errCode) {
        LogUtils.logError(TAG, "onCheckFail：code = %s", String.valueOf(errCode));
        CompressLogger.instance()
                .log(5, 6803, TAG, "onCheckFail：code = %s", String.valueOf(errCode));
        if (checkLatch != null) {
            switch (errCode) {
                case ERROR_NETWORK_EXCEPTION:
                    // release every pending check so the waiting task can finish
                    long pendingCount = checkLatch.getCount();
                    // Example: with 3 checks pending the loop counts down 3 times, the latch
                    // reaches zero and the worker goes on to dealVersionCheckCallback.
                    for (long i = 0; i < pendingCount; i++) {
                        checkLatch.countDown();
                    }
                    break;
                case ERROR_GET_DEVICE_INFO_FAIL:
                case ERROR_FIRMWARE_SPP_DISCONNECT:
                    checkLatch.countDown();
                    break;
                default:
                    break;
            }
        }

        for (VersionCheckResultListener checkResultListener : checkCallbacks) {
            callbackExecutor.execute(() -> checkResultListener.onVersionCheckFail(errCode));
        }
    }
}
