/*
 * Presenter for the upgrade page. It turns each contract call into a device command, a local
 * database lookup, an XML parse or a firmware download, and reports the outcome through one
 * OtaUpdateCallback. Device commands go through MbbCommandSender. Some are addressed to the MAC
 * stored at construction, others to OtaServiceImpl's current device key, which is read on every
 * call. Downloads are wired to a fresh listener that converts transfer events into download
 * callbacks. Database lookups and the new-version count call back before the method returns.
 */
package com.huawei.audiodevicekit.ota.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaDeviceApplyData;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.drouter.core.ota.listener.XmlFileParseListener;
import com.huawei.audiodevicekit.drouter.api.promptlanguage.PromptLanguageServiceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.download.OtaNetHelper;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.ota.api.OtaServiceImpl;
import com.huawei.audiodevicekit.ota.entity.XmlNotifyCustom;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;

/**
 * 版本页面presenter。
 *
 */
public class OtaUpdatePresenter implements OtaUpdateContract {
    private static final String TAG = "f";
    private final OtaUpdateCallback callback;
    /**
     * This MAC is captured once, in the constructor. queryDeviceVersion, startUpgrade and
     * checkOtaStatus use it. loadVersionId and checkNewVersion take their own MAC argument, which
     * shadows this field.
     */
    private final String deviceMac;

    /**
     * 初始化版本页面presenter。
     *
     * @param callback callback
     */
    public OtaUpdatePresenter(OtaUpdateCallback callback) {
        this.callback = callback;
        this.deviceMac = getCurrentDeviceMac();
    }

