package com.huawei.audiodevicekit.ota.presenter2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.constant.ConnectState;
import com.huawei.audiodevicekit.audiobluetooth.connect.spp.SppDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.StateChangeListener;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaDeviceApplyData;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaFileSizeNotify;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaPackageValidityResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.bigdata.bean.OtaUpdateLog;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.bigdata.report2.HiAnalyticsManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.api.promptlanguage.PromptLanguageServiceApi;
import com.huawei.audiodevicekit.drouter.service.ota.model.OtaFileList;
import com.huawei.audiodevicekit.drouter.api.promptlanguage.callback.PromptLanguageCallback;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaFileListEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlFileListItem;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.api.OtaServiceImpl;
import com.huawei.audiodevicekit.ota.base.IProduct;
import com.huawei.audiodevicekit.ota.base.NeckBand;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;
import com.huawei.audiodevicekit.ota.entity.UpdateStateEnum;
import com.huawei.audiodevicekit.ota.entity.XmlNotifyCustom;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.ota.listener.OtaDownloadListener;
import com.huawei.audiodevicekit.ota.ui.view.OtaUpgradeActivity;
import com.huawei.audiodevicekit.ota.listener.OtaDeviceEventListener;
import com.huawei.audiodevicekit.ota.update.contract.IOtaUpgradePresenter;
import com.huawei.audiodevicekit.ota.update.contract.IOtaUpgradeView;
import com.huawei.audiodevicekit.ota.presenter.OtaUpdateContract;
import com.huawei.audiodevicekit.ota.presenter.OtaUpdatePresenter;
import com.huawei.audiodevicekit.ota.utils.OtaUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves the upgrade screen through the view-facing contract and also receives the model's
 * callbacks, so a request made to the model normally comes back into another method of this same
 * object.
 */
@SuppressWarnings({"PMD.LongVariable", "PMD.ImmutableField", "PMD.TooManyMethods", "PMD.ExcessiveImports",
    "PMD.UseConcurrentHashMap", "PMD.GodClass"})
