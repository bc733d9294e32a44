/*
 * Decides whether the spatial audio resource files need downloading and tracks the current
 * ConfigDownloadTask for the app-wide singleton. Device capability, a writable /data/vendor/hvs
 * directory and preinstalled ODM files are probed once at class load and cached, while
 * completeness of the download directory is checked live on each call. A request goes from
 * preCheckDownloadNecessity, which waits for WiFi if needed, through checkCloudVersionAndDownload,
 * which compares the cloud resource version with the stored one, into startDownloadTask, which
 * creates the task with this manager as listener. The task callbacks then update currentTask,
 * delayedTask and the downloading flag, and after a failure either start retry rounds or wait for
 * WiFi again.
 */
package com.huawei.spatialaudio.configdownload;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.callback.ProductConfigCallback;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.spatialaudio.R;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;
import com.huawei.spatialaudio.state.SpatialBigDataReporter;
import com.huawei.spatialaudio.state.SpatialModeResolver;
import com.huawei.spatialaudio.state.SpatialSettings;

import app.audio.util.BaseUtils;
import app.cache.FileUtils;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * spatial audio feature download manager
 */
public class ConfigDownloadManager implements ConfigTaskListener {
    /**
     * Set once at class load and never refreshed; preCheckDownloadNecessity stops when it is
     * false.
     */
    private static boolean hasHvsCapability;

    /**
     * True only if the download directory both exists and is writable at class load.
     */
    private static boolean hvsDirExists;

    /**
     * True only when all three config files were present under /odm/etc/hvs at class load; when
     * set, no download is attempted.
     */
    private static boolean odmFilesExist;

    /**
     * Marks that currentTask is in flight. Every task callback except onTaskBackground clears
     * it, and so does release.
     */
    private AtomicBoolean downloading = new AtomicBoolean(false);

    /**
     * 是否正在检测网络链接状态
     */
    private AtomicBoolean networkCheckPending = new AtomicBoolean(false);

    /**
     * Left in place by onTaskSuccess so applySwitchEnable can read it; onTaskFail, onTaskQuit,
     * onTaskDelay and release set it to null.
     */
    private ConfigDownloadTask currentTask;

    /**
     * Holds a task parked by onTaskDelay until dealDelayTask resumes it; fail, quit and release
     * clear it.
     */
    private ConfigDownloadTask delayedTask;

    /**
     * Created on the first failure of a user-confirmed task and reused after that.
     */
    private DownloadRetryThread retryTask;

    /**
     * Address of the device for the last started task, used to apply the switch state and pick
     * toast wording.
     */
    private String productId;

    static {
        // Runs once when the class is first used; later changes on disk are not seen by these
        // cached flags.
        checkHvsCapability();
        checkHvsDirExists();
        checkOdmFilesExist();
    }

    /**
     * Returns true, and retags the running task, only when the running task is not in
     * switch-enable mode and the new request is. startDownloadTask passes its taskId, the
     * requested switch state, as cloudVersion here, and on true it goes on to start a new task.
     */
    private boolean updateVersionForSwitchEnable(DownloadMode mode, int cloudVersion) {
        if (currentTask == null) {
            return false;
        }
        if (currentTask.getMode() == DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            return false;
        }
        if (mode != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            return false;
        }
        currentTask.setTaskId(cloudVersion);
        return true;
    }

    private ConfigDownloadManager() {}

    /**
     * Class initialization of the holder makes creation lazy and thread-safe under the JVM's
     * class-init rules.
     */
    private static class InstanceHolder {
        static ConfigDownloadManager instance = new ConfigDownloadManager();
    }

    public static ConfigDownloadManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * ODM files use the value cached at load; the download directory is checked live.
     */
    public static boolean isHvsAvailable() {
        return isOdmFilesExist() || isHvsDirContainsFullFiles();
    }

    public static boolean isOdmFilesExist() {
        return odmFilesExist;
    }