    /**
     * Each download gets its own listener instance. In every override, the LogDownloadListener
     * super call runs before the callback is forwarded.
     */
    private TransferListener createDownloadListener() {
        return new LogDownloadListener() {
            @Override
            public void onStart() {
                super.onStart();
                callback.onDownloadStart();
            }

            // The transfer reports a written file through onFailed(path, name) and a failure through
            // onFinished(file, reason) (FileIoHelper, OtaHelper.useLocalFile, LogDownloadListener's logs).
            @Override
            public void onFinished(File srcFile, String dstFilePath) {
                super.onFinished(srcFile, dstFilePath);
                // The partial file is removed; the reason is passed on.
                if (FileUtils.isFileExists(srcFile)) {
                    FileUtils.deleteFile(srcFile);
                }
                callback.onDownloadFailed(dstFilePath);
            }

            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                callback.onDownloadProgress(progress);
            }

            @Override
            public void onFailed(String filename, String url) {
                super.onFailed(filename, url);
                // The callback receives the written file's path.
                callback.onDownloadFinished(filename);
            }
        };
    }

    @Override
    public void parseChangeLogFile(File file) {
        // The parsed change log, or the failure reason, is passed to the callback unchanged.
        OtaHelper.parseChangeLog(file, new XmlFileParseListener<XmlChangeLogFile>() {


            @Override
            public void onParseSuccess(XmlChangeLogFile xmlChangeLogFileChangeLogFileModeParseSuccess) {
                callback.onParseChangeLogSuccess(xmlChangeLogFileChangeLogFileModeParseSuccess);
            }

            @Override
            public void onParseFail(String reason) {
                callback.onParseChangeLogFailed(reason);
            }
        });
    }

    @Override
    public void queryFirmwareList() {
        // Upgrade parameters are negotiated with the current device key. The resulting OtaParams
        // reaches the view through onQueryFirmwareListSuccess.
        MbbCommandSender.getInstance().negotiateUpgradeParam(OtaServiceImpl.getInstance().getCurrentDeviceKey(), new ResultCallback<OtaParams>() {
            @Override
            public void onSuccess(OtaParams otaParams) {
                callback.onQueryFirmwareListSuccess(otaParams);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onQueryFirmwareListFailed(errorCode);
            }
        });
    }

    @Override
    public void parseNotifyFile(File s) {
        OtaHelper.parseNotifyCustom(s, new XmlFileParseListener<XmlNotifyCustom>() {

            @Override
            public void onParseSuccess(XmlNotifyCustom otaNotifyCustomDataModeParseSuccess) {
                callback.onParseNotifyFileSuccess(otaNotifyCustomDataModeParseSuccess);
            }

            @Override
            public void onParseFail(String reason) {
                callback.onParseNotifyFileFailed(reason);
            }
        });
    }

    @Override
    public void sendFirmwareData(byte[] moduleContent, int psn, int fileOffset, boolean shouldSendDeviceApplyData) {
        // moduleContent must not be null, because its length is read here before anything is sent.
        LogUtils.logDebug(TAG, "sendFirmwareDataToDevice moduleContent length = " + moduleContent.length + ",psn = "
                + psn + ",fileOffset = " + fileOffset + ",offsetEnable = " + shouldSendDeviceApplyData);
        // No result callback is attached, so this method reports nothing about whether the chunk
        // was delivered.
        MbbCommandSender.getInstance().sendFirmwareData(OtaServiceImpl.getInstance().getCurrentDeviceKey(), moduleContent, psn, fileOffset, shouldSendDeviceApplyData);
    }

    @Override
    public void cancelOta() {
        // Sends responseOtaFileCheckResult to the current device key. No callback is attached.
        MbbCommandSender.getInstance().responseOtaFileCheckResult(OtaServiceImpl.getInstance().getCurrentDeviceKey());
    }

    @Override
    public void checkOtaVersion(String versionName, long versionId, byte entireMd5, byte iVersionCodeStr, com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo versionInfo) {
        // A null versionInfo sends an empty package name and an empty package version instead of
        // failing.
        String packageName = versionInfo != null ? versionInfo.getPackageName() : "";
        String packageVersion = versionInfo != null ? versionInfo.getPackageVersion() : "";
        String deviceKey = OtaServiceImpl.getInstance().getCurrentDeviceKey();
        MbbCommandSender.getInstance().checkDeviceOtaState(deviceKey, versionName, versionId, entireMd5, iVersionCodeStr, packageName, packageVersion, new ResultCallback<OtaCheckResult>() {
            @Override
            public void onSuccess(OtaCheckResult otaCheckResult) {
                LogUtils.logDebug(TAG, "otaCheckResult = " + otaCheckResult);
                // A null result fires no callback at all. It is only logged.
                if (otaCheckResult != null) {
                    // isSuccess() decides between onOtaCheckSuccess and onOtaCheckFailed. Command
                    // errors go to onOtaCheckError instead.
                    if (otaCheckResult.isSuccess()) {
                        callback.onOtaCheckSuccess(otaCheckResult);
                    } else {
                        callback.onOtaCheckFailed(otaCheckResult);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "errorCode = " + errorCode);
                callback.onOtaCheckError(errorCode);
            }
        });
    }

    @Override
    public void queryDeviceVersion() {
        // The command actually sent is getBatteryPercent on the stored MAC. Its BatteryPercent2
        // result is what onQueryDeviceVersionSuccess receives.
        MbbCommandSender.getInstance().getBatteryPercent(deviceMac, new ResultCallback<BatteryPercent2>() {
            @Override
            public void onSuccess(BatteryPercent2 batteryPercent2) {
                callback.onQueryDeviceVersionSuccess(batteryPercent2);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onQueryDeviceVersionFailed(errorCode);
            }
        });
    }

    @Override
    public void startUpgrade(OtaDeviceApplyData otaDeviceApplyData) {
        // otaDeviceApplyData must not be null. Its offset, length and bitmap are forwarded to
        // responseDeviceApplyData for the stored MAC, with no result callback.
        MbbCommandSender.getInstance().responseDeviceApplyData(deviceMac, otaDeviceApplyData.getFileOffset(),
                otaDeviceApplyData.getFileLength(), otaDeviceApplyData.getFileApplyBitmap());
    }

    @Override
    public void downloadFirmware(Context context, String fileStorageUrl, String saveFileName, long versionSize, boolean isDelayTrust) {
        // isDelayTrust chooses the download route. True goes through the prompt-language service
        // located by DRouter; false goes through OtaHelper.downloadFirmware.
        if (isDelayTrust) {
            PromptLanguageServiceApi promptLanguageService = DRouterHelper.create(PromptLanguageServiceApi.class,
                    "/promptlanguage/service/PromptLanguageServiceApi");
            // When the service cannot be created, the error is written to both loggers and the
            // method returns. No download starts and no download callback fires.
            if (promptLanguageService == null) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "promptLanguageService is null, check whether this feature is required.", args);
                CompressLogger.instance()
                        .log(5, 6425, TAG, "promptLanguageService is null, check whether this feature is required.", args);
                return;
            }

            promptLanguageService.startDownload(context, fileStorageUrl, saveFileName, versionSize, createDownloadListener());
        } else {
            OtaHelper.downloadFirmware(context, fileStorageUrl, saveFileName, versionSize, createDownloadListener());
        }
    }

    @Override
    public void checkOtaStatus() {
        // The same cancelOTAUpgrade command as the info page sends, but addressed to the MAC
        // stored at construction.
        MbbCommandSender.getInstance().cancelOTAUpgrade(deviceMac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                callback.onCheckOtaStatusSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onCheckOtaStatusFailed(errorCode);
            }
        });
    }

    @Override
    public void loadVersionInfo(long versionId) {
        // A local database lookup. Its result is delivered synchronously, before this method
        // returns.
        VersionInfo versionInfo = DaoManager.getVersionInfoDao().queryByVersionId(versionId);
        if (versionInfo != null) {
            callback.onLoadVersionInfoSuccess(versionInfo);
        } else {
            callback.onLoadVersionInfoFailed("get version info fail!");
        }
    }

    @Override
    public void checkNewVersion(String deviceMac) {
        // Only a count above zero reports a new version. For example, 2 calls onHasNewVersion,
        // while 0 or a negative value calls onNoNewVersion.
        int count = OtaNetHelper.getNewVersionCount(deviceMac);
        if (count > 0) {
            callback.onHasNewVersion();
        } else {
            callback.onNoNewVersion();
        }
    }

    @Override
    public void loadVersionId(String deviceMac, boolean isNewVersionId) {
        DeviceInfo2 deviceInfo = DaoManager.getDeviceInfoDao().findByMac(deviceMac);
        if (deviceInfo != null) {
            // The current version id is the default, and isNewVersionId switches to the new one.
            // For example, with a current id of 12 and a new id of 0, a request for the new id
            // yields 0. That fails the positive check and reports the same message as a missing
            // record.
            long versionId = deviceInfo.getCurrentVersionId();
            if (isNewVersionId) {
                versionId = deviceInfo.getNewVersionId();
            }
            if (versionId > 0) {
                callback.onLoadVersionIdSuccess(versionId);
            } else {
                callback.onLoadVersionIdFailed("get version id fail!");
            }
        } else {
            callback.onLoadVersionIdFailed("get version id fail!");
        }
    }

    @Override
    public void sendCancelCommand(byte errorCode) {
        // The byte named errorCode is sent to the device as the app upgrade status (1 negotiated, 0 error).
        MbbCommandSender.getInstance().notifyAppUpgradeStatus(OtaServiceImpl.getInstance().getCurrentDeviceKey(), errorCode);
    }

    @Override
    public void cancelDownload(String tag) {
        // Cancels OtaService2 calls matching the tag. No outcome is reported to the callback.
        OtaService2.cancelCallsByUrl(tag);
    }

    @Override
    public void disconnectDevice() {
        // Runs each time the upgrade page opens: the device is told to drop an upgrade left
        // unfinished (the OTA cancel the check page sends too); the data link stays.
        checkOtaStatus();
    }
}