public class OtaUpgradePresenter extends ModelUiPresenter<IOtaUpgradeView, OtaUpdateContract> implements
    IOtaUpgradePresenter, OtaUpdateContract.OtaUpdateCallback {
    private static final String TAG = "OtaUpgradePresenter";

    // Set once progress reaches 75 while UPDATING and cleared when progress reaches 100; while it
    // is set, onCancelUpgrade refuses to cancel and shows the non-cancelable tip.
    private boolean nearlyDone;

    // Counts attempts per key for isRetryReachMax; entries are only written in accessory-manager
    // builds and are never removed by this class.
    private final Map<String, Integer> retryCounts = new HashMap<>();

    // The current step of the flow; setUpdateState changes it only when the requested state is
    // listed in the old state's nextState().
    private UpdateStateEnum updateState = UpdateStateEnum.NORMAL;

    // Set by prepareUpdate; it keys the SPP device lookup, the DAO rows, the notify listener
    // removal and the analytics report.
    private String macAddress;

    // The progress ratio from the last file-size notification; onPackageValidityResult passes it
    // to startCountdown as the starting point of the restart countdown.
    private int percentProgress;

    // Transfer parameters from a successful firmware-list query; while null, sendFirmwareData
    // re-queries the list and sends nothing, and onApplyDataReceived treats ack as disabled.
    private OtaParams otaParams;

    // Filled by downloadFirmware; cancelFirmwareDownload does nothing while it is empty.
    private String firmwareUrl;

    // Holds the battery threshold from a successful device check, in whole percent; it is passed
    // to showTopWarning, which divides it by 100 for the percent formatter.
    private int downloadPercent;

    /**
     * 耳机电量
     */
    private BatteryPercent2 batteryInfo;

    // Path of the unpacked firmware binary, stored by setBinFilePath when the file is not a voice
    // package.
    private String binFilePath;

    // Target version; prepareUpdate replaces an empty value with a fixed fallback, and the value
    // is sent with the device check and written to the database on completion.
    private String packageVersion = "";

    // 记录OTA工作模式，静默升级时为3，否则为2
    private int otaWorkMode = 0;

    // Keys the download directory, the file list entity lookup and the database version records;
    // set through setVersionId from onLoadVersionIdSuccess.
    private long versionId;

    // True once negotiation has begun, either from a firmware-list success or from an accepted
    // device upgrade request; start events are ignored while it is false, and a new successful
    // check resets it.
    private boolean hasNegotiation;

    // 静默更新模式 默认非静默模式
    private boolean isSilentUpgrade;

    // The whole firmware file held in memory; sendFirmwareData slices each requested range from
    // it, and onFileSizeNotify ignores progress while it is null.
    private byte[] firmwareData;

    // The whole voice package held in memory; its length also weights the voice share of the
    // combined progress bar.
    private byte[] voiceData;

    // The last check result; while it is null, onErrorCodeReceived ignores error reports, and
    // showLowBatteryDialog shows nothing.
    private OtaCheckResult otaCheckResult;

    // Supplies product-specific texts; created by reflection in prepareUpdate and left null for an
    // unknown product, in which case most message dialogs are skipped.
    private IProduct product;

    // Path of the voice package binary, stored by setBinFilePath for voice files.
    private String vdpBinFilePath;

    // Non-null while the restart countdown runs; besides driving progress, its presence blocks
    // cancelling and suppresses the disconnect error dialog.
    private Disposable countdownTimer;

    // Wall-clock time in milliseconds by which the device should have restarted, or -1 when no
    // countdown is pending.
    private long restartDeadline = -1L;

    // Download details for the firmware, loaded lazily from OtaUtils by whichever method needs it
    // first and then reused.
    private OtaFileListEntity fileListEntity;

    // Set when the network drops during a download, so that the next onConnected restarts the
    // download once.
    private boolean needRedownload;

    // Created only when the constructor receives at least one flag argument; while null, every
    // voice-package path logs a warning and stops.
    private PromptLanguageServiceApi promptLanguageService;

    // Locale-aware percent formatter built in createModel; used for the battery threshold texts.
    private NumberFormat percentFormat;

    // Built in createModel, so registerNetworkListener and unregisterNetworkListener must be
    // called after it.
    private NetworkUtils.NetworkStatusChangedListener networkListener;

    // The last error handled; cleared on SPP reconnect, or by updateProgress when an update keeps
    // going after a Bluetooth-not-connected error.
    private int errorCode;

    // Built by registerSppListener; writeSppData does nothing until it exists.
    private OtaDeviceEventListener sppStateListener;

    /**
     * Constructor
     *
     * @param isSilent 是否为静默更新
     */
    public OtaUpgradePresenter(boolean... isSilent) {
        // With no arguments the presenter is non-silent and has no prompt-language service;
        // passing any value, even false, creates the service, and the first value sets silent
        // mode.
        if (isSilent != null && isSilent.length > 0) {
            isSilentUpgrade = isSilent[0];
            promptLanguageService = DRouterHelper.create(PromptLanguageServiceApi.class,
                "/promptlanguage/service/PromptLanguageServiceApi");
        }
    }

    @Override
    public OtaUpdateContract createModel() {
        // The formatter and network listener are built only while the view is alive or in silent
        // mode; otherwise both stay null and the model is still created.
        if (!isUiDestroy() || isSilentUpgrade) {
            // On API 24 and later the first locale of the configuration's locale list is used;
            // older releases read the single locale field.
            percentFormat = NumberFormat.getPercentInstance(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? getUi().getContext().getResources().getConfiguration().getLocales().get(0)
                    : getUi().getContext().getResources().getConfiguration().locale);
            // Restarts a download that a network drop interrupted, and turns a drop during a
            // download into a download-failed error.
            networkListener = new NetworkUtils.NetworkStatusChangedListener() {
                @Override
                public void onConnected(NetworkUtils.NetworkStatus status) {
                    LogUtils.debug(TAG, "NetworkStatusChanged onConnected %s", status);
                    CompressLogger.instance()
                        .log(Log.DEBUG, 6433, TAG, "NetworkStatusChanged onConnected %s", status);
                    // Only a download that was interrupted by a disconnect is restarted; a
                    // reconnect in any other state is just logged.
                    if (getUpdateState() == UpdateStateEnum.DOWNLOADING && needRedownload) {
                        LogUtils.debug(TAG, "NetworkStatusChanged Re-download");
                        CompressLogger.instance().log(Log.DEBUG, 6434, TAG, "NetworkStatusChanged Re-download");
                        // The flag is cleared before the download restarts so a second onConnected
                        // cannot start another one.
                        needRedownload = false;
                        if (!isUiDestroy()) {
                            // Removes the download-failed dialog that onDisconnected raised
                            // through handleErrorState.
                            getUi().dismissDialog();
                        }
                        downloadZipFile();
                    }
                }

                @Override
                public void onDisconnected() {
                    LogUtils.debug(TAG, "NetworkStatusChanged Disconnected");
                    CompressLogger.instance().log(Log.DEBUG, 6432, TAG, "NetworkStatusChanged Disconnected");
                    // Marks the download for a restart and shows the download-failed error; other
                    // states ignore the drop.
                    if (getUpdateState() == UpdateStateEnum.DOWNLOADING) {
                        needRedownload = true;
                        handleErrorState(OtaErrorCode.DOWNLOAD_FAILED.getCode());
                    }
                }
            };
        }

        // The model gets this presenter as its callback, so everything it reports arrives in the
        // OtaUpdateCallback methods below.
        return new OtaUpdatePresenter(this);
    }

    @Override
    public void registerOtaNotify(String deviceName) {
        if (!isUiDestroy() || isSilentUpgrade) {
            // Runs for each notification from the device and dispatches OTA commands to the
            // handlers below.
            PacketReceiver receiver = event -> {
                Object[] args = {event.getServiceId(), event.getCommandId()};
                LogUtils.debug(TAG, "--------- onNotify -> result %s:%s", args);
                CompressLogger.instance().log(Log.DEBUG, 6519, TAG, "--------- onNotify -> result %s:%s", args);

                // A silent presenter stays quiet while a foreground OTA work mode is active,
                // leaving the notification to the foreground flow.
                if (isSilentUpgrade && OtaHelper.isOtaWorkModeOnFront()) {
                    LogUtils.info(TAG, "The silent upgrade service does not respond.");
                    CompressLogger.instance().log(Log.INFO, 6520, TAG, "The silent upgrade service does not respond.");
                    return;
                }

                // A foreground presenter whose view is gone drops the event; a silent one goes on.
                if (isUiDestroy() && !isSilentUpgrade) {
                    return;
                }

                // Only service id 9 is handled; its command ids are routed to the matching
                // handler, and unknown ids are ignored.
                if (event.getServiceId() == 9) {
                    LogUtils.debug(TAG, "---------------OTA升级服务监听----------- result ->%s", event);
                    CompressLogger.instance()
                        .log(Log.DEBUG, 6521, TAG, "---------------OTA升级服务监听----------- result ->%s", event);
                    switch (event.getCommandId()) {
                        case 1:
                            onCheckResultReceived(event);
                            break;
                        case 10:
                            onUpgradeRequestReceived(event);
                            break;
                        case 7:
                            onErrorCodeReceived(event);
                            break;
                        case 5:
                            onStartUpdateReceived(event);
                            break;
                        case 3:
                            onApplyDataReceived(event);
                            break;
                        case 6:
                            // The updating MAC is cleared after the validity result whether or not
                            // the package was valid.
                            onPackageValidityResult(CommandParser.parseOtaPackageValidity(event.getAppData()));
                            OtaHelper.setOtaUpdatingMac("");
                            break;
                        default:
                            break;
                    }
                }
            };

            // prepareUpdate sets the current device key to macAddress, so setDeviceName, which
            // unregisters by macAddress and name, removes this registration when given the same
            // name.
            BluetoothDeviceManager.getInstance()
                .registerNotifyListener(OtaServiceImpl.getInstance().getCurrentDeviceKey(), deviceName, receiver);
        }
    }

    // Sends one upgrade analytics record with the given status and remark; it is stamped with the
    // current time and has a zero total time. The description has the form time plus "|false|"
    // plus remark, so a remark of "503" ends the string with "|false|503". Download details come
    // from the file list entity, loaded lazily here. If no entity can be found, or the app locale
    // counts as overseas, nothing is sent.
    private void reportUpdateLog(String status, String remark) {
        OtaUpdateLog log = new OtaUpdateLog();
        // Locale.ROOT keeps the timestamp digits and layout the same whatever the user's locale.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        log.setDescInfo(date + "|false|" + remark);
        log.setStartTime(date);
        log.setEndTime("");
        log.setTotalTime("0");
        if (fileListEntity == null) {
            fileListEntity = OtaUtils.getOtaFileListEntity(getUi().getContext(),
                versionId, getUi().getProductId());
        }
        if (fileListEntity != null) {
            log.setDlPath(fileListEntity.getFirmwareUrl());
            log.setPackageName(fileListEntity.getFirmwareName());
            log.setProtocol("https");
            log.setVersionID(String.valueOf(versionId));
            log.setDlSize(String.valueOf(fileListEntity.getFirmwareSize()));
            if (!LocaleUtils.isOversea(AppContextHolder.getContext())) {
                // The report leaves on the background executor; the lambda captures this log
                // object and the current entity.
                BackgroundExecutor.getInstance().execute(() -> HiAnalyticsManager
                    .sendHOtaUpdateReport(macAddress, status, log, fileListEntity));
            } else {
                LogUtils.log(TAG, "oversea not support hota");
            }
        }
    }

    // Applies a device error report only after a check result has been stored; earlier reports are
    // logged and ignored.
    private void onErrorCodeReceived(ReceiveDataEvent event) {
        byte[] appData = event.getAppData();
        ErrorCodeModel2 errorCodeModel = CommandParser.parseErrorCode(appData);
        LogUtils.warn(TAG, "0907 appData = %s,errorCodeModel = %s", ByteUtils2.toHexString(appData), errorCodeModel);
        CompressLogger.instance().log(Log.WARN, 6505, TAG, "0907 appData = %s,errorCodeModel = %s",
            ByteUtils2.toHexString(appData), errorCodeModel);
        if (otaCheckResult != null) {
            handleErrorState(errorCodeModel.getErrorCode());
        } else {
            LogUtils.warn(TAG, "0907 silent upgrade error code, do not care!");
            CompressLogger.instance().log(Log.WARN, 6506, TAG, "0907 silent upgrade error code, do not care!");
        }
    }

    /**
     * 处理升级包验证结果
     *
     * @param event otaPackageValidityResult
     */
    public void onPackageValidityResult(OtaPackageValidityResult event) {
        LogUtils.debug(TAG, "0906 处理升级包验证结果 otaPackageValidityResult = %s", event);
        CompressLogger.instance()
            .log(Log.DEBUG, 6478, TAG, "0906 处理升级包验证结果 otaPackageValidityResult = %s", event);
        // An invalid package result is only logged; no state changes.
        if (event.isPackageValid()) {
            boolean isVdp = event.isVdpFileType();
            onPackageValid(isVdp);

            // Re-queries the device for either file type; the answer lands in
            // onQueryDeviceVersionSuccess and refreshes batteryInfo.
            getModel().queryDeviceVersion();
            // A voice package is followed by the firmware, so the countdown and the database
            // updates wait for the firmware result.
            if (!isVdp) {
                if (!isSilentUpgrade) {
                    // Silent upgrades have no progress bar, so only the foreground flow starts the
                    // restart countdown from the last progress ratio.
                    startCountdown(event.getDeviceRestartTime(), percentProgress);
                }

                // Marks the new version as installed: clears the new-version flag, stores id and
                // version name, clears the download flag and updates the silent record before the
                // downloaded files are removed.
                DaoManager.getDeviceInfoDao().updateNewVersionStateByMac(macAddress, false);
                DaoManager.getDeviceInfoDao().updateVersionIdByMac(macAddress, false,
                    versionId, packageVersion);
                DaoManager.getVersionInfoDao().updateDownloadFlag(versionId, false);
                LogUtils.debug(TAG, "ota complete ！ update Silent record, versionName = %s, versionId = %s",
                    packageVersion, versionId);
                CompressLogger.instance().log(Log.DEBUG, 6479, TAG,
                    "ota complete ！ update Silent record, versionName = %s, versionId = %s",
                    packageVersion, versionId);
                DaoManager.getSilentUpgradeRecordDao()
                    .updateCurrentVersionAndId(macAddress, versionId, packageVersion);
                // Keeps only the changelog in the version directory, so a later getFirmwarePath
                // finds no firmware file.
                OtaHelper.deleteAllExceptChangelog(getUi().getContext(), versionId);
                finishUpgrade();
            }
        }
    }

    // For a voice package, cancels any prompt-language download tied to the last check time; that
    // step needs a live view and the service. For firmware it only logs.
    private void onPackageValid(boolean isVdp) {
        if (isVdp) {
            LogUtils.debug(TAG, "0906 升级包有效，此时语音包实际已经升级完成，等待升级固件包");
            CompressLogger.instance().log(Log.DEBUG, 6515, TAG, "0906 升级包有效，此时语音包实际已经升级完成，等待升级固件包");

            if (!isUiDestroy()) {
                if (promptLanguageService == null) {
                    LogUtils.warn(TAG, "promptLanguageService is null, check whether this feature is required.");
                    CompressLogger.instance()
                        .log(Log.WARN, 6516, TAG,
                            "promptLanguageService is null, check whether this feature is required.");
                    return;
                }
                promptLanguageService.cancelDownload(getUi().getContext(),
                    promptLanguageService.getLastCheckTime());
            }
        } else {
            LogUtils.debug(TAG, "0906 升级包有效，此时固件包实际已经升级完成，等待设备重启");
            CompressLogger.instance().log(Log.DEBUG, 6517, TAG, "0906 升级包有效，此时固件包实际已经升级完成，等待设备重启");
        }
    }

    // Completes a silent upgrade on an attached view by forcing 100% and the UPDATED state; in
    // work mode 2 or 0 it does nothing, and the countdown completes the flow instead.
    private void finishUpgrade() {
        if (!getUi().isAttached()) {
            return;
        }

        if (otaWorkMode == 3) {
            // 收到升级包验证结果后设置成100%进度，刷新界面
            getUi().setProgress(100, false);
            // Shows the finish message and writes the new version before the state switches to
            // UPDATED.
            onUpdateFinished();
            setUpdateState(UpdateStateEnum.UPDATED);
            getUi().setTipsVisible(false);
        }
    }

    // Must run before any device call: it sets the product, target version, macAddress and the
    // current device key that the listener registrations read.
    @Override
    public void prepareUpdate(String productId, String address, String version) {
        product = createProduct(productId);
        // An empty version is replaced by a fixed fallback so the device check always sends a
        // version string.
        if (TextUtils.isEmpty(version)) {
            version = "1.0.0.900";
        }
        packageVersion = version;
        LogUtils.debug(TAG, "prepare to update version = %s", version);
        CompressLogger.instance().log(Log.DEBUG, 6438, TAG, "prepare to update version = %s", version);
        macAddress = address;
        // registerOtaNotify and registerSppListener read this key, so they must be called after
        // prepareUpdate.
        OtaServiceImpl.getInstance().setCurrentDeviceKey(macAddress);
    }

    // A positive id skips the model and goes straight to onLoadVersionIdSuccess; zero or a
    // negative id asks the model, which answers through onLoadVersionIdSuccess or
    // onLoadVersionIdFailed.
    @Override
    public void queryVersionId(String productId, boolean isFetchVersionList, long versionId) {
        if (!isUiDestroy() || isSilentUpgrade) {
            if (versionId > 0) {
                onLoadVersionIdSuccess(versionId);
                return;
            }

            getModel().loadVersionId(productId, isFetchVersionList);
        }
    }

    @Override
    public void onLoadVersionIdSuccess(long versionId) {
        if (!isUiDestroy()) {
            LogUtils.debug(TAG, "onGetVersionIdByMacSuccess versionId = %s", versionId);
            CompressLogger.instance()
                .log(Log.DEBUG, 6495, TAG, "onGetVersionIdByMacSuccess versionId = %s", versionId);
            setVersionId(versionId);
            getModel().loadVersionInfo(versionId);
            loadChangeLog(versionId);

            // Custom notify texts and the downloaded-state check only run while the page is
            // visible to the user.
            if (getUi().isVisibleToUser()) {
                loadNotifyCustom(versionId);

                // getFirmwarePath deletes a file that fails its SHA-256 check and returns null, so
                // only a complete download moves the state to DOWNLOADED.
                if (!TextUtils.isEmpty(getFirmwarePath())) {
                    setUpdateState(UpdateStateEnum.DOWNLOADED);
                }
            }
        }
    }

    @Override
    public void onLoadVersionIdFailed(String msg) {
        LogUtils.warn(TAG, "onGetVersionIdByMacFail msg = %s", String.valueOf(msg));
        CompressLogger.instance().log(Log.WARN, 6496, TAG, "onGetVersionIdByMacFail msg = %s", String.valueOf(msg));
    }

    // The model callbacks below only log: the upgrade flow goes on through the other callbacks.
    @Override
    public void onLoadVersionInfoFailed(String msg) {
        LogUtils.warn(TAG, "onLoadVersionInfoFailed msg = %s", String.valueOf(msg));
    }

    @Override
    public void onQueryFirmwareListFailed(int errorCode) {
        LogUtils.warn(TAG, "onQueryFirmwareListFailed errorCode = %s", String.valueOf(errorCode));
    }

    @Override
    public void onDownloadStart() {
        LogUtils.debug(TAG, "onDownloadStart");
    }

    @Override
    public void onCheckOtaStatusSuccess() {
        LogUtils.debug(TAG, "onCheckOtaStatusSuccess");
    }

    @Override
    public void onCheckOtaStatusFailed(int errorCode) {
        LogUtils.warn(TAG, "onCheckOtaStatusFailed errorCode = %s", String.valueOf(errorCode));
    }

    @Override
    public void onHasNewVersion() {
        LogUtils.debug(TAG, "onHasNewVersion");
    }

    @Override
    public void onNoNewVersion() {
        LogUtils.debug(TAG, "onNoNewVersion");
    }

    // Shows the firmware size from the loaded version record; the record is not stored here.
    @Override
    public void onLoadVersionInfoSuccess(VersionInfo versionInfo) {
        if (!isUiDestroy()) {
            LogUtils.debug(TAG, "onGetVersionInfoSuccess versionInfo = %s", versionInfo);
            CompressLogger.instance()
                .log(Log.DEBUG, 6497, TAG, "onGetVersionInfoSuccess versionInfo = %s", versionInfo);
            getUi().showFirmwareSize(versionInfo);
        }
    }

    public void setVersionId(long versionId) {
        this.versionId = versionId;
    }

    // Returns the data channel readiness in every case; the button is enabled after UPDATED
    // whatever the connection, and otherwise follows the connection.
    @Override
    public boolean checkSppConnected() {
        boolean sppConnected = OtaDeviceEventListener.isDataChannelReady(macAddress);
        LogUtils.debug(TAG, "isSppConnected = %s", sppConnected);
        CompressLogger.instance().log(Log.DEBUG, 6437, TAG, "isSppConnected = %s", sppConnected);

        if (!isUiDestroy()) {
            if (getUpdateState() == UpdateStateEnum.UPDATED) {
                getUi().setDownloadButtonEnabled(true);
            } else {
                getUi().setDownloadButtonEnabled(sppConnected);
            }
        }

        return sppConnected;
    }

    // Only the first extra listener is notified, and it gets every state before the view check, so
    // it still hears states after the view is gone.
    @Override
    public void registerSppListener(StateChangeListener... listeners) {
        sppStateListener = new OtaDeviceEventListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtils.debug(TAG, "SPP STATE: %s", ConnectState.toString(state));
                CompressLogger.instance().log(Log.DEBUG, 6421, TAG, "SPP STATE: %s", ConnectState.toString(state));
                if (listeners != null && listeners.length > 0) {
                    listeners[0].onStateChanged(state);
                }

                if (isUiDestroy()) {
                    return;
                }

                switch (state) {
                    // 已连接
                    case 3:
                        errorCode = 0;
                        if (getUpdateState() != UpdateStateEnum.UPDATING) {
                            checkSppConnected();
                        }

                        if (countdownTimer != null && getUpdateState() == UpdateStateEnum.UPDATING) {
                            updateProgress(100);
                            stopCountdown();
                        }

                        break;

                    // 已断开
                    case 0:
                        // Disconnected: a drop after the countdown started or after completion is
                        // expected while the device restarts, so only other drops raise the
                        // Bluetooth-not-connected error.
                        checkSppConnected();

                        if (countdownTimer != null
                            || getUpdateState() == UpdateStateEnum.UPDATED) {
                            LogUtils.debug(TAG,
                                "upgrade has been completed or the countdown has started. "
                                    + "No dialog box is displayed.");
                            CompressLogger.instance().log(Log.DEBUG, 6422, TAG,
                                "upgrade has been completed or the countdown has started. "
                                    + "No dialog box is displayed.");
                        } else {
                            handleErrorState(OtaErrorCode.BT_NOT_CONNECT_ON_DOWNLOAD.getCode());
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSocketState(int state) {
                // A socket state of 0 makes the presenter ask the manager to connect SPP to
                // macAddress again.
                if (state == 0) {
                    BluetoothDeviceManager.getInstance().connectSpp(macAddress);
                }
            }
        };
        // 注册监听器
        BluetoothDeviceManager.getInstance()
            .addDeviceCallback(OtaServiceImpl.getInstance().getCurrentDeviceKey(),
                "OtaUpgradePresenter", sppStateListener);
    }

    @Override
    public void writeSppData(String data) {
        if (sppStateListener != null) {
            // Acts only after registerSppListener has run, handing macAddress and the data to the
            // manager's unbindViewTag.
            BluetoothDeviceManager.getInstance().unbindViewTag(macAddress,
                data);
        }
    }

    // A finished download must match the entity's SHA-256 before it is unpacked as firmware and
    // reported. A mismatch goes through onDownloadFailed, which reports and shows the
    // download-failed error. With no entity, the download is only logged and the state stays as it
    // was.
    @Override
    public void onDownloadFinished(String filePath) {
        if (!isUiDestroy()) {
            if (fileListEntity != null) {
                if (Sha256Utils.verifySha256(filePath, fileListEntity.getFirmwareSha256())) {
                    unzipFirmwarePackage(filePath, false);
                    reportUpdateLog("2", "");
                } else {
                    onDownloadFailed("verifySha256 file, The file is incomplete.");
                }
            } else {
                LogUtils.warn(TAG, "mOtaFileListEntity is null");
                CompressLogger.instance().log(Log.WARN, 6490, TAG, "mOtaFileListEntity is null");
            }
        }
    }

    @Override
    public void onDownloadFailed(String errorMsg) {
        if (!isUiDestroy()) {
            LogUtils.warn(TAG, "onDownloadFirmwareFail msg = %s", String.valueOf(errorMsg));
            CompressLogger.instance()
                .log(Log.WARN, 6491, TAG, "onDownloadFirmwareFail msg = %s", String.valueOf(errorMsg));
            reportUpdateLog("7", errorMsg);
            handleErrorState(OtaErrorCode.DOWNLOAD_FAILED.getCode());
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        if (!isUiDestroy()) {
            updateProgress(progress);
        }
    }

    @Override
    public void resetProgress() {
        if (!isUiDestroy()) {
            updateProgress(0);
        }
    }

    @Override
    public void cancelFirmwareDownload() {
        if (!isUiDestroy()) {
            LogUtils.debug(TAG, "cancelFirmwareDownload mFirmwareUrl = %s", firmwareUrl);
            CompressLogger.instance()
                .log(Log.DEBUG, 6461, TAG, "cancelFirmwareDownload mFirmwareUrl = %s", firmwareUrl);
            // Nothing is cancelled until downloadFirmware has stored a URL; the stored URL is
            // normalized by OtaHelper before it goes to the model.
            if (!TextUtils.isEmpty(firmwareUrl)) {
                getModel().cancelDownload(OtaHelper.normalizeUrl(firmwareUrl));
            }
        }
    }

    @Override
    public void onCancelDownloadFail() {
        if (!isUiDestroy()) {
            LogUtils.warn(TAG, "onCancelFirmwareDownloadFail");
            CompressLogger.instance().log(Log.WARN, 6494, TAG, "onCancelFirmwareDownloadFail");
        }
    }

    @Override
    public void onCancelUpgradeDisconnect() {
        if (!isUiDestroy()) {
            getModel().disconnectDevice();
        }
    }

    // Re-syncs the countdown with the wall clock, for example after the screen was off. The timer
    // is stopped first because startCountdown refuses to start while one exists. Past the
    // deadline, progress jumps to 100; otherwise the remaining time restarts the countdown, so
    // 12,000 ms left becomes startCountdown(12, progress).
    @Override
    public void onCountdownTick(int progress) {
        if (countdownTimer != null) {
            LogUtils.debug(TAG, "本地计时器，息屏后重新计算重启时间 progress = %s", progress);
            CompressLogger.instance()
                .log(Log.DEBUG, 6440, TAG, "本地计时器，息屏后重新计算重启时间 progress = %s", progress);
            // 本地计时器
            stopCountdown();
            // 重启时间
            long curTime = System.currentTimeMillis();
            if (curTime >= restartDeadline) {
                // 设备已启动成功
                LogUtils.debug(TAG, "device reboot success");
                CompressLogger.instance().log(Log.DEBUG, 6441, TAG, "device reboot success");
                restartDeadline = -1;
                updateProgress(100);
            } else {
                // 息屏后重新计算时间再去启动动画
                int deviceRestartTime = (int) (restartDeadline - curTime) / 1000;
                startCountdown(deviceRestartTime, progress);
            }
        }
    }

    @Override
    public UpdateStateEnum getUpdateState() {
        return updateState;
    }

    @Override
    public void setOtaParams(OtaParams otaParams) {
        this.otaParams = otaParams;
    }

    @Override
    public OtaParams getOtaParams() {
        return otaParams;
    }

    // Storing the failed result first makes later device error reports count in
    // onErrorCodeReceived.
    @Override
    public void onOtaCheckFailed(OtaCheckResult otaCheckResult) {
        if (!isUiDestroy()) {
            this.otaCheckResult = otaCheckResult;
            handleErrorState(otaCheckResult.getErrorCode());
        }
    }

    @Override
    public void showMessage(String msg) {
        if (!isUiDestroy()) {
            LogUtils.warn(TAG, "msg = %s", String.valueOf(msg));
            CompressLogger.instance().log(Log.WARN, 6498, TAG, "msg = %s", String.valueOf(msg));
        }
    }

    // The model delivers battery data here; it is kept as batteryInfo for the low-battery message,
    // so ensureDeviceConnected does not have to query it.
    @Override
    public void onQueryDeviceVersionSuccess(BatteryPercent2 batteryPercent) {
        if (!isUiDestroy()) {
            LogUtils.debug(TAG, "onGetDeviceBatterySuccess batteryPercent = %s", batteryPercent);
            CompressLogger.instance()
                .log(Log.DEBUG, 6499, TAG, "onGetDeviceBatterySuccess batteryPercent = %s", batteryPercent);
            batteryInfo = batteryPercent;
        }
    }

    @Override
    public void onQueryDeviceVersionFailed(int errorCode) {
        LogUtils.warn(TAG, "onGetDeviceBatteryFail errorCode = %s", String.valueOf(errorCode));
        CompressLogger.instance()
            .log(Log.WARN, 6500, TAG, "onGetDeviceBatteryFail errorCode = %s", String.valueOf(errorCode));
    }

    /**
     * 根据当前信息加载change log
     *
     * @param versionId 版本号
     */
    public void loadChangeLog(long versionId) {
        // Parses changelog.xml from the version directory when present; the result comes back
        // through onParseChangeLogSuccess or onParseChangeLogFailed, and a missing file or
        // directory shows nothing.
        if (!isUiDestroy()) {
            String dirPath = OtaHelper.getOtaParentPath(getUi().getContext(), versionId);
            if (!TextUtils.isEmpty(dirPath)) {
                File file = new File(dirPath, "changelog.xml");
                if (FileUtils.isFileExists(file)) {
                    LogUtils.debug(TAG, "loadChangeLog file = %s", file);
                    CompressLogger.instance()
                        .log(Log.DEBUG, 6444, TAG, "loadChangeLog file = %s", file);
                    getModel().parseChangeLogFile(file);
                }
            }
        }
    }

    @Override
    public void onParseChangeLogSuccess(XmlChangeLogFile changeLogFile) {
        if (!isUiDestroy()) {
            if (changeLogFile != null) {
                List<String> logList = changeLogFile.getChangeLogs();
                getUi().showChangeLog(logList);
            }
        }
    }

    @Override
    public void onParseChangeLogFailed(String msg) {
        if (!isUiDestroy()) {
            LogUtils.warn(TAG, "onLoadChangeLogFail msg = %s", String.valueOf(msg));
            CompressLogger.instance().log(Log.WARN, 6485, TAG, "onLoadChangeLogFail msg = %s", String.valueOf(msg));
        }
    }

    // Stores no name: it only removes the notify listener registered for macAddress under this
    // name.
    @Override
    public void setDeviceName(String name) {
        BluetoothDeviceManager.getInstance().unregisterNotifyListener(macAddress, name);
    }

    /**
     * 加载notify，用于自定义信息提示
     *
     * @param versionId 版本号
     */
    public void loadNotifyCustom(long versionId) {
        // Parses notify_custom.xml from the version directory when present; on success its error
        // message map replaces the product's texts.
        if (!isUiDestroy()) {
            String dirPath = OtaHelper.getOtaParentPath(getUi().getContext(), versionId);
            if (!TextUtils.isEmpty(dirPath)) {
                File file = new File(dirPath, "notify_custom.xml");
                if (FileUtils.isFileExists(file)) {
                    getModel().parseNotifyFile(file);
                }
            }
        }
    }

    @Override
    public void onParseNotifyFileSuccess(XmlNotifyCustom notifyCustom) {
        if (!isUiDestroy()) {
            // Without a product the parsed map is dropped, and showBatteryLowMessage then falls
            // back to the generic template.
            if (product != null) {
                product.setErrorMsgMap(notifyCustom.getErrorMsgMap());
            }
        }
    }

    @Override
    public void onParseNotifyFileFailed(String msg) {
        if (!isUiDestroy()) {
            LogUtils.warn(TAG, "onLoadNotifyCustomXmlFail msg = %s", String.valueOf(msg));
            CompressLogger.instance()
                .log(Log.WARN, 6486, TAG, "onLoadNotifyCustomXmlFail msg = %s", String.valueOf(msg));
        }
    }

    // Uses the listener built in createModel, so that call must come first.
    @Override
    public void registerNetworkListener() {
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void unregisterNetworkListener() {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
    }

    // Requests NORMAL first, then deletes regular files in the version directory whose names end
    // with ".bin" or "zip"; other files such as the changelog and notify XML stay.
    @Override
    public void deleteDownloadedFiles() {
        if (!isUiDestroy()) {
            setUpdateState(UpdateStateEnum.NORMAL);
            String versionDir = OtaHelper.getOtaParentPath(getUi().getContext(), versionId);
            LogUtils.debug(TAG, "deleteAllInDir versionDir = %s", versionDir);
            CompressLogger.instance()
                .log(Log.DEBUG, 6493, TAG, "deleteAllInDir versionDir = %s", versionDir);
            FileUtils.deleteFilesInDir(versionDir, file -> {
                if (file != null) {
                    String fileName = file.getName();
                    LogUtils.debug(TAG, "deleteAllInDir name = %s", fileName);
                    CompressLogger.instance().log(Log.DEBUG, 6518, TAG, "deleteAllInDir name = %s", fileName);
                    return file.isFile() && (fileName.endsWith(".bin")
                        || fileName.endsWith("zip"));
                }

                return false;
            });
        }
    }

    // Only a transfer in the UPDATING state is cancelled on the device; downloads are left
    // running.
    @Override
    public void onDestroy() {
        LogUtils.debug(TAG, "onDestroy cancelUpgradeAnyway: %s", getUpdateState());
        CompressLogger.instance()
            .log(Log.DEBUG, 6460, TAG, "onDestroy cancelUpgradeAnyway: %s", getUpdateState());
        if (getUpdateState() == UpdateStateEnum.UPDATING) {
            getModel().cancelOta();
        }
    }

    @Override
    public void setSilentMode(boolean mode) {
        // Ignored while the view is detached; otherwise silent mode sets work mode 3 and
        // foreground mode sets 2, which finishUpgrade and showForceCancelDialog check.
        if (!getUi().isAttached()) {
            return;
        }

        isSilentUpgrade = mode;

        otaWorkMode = mode ? 3 : 2;
    }

    @Override
    public void setNegotiated(Boolean hasNegotiated) {
        hasNegotiation = hasNegotiated;
    }

    @Override
    public boolean isNegotiated() {
        return hasNegotiation;
    }

    // Voice files are stored and immediately followed by the firmware download, because the voice
    // package goes first. Firmware paths are only stored. Both are then read into memory, and for
    // firmware that read can start negotiation.
    @Override
    public void setBinFilePath(String binFilePath, boolean isVdpFileType) {
        LogUtils.log(TAG, "setBinFilePath binFilePath = " + binFilePath + ",isVdp = " + isVdpFileType);
        if (isVdpFileType) {
            vdpBinFilePath = binFilePath;
            downloadFirmware();
        } else {
            this.binFilePath = binFilePath;
        }
        cacheFileToByteArray(binFilePath, isVdpFileType);
    }

    @Override
    public String getBinFilePath() {
        return binFilePath;
    }

    @Override
    public String getVdpBinFilePath() {
        return vdpBinFilePath;
    }

    @Override
    public int getDownloadPercent() {
        return downloadPercent;
    }

    // Marks negotiation as started and keeps the transfer parameters. It then sends the model's
    // cancel command with argument 1 and shows the battery warning with the threshold from the
    // check.
    @Override
    public void onQueryFirmwareListSuccess(OtaParams otaParams) {
        if (!isUiDestroy()) {
            LogUtils.debug(TAG, "0902 otaParams = %s", otaParams);
            CompressLogger.instance().log(Log.DEBUG, 6488, TAG, "0902 otaParams = %s", otaParams);
            hasNegotiation = true;
            setOtaParams(otaParams);
            getModel().sendCancelCommand((byte) 1);
            showTopWarning(downloadPercent);
        }
    }

    public void startSilentUpgrade(String filePath) {
        // A foreground OTA work mode takes priority, so the silent upgrade does not start.
        if (OtaHelper.isOtaWorkModeOnFront()) {
            LogUtils.warn(TAG, "startSilentUpgradeState isOtaWorkModeOnFront!");
            CompressLogger.instance()
                .log(Log.WARN, 6453, TAG, "startSilentUpgradeState isOtaWorkModeOnFront!");
            return;
        }

        // Sends the device check with OTA mode 2, then loads the file as firmware; while the
        // foreground state is not UPDATING, loading can itself start negotiation.
        checkDeviceOtaState(2);

        setBinFilePath(filePath, false);
    }

    @Override
    public void setUpdateState(UpdateStateEnum updateState) {
        // The SPP device's upgrading flag and the updating MAC follow the requested state before
        // any guard, so they change even when the view is gone or the transition is refused.
        BaseBluetoothDevice sink = BluetoothDeviceManager.getInstance().getSppDevice(macAddress);
        SppDevice device = sink instanceof SppDevice ? (SppDevice) sink : null;
        if (device != null) {
            device.getConfig().setUpgrading(updateState == UpdateStateEnum.UPDATING);
        }

        // Entering UPDATING publishes macAddress as the updating device; any other change of state
        // publishes an empty string.
        if (this.updateState != updateState) {
            OtaHelper.setOtaUpdatingMac(updateState == UpdateStateEnum.UPDATING ? macAddress : "");
        }

        UpdateStateEnum oldState = getUpdateState();
        LogUtils.debug(TAG, "setUpdateState %s--->%s", oldState, updateState);
        CompressLogger.instance().log(Log.DEBUG, 6480, TAG, "setUpdateState %s--->%s", oldState, updateState);
        if (isUiDestroy()) {
            return;
        }

        // The view counts as working for every state except NORMAL, CANCELING_UPDATE and UPDATED,
        // and a null request also counts as working.
        getUi().setWorkingState(updateState != UpdateStateEnum.NORMAL && updateState != UpdateStateEnum.CANCELING_UPDATE
            && updateState != UpdateStateEnum.UPDATED);

        // A null request stops after the working flag; the texts below need a state.
        if (updateState == null) {
            return;
        }

        Context context = getUi().getContext();
        String stateString = updateState.getStateText(context);
        String btnString = updateState.getBtnText(context);
        boolean btnEnable = updateState.getBtnEnable();
        int progress = updateState.getProgress();
        getUi().updateVersionState(stateString, btnString, btnEnable);

        // The view texts above are refreshed for the requested state, but the field and the
        // progress change only for a new state listed in the old state's nextState(). A request
        // equal to the current state leaves both untouched.
        if (updateState != oldState && Arrays.asList(oldState.nextState()).contains(updateState)) {
            this.updateState = updateState;
            updateProgress(progress, updateState.isShowIcon());
        }
    }

    // Device check reports count only while UPDATING or DOWNLOADED in the foreground flow; a
    // success code is ignored, and a failure shows its error.
    private void onCheckResultReceived(ReceiveDataEvent event) {
        LogUtils.warn(TAG, "0901 errorcode isSilentUpgrade %s", String.valueOf(isSilentUpgrade));
        CompressLogger.instance().log(Log.WARN, 6501, TAG, "0901 errorcode isSilentUpgrade %s", String.valueOf
            (isSilentUpgrade));
        if (getUpdateState() == UpdateStateEnum.UPDATING || getUpdateState() == UpdateStateEnum.DOWNLOADED) {
            if (!isSilentUpgrade) {
                ErrorCodeModel2 result = CommandParser.parseErrorCode(event.getAppData());
                if (!result.isSuccess()) {
                    handleErrorState(result.getErrorCode());
                }
            }
        }
    }

    @Override
    public void showCancelUpgradeDialog(boolean isInPercentZero) {
        LogUtils.debug(TAG, "showCancelUpgradeDialog cancelDownload = %s", isInPercentZero);
        CompressLogger.instance().log(Log.DEBUG, 6484, TAG, "showCancelUpgradeDialog cancelDownload = %s",
            isInPercentZero);

        if (isUiDestroy()) {
            return;
        }

        LogUtils.log(TAG, "getUpdateState = " + getUpdateState());
        // Records a different analytics key when the user cancels during a download than in any
        // other state.
        if (getUpdateState() == UpdateStateEnum.DOWNLOADING) {
            BigDataReporter2.dotEvent("oper_key", "11301003");
        } else {
            BigDataReporter2
                .dotEvent("oper_key", "11301004");
        }
        if (product != null) {
            String content = product.getSureCancelUpdateDialogMsg(getUi().getContext());
            getUi().showCancelDialog(content, isInPercentZero);
        }

        // In work mode 2 or 3 a second cancel prompt follows the product's dialog.
        showForceCancelDialog();
    }

    private void showForceCancelDialog() {
        // Does nothing while the view is detached, and nothing while the work mode is still 0.
        if (!getUi().isAttached()) {
            return;
        }

        // 强制升级包升级中弹出取消提示
        if (otaWorkMode == 3 || otaWorkMode == 2) {
            getUi().showCancelDialog("强制升级取消", false);
        }
    }

    // Shows the product's non-cancelable text through the view's success-tip method; without a
    // product nothing appears.
    public void showUnCancelableDialog() {
        if (!isUiDestroy()) {
            if (product != null) {
                String content = product.getUnCancelableDialogMsg(getUi().getContext());
                getUi().showUpdateSuccessTip(content);
            }
        }
    }

    // Resets the bar to zero, moves to CANCELING_UPDATE and closes the page.
    @Override
    public void onCancelUpgradeSuccess() {
        if (!isUiDestroy()) {
            LogUtils.debug(TAG, "onCancelUpgradeSuccess");
            CompressLogger.instance().log(Log.DEBUG, 6492, TAG, "onCancelUpgradeSuccess");
            updateProgress(0);
            setUpdateState(UpdateStateEnum.CANCELING_UPDATE);
            getUi().finishPage();
        }
    }

    @Override
    public void onOtaCheckSuccess(OtaCheckResult otaCheckResult) {
        if (!isUiDestroy()) {
            // Clearing the flag makes start events wait for the negotiation that this check leads
            // to.
            hasNegotiation = false;
            LogUtils.debug(TAG, "0901 onCheckDeviceOTAStateSuccess otaCheckResult = %s", otaCheckResult);
            CompressLogger.instance().log(Log.DEBUG, 6487, TAG, "0901 onCheckDeviceOTAStateSuccess otaCheckResult = %s",
                otaCheckResult);
            this.otaCheckResult = otaCheckResult;
            // An unsuccessful result is only stored; the battery threshold and the file handling
            // below need a successful check.
            if (this.otaCheckResult.isSuccess()) {
                this.downloadPercent = this.otaCheckResult.getBatteryThreshold();
                // A local file chosen in the view is used as the firmware directly; otherwise
                // downloadZipFile reuses a verified download or fetches one.
                String utx = getUi().getLocalFilePath();
                if (!TextUtils.isEmpty(utx)) {
                    setBinFilePath(utx, false);
                } else {
                    downloadZipFile();
                }
            }
        }
    }

    // Counts calls per key only in accessory-manager builds; other builds always answer false. For
    // one key, the first call stores 1 and the second stores 2, both returning false. The third
    // computes 3 and returns true without storing, so every later call returns true as well.
    @Override
    public boolean isRetryReachMax(String key) {
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            Integer retryCount = retryCounts.get(key);
            retryCount = retryCount == null ? 0 : retryCount;
            retryCount++;
            LogUtils.debug(TAG, "isRetryReachMax retryCount = %s", retryCount);
            CompressLogger.instance().log(Log.DEBUG, 6514, TAG, "isRetryReachMax retryCount = %s", retryCount);
            if (retryCount >= 3) {
                return true;
            } else {
                retryCounts.put(key, retryCount);
            }
        }

        return false;
    }

    @Override
    public void onCancelUpgrade() {
        if (!isUiDestroy()) {
            // Cancelling is allowed only before the countdown starts and before progress reaches
            // 75 during the update; after that the non-cancelable tip is shown.
            if (countdownTimer == null && !nearlyDone) {
                getUi().showCancelling(5);
                getModel().cancelOta();
            } else {
                showUnCancelableDialog();
            }
        }
    }

    @Override
    public void onUpdateFailed(int errorCode) {
        if (!isUiDestroy()) {
            if (product != null) {
                String msg = product.getUpdateFailedMessage(getUi().getContext(), String.valueOf(errorCode));
                // A NeckBand product closes the page instead of showing the failure message;
                // without a product nothing happens.
                if (product instanceof NeckBand) {
                    getUi().finishPage();
                } else {
                    getUi().showConfirmDialog(msg, null, null, null, null);
                }
            }
        }
    }

    private void onStartUpdateReceived(ReceiveDataEvent event) {
        // Start events before negotiation are ignored, so a stray event cannot move the state to
        // UPDATING.
        if (!hasNegotiation) {
            LogUtils.log(TAG, "mHasNegotiation is false return");
            return;
        }

        setUpdateState(UpdateStateEnum.UPDATING);
        onFileSizeNotify(CommandParser.parseOtaFileSizeNotify(event.getAppData()));
    }

    private void onUpgradeRequestReceived(ReceiveDataEvent event) {
        LogUtils.debug(TAG, "【090a】 升级请求主动上报 mIsSilentUpgrade = %s", isSilentUpgrade);
        CompressLogger.instance()
            .log(Log.DEBUG, 6507, TAG, "【090a】 升级请求主动上报 mIsSilentUpgrade = %s", isSilentUpgrade);
        if (OtaHelper.isOtaWorkModeOnFront()) {
            LogUtils.info(TAG, "Ota Work Mode On Front！！！");
            CompressLogger.instance().log(Log.INFO, 6508, TAG, "Ota Work Mode On Front！！！");
            return;
        }

        // The device's upgrade request is accepted only with a success code, in silent mode, and
        // before any negotiation; anything else is ignored.
        if (!CommandParser.parseErrorCodeModel(event.getAppData()).isSuccess() || !isSilentUpgrade || hasNegotiation) {
            LogUtils.info(TAG, "090a 非静默升级状态下接收，忽略");
            CompressLogger.instance().log(Log.INFO, 6510, TAG, "090a 非静默升级状态下接收，忽略");
            return;
        }

        // The flag is set before the firmware-list query so that a repeated request is ignored
        // while the query runs.
        hasNegotiation = true;
        LogUtils.debug(TAG, "090a 接受数据成功，准备执行0902");
        CompressLogger.instance().log(Log.DEBUG, 6509, TAG, "090a 接受数据成功，准备执行0902");
        setUpdateState(UpdateStateEnum.UPDATING);
        getModel().queryFirmwareList();
    }

    private void onApplyDataReceived(ReceiveDataEvent event) {
        OtaDeviceApplyData otaDeviceApplyData = CommandParser.parseOtaApplyData(event.getAppData());
        // Ack handling is disabled while no transfer parameters exist.
        int ackEnable = getOtaParams() != null ? getOtaParams().getAckEnable() : 0;
        LogUtils.debug(TAG, "0903 otaDeviceApplyData = %s,ackEnable = %s", otaDeviceApplyData, ackEnable);
        CompressLogger.instance().log(Log.DEBUG, 6511, TAG, "0903 otaDeviceApplyData = %s,ackEnable = %s",
            otaDeviceApplyData, ackEnable);

        // With ack enabled the model is told about the request before the chunks go out; the
        // chunks are sent either way.
        if (ackEnable == 1) {
            getModel().startUpgrade(otaDeviceApplyData);
        }

        sendFirmwareData(otaDeviceApplyData);
    }

    // Answers one device request for a byte range by sending it as numbered packets, taken from
    // either the voice bytes or the firmware bytes. Packets already marked in the request's bitmap
    // are skipped. The request is dropped when the bytes are not loaded, the range is out of
    // bounds, the parameters are missing, or the unit size leaves no room for data.
    public void sendFirmwareData(OtaDeviceApplyData otaDeviceApplyData) {
        LogUtils.debug(TAG, "0904 sendFirmwareDataToDevice : %s", otaDeviceApplyData);
        CompressLogger.instance()
            .log(Log.DEBUG, 6454, TAG, "0904 sendFirmwareDataToDevice : %s", otaDeviceApplyData);

        // Silent transfers continue without a view; foreground ones stop once it is gone.
        if (isUiDestroy() && !isSilentUpgrade) {
            return;
        }

        boolean isVdpFileType = otaDeviceApplyData.isVdpFileType();
        if (isVdpFileType) {
            if (voiceData == null) {
                LogUtils.debug(TAG, "0904 sendFirmwareDataToDevice : mVoicePackageData is null");
                CompressLogger.instance().log(Log.DEBUG, 6455, TAG,
                    "0904 sendFirmwareDataToDevice : mVoicePackageData is null");
                return;
            }
        } else {
            if (firmwareData == null) {
                LogUtils.debug(TAG, "0904 sendFirmwareDataToDevice : mFirmwarePackageData is null");
                CompressLogger.instance().log(Log.DEBUG, 6456, TAG,
                    "0904 sendFirmwareDataToDevice : mFirmwarePackageData is null");
                return;
            }
        }

        byte[] binData = isVdpFileType ? voiceData : firmwareData;
        LogUtils.debug(TAG, "0904 sendFirmwareDataToDevice mIsSilentUpgrade = %s,binData = %s", isSilentUpgrade,
            binData.length);
        CompressLogger.instance().log(Log.DEBUG, 6457, TAG,
            "0904 sendFirmwareDataToDevice mIsSilentUpgrade = %s,binData = %s", isSilentUpgrade, binData.length);

        int fileOffset = otaDeviceApplyData.getFileOffset();
        int fileLength = otaDeviceApplyData.getFileLength();
        // Written as offset > length - fileLength so the check cannot overflow the way offset +
        // fileLength could. With 1,000 cached bytes, an offset of 900 and a length of 200 is
        // rejected because 900 > 800.
        if (fileOffset < 0 || fileLength < 0 || fileOffset > binData.length - fileLength) {
            LogUtils.warn(TAG, "0904 sendFirmwareDataToDevice out of range fileOffset = %s,fileLength = %s",
                fileOffset, fileLength);
            return;
        }
        byte[] data = new byte[fileLength];
        System.arraycopy(binData, fileOffset, data, 0, fileLength);

        // Without parameters the firmware list is queried again and this request is dropped.
        if (getOtaParams() == null) {
            LogUtils.debug(TAG, "0904 sendFirmwareDataToDevice mOTAParams is null");
            CompressLogger.instance().log(Log.DEBUG, 6458, TAG, "0904 sendFirmwareDataToDevice mOTAParams is null");
            getModel().queryFirmwareList();
            return;
        }

        boolean isOffsetEnable = getOtaParams().isOffsetEnable();
        // Each packet carries the negotiated unit size minus 9 bytes of data; a result of zero or
        // less stops the transfer.
        int otaUnitSize = getOtaParams().getOtaUnitSize() - 9;
        if (otaUnitSize <= 0) {
            LogUtils.warn(TAG, "0904 sendFirmwareDataToDevice invalid otaUnitSize = %s", otaUnitSize);
            return;
        }
        // Ceiling division: a length of 1,000 with a unit of 240 gives 4 full packets and a
        // residue of 40, so 5 packets, the last one 40 bytes long.
        int packageCount = fileLength / otaUnitSize;
        int residue = fileLength % otaUnitSize;
        if (residue != 0) {
            packageCount = packageCount + 1;
        }

        // The same two buffers are refilled on every iteration and handed to the model each time.
        byte[] otaData = new byte[otaUnitSize];
        byte[] residueData = new byte[residue];
        byte[] ackList = otaDeviceApplyData.getFileApplyBitmap();
        for (int psn = 0; psn < packageCount; psn++) {
            // A packet is skipped when its bitmap byte is 1; packet numbers past the end of the
            // bitmap are always sent.
            if (psn < ackList.length && ackList[psn] == (byte) 1) {
                continue;
            }

            boolean isLast = psn == packageCount - 1 && residue != 0;
            byte[] resultData = isLast ? residueData : otaData;
            int resultDataLength = isLast ? residue : otaUnitSize;
            // Packet psn starts psn * otaUnitSize bytes into the requested slice, and every packet
            // carries the same fileOffset along with its number.
            System.arraycopy(data, psn * otaUnitSize, resultData, 0, resultDataLength);
            getModel().sendFirmwareData(resultData, psn, fileOffset, isOffsetEnable);
            LogUtils.debug(TAG, "sendFirmwareDataToDevice 0904 psn = %s,fileOffset = %s,isVdpFileType = %s", psn,
                fileOffset, isVdpFileType);
            CompressLogger.instance().log(Log.DEBUG, 6459, TAG,
                "sendFirmwareDataToDevice 0904 psn = %s,fileOffset = %s,isVdpFileType = %s", psn, fileOffset,
                isVdpFileType);
        }
    }

    /**
     * 开启计时器
     *
     * @param deviceRestartTime 设备重启需要的时间
     * @param percentProgress   倒计时开始时的进度
     */
    public void startCountdown(int deviceRestartTime, int percentProgress) {
        // Only one countdown runs at a time, which is why onCountdownTick stops the timer before
        // restarting it.
        if (countdownTimer != null) {
            return;
        }

        // 记录设备的重启时间，息屏后再次亮屏计算进度值时需要
        long restartTime = System.currentTimeMillis();
        // With a restart time of 20 seconds and a start of 60%, the duration is 20,000 ms and the
        // period 20,000 / 40 = 500 ms, so 100% is shown after about 20 seconds. Math.max keeps the
        // divisor at least 1 when the start is 100 or more.
        int restartDuration = deviceRestartTime * 1000;
        restartDeadline = restartTime + restartDuration;
        int period = restartDuration / Math.max(1, 100 - percentProgress);
        LogUtils.debug(TAG, "startCountdownProgress 升级实际已经完成，开始倒计时等待设备重启进度 period = %s,deviceRestartTime = %s",
            period, deviceRestartTime);
        CompressLogger.instance().log(Log.DEBUG, 6439, TAG,
            "startCountdownProgress 升级实际已经完成，开始倒计时等待设备重启进度 period = %s,deviceRestartTime = %s", period, deviceRestartTime);
        // The first tick runs at once and then every period; the progress counter lives in the
        // runnable.
        countdownTimer = ThreadUtils.scheduleAtFixedRate(0L, new Runnable() {
            int fakeProgress = percentProgress;

            @Override
            public void run() {
                LogUtils.debug(TAG, "startCountdownProgress fakeProgress = %s", fakeProgress);
                CompressLogger.instance().log(Log.DEBUG, 6551, TAG, "startCountdownProgress fakeProgress = %s",
                    fakeProgress);
                // Ticks still queued after stopCountdown find the field null or disposed and do
                // nothing.
                if (countdownTimer == null || countdownTimer.isDisposed()) {
                    return;
                }

                // The counter is past 100 only after 100 has been shown; at that point the pending
                // deadline is cleared and the timer stops.
                if (fakeProgress > 100) {
                    restartDeadline = -1;
                    stopCountdown();
                } else {
                    // Shows the current value and then increments it; showing 100 runs the
                    // completion logic in updateProgress.
                    updateProgress(fakeProgress++);
                }
            }
        }, period, TimeUnit.MILLISECONDS);
    }

    /**
     * 关闭倒计时
     */
    public void stopCountdown() {
        // Nulling the field matters because several flows treat a non-null timer as a running
        // countdown.
        if (countdownTimer != null) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
    }

    /**
     * 刷新进度
     *
     * @param progress 进度
     * @param show     是否显示图标
     */
    public void updateProgress(int progress, boolean... show) {
        // The icon is shown only when a true flag is passed; no flag means false.
        boolean isShow = show != null && show.length > 0 && show[0];
        LogUtils.debug(TAG, "updateProgress progress = %s,getUpdateState() = %s,show = %s", progress,
            getUpdateState(), isShow);
        CompressLogger.instance().log(Log.DEBUG, 6467, TAG,
            "updateProgress progress = %s,getUpdateState() = %s,show = %s", progress, getUpdateState(), isShow);
        if (!isUiDestroy()) {
            getUi().setProgress(progress, isShow);
            // 升级进度较高时不再允许取消
            if (progress >= 75 && getUpdateState() == UpdateStateEnum.UPDATING) {
                nearlyDone = true;
            }
            // Reaching 100 ends the current phase: a download becomes DOWNLOADED, and an update
            // shows the finish message and becomes UPDATED. Any other state only clears
            // nearlyDone.
            if (progress >= 100) {
                nearlyDone = false;
                switch (getUpdateState()) {
                    case DOWNLOADING:
                        setUpdateState(UpdateStateEnum.DOWNLOADED);
                        break;
                    case UPDATING:
                        onUpdateFinished();
                        setUpdateState(UpdateStateEnum.UPDATED);
                        getUi().setTipsVisible(false);
                        break;
                    default:
                        break;
                }
            }
            // A Bluetooth-not-connected error recorded earlier is withdrawn once progress keeps
            // arriving during the update, and its dialog is dismissed.
            if (getUpdateState() == UpdateStateEnum.UPDATING
                && errorCode == OtaErrorCode.BT_NOT_CONNECT_ON_DOWNLOAD.getCode()) {
                LogUtils.debug(TAG, "bluetooth is disconnect but update is continue,dismiss dialog!");
                CompressLogger.instance().log(Log.DEBUG, 6468, TAG,
                    "bluetooth is disconnect but update is continue,dismiss dialog!");
                getUi().dismissDialog();
                errorCode = 0;
            }
        }
    }

    // Maps the device's per-file percentage onto one bar, with the voice part first and the
    // firmware part after it, each weighted by its byte size. With 2,000 voice bytes and 8,000
    // firmware bytes, the ratios are 0.2 and 0.8. A report of 50 at a ratio of 100 then shows 10
    // for voice and 20 + 40 = 60 for firmware. Without voice bytes the firmware percentage maps
    // straight onto the bar.
    public void onFileSizeNotify(OtaFileSizeNotify otaFileSizeNotify) {
        LogUtils.debug(TAG, "0905 otaFileSizeNotify = %s", otaFileSizeNotify);
        CompressLogger.instance().log(Log.DEBUG, 6476, TAG, "0905 otaFileSizeNotify = %s", otaFileSizeNotify);
        if (!isUiDestroy()) {
            if (firmwareData == null) {
                return;
            }

            // Nothing is shown until the firmware bytes are cached, because both ratios divide by
            // the total size.
            double vdpSize = voiceData != null ? voiceData.length * 1.0 : 0;
            double firmwareSize = (new BigDecimal("1.0")).multiply(new BigDecimal(firmwareData.length)).doubleValue();
            double totalSize = vdpSize + firmwareSize;

            double vdpSizeRatio = vdpSize / totalSize;
            double firmwareSizeRatio = firmwareSize / totalSize;

            // Kept in percentProgress so that startCountdown later starts from the last reported
            // ratio.
            percentProgress = otaFileSizeNotify.getProgressRatio();
            int progress = (int) (otaFileSizeNotify.getPercentInt() * (percentProgress * 1.0 / 100));
            if (otaFileSizeNotify.isVdpFileType()) {
                progress = (int) (progress * vdpSizeRatio);
            } else {
                progress = (int) (100.0 * vdpSizeRatio + progress * firmwareSizeRatio);
            }

            LogUtils.debug(TAG, "0905 otaFileSizeNotify vdpSizeRatio = %s,"
                    + "firmwareSizeRatio = %s,mPercentProgress = %s,isVdpFileType = %s",
                vdpSizeRatio, firmwareSizeRatio, progress, otaFileSizeNotify.isVdpFileType());
            CompressLogger.instance().log(Log.DEBUG, 6477, TAG,
                "0905 otaFileSizeNotify vdpSizeRatio = %s,firmwareSizeRatio = %s,mPercentProgress = %s,"
                    + "isVdpFileType = %s", vdpSizeRatio, firmwareSizeRatio, progress,
                otaFileSizeNotify.isVdpFileType());
            updateProgress(progress);
        }
    }

    public void cacheFileToByteArray(String binFilePath, boolean isVdpFileType) {
        LogUtils.debug(TAG, "cacheFileToByteArray binFilePath->%s,isVdp = %s", binFilePath, isVdpFileType);
        CompressLogger.instance().log(Log.DEBUG, 6469, TAG, "cacheFileToByteArray binFilePath->%s,isVdp = %s",
            binFilePath, isVdpFileType);
        // Only paths containing ".bin" or ".dfu" anywhere are read; any other path returns without
        // an error.
        if (!binFilePath.contains(".bin") && !binFilePath.contains(".dfu")) {
            return;
        }

        FileInputStream fis = null;
        try {
            File file = new File(binFilePath);
            if (file.exists()) {
                fis = new FileInputStream(file);
            } else {
                LogUtils.warn(TAG, "file not exist");
                CompressLogger.instance().log(Log.WARN, 6470, TAG, "file not exist");
                return;
            }

            // The stream's available() count sizes the array, and one read fills it; the number of
            // bytes read is only logged.
            int fileLength = fis.available();
            int readFirmwareSize;
            if (isVdpFileType) {
                voiceData = new byte[fileLength];
                readFirmwareSize = fis.read(voiceData);
            } else {
                firmwareData = new byte[fileLength];
                readFirmwareSize = fis.read(firmwareData);
            }
            LogUtils.debug(TAG, "固件包 size = %s", readFirmwareSize);
            CompressLogger.instance().log(Log.DEBUG, 6472, TAG, "固件包 size = %s", readFirmwareSize);
            // start to update
            if (!isSilentUpgrade && getUpdateState() != UpdateStateEnum.UPDATING) {
                // In the foreground, cached firmware with a ready data channel starts negotiation
                // and moves to UPDATING; voice bytes and silent mode wait for other triggers.
                if (!isVdpFileType && checkSppConnected()) {
                    LogUtils.debug(TAG, "uzip success, upgradeParamNegotiation");
                    CompressLogger.instance().log(Log.DEBUG, 6473, TAG, "uzip success, upgradeParamNegotiation");
                    getModel().queryFirmwareList();
                    setUpdateState(UpdateStateEnum.UPDATING);
                }
            }
        } catch (FileNotFoundException e) {
            // A file that disappears between the exists check and the open becomes a
            // file-not-exist error, while a file missing at the check only logs.
            LogUtils.warn(TAG, "cacheFileToByteArray fail->FileNotFound");
            CompressLogger.instance().log(Log.WARN, 6474, TAG, "cacheFileToByteArray fail->FileNotFound");
            handleErrorState(OtaErrorCode.FILE_NOT_EXIST.getCode());
        } catch (IOException e) {
            LogUtils.warn(TAG, "cacheFileToByteArray fail->IOException");
            CompressLogger.instance().log(Log.WARN, 6475, TAG, "cacheFileToByteArray fail->IOException");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtils.warn(TAG, "close InputStream fail->IOException");
                    CompressLogger.instance().log(Log.WARN, 6471, TAG, "close InputStream fail->IOException");
                }
            }
        }
    }

    // Voice packages go to the prompt-language service with an empty callback and stop if the
    // service is missing. Firmware is unzipped by OtaHelper, which reports back through the
    // listener below.
    public void unzipFirmwarePackage(String filePath, boolean isVdpFileType) {
        LogUtils.log(TAG, "unzipFirmwarePackage path = " + filePath + ",isVdp = " + isVdpFileType);
        if (isVdpFileType) {
            if (promptLanguageService == null) {
                LogUtils.warn(TAG, "promptLanguageService is null, check whether this feature is required.");
                CompressLogger.instance()
                    .log(Log.WARN, 6462, TAG,
                        "promptLanguageService is null, check whether this feature is required.");
                return;
            }
            promptLanguageService.fetchFileList(filePath, new PromptLanguageCallback() {
            });
        } else {
            OtaHelper.unzipFirmwarePackage(filePath, packageVersion,
                new OtaDownloadListener() {
                    @Override
                    public void onError(OtaErrorCode errorCode) {
                        handleErrorState(errorCode.getCode());
                    }

                    // Records the unpacked file name as downloaded, then passes its canonical path
                    // on as firmware, which caches it and can start negotiation.
                    @Override
                    public void onFinish(File destFile) {
                        LogUtils.debug(TAG, "destFile = %s", destFile);
                        CompressLogger.instance().log(Log.DEBUG, 6423, TAG, "destFile = %s",
                            destFile);
                        DaoManager.getVersionInfoDao()
                            .updateDownloadState(versionId, destFile.getName());
                        try {
                            String uzipPath = destFile.getCanonicalPath();
                            setBinFilePath(uzipPath, false);
                        } catch (IOException e) {
                            LogUtils.debug(TAG, "get file path fail!");
                            CompressLogger.instance()
                                .log(Log.DEBUG, 6424, TAG, "get file path fail!");
                        }
                    }

                    // Marks the device as having a new version in the database when unzipping
                    // begins.
                    @Override
                    public void onStart() {
                        DaoManager.getDeviceInfoDao().updateNewVersionStateByMac(macAddress, true);
                    }
                });
        }
    }

    public void downloadZipFile() {
        boolean isNeedUpdateVdp = OtaUtils.isNeedUpdateVdp();
        LogUtils.log(TAG, "downLoadZipFile isNeedUpdateVdp = " + isNeedUpdateVdp);
        String zipFilePath;
        // Whether the voice package or the firmware is needed picks both the local file to reuse
        // and the kind of download.
        if (isNeedUpdateVdp) {
            zipFilePath = getVdpFilePath();
        } else {
            zipFilePath = getFirmwarePath();
        }
        // An existing local file skips the network entirely and goes straight to unzipping.
        if (!TextUtils.isEmpty(zipFilePath)) {
            unzipFirmwarePackage(zipFilePath, isNeedUpdateVdp);
            return;
        }

        Context context = getUi().getContext();

        // Without a network the button is re-enabled so the user can retry, and a toast explains
        // why.
        if (!NetworkUtils.isConnected(context)) {
            getUi().setDownloadButtonEnabled(true);
            ToastUtil.showShortToast(context.getString(R.string.exception_network));
            return;
        }
        // The choice is made again when the task runs, which can be after the mobile-data dialog
        // was confirmed.
        Runnable task = () -> {
            // 开始下载
            boolean isVdpFileType = OtaUtils.isNeedUpdateVdp();

            if (isVdpFileType) {
                downloadVdpZipFile();
            } else {
                downloadFirmware();
            }
        };
        // On mobile data the download runs only after the user confirms, and cancelling re-enables
        // the button.
        if (NetworkUtils.isMobileData(context) && !isUiDestroy()) {
            getUi().showConfirmDialog(context.getString(R.string.mobile_network_download_tips), context
                    .getString(R.string.m1_fit_level_continue_btn), context.getString(R.string.base_cancel), task,
                () -> getUi().setDownloadButtonEnabled(true));
            return;
        }

        task.run();
    }

    /**
     * 进行固件下载
     */
    public void downloadFirmware() {
        // Needs a live view and a network. Loads the file list entity when missing, starts the
        // model download named after the entity's firmware, moves to DOWNLOADING and reports the
        // start. Without an entity nothing happens.
        if (!isUiDestroy()) {
            if (!NetworkUtils.isConnected(getUi().getContext())) {
                ToastUtil.showShortToast(getUi().getContext().getString(
                    R.string.accessory_audio_ota_no_net));
                return;
            }
            if (fileListEntity == null) {
                fileListEntity = OtaUtils.getOtaFileListEntity(getUi().getContext(),
                    versionId, getUi().getProductId());
            }

            LogUtils.debug(TAG, "downloadFirmware mOtaFileListEntity = %s", fileListEntity);
            CompressLogger.instance()
                .log(Log.DEBUG, 6442, TAG, "downloadFirmware mOtaFileListEntity = %s", fileListEntity);

            if (fileListEntity != null) {
                firmwareUrl = fileListEntity.getFirmwareUrl();
                String dirPath = OtaHelper.getOtaParentPath(getUi().getContext(), versionId);
                String fileName = fileListEntity.getFirmwareName();
                LogUtils.debug(TAG, "downloadFirmware url = %s%sdirPath = %s%sfileName = %s", firmwareUrl,
                    System.lineSeparator(), dirPath, System.lineSeparator(), fileName);
                CompressLogger.instance().log(Log.DEBUG, 6443, TAG,
                    "downloadFirmware url = %s%sdirPath = %s%sfileName = %s", firmwareUrl, System.lineSeparator(),
                    dirPath, System.lineSeparator(), fileName);
                getModel().downloadFirmware(getUi().getContext(), firmwareUrl, fileName, versionId,
                    false);
                setUpdateState(UpdateStateEnum.DOWNLOADING);
                reportUpdateLog("1", "");
            }
        }
    }

    // Returns the canonical path of a downloaded firmware file that passes its SHA-256 check. A
    // failing file is deleted and null returned, as for a missing entity, a missing file or an
    // unresolved path.
    public String getFirmwarePath() {
        if (fileListEntity == null) {
            fileListEntity = OtaUtils.getOtaFileListEntity(getUi().getContext(),
                versionId, getUi().getProductId());
        }

        if (fileListEntity != null) {
            String dirPath = OtaHelper.getOtaParentPath(getUi().getContext(), versionId);
            String fileName = fileListEntity.getFirmwareName();

            File file = new File(dirPath, fileName);
            if (FileUtils.isFileExists(file)) {
                String sha256 = fileListEntity.getFirmwareSha256();
                boolean verifyResult = Sha256Utils.verifySha256(file, sha256);
                LogUtils.debug(TAG, "verifyResult = %s, sha256 = %s", verifyResult, sha256);
                CompressLogger.instance().log(Log.DEBUG, 6481, TAG, "verifyResult = %s, sha256 = %s", verifyResult,
                    sha256);
                if (!verifyResult) {
                    LogUtils.warn(TAG, "The firmware package file is incompletely downloaded and will be deleted.");
                    CompressLogger.instance().log(Log.WARN, 6482, TAG,
                        "The firmware package file is incompletely downloaded and will be deleted.");
                    FileUtils.deleteFile(file);
                    return null;
                }

                try {
                    return file.getCanonicalPath();
                } catch (IOException e) {
                    LogUtils.warn(TAG, "get file path fail!");
                    CompressLogger.instance().log(Log.WARN, 6483, TAG, "get file path fail!");
                    return null;
                }
            }
        }

        return null;
    }

    // Needs a live view, a network, the voice file list, a prompt-language service and a matching
    // list item. The URL comes from the list's base URL, the file name from the item's spath, and
    // the version id from the service's last check time. The directory is computed only for the
    // log.
    public void downloadVdpZipFile() {
        if (!isUiDestroy()) {
            Context context = getUi().getContext();
            if (!NetworkUtils.isConnected(context)) {
                ToastUtil.showShortToast(context.getString(
                    R.string.accessory_audio_ota_no_net));
                return;
            }
            OtaFileList vdpFileListEntity = OtaUtils.getVdpFileListEntity();
            com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo version = OtaUtils.getVdpInfo();
            LogUtils.debug(TAG, "vdpFileListEntity = %s", vdpFileListEntity);
            CompressLogger.instance().log(Log.DEBUG, 6448, TAG, "vdpFileListEntity = %s", vdpFileListEntity);
            if (vdpFileListEntity != null) {
                String vdpZipFileName = version.getPackageName();
                String vdpZipFileUrl = getVdpZipFileUrl(vdpZipFileName);

                if (promptLanguageService == null) {
                    LogUtils.warn(TAG, "promptLanguageService is null, check whether this feature is required.");
                    CompressLogger.instance()
                        .log(Log.WARN, 6449, TAG,
                            "promptLanguageService is null, check whether this feature is required.");
                    return;
                }
                String dirPath = promptLanguageService.getFormattedTime(context,
                    promptLanguageService.getLastCheckTime());

                XmlFileListItem fileListItem = findFileListItem(vdpZipFileName);
                if (fileListItem != null) {
                    String fileName = fileListItem.getSpath();
                    long versionID = promptLanguageService.getLastCheckTime();

                    LogUtils.debug(TAG, "dirPath = %sfileName = %s,versionID = %s", dirPath, fileName, versionID);
                    CompressLogger.instance().log(Log.DEBUG, 6450, TAG,
                        "dirPath = %sfileName = %s,versionID = %s", dirPath, fileName, versionID);
                    getModel().downloadFirmware(context,
                        vdpZipFileUrl, fileName, versionID, true);
                    setUpdateState(UpdateStateEnum.DOWNLOADING);
                } else {
                    LogUtils.warn(TAG, "downloadVdpZipFile fileListItem is null! ");
                    CompressLogger.instance().log(Log.WARN, 6451, TAG, "downloadVdpZipFile fileListItem is null! ");
                }
            } else {
                LogUtils.warn(TAG, "downloadVdpZipFile mVdpFileListEntity is null! ");
                CompressLogger.instance().log(Log.WARN, 6452, TAG, "downloadVdpZipFile mVdpFileListEntity is null! ");
            }
        }
    }

    // Looks for the voice package under the directory named by the service's formatted last check
    // time, using the spath of the list item that matches the package name. It returns null when
    // the view, the service, the item or the file is missing.
    public String getVdpFilePath() {
        if (isUiDestroy()) {
            return null;
        }

        Context context = getUi().getContext();

        if (promptLanguageService == null) {
            LogUtils.warn(TAG, "promptLanguageService is null, check whether this feature is required.");
            CompressLogger.instance()
                .log(Log.WARN, 6445, TAG, "promptLanguageService is null, check whether this feature is required.");
            return null;
        }
        String dirPath = promptLanguageService.getFormattedTime(context,
            promptLanguageService.getLastCheckTime());
        com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo versionInfo = OtaUtils.getVdpInfo();
        XmlFileListItem fileListItem = findFileListItem(versionInfo.getPackageName());
        if (fileListItem != null) {
            String fileName = fileListItem.getSpath();
            File file = new File(dirPath, fileName);
            if (FileUtils.isFileExists(file)) {
                try {
                    String vdpFilePath = file.getCanonicalPath();
                    return vdpFilePath;
                } catch (IOException e) {
                    LogUtils.warn(TAG, "get vdp file path fail!");
                    CompressLogger.instance().log(Log.WARN, 6446, TAG, "get vdp file path fail!");
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据文件名获取对应的url
     *
     * @param zipFileName 文件名
     * @return 返回文件名对应的url
     */
    public String getVdpZipFileUrl(String zipFileName) {
        // Takes the first list item whose spath contains the name and appends that spath to the
        // list's base URL; with no match it returns an empty string.
        OtaFileList xmlFileListEntity = OtaUtils.getVdpFileListEntity();
        XmlFileListItem item = null;
        for (XmlFileListItem fileListItem : xmlFileListEntity.getFileListItems()) {
            if (fileListItem.getSpath()
                .contains(zipFileName)) {
                item = fileListItem;
                break;
            }
        }
        String zipFileUrl = "";
        if (item != null) {
            String downloadZipBaseUrl = xmlFileListEntity.getBaseUrl();

            zipFileUrl = downloadZipBaseUrl + item.getSpath();
            LogUtils.log(TAG, "getVdpZipFileUrl VdpZipUrl = " + zipFileUrl);
        }

        return zipFileUrl;
    }

    /**
     * 根据文件名获取对应的XmlFileListItem
     *
     * @param zipFileName 文件名
     * @return 返回文件名对应的XmlFileListItem
     */
    public XmlFileListItem findFileListItem(String zipFileName) {
        // Matching is by substring and the first match wins, so a name contained in several spath
        // values picks the earliest item in the list.
        OtaFileList xmlFileListEntity = OtaUtils.getVdpFileListEntity();
        XmlFileListItem item = null;
        for (XmlFileListItem fileListItem : xmlFileListEntity.getFileListItems()) {
            if (fileListItem.getSpath()
                .contains(zipFileName)) {
                item = fileListItem;
                break;
            }
        }

        return item;
    }

    // Linear search over the enum; an unknown code returns null, and handleErrorState then takes
    // its unknown-code path.
    private OtaErrorCode findErrorCode(int errorCode) {
        OtaErrorCode targetErrorCode = null;
        for (OtaErrorCode code : OtaErrorCode.values()) {
            if (errorCode == code.getCode()) {
                targetErrorCode = code;
                break;
            }
        }

        return targetErrorCode;
    }

    // Every check error is shown as Bluetooth-not-connected, then the model's cancel command is
    // sent with argument 0.
    @Override
    public void onOtaCheckError(int errorCode) {
        LogUtils.warn(TAG, "errorCode = %s", String.valueOf(errorCode));
        CompressLogger.instance()
            .log(Log.WARN, 6489, TAG, "errorCode = %s", String.valueOf(errorCode));
        if (!isUiDestroy()) {
            handleErrorState(OtaErrorCode.BT_NOT_CONNECT_ON_DOWNLOAD.getCode());
            getModel().sendCancelCommand((byte) 0);
        }
    }

    // Stores the code and shows a dialog: known codes go through showErrorDialog, unknown ones get
    // an analytics event and a retry dialog. The dialog uses the product's text when present, else
    // a default disconnect message. Each handled error is also reported, and the view is told.
    // With the view gone nothing happens, including in silent mode.
    @Override
    public void handleErrorState(int errorCode) {
        LogUtils.debug(TAG, "handlerErrorState errorCode = %s", errorCode);
        CompressLogger.instance().log(Log.DEBUG, 6463, TAG, "handlerErrorState errorCode = %s", errorCode);
        if (!isUiDestroy()) {
            this.errorCode = errorCode;
            OtaErrorCode targetErrorCode = findErrorCode(errorCode);
            String msg = "";
            if (product != null) {
                msg = product.getUpdateFailedMessage(getUi().getContext(),
                    String.valueOf(errorCode));
            }

            if (targetErrorCode != null) {
                showErrorDialog(errorCode, targetErrorCode, msg);
            } else {
                LogUtils.warn(TAG, "未知错误码 errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance()
                    .log(Log.WARN, 6464, TAG, "未知错误码 errorCode = %s", String.valueOf(errorCode));
                BigDataReporter2.dotEvent("11401001", errorCode + "|未知错误码");
                String defaultMsg = getUi().getContext().getString(R.string.accessory_update_failed_bluetooth_disconnect);
                getUi().showRetryDialog(TextUtils.isEmpty(msg) ? defaultMsg : msg);
            }

            reportUpdateLog("4", String.valueOf(errorCode));

            getUi().onErrorHandled();
        }
    }

    // The order matters: low battery (either code), Bluetooth not connected, and unzip failure are
    // handled before the product message is used. A non-empty product message picks the dialog
    // type, and otherwise the enum's own description is shown. The analytics event is sent after
    // any branch.
    private void showErrorDialog(int errorCode, OtaErrorCode targetErrorCode, String msg) {
        if (isUiDestroy()) {
            LogUtils.info(TAG, "showDialogMsg Ui Destroy, errorCode = %s", errorCode);
            CompressLogger.instance().log(Log.INFO, 6512, TAG, "showDialogMsg Ui Destroy, errorCode = %s", errorCode);
            return;
        }
        String reason = getUi().getContext().getResources().getString(targetErrorCode.getDescId());
        LogUtils.debug(TAG, "handleErrorState targetErrorCode = %s", reason);
        CompressLogger.instance().log(Log.DEBUG, 6513, TAG, "handleErrorState targetErrorCode = %s", reason);
        if (targetErrorCode == OtaErrorCode.DEVICE_LOW_BATTERY
            || targetErrorCode == OtaErrorCode.DEVICE_LOW_BATTERY2) {
            showLowBatteryDialog(errorCode);
        } else if (targetErrorCode == OtaErrorCode.BT_NOT_CONNECT_ON_DOWNLOAD) {
            onBtDisconnectOnDownload();
            if (OtaUpgradeActivity.isUpgrading()) {
                getUi().showBluetoothDisconnected();
            }
        } else if (targetErrorCode == OtaErrorCode.UNZIP_FAILED) {
            // A failed unzip removes everything except the changelog, so the next attempt
            // downloads again.
            OtaHelper.deleteAllExceptChangelog(getUi().getContext(), versionId);
            getUi().showConfirmDialog(msg, null, null, null, null);
        } else if (!TextUtils.isEmpty(msg)) {
            if (targetErrorCode == OtaErrorCode.HEADSET_NOT_IN_BOX) {
                getUi().showHeadsetNotInBoxDialog(msg);
            } else if (targetErrorCode == OtaErrorCode.DOWNLOAD_FAILED) {
                getUi().showRetryDialog(msg);
            } else {
                getUi().showConfirmDialog(msg, null, null, null, null);
            }
        } else {
            getUi().showConfirmDialog(reason, null, null, null, null);
        }
        BigDataReporter2.dotEvent("11401001", targetErrorCode.getCode() + "|" + reason);
    }

    // Builds the finish message from the product or a default string, then shows it on the UI
    // thread. An empty message sets UPDATED and re-enables the button instead. The new version is
    // stored for the device, the finish is reported, and the per-device stored time of the last
    // app version check is reset to 0, under a key made from the hashed MAC.
    public void onUpdateFinished() {
        if (!isUiDestroy()) {
            String msg = "";
            if (product != null) {
                msg = product.getUpdateFinishMsg(getUi().getContext(), false);
            } else {
                msg = getUi().getContext()
                    .getString(R.string.accessory_update_success_tips1);
            }
            String finalMsg = msg;
            ThreadUtils.runOnUiThread(() -> {
                if (!TextUtils.isEmpty(finalMsg)) {
                    getUi().showConfirmExitDialog(finalMsg);
                } else {
                    setUpdateState(UpdateStateEnum.UPDATED);
                    getUi().setDownloadButtonEnabled(true);
                }
            });
            DaoManager.getDeviceInfoDao().updateCurrentVersionByMac(macAddress, packageVersion);
            reportUpdateLog("3", "");
            // 更新APP版本号检查版本结果时间
            String latestVersionTimeKey = CryptoUtils.hashPassword(macAddress) + File
                .separator + "lastShowAppVersionCheckTime";
            SpUtils.getInstance().putLong(latestVersionTimeKey, 0L);
        }
    }

    // Only a page visible to the user is reset: DOWNLOADED when a verified firmware file exists,
    // NORMAL otherwise. The button is then refreshed and the tips hidden.
    public void onBtDisconnectOnDownload() {
        if (!isUiDestroy()) {
            if (getUi().isVisibleToUser()) {
                // 如果蓝牙断开后固件已经下载好，状态应为下载完成
                if (!TextUtils.isEmpty(getFirmwarePath())) {
                    setUpdateState(UpdateStateEnum.DOWNLOADED);
                } else {
                    setUpdateState(UpdateStateEnum.NORMAL);
                }
                checkSppConnected();
                getUi().setTipsVisible(false);
            }
        }
    }

    // A custom message keyed by the decimal error code wins. Otherwise the product's template is
    // filled with the threshold formatted as a percent, so a threshold of 20 becomes 0.2 and then
    // "20%" in an English locale. The caller makes sure otaCheckResult is set.
    private void showBatteryLowMessage(int errorCode) {
        if (product != null) {
            int thresholdValue = otaCheckResult.getBatteryThreshold();

            String content = product.getDeviceBatteryLowMessage(getUi().getContext(),
                batteryInfo, thresholdValue);
            // 优先取已经定制的
            final Map<String, String> errorMsgMap = product.getErrorMsgMap();
            if (errorMsgMap != null) {
                String errorMsg = errorMsgMap.get(String.valueOf(errorCode));
                if (!TextUtils.isEmpty(errorMsg)) {
                    getUi().showMessage(errorMsg);
                    return;
                }
            }

            String percent = percentFormat.format(thresholdValue / 100.0);

            String msg = String.format(Locale.ROOT, content, percent);
            getUi().showMessage(msg);
        }
    }

    // The threshold is in whole percent and divided by 100 for the formatter; nothing shows
    // without a product or a live view.
    @Override
    public void showTopWarning(int batteryThreshold) {
        if (!isUiDestroy() && product != null) {
            String percent = percentFormat.format(batteryThreshold / 100.0);
            String content = product.getUpdateTopWarningTip(getUi().getContext(),
                percent);
            getUi().setTipsVisible(true, content);
        }
    }

    public void showLowBatteryDialog(int errorCode) {
        if (isUiDestroy()) {
            return;
        }

        // The message is shown only after the battery level is known; if the battery query fails,
        // handleErrorState runs and no message appears.
        if (product != null && otaCheckResult != null) {
            Observable.<Integer>create(emitter -> ensureDeviceConnected(emitter))
                .doOnNext(integer -> showBatteryLowMessage(errorCode))
                .subscribe();
        }
    }

    // 电量未知时先查询设备电量
    private void ensureDeviceConnected(ObservableEmitter<Integer> emitter) {
        // A cached level emits at once; otherwise the value is emitted only after the battery
        // query succeeds, and a failure emits nothing.
        if (batteryInfo == null) {
            MbbCommandSender.getInstance()
                .getBatteryPercent(macAddress, new ResultCallback<BatteryPercent2>() {
                    @Override
                    public void onSuccess(BatteryPercent2 batteryPercent) {
                        batteryInfo = batteryPercent;
                        emitter.onNext(1);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        handleErrorState(errorCode);
                    }
                });
            return;
        }

        emitter.onNext(1);
    }

    // Resolves the product class name and loads it from the ota.base package through its
    // no-argument constructor. An empty id, a missing class, a failed instantiation or a class
    // that is not an IProduct all give null.
    private IProduct createProduct(String productId) {
        IProduct product = null;
        if (!TextUtils.isEmpty(productId)) {
            String productName = ProductHelper.getProductClassName(productId);
            try {
                Class clazz = Class.forName("com.huawei.audiodevicekit.ota.base." + productName);
                Object instance = clazz.newInstance();
                if (instance instanceof IProduct) {
                    product = (IProduct) instance;
                }
            } catch (ClassNotFoundException e) {
                LogUtils.warn(TAG, "Class not found %s", String.valueOf(productName));
                CompressLogger.instance().log(Log.WARN, 6502, TAG, "Class not found %s", String.valueOf(productName));
            } catch (IllegalAccessException e) {
                LogUtils.warn(TAG, "Illegal Access Exception %s", String.valueOf(productName));
                CompressLogger.instance()
                    .log(Log.WARN, 6503, TAG, "Illegal Access Exception %s", String.valueOf(productName));
            } catch (InstantiationException e) {
                LogUtils.warn(TAG, "Instantiation Exception %s", String.valueOf(productName));
                CompressLogger.instance()
                    .log(Log.WARN, 6504, TAG, "Instantiation Exception %s", String.valueOf(productName));
            }
        }

        return product;
    }

    @Override
    public void checkDeviceOtaState(int otaMode) {
        // Needs a ready data channel, otherwise the Bluetooth-not-connected error is shown. The
        // work mode is 3 when the voice package needs updating and 1 otherwise. Voice name and
        // version are filled in only in that case. The answer comes back through
        // onOtaCheckSuccess, onOtaCheckFailed or onOtaCheckError.
        if (!isUiDestroy() || isSilentUpgrade) {
            if (checkSppConnected()) {
                boolean isNeedUpdateVdp = OtaUtils.isNeedUpdateVdp();
                int workMode = isNeedUpdateVdp ? 3 : 1;

                com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo version = OtaUtils.getVdpInfo();
                String vdpZipFileName = "";
                String vdpVersion = "";

                if (isNeedUpdateVdp && version != null) {
                    vdpZipFileName = version.getPackageName();
                    vdpVersion = version.getPackageVersion();
                }

                LogUtils.debug(TAG,
                    "0901 checkDeviceOTAState packageVersion = %s,otaWorkMode = %s,vdpName = %s,vdpVersion = %s",
                    packageVersion, otaMode, vdpZipFileName, vdpVersion);
                CompressLogger.instance().log(Log.DEBUG, 6447, TAG,
                    "0901 checkDeviceOTAState packageVersion = %s,otaWorkMode = %s,vdpName = %s,vdpVersion = %s",
                    packageVersion, otaMode, vdpZipFileName, vdpVersion);

                getModel().checkOtaVersion(packageVersion,
                    12800L,
                    (byte) otaMode, (byte) workMode, version);
            } else {
                handleErrorState(OtaErrorCode.BT_NOT_CONNECT_ON_DOWNLOAD.getCode());
            }
        }
    }
}