    private static void checkHvsCapability() {
        hasHvsCapability = SpatialAudioHvsClient.getInstance().hasHvsEffectDescriptor();
        LogUtils.logInfo("ConfigDownloadManager",
                "#SpatialDownload hasHvsCapability %s", hasHvsCapability);
        CompressLogger.instance().log(3, 3668, "ConfigDownloadManager",
                "#SpatialDownload hasHvsCapability %s", hasHvsCapability);
    }

    private static void checkHvsDirExists() {
        // Both checks must pass; a directory that exists but is read-only counts as absent.
        hvsDirExists = new File(getHvsDirPath()).exists() && new File(getHvsDirPath()).canWrite();
        LogUtils.logInfo("ConfigDownloadManager",
                "#SpatialDownload isHvsDirExist %s", hvsDirExists);
        CompressLogger.instance().log(3, 3669, "ConfigDownloadManager",
                "#SpatialDownload isHvsDirExist %s", hvsDirExists);
    }

    private static void checkOdmFilesExist() {
        // Short-circuits at the first missing file.
        odmFilesExist = FileUtils.fileExists("/odm/etc/hvs", "hrtfConfig.bin")
                && FileUtils.fileExists("/odm/etc/hvs", "reverbConfig.bin")
                && FileUtils.fileExists("/odm/etc/hvs", "hvs_config.xml");
        LogUtils.logInfo("ConfigDownloadManager",
                "#SpatialDownload isOdmFileExist %s", odmFilesExist);
        CompressLogger.instance().log(3, 3670, "ConfigDownloadManager",
                "#SpatialDownload isOdmFileExist %s", odmFilesExist);
    }

    /**
     * Checked on every call; the version check runs only when all three files exist.
     */
    public static boolean isHvsDirContainsFullFiles() {
        return FileUtils.fileExists(getHvsDirPath(), "hvs_config.xml")
                && FileUtils.fileExists(getHvsDirPath(), "hrtfConfig.bin")
                && FileUtils.fileExists(getHvsDirPath(), "reverbConfig.bin")
                && isVersionCompatible();
    }

    /**
     * 本地的版本和SDK中的版本在一个区间内
     */
    public static boolean isVersionCompatible() {
        // With nothing recorded (0), only an SDK below 200 counts as compatible: 150 passes, 200
        // fails. Otherwise the numbers must match exactly, so a recorded 200 with SDK 201 fails.
        int hvsSdkVersion = SpatialAudioHvsClient.getInstance().getHvsSoVersion();
        int hvsDownloadSoVersion = SpatialSettings.getHvsDownloadSoVersion();
        if (hvsDownloadSoVersion == 0) {
            return hvsSdkVersion < 200;
        }
        return hvsSdkVersion == hvsDownloadSoVersion;
    }

    public static boolean isHvsDirExists() {
        return hvsDirExists;
    }

    public static String getHvsDirPath() {
        return "/data/vendor/hvs";
    }

    /**
     * True only when both the running task and the request are switch-enable and the task is
     * downloading in the background; the caller then shows that task instead of starting a new
     * one.
     */
    private boolean updateVersionForBackgroundTask(DownloadMode mode, int cloudVersion) {
        if (currentTask == null) {
            return false;
        }
        if (currentTask.getMode() != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            return false;
        }
        if (mode != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            return false;
        }
        if (currentTask.getTaskStatus() != DownloadStatus.DOWNLOADING_BACKGROUND) {
            return false;
        }
        currentTask.setTaskId(cloudVersion);
        return true;
    }

    private void bringTaskToForeground() {
        if (currentTask == null) {
            return;
        }
        currentTask.showBackgroundDialog();
    }

    /**
     * A running task may be replaced when it is absent, failed on a bad network, or started more
     * than 30000 ms ago: a task started 31000 ms ago gives true, one started exactly 30000 ms ago
     * gives false.
     */
    private boolean canStartNewTask() {
        if (currentTask == null) {
            return true;
        }
        if (currentTask.getTaskStatus() == DownloadStatus.DOWNLOAD_FAIL_CAUSE_NETWORK_BAD) {
            return true;
        }
        return System.currentTimeMillis() - currentTask.getStartTime() > 30000L;
    }

    /**
     * Only the two pre-download modes and the upgrade check refresh the output device;
     * switch-enable tasks go through applySwitchEnable instead.
     */
    private void recheckActiveDevice() {
        if (currentTask == null) {
            return;
        }
        if (currentTask.getMode() == DownloadMode.PRE_DOWNLOAD_AT_DEVICE_CONNECT
                || currentTask.getMode() == DownloadMode.PRE_DOWNLOAD_AT_AAM_INIT
                || currentTask.getMode() == DownloadMode.UPGRADE_CHECK) {
            LogUtils.logDebug("ConfigDownloadManager",
                    "onTaskSuccessful SpatialAudio_checkPhoneActiveDevice again");
            SpatialAudioApi.getInstance().refreshOutputDevice();
        }
    }

    /**
     * The taskId of a switch-enable task carries the target switch state, which is applied to the
     * device that started the task.
     */
    private void applySwitchEnable() {
        if (currentTask == null) {
            return;
        }
        if (currentTask.getMode() != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            return;
        }
        SpatialAudioApi.getInstance().setSpatialSwitch(
                productId, "ConfigDownloadManager", currentTask.getTaskId());
    }

    /**
     * Synchronized so two concurrent starts cannot both pass the checks; the task callbacks that
     * also write currentTask are not synchronized.
     */
    private synchronized void startDownloadTask(DownloadMode type, int cloudVersion, int
            taskId, String address) {
        if (type == null) {
            return;
        }
        boolean taskRunning = downloading.get();

        // 当前任务为空、因网络失败或已超过30秒时，重置下载标记
        if (taskRunning && canStartNewTask()) {
            taskRunning = false;
            currentTask = null;
            downloading.set(false);
        }
        // This must come before the interception check: updateVersionForSwitchEnable returns false
        // when the running task is already switch-enable, so a second switch-enable request for a
        // background task would otherwise be dropped without showing it.
        if (taskRunning && updateVersionForBackgroundTask(type, taskId)) {
            // 正在后台下载资源任务请求弹窗
            LogUtils.logDebug("ConfigDownloadManager",
                    "#SpatialDownload pullBackgroundTaskForeground");
            bringTaskToForeground();
            return;
        }
        // Example: a pre-download at device connect started 10 s ago and a second pre-download
        // request arrives; neither helper returns true, so the request is dropped.
        if (taskRunning && !updateVersionForSwitchEnable(type, taskId)) {
            LogUtils.logDebug("ConfigDownloadManager",
                    "#SpatialDownload doDownloadTask with" + " cloudVersion " + cloudVersion
                            + ", with type " + type.name() + " INTERCEPTED");
            return;
        }
        // Only an upgrade check enables the device IMU before downloading.
        if (type == DownloadMode.UPGRADE_CHECK) {
            SpatialAudioApi.getInstance().setDeviceImuEnabled(address);
        }
        downloading.set(true);
        productId = address;
        SpatialBigDataReporter.hvsDownloadEventPoint(address);
        LogUtils.logDebug("ConfigDownloadManager",
                "#SpatialDownload doDownloadTask with" + " cloudVersion " + cloudVersion
                        + ", with type " + type.name() + " START");
        // Passing this makes the task report back through the onTask callbacks below.
        currentTask = new ConfigDownloadTask(BaseUtils.getInstance().getContext(), type, cloudVersion, taskId, this);
        // Devices whose model resolves to sound effects get the alternate dialog wording.
        boolean useEffectsText = SpatialModeResolver
                .isSpatialSoundEffects(DeviceConnectSoftBus.getInstance().getModelId(address));
        currentTask.setUseEffectsText(useEffectsText);
        currentTask.resumeDownload();
    }

    /**
     * networkCheckPending allows one waiting listener at a time; it is cleared only once a
     * WiFi-available change arrives.
     */
    private void waitForWifiThenDownload(final String address, final DownloadMode type) {
        if (networkCheckPending.get()) {
            return;
        }
        networkCheckPending.set(true);
        // Starts as handled so that the call addListener makes at once is skipped; else a failed
        // task on WiFi would wait and start again at once, without end.
        final AtomicBoolean handled = new AtomicBoolean(true);
        NetworkMonitor.getInstance().addListener("ConfigDownloadManager",
            new NetworkMonitor.NetworkListener() {
                @Override
                public void onStateChanged(boolean isNetworkAvailable, boolean isWifiAvailable) {
                    LogUtils.logDebug("ConfigDownloadManager",
                            "isNetworkAvailable:" + isNetworkAvailable + ", isWifiAvailable:" + isWifiAvailable);
                    // Non-WiFi changes are ignored. The first WiFi-available change re-runs the full
                    // pre-check once and lets later wait requests register again.
                    if (!isWifiAvailable) {
                        return;
                    }
                    if (!handled.compareAndSet(false, true)) {
                        return;
                    }
                    // Cleared before re-running the pre-check, since that may call this method
                    // again and would otherwise stop at the pending guard.
                    networkCheckPending.set(false);
                    preCheckDownloadNecessity(address, type);
                }
            });
        // Arms the listener only after addListener returns, so only later WiFi changes act.
        handled.set(false);
    }

    /**
     * 在WiFi可用时检查是否需要下载Hvs资源，否则等待WiFi连接。
     *
     * @param deviceId 待判定的设备ID。
     */
    public void preCheckDownloadNecessity(String deviceId, DownloadMode reason) {
        if (!NetworkMonitor.getInstance().isWifi(BaseUtils.getInstance().getContext())) {
            waitForWifiThenDownload(deviceId, reason);
            return;
        }
        if (reason == null) {
            return;
        }
        LogUtils.logInfo("ConfigDownloadManager",
                "preCheckHvsDownloadNecessity cause %s", reason.name());
        CompressLogger.instance().log(3, 3671, "ConfigDownloadManager",
                "preCheckHvsDownloadNecessity cause %s", reason.name());
        if (!hasHvsCapability) {
            return;
        }
        if (!hvsDirExists) {
            return;
        }
        if (odmFilesExist) {
            return;
        }
        boolean containsFullFiles = isHvsDirContainsFullFiles();
        LogUtils.logInfo("ConfigDownloadManager",
                "#SpatialDownload isHvsDirContainsFullFiles:%s", containsFullFiles);
        CompressLogger.instance().log(3, 3672, "ConfigDownloadManager",
                "#SpatialDownload isHvsDirContainsFullFiles:%s", containsFullFiles);
        // A second live check; when the files are incomplete the recorded version is cleared
        // before the cloud compare, and complete files still go on to the compare, so a newer
        // cloud version is downloaded.
        if (!isHvsDirContainsFullFiles()) {
            SpatialSettings.clearHvsDownloadVersion();
        }
        checkCloudVersionAndDownload(reason, SpatialAudioApi.getInstance().getSpatialSwitch(""),
                deviceId);
    }

    /**
     * Quits both tasks and resets the flag; retryTask and any pending WiFi wait are left as they
     * are.
     */
    public void release() {
        if (currentTask != null) {
            currentTask.quitTask();
            currentTask = null;
        }
        if (delayedTask != null) {
            delayedTask.quitTask();
            delayedTask = null;
        }
        downloading.set(false);
    }

    /**
     * For an upgrade check the user sees a failure toast. A task the user confirmed restarts the
     * retry rounds; any other task waits for WiFi with the failed task's mode. Both paths then
     * clear the task state.
     */
    @Override
    public void onTaskFail() {
        LogUtils.logDebug("ConfigDownloadManager", "#SpatialDownload onTaskFailed");
        if (currentTask != null && currentTask.getMode() == DownloadMode.UPGRADE_CHECK) {
            boolean useEffectsText = SpatialModeResolver
                .isSpatialSoundEffects(DeviceConnectSoftBus.getInstance().getModelId(productId));
            ToastUtil.showLongToast(BaseUtils.getInstance().getContext(), BaseUtils.getInstance().getContext()
                .getString(useEffectsText
                        ? R.string.effects_tip_at_update_failed : R.string.spatial_audio_update_failed));
        }
        SpatialBigDataReporter.hvsDownloadResultPoint(
                SpatialAudioApi.getInstance().getActiveMac(), false, "502");
        if (currentTask == null) {
            return;
        }
        if (currentTask.isUserConfirmed()) {
            if (retryTask == null) {
                retryTask = new DownloadRetryThread("ConfigDownloadManager");
            }
            // Cancels pending retries and starts again from the first delay.
            retryTask.restartRetries();
        } else {
            waitForWifiThenDownload(
                    SpatialAudioApi.getInstance().getActiveMac(), currentTask.getMode());
        }

        this.downloading.set(false);
        currentTask = null;
        delayedTask = null;
    }

    /**
     * A quit task is not retried on a timer; it waits for WiFi and re-runs the pre-check for the
     * audio output device.
     */
    @Override
    public void onTaskQuit() {
        LogUtils.logDebug("ConfigDownloadManager", "#SpatialDownload onTaskQuit");
        if (currentTask != null) {
            waitForWifiThenDownload(SpatialAudioApi.getInstance().getAudioOutputMac(), currentTask.getMode());
        }
        this.downloading.set(false);
        currentTask = null;
        delayedTask = null;
    }

    /**
     * Keeps downloading set and currentTask in place, so updateVersionForBackgroundTask can later
     * bring this task to the foreground.
     */
    @Override
    public void onTaskBackground() {
        LogUtils.logDebug("ConfigDownloadManager",
                "#SpatialDownload onTaskBackground");
    }

    /**
     * Refreshes the device or applies the switch while currentTask is still set, marks the feature
     * available again, undoing startUpgradeCheck, and then clears the flag.
     */
    @Override
    public void onTaskSuccess() {
        LogUtils.logDebug("ConfigDownloadManager",
                "#SpatialDownload onTaskSuccessful");
        if (currentTask != null && currentTask.getMode() == DownloadMode.UPGRADE_CHECK) {
            boolean useEffectsText = SpatialModeResolver
                .isSpatialSoundEffects(DeviceConnectSoftBus.getInstance().getModelId(productId));
            ToastUtil.showLongToast(BaseUtils.getInstance().getContext(), BaseUtils.getInstance().getContext()
                .getString(useEffectsText
                        ? R.string.effects_tip_at_update_successfully
                        : R.string.spatial_audio_update_successfully));
        }
        recheckActiveDevice();
        applySwitchEnable();
        SpatialAudioApi.getInstance().updateSpatialFeature(true);
        this.downloading.set(false);
        SpatialBigDataReporter.hvsDownloadResultPoint(
                SpatialAudioApi.getInstance().getActiveMac(), true, "0");
    }

    @Override
    public void onTaskDelay() {
        LogUtils.logDebug("ConfigDownloadManager",
                "#SpatialDownload onTaskDelay");
        if (currentTask != null && currentTask.getMode() != DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            // 开关触发的任务不执行延迟队列的逻辑。
            delayedTask = currentTask;
        }
        // The flag is cleared even when the task is kept in delayedTask, so new requests are not
        // intercepted.
        this.downloading.set(false);
        currentTask = null;
        SpatialBigDataReporter.hvsDownloadResultPoint(SpatialAudioApi.getInstance().getActiveMac(), false, "404");
    }

    /**
     * Resumes the parked task only while no task is current.
     */
    public void dealDelayTask() {
        if (delayedTask != null && currentTask == null) {
            LogUtils.logDebug("ConfigDownloadManager", "#SpatialDownload dealDelayTask");
            delayedTask.resumeDownload();
        }
    }

    /**
     * With no cached 00000A.json, no WiFi and a switch-enable request, the task starts at once
     * with cloud version 0, skipping the cloud compare. Otherwise the start waits for the product
     * config callback.
     */
    public void checkCloudVersionAndDownload(final DownloadMode type, final int switchState, final String address) {
        String resourceFilePath = FileUtils.getFilesDirPath() + File.separator + "00000A" + File.separator + "00000A.json";
        if (!FileUtils.pathExists(resourceFilePath) && !NetworkMonitor.getInstance().isWifi(BaseUtils.getInstance().getContext()) && type == DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE) {
            startDownloadTask(type, 0, switchState, address);
            return;
        }
        final String resourceCode = getResourceCode();
        AppResourceManager.getInstance().registerCallback("00000A", new ProductConfigCallback() {
            @Override
            public void onProductConfig(ProductConfig productConfig) {
                if (productConfig == null) {
                    return;
                }
                if (productConfig.getResourceMap() == null) {
                    return;
                }
                if (productConfig.getResourceMap().get(resourceCode) == null) {
                    return;
                }
                // Example: cloud version 6 with stored version 5 starts a task; cloud 5 with
                // stored 5 returns here without starting.
                int cloudVersion = Objects.requireNonNull(productConfig.getResourceMap().get(resourceCode)).getResourceVersion();
                int currentVersion = SpatialSettings.getHvsDownloadVersion();
                LogUtils.logInfo("ConfigDownloadManager",
                        "#SpatialDownload version check cloudVersion:%s, currentVersion:%s",
                        cloudVersion, currentVersion);
                CompressLogger.instance().log(3, 3797, "ConfigDownloadManager",
                        "#SpatialDownload version check cloudVersion:%s, currentVersion:%s",
                        cloudVersion, currentVersion);
                if (cloudVersion <= currentVersion) {
                    return;
                }
                startDownloadTask(type, cloudVersion, switchState, address);
            }
        });
    }

    /**
     * Unlike preCheckDownloadNecessity, this skips the capability check.
     */
    public boolean isDownloadNecessary(){
        if (odmFilesExist) {
            return false;
        }
        if (!hvsDirExists) {
            return false;
        }
        return !isHvsDirContainsFullFiles();
    }

    /**
     * Returns whether a download is needed, so the caller can hold the switch change; when true,
     * the target switch state rides along as the task's taskId.
     */
    public boolean checkSwitchSetDownload(String address, int targetSwitchState) {
        boolean hasDownloadNecessity = isDownloadNecessary();
        LogUtils.logInfo("ConfigDownloadManager",
            "#SpatialDownload switch-set check hasDownloadNecessity:%s, with target switch state:%s",
            hasDownloadNecessity, targetSwitchState);
        CompressLogger.instance().log(3, 3673, "ConfigDownloadManager",
                "#SpatialDownload switch-set check hasDownloadNecessity:%s, with target switch state:%s",
                hasDownloadNecessity, targetSwitchState);

        if (hasDownloadNecessity) {
            SpatialSettings.clearHvsDownloadVersion();
            DownloadMode type = DownloadMode.DOWNLOAD_AT_SWITCH_ENABLE;

            checkCloudVersionAndDownload(type, targetSwitchState, address);
        }
        return hasDownloadNecessity;
    }
    
    /**
     * Marks the feature unavailable until onTaskSuccess and starts directly with cloud version 0,
     * bypassing the cloud compare and the capability gates.
     */
    public void startUpgradeCheck(String address) {
        SpatialAudioApi.getInstance().updateSpatialFeature(false);
        DownloadMode type = DownloadMode.UPGRADE_CHECK;
        startDownloadTask(
                type, 0, SpatialAudioApi.getInstance().getSpatialSwitch(""), address);
    }

    /**
     * SDK version -1 or 200 selects "03"; any other value, such as 150, selects "02".
     */
    public String getResourceCode() {
        int sdkVersion = SpatialAudioHvsClient.getInstance().getHvsSoVersion();
        if (sdkVersion == -1 || sdkVersion == 200) {
            return "03";
        }
        return "02";
    }
}
