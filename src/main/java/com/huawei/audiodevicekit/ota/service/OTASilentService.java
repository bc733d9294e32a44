/*
 * Runs a firmware update for one connected audio device in the background, with no screen.
 * onStartCommand and onBind both call handleStartIntent, which builds a MAC list from the intent
 * and from connected addresses and calls startSilentOta after a short delay. startSilentOta picks
 * one eligible record and asks whether its silent switch is open. If it is, downloadAndUpgrade
 * waits for a downloaded firmware file and then connectSpp opens the data channel, where
 * checkCurrentVersion decides whether to install. The volatile flags upgradeDone, checkFinished
 * and sppUpgradeStarted are shared between the polling loop and callbacks on other threads, and
 * the IOtaUpgradeView methods are empty because there is no UI.
 */
package com.huawei.audiodevicekit.ota.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.core.ota.listener.SilentFlagSwitchChangeListener;
import com.huawei.audiodevicekit.drouter.core.ota.listener.SilentFlagSwitchChangeListenerAdapter;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListener;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListenerAdapter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.ota.helper.SilentFlagSyncHelper;
import com.huawei.audiodevicekit.ota.api.OtaServiceImpl;
import com.huawei.audiodevicekit.ota.update.contract.IOtaUpgradeView;
import com.huawei.audiodevicekit.ota.listener.OtaDeviceEventListener;
import com.huawei.audiodevicekit.ota.listener.OtaDownloadLogger;
import com.huawei.audiodevicekit.ota.listener.OtaRecordListener;
import com.huawei.audiodevicekit.ota.presenter2.OtaUpgradePresenter;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Silent ota service
 */

public class OTASilentService extends Service implements IOtaUpgradeView {

    /**
     * Log tag, also passed as the name argument to registerOtaNotify, setDeviceName and
     * writeSppData.
     */
    private static final String TAG = "OTASilentService";

    /**
     * Ends the polling loop in downloadAndCheckVersions. That method resets it to false, and it is
     * set to true by a finished download, by running out of records, or by the SPP channel
     * becoming ready. It is volatile because callbacks write it on other threads while the io
     * thread reads it.
     */
    private volatile boolean upgradeDone = false;

    /**
     * Makes onStateChanged start the version check at most once per connectSpp call; connectSpp
     * resets it just before connecting.
     */
    private volatile boolean sppUpgradeStarted = false;

    /**
     * Pairs otaManager with this service as its view; it is created and attached in onCreate.
     */
    protected ViewLifecycle<OTASilentService> presenter;

    /**
     * True while no version check is running, and it starts true so the loop can take the first
     * record. onCheckStart clears it, and onCheckEnd sets it again, as do a null record in
     * checkNewVersion, reuse of an already downloaded file, and connectSpp when there is nothing
     * to install.
     */
    private volatile boolean checkFinished = true;

    /**
     * Addresses to consider for a silent upgrade. A "mac_list" extra replaces it, and connected
     * addresses are then merged in without duplicates; it lives on across start calls.
     */
    private ArrayList<String> macList = new ArrayList<>();

    /**
     * Created in onCreate and used by every upgrade step through getOtaManager, so none of those
     * steps may run before onCreate.
     */
    private OtaUpgradePresenter otaManager;

    /**
     * Version found by the latest check that reported a new version; connectSpp falls back to the
     * record's new version when this is empty.
     */
    private String firmwareVersion;

    /**
     * When the download finishes, the canonical path is stored against the decrypted MAC, handed
     * to the presenter as the bin file, and then reported to the listener. In the download loop
     * that listener marks the record downloaded and emits it. Errors are only logged.
     */
    private OtaDownloadLogger createDownloadCallback(SilentUpgradeRecord record, VersionCheckListener listener) {
        return new OtaDownloadLogger() {
            @Override
            public void onError(OtaErrorCode errorCode) {
                LogUtils.logDebug(TAG, "onError errorCode = " + errorCode);
            }

            @Override
            public void onFinish(File destFile) {
                super.onFinish(destFile);
                LogUtils.logDebug(TAG, "destFile = " + destFile);
                try {
                    // If resolving the canonical path throws IOException, the database update, the
                    // presenter call and the listener call are all skipped, so this callback never
                    // reports the file.
                    String filePath = destFile.getCanonicalPath();
                    String mac = decryptMac(record.getMac());
                    DaoManager.getSilentUpgradeRecordDao().updateDownloadPath(mac, filePath);
                    getOtaManager().setBinFilePath(filePath, false);
                    listener.onFirmwareDownloaded(filePath);
                } catch (IOException e) {
                    LogUtils.logDebug(TAG, "get file path fail!");
                }
            }
        };
    }

    /**
     * Wraps the caller's listener for one record. Start and end events are forwarded so the loop's
     * checkFinished follows the check. A successful check with a new version is persisted in
     * several stores, and one without a new version clears the stored version id.
     * onFirmwareDownloaded is not forwarded here; the download callback delivers it.
     */
    private VersionCheckListenerAdapter createCheckListenerAdapter(SilentUpgradeRecord record,
            VersionCheckListener listener) {
        return new VersionCheckListenerAdapter() {
            @Override
            public void onCheckSuccess(VersionCheckResult.Components components, boolean hasNew,
                    boolean isLatest) {
                super.onCheckSuccess(components, hasNew, isLatest);
                String deviceID = decryptMac(record.getMac());
                if (hasNew) {
                    LogUtils.logDebug(TAG, "onCheckSuccess hasNewVersion 更新数据库：版本检测成功，并有新版本");
                    OtaHelper.saveVersionRecord(components);
                    // The in-memory record is updated too, because connectSpp and
                    // checkCurrentVersion read its new version later without reloading it.
                    firmwareVersion = components.getVersion();
                    record.setNewVersion(components.getVersion());
                    otaManager.setVersionId(components.getVersionID());
                    // Marks the device as having a pending version; checkCurrentVersion later
                    // calls the same method with false once the device already runs that version.
                    DaoManager.getDeviceInfoDao().updateVersionIdByMac(deviceID, true, components.getVersionID(),
                            record.getCurVersion());
                    DaoManager.getSilentUpgradeRecordDao().updateNewVersionAndId(deviceID, components.getVersionID(),
                            components.getVersion());
                } else {
                    // No new version, so the version id stored for this MAC is reset and a stale
                    // id is not used later.
                    DaoManager.getSilentUpgradeRecordDao().resetVersionIdByMac(deviceID);
                }
            }

            @Override
            public void onCheckEnd() {
                super.onCheckEnd();
                listener.onCheckEnd();
            }

            @Override
            public void onCheckStart() {
                super.onCheckStart();
                listener.onCheckStart();
            }
        };
    }

    /**
     * Asks the device for its software version over the command channel and picks one of three
     * outcomes. An empty version only logs. A version equal to the record's new version means the
     * firmware is already installed, so the files and records are tidied. Any other version starts
     * the silent upgrade with the stored download path. For example, with newVersion "2.0", a
     * reported "2.0" cleans up while "1.5" starts the upgrade. A failed query is only logged.
     */
    public void checkCurrentVersion(SilentUpgradeRecord record, String deviceID) {
        Object[] startArgs = new Object[0];
        LogUtils.logInfo(TAG, "checkCurrentVersion", startArgs);
        CompressLogger.instance().log(3, 6523, TAG, "checkCurrentVersion", startArgs);
        MbbCommandSender.getInstance()
                .queryDeviceInfo(deviceID, new ResultCallback<DeviceInfo2>() {
                    @Override
                    public void onSuccess(DeviceInfo2 deviceInfo) {
                        String currentSoft = deviceInfo.getDeviceSoftVersion();
                        Object[] softArgs = {currentSoft};
                        LogUtils.logInfo(TAG, "checkCurrentVersion onSuccess deviceSoftVersion = %s",
                                softArgs);
                        CompressLogger.instance().log(3, 6544, TAG,
                                "checkCurrentVersion onSuccess deviceSoftVersion = %s", softArgs);
                        if (TextUtils.isEmpty(currentSoft)) {
                            Object[] emptyArgs = new Object[0];
                            LogUtils.logError(TAG, "checkCurrentVersion onFailed deviceSoftVersion = null", emptyArgs);
                            CompressLogger.instance().log(5, 6545, TAG,
                                    "checkCurrentVersion onFailed deviceSoftVersion = null", emptyArgs);
                            return;
                        }
                        if (currentSoft.equals(record.getNewVersion())) {
                            Object[] sameArgs = new Object[0];
                            LogUtils.logInfo(TAG,
                                    "checkCurrentVersion deviceSoftVersion != getCurVersion return", sameArgs);
                            CompressLogger.instance().log(3, 6546, TAG,
                                    "checkCurrentVersion deviceSoftVersion != getCurVersion return", sameArgs);
                            // Downloaded files for this version id are removed except the
                            // changelog, then the device info and the silent record are reset to
                            // the version now installed.
                            OtaHelper.deleteAllExceptChangelog(getContext(), record.getVersionId());
                            DaoManager.getDeviceInfoDao().updateVersionIdByMac(deviceID, false, record.getVersionId(),
                                    currentSoft);
                            DaoManager.getSilentUpgradeRecordDao().resetVersionInfo(record, currentSoft);
                            return;
                        }
                        getOtaManager().startSilentUpgrade(record.getDownloadPath());
                    }

                    @Override
                    public void onFailed(int errCode) {
                        Object[] errorArgs = {String.valueOf(errCode)};
                        LogUtils.logError(TAG, "checkCurrentVersion onFailed errorCode = %s", errorArgs);
                        CompressLogger.instance().log(5, 6547, TAG,
                                "checkCurrentVersion onFailed errorCode = %s", errorArgs);
                    }
                });
    }

    /**
     * OTA files for the given ids are cleared on the background executor so the start path does
     * not wait on file I/O. If the intent has extras but no "deviceIds" key, the value passed here
     * comes straight from getStringArrayListExtra.
     */
    private void cleanUpDeviceList(ArrayList<String> deviceIds) {
        BackgroundExecutor backgroundExecutor = BackgroundExecutor.getInstance();
        backgroundExecutor.execute(() -> {
            OtaHelper.clearOtaFiles(this, deviceIds);
        });
    }

    /**
     * Ties one record to the emitter. Start and end toggle checkFinished, which gates the loop. A
     * finished download stores the path, sets isDownload to 1, stops the loop and emits the
     * record.
     */
    private VersionCheckListenerAdapter createDownloadListenerAdapter(ObservableEmitter<SilentUpgradeRecord> emitter,
            SilentUpgradeRecord record) {
        return new VersionCheckListenerAdapter() {
            @Override
            public void onCheckEnd() {
                super.onCheckEnd();
                LogUtils.logDebug(TAG, "onEndCheck");
                checkFinished = true;
            }

            @Override
            public void onCheckStart() {
                super.onCheckStart();
                checkFinished = false;
            }

            @Override
            public void onFirmwareDownloaded(String filePath) {
                super.onFirmwareDownloaded(filePath);
                LogUtils.logDebug(TAG, "onFirmwareDownloaded");
                // upgradeDone is set before onNext so the polling loop stops after this record
                // instead of taking another one.
                upgradeDone = true;
                record.setDownloadPath(filePath);
                record.setIsDownload(1);
                emitter.onNext(record);
            }
        };
    }

    /**
     * Connects the data channel for a record whose firmware is downloaded. The presenter is
     * prepared, the device is registered, and a state listener is added before connectSpp so the
     * first state change is not missed.
     */
    private void connectSpp(SilentUpgradeRecord record) {
        // isDownload 0 means no firmware file was obtained, so there is nothing to install and the
        // loop is released.
        boolean upToDate = record.getIsDownload() == 0;
        if (upToDate) {
            LogUtils.logDebug(TAG, "connSpp 已是最新版本，不需要升级");
            checkFinished = true;
            return;
        }

        // A check earlier in this service's life may already have set firmwareVersion; the
        // record's value is used only when nothing was set.
        if (TextUtils.isEmpty(firmwareVersion)) {
            firmwareVersion = record.getNewVersion();
        }
        String deviceID = decryptMac(record.getMac());
        getOtaManager().prepareUpdate(record.getProductId(), deviceID, firmwareVersion);
        LogUtils.logDebug(TAG, "connSpp packageVersion = " + record.getNewVersion()
                + ",silentUpgradeRecord = " + record.getCurVersion() + " -> " + record.getNewVersion());
        BluetoothDeviceManager.getInstance().registerDevice(deviceID);
        getOtaManager().registerSppListener(new OtaDeviceEventListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtils.logDebug(TAG, "onDeviceDataChannelChanged state = " + state);
                // Only the first qualifying state change with a ready data channel starts the
                // upgrade; later callbacks see sppUpgradeStarted set and do nothing.
                if (!sppUpgradeStarted && state == 3) {
                    if (!OtaDeviceEventListener.isDataChannelReady(deviceID)) {
                        LogUtils.logDebug(TAG, "Not ota suitable data channel ready");
                        return;
                    }
                    LogUtils.logDebug(TAG, "设备【" + BluetoothUtils.convertMac(deviceID) + "】静默升级SPP通道 连接成功");
                    upgradeDone = true;
                    sppUpgradeStarted = true;
                    // The version check runs before registerOtaNotify, and it decides whether
                    // startSilentUpgrade is called at all.
                    checkCurrentVersion(record, deviceID);
                    getOtaManager().registerOtaNotify(TAG);
                }
            }
        });
        // Reset right before connecting, so a new connection can trigger the upgrade once even if
        // an earlier one already did.
        sppUpgradeStarted = false;
        BluetoothDeviceManager.getInstance().connectSpp(deviceID);
    }

    /**
     * Only logs the target version and delegates to connectSpp.
     */
    private void connectSppAndUpgrade(SilentUpgradeRecord record) {
        LogUtils.logDebug(TAG, "连接SPP并且开始升级: " + record.getNewVersion());
        connectSpp(record);
    }

    /**
     * On an io thread, walks the records and polls the shared flags until upgradeDone is set. The
     * next record is taken only when no check is running. Records not yet downloaded, or whose
     * file is gone, go to checkNewVersion, whose callbacks run asynchronously. A record whose file
     * still exists is emitted at once. For example, one record with isDownload 1 and an existing
     * file is emitted, and on the next pass the iterator is empty and checkFinished is true, so
     * the loop ends.
     */
    private void downloadAndCheckVersions(List<SilentUpgradeRecord> deviceInfo, OtaRecordListener dl) {
        upgradeDone = false;
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<SilentUpgradeRecord>() {
            @Override
            public void subscribe(ObservableEmitter<SilentUpgradeRecord> emitter) {
                Iterator iterator = deviceInfo.iterator();
                while (!upgradeDone) {
                    // The loop ends only when no record is left and no check is running, so a
                    // check already in progress can still finish its download.
                    if (!iterator.hasNext() && checkFinished) {
                        upgradeDone = true;
                        LogUtils.logDebug(TAG, "没有下一个了，终止流程");
                        return;
                    }

                    if (checkFinished && iterator.hasNext()) {
                        SilentUpgradeRecord record = (SilentUpgradeRecord) iterator.next();
                        VersionCheckListenerAdapter adapter = createDownloadListenerAdapter(emitter, record);
                        LogUtils.logDebug(TAG, "本地固件包检测");
                        if (record.getIsDownload() == 0) {
                            LogUtils.logDebug(TAG, "没有下载，去检测新版本");
                            checkNewVersion(record, adapter);
                            continue;
                        }
                        // The record says downloaded, but the file is missing, so a new check runs
                        // and can download it again.
                        if (!FileUtils.isFileExists(record.getDownloadPath())) {
                            LogUtils.logDebug(TAG, "固件包不存在，重新检测新版本");
                            checkNewVersion(record, adapter);
                            continue;
                        }

                        // No check runs for a reused file, so the gate is opened here and the
                        // record's stored version id is given to the presenter.
                        checkFinished = true;
                        otaManager.setVersionId(record.getVersionId());
                        emitter.onNext(record);
                        LogUtils.logDebug(TAG, "新版本固件包已经下载");
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).doOnNext(record -> {
            // Each emitted record goes to dl.onRecord, and any error's message goes to dl.onPath.
            dl.onRecord(record);
        }).doOnError(throwable -> {
            dl.onPath(throwable.getMessage());
        }).subscribe();
    }

    /**
     * Runs the download loop for a single record on an io thread, passing a SilentLoadCallback
     * built from this service and the inner emitter. Each record that reaches this observable then
     * goes to connectSppAndUpgrade.
     */
    private void downloadAndUpgrade(SilentUpgradeRecord data) {
        LogUtils.logDebug(TAG, "下载固件包并升级");
        List<SilentUpgradeRecord> connectedDevices = new ArrayList<>();
        connectedDevices.add(data);
        LogUtils.logDebug(TAG, "getConnectedDevices size = " + connectedDevices.size());
        if (connectedDevices.size() == 0) {
            return;
        }
        Observable.<SilentUpgradeRecord>create(n -> {
            LogUtils.logDebug(TAG, "开始检测版本并下载数据");
            downloadAndCheckVersions(connectedDevices, new SilentLoadCallback(this, n));
        }).doOnNext(isDownload -> {
            LogUtils.logDebug(TAG, "数据已经下载完成了，开始连接SPP升级");
            connectSppAndUpgrade(isDownload);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Handles the switch state for one device. When the switch is open, the device's MAC becomes
     * the current device key and downloadAndUpgrade starts; when it is closed, the result is only
     * logged.
     */
    private SilentFlagSwitchChangeListener createSilentFlagListener(String mac,
            SilentUpgradeRecord record) {
        return new SilentFlagSwitchChangeListenerAdapter() {
            @Override
            public void onGetSilentFlagSwitchResult(boolean isSwitchOpen) {
                if (isSwitchOpen) {
                    OtaServiceImpl.getInstance().setCurrentDeviceKey(mac);
                    downloadAndUpgrade(record);
                } else {
                    Object[] closedArgs = new Object[0];
                    LogUtils.logInfo(TAG, "silent switch is not open", closedArgs);
                    CompressLogger.instance().log(3, 6622, TAG, "silent switch is not open", closedArgs);
                }
            }
        };
    }

    /**
     * Returns the records whose decrypted MAC matches a connected address, and an empty list when
     * the input is null. PSI is reported first for every connected device that has a stored
     * message. For example, records A and B with only A connected give [A]. A record is added once
     * for each matching entry in the connected list.
     */
    private List<SilentUpgradeRecord> filterAvailableDevices(List<SilentUpgradeRecord> silentUpgradeRecords) {
        List<SilentUpgradeRecord> availableDevices = new ArrayList<>();

        if (silentUpgradeRecords == null) {
            Object[] nullArgs = new Object[0];
            LogUtils.logError(TAG, "getAvailableDevices dbRecords is null", nullArgs);
            CompressLogger.instance().log(5, 6531, TAG, "getAvailableDevices dbRecords is null", nullArgs);
            return availableDevices;
        }

        List<String> macAddresses = BluetoothManager.getInstance().getConnectedDevices();
        Object[] numArgs = {macAddresses.size()};
        LogUtils.logInfo(TAG, "connected device num = %s", numArgs);
        CompressLogger.instance().log(3, 6532, TAG, "connected device num = %s", numArgs);
        for (String mac : macAddresses) {
            DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().getDeviceMessage(mac);
            if (deviceMessage == null) {
                Object[] psiArgs = new Object[0];
                LogUtils.logWarning(TAG, "checkNewVersion psi deviceInfo null", psiArgs);
                CompressLogger.instance().log(4, 6533, TAG, "checkNewVersion psi deviceInfo null", psiArgs);
            } else {
                OtaHelper.reportPsi(deviceMessage.getDeviceModel(), deviceMessage.getSn(),
                        deviceMessage.getDeviceSoftVersion(), mac);
            }
        }
        for (SilentUpgradeRecord record : silentUpgradeRecords) {
            String deviceID = decryptMac(record.getMac());
            com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2 deviceInfo =
                DaoManager.getDeviceInfoDao().findByMac(deviceID);
            // The record is skipped when the SystemUtils device check passes, ProductConfig2 is
            // not smart life, and the device info is missing or its product supports the audio
            // detail page.
            if (SystemUtils.isHuaweiDevice() && !ProductConfig2.getInstance().isSmartLife()
                    && (deviceInfo == null || ProductHelper.isAudioDetailPageSupportedFor(this, deviceInfo.getProductId()))) {
                Object[] skipArgs = new Object[0];
                LogUtils.logWarning(TAG, "The device has been normalized. Silent upgrade is skipped.", skipArgs);
                CompressLogger.instance().log(4, 6534, TAG,
                        "The device has been normalized. Silent upgrade is skipped.", skipArgs);
                continue;
            }
            for (String macAddress : macAddresses) {
                Object[] macArgs = {BluetoothUtils.convertMac(deviceID)};
                LogUtils.logInfo(TAG, "connected device decryptMac = %s", macArgs);
                CompressLogger.instance().log(3, 6535, TAG, "connected device decryptMac = %s", macArgs);
                // An empty decrypted MAC never matches a connected address.
                if (!TextUtils.isEmpty(deviceID) && deviceID.equals(macAddress)) {
                    availableDevices.add(record);
                }
            }
        }
        return availableDevices;
    }

    // A valid MAC is returned as is; anything else is decrypted.
    private static String decryptMac(String deviceID) {
        boolean isValidTestMac = BluetoothUtils.checkMac(deviceID);
        if (isValidTestMac) {
            Object[] macArgs = {String.valueOf(BluetoothUtils.convertMac(deviceID))};
            LogUtils.logError(TAG, "getDecryptMac encryptMac: %s", macArgs);
            CompressLogger.instance().log(5, 6536, TAG, "getDecryptMac encryptMac: %s", macArgs);
        }
        return !isValidTestMac ? AddressUtils.decrypt(deviceID) : deviceID;
    }

    /**
     * Shared start path for onStartCommand and onBind. It stops at once in front work mode.
     * Otherwise it reads the extras, clears OTA files, merges connected addresses into macList
     * and, after a delay, starts the silent OTA. For example, macList [A] with connected {A, B}
     * becomes [A, B].
     */
    private void handleStartIntent(Intent intent) {
        Object[] intentArgs = {intent};
        LogUtils.logInfo(TAG, "startSilentUpgrade intent = %s", intentArgs);
        CompressLogger.instance().log(3, 6525, TAG, "startSilentUpgrade intent = %s", intentArgs);
        if (OtaHelper.isOtaWorkModeOnFront()) {
            Object[] frontArgs = new Object[0];
            LogUtils.logWarning(TAG, "Ota Work Mode On Front！！！", frontArgs);
            CompressLogger.instance().log(4, 6526, TAG, "Ota Work Mode On Front！！！", frontArgs);
            return;
        }
        ArrayList<String> deviceIds = new ArrayList<>();
        // Without extras, deviceIds stays an empty list and macList keeps its previous contents.
        if (intent != null && intent.getExtras() != null) {
            deviceIds = intent.getStringArrayListExtra("deviceIds");
            ArrayList<String> macListExtra = intent.getStringArrayListExtra("mac_list");
            macList = macListExtra == null ? macList : macListExtra;
        }
        cleanUpDeviceList(deviceIds);
        Object[] sizeArgs = {macList.size()};
        LogUtils.logInfo(TAG, "macList size from AILife is : %s", sizeArgs);
        CompressLogger.instance().log(3, 6527, TAG, "macList size from AILife is : %s", sizeArgs);
        Set<String> bondedDevices = BluetoothDeviceManager.getInstance().getConnectedDeviceAddresses();

        // With no connected addresses the flow stops here, even if macList came from the intent.
        if (bondedDevices == null || bondedDevices.size() == 0) {
            Object[] noneArgs = new Object[0];
            LogUtils.logInfo(TAG, "There are no paired devices! bondedDevices is null", noneArgs);
            CompressLogger.instance().log(3, 6528, TAG, "There are no paired devices! bondedDevices is null",
                    noneArgs);
            return;
        }
        Object[] bondedArgs = {bondedDevices.size()};
        LogUtils.logInfo(TAG, "bondedDevices : %s", bondedArgs);
        CompressLogger.instance().log(3, 6529, TAG, "bondedDevices : %s", bondedArgs);
        for (String bondedDevice : bondedDevices) {
            if (!macList.contains(bondedDevice)) {
                macList.add(bondedDevice);
            }
        }
        Object[] totalArgs = {macList.size()};
        LogUtils.logInfo(TAG, "macList size from AILife and bonded devices is : %s", totalArgs);
        CompressLogger.instance().log(3, 6530, TAG, "macList size from AILife and bonded devices is : %s",
                totalArgs);
        // A 2-second timer plus a 1-second delay gives about 3 seconds before the start. Front
        // work mode is checked again afterwards, because a foreground update may have begun during
        // the wait.
        Observable.timer(2L, TimeUnit.SECONDS)
                .delay(1L, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    if (OtaHelper.isOtaWorkModeOnFront()) {
                        Object[] frontArgs = new Object[0];
                        LogUtils.logWarning(TAG, "Ota Work Mode On Front！！！", frontArgs);
                        CompressLogger.instance().log(4, 6537, TAG, "Ota Work Mode On Front！！！", frontArgs);
                        return;
                    }

                    startSilentOta(macList);
                });
    }

    /**
     * 停止静默升级服务
     */
    public static void stopOtaService(Context context) {
        LogUtils.logDebug(TAG, "stopService");
        // Stopping the service leads to onDestroy, which passes TAG to the presenter before the
        // service ends.
        context.stopService(new Intent(context, OTASilentService.class));
    }

    /**
     * 启动静默升级服务
     */
    public static void startOtaService(Context context) {
        LogUtils.logDebug(TAG, "startService");
        Intent intent = new Intent(context, OTASilentService.class);
        context.startService(intent);
    }

    /**
     * 绑定静默升级服务
     */
    public static void bindOtaService(Context context, ServiceConnection serviceConnection,
            ArrayList<String> deviceIds) {
        LogUtils.logDebug(TAG, "bindService");
        Intent intent = new Intent(context, OTASilentService.class);
        // onBind reads this extra through handleStartIntent and clears OTA files for these ids.
        intent.putStringArrayListExtra("deviceIds", deviceIds);
        // BIND_AUTO_CREATE creates the service if it is not running, so onCreate runs before
        // onBind.
        context.bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 解除静默升级服务
     */
    public static void unbindFrom(Context context, ServiceConnection serviceConnection) {
        LogUtils.logDebug(TAG, "unbindService");
        context.unbindService(serviceConnection);
    }

    /**
     * The dialog and progress callbacks required by IOtaUpgradeView are empty, so presenter calls
     * to them have no visible effect.
     */
    @Override
    public void showRetryDialog(String mac) {

    }

    @Override
    public void showHeadsetNotInBoxDialog(String mac) {

    }

    @Override
    public void showConfirmDialog(String version, String versionId, String log, Runnable pre,
            Runnable runnable) {

    }

    @Override
    public void showChangeLog(List<String> complexVersion) {

    }

    @Override
    public String getLocalFilePath() {
        // The service has no local file path or product id to report to the presenter, so both
        // return null.
        return null;
    }

    @Override
    public String getProductId() {
        return null;
    }

    @Override
    public boolean isAttached() {
        // Always reports that no view is attached.
        return false;
    }

    @Override
    public void setWorkingState(boolean isUpgrading) {

    }

    @Override
    public void showCancelDialog(String currentVersion, boolean isUpToDate) {

    }

    @Override
    public void onErrorHandled() {

    }

    @Override
    public void setProgress(int downloadRes, boolean isPatch) {

    }

    @Override
    public void setDownloadButtonEnabled(boolean spp) {

    }

    @Override
    public void showCancelling(int uploadRes) {

    }

    @Override
    public void showConfirmExitDialog(String nextPage) {

    }

    @Override
    public void setTipsVisible(boolean isDisMiss, String... packet) {
    }

    @Override
    public boolean isVisibleToUser() {
        // Always reports that nothing is visible to the user.
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.logDebug(TAG, "onBind");
        // Binding alone runs the full start flow, the same as onStartCommand.
        handleStartIntent(intent);
        // The returned binder has no methods, so bound clients can only keep the service alive.
        return new BinderHolder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logDebug(TAG, "onCreate");
        // The application context holder is initialised before the presenter is created.
        AppContextHolder.init(this);
        otaManager = new OtaUpgradePresenter(true);
        UiView view = getPresenterView();
        // getPresenterView returns this, so the check passes unless a subclass overrides
        // getPresenterView.
        if (view instanceof OTASilentService) {
            presenter = new PresenterBinder<>(otaManager, (OTASilentService) view);
            presenter.attach();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebug(TAG, "onDestroy");
        // TAG is passed to setDeviceName and writeSppData before super.onDestroy.
        getOtaManager().setDeviceName(TAG);
        getOtaManager().writeSppData(TAG);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logDebug(TAG, "onStartCommand");
        handleStartIntent(intent);
        // The start mode returned is the one from the base Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.logDebug(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Gives the view that onCreate binds to the presenter.
     */
    public UiView getPresenterView() {
        return this;
    }

    @Override
    public void showBluetoothDisconnected() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void updateVersionState(String currentVersion, String newVersion, boolean isMandatory) {

    }

    @Override
    public void showUpdateSuccessTip(String nextPage) {

    }

    @Override
    public void showFirmwareSize(VersionInfo info) {

    }

    @Override
    public void finishPage() {

    }

    /**
     * Empty binder returned by onBind.
     */
    public class BinderHolder extends Binder {
    }

    /**
     * Returns null before onCreate has run.
     */
    public OtaUpgradePresenter getOtaManager() {
        return otaManager;
    }

    /**
     * 开始静默升级
     */
    public void startSilentOta(ArrayList<String> connectedDevices) {
        // Loads all silent records, keeps those for connected devices, and narrows them to the
        // device currently selected in the app when it is among them. take(1) then handles only
        // the first remaining record. Its switch state is requested asynchronously, and its
        // decrypted MAC is emitted at once, where the subscriber only logs it. For example,
        // available [A, B] with app device B becomes [B], while an empty app device leaves [A, B]
        // and A is used.
        Object[] startArgs = new Object[0];
        LogUtils.logInfo(TAG, "start silent ota!!!", startArgs);
        CompressLogger.instance().log(3, 6522, TAG, "start silent ota!!!", startArgs);
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) {
                if (connectedDevices == null) {
                    emitter.onError(new Throwable("device list is null"));
                }
                emitter.onNext(connectedDevices);
            }
        }).flatMap(devices -> {
            List<SilentUpgradeRecord> dbRecords = DaoManager.getSilentUpgradeRecordDao().getAllRecords();
            Object[] recordArgs = {dbRecords.size()};
            LogUtils.logInfo(TAG, "silent records size = %s", recordArgs);
            CompressLogger.instance().log(3, 6541, TAG, "silent records size = %s", recordArgs);
            List<SilentUpgradeRecord> availableDevices = filterAvailableDevices(dbRecords);
            LogUtils.logDebug(TAG, "AvailableDevices size = " + availableDevices.size());
            List<SilentUpgradeRecord> filterDevices = new ArrayList<>(availableDevices);

            CurrentDeviceApi currentDeviceApi = Plugin.get(CurrentDeviceApi.class);
            // An empty current MAC leaves the filtered list unchanged.
            String deviceInApp = currentDeviceApi.getCurrentMac();
            if (!TextUtils.isEmpty(deviceInApp)) {
                Object[] pluginArgs = new Object[0];
                LogUtils.logInfo(TAG, "not smart audio plugin", pluginArgs);
                CompressLogger.instance().log(3, 6542, TAG, "not smart audio plugin", pluginArgs);
                for (SilentUpgradeRecord data : availableDevices) {
                    String deviceID = decryptMac(data.getMac());
                    if (availableDevices.size() > 0 && deviceInApp.equals(deviceID)) {
                        filterDevices.clear();
                        filterDevices.add(data);
                    }
                }
            }

            LogUtils.logDebug(TAG, "filterDevices size = " + filterDevices.size());
            return Observable.fromIterable(filterDevices);
        }).take(1L).flatMap(deviceInfo -> {
            String deviceID = decryptMac(deviceInfo.getMac());
            Object[] macArgs = {BluetoothUtils.convertMac(deviceID)};
            LogUtils.logInfo(TAG, "fromIterable decryptMac = %s", macArgs);
            CompressLogger.instance().log(3, 6540, TAG, "fromIterable decryptMac = %s", macArgs);
            SilentFlagSwitchChangeListener listener = createSilentFlagListener(deviceID, deviceInfo);
            // The switch result arrives later through the listener, so the MAC below is emitted
            // whether or not the switch turns out to be open.
            SilentFlagSyncHelper.getInstance().getSwitchStateByMac(deviceID, listener);
            return Observable.just(deviceID);
        }).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        macAddress -> {
                            Object[] acceptArgs = {BluetoothUtils.convertMac(macAddress)};
                            LogUtils.logInfo(TAG, "accept macAddress = %s", acceptArgs);
                            CompressLogger.instance().log(3, 6539, TAG, "accept macAddress = %s", acceptArgs);
                        }, throwable -> {
                            Object[] errorArgs = {throwable.toString()};
                            LogUtils.logInfo(TAG, "localDataHandle error : %s", errorArgs);
                            CompressLogger.instance().log(3, 6538, TAG, "localDataHandle error : %s", errorArgs);
                        });
    }

    /**
     * 检测固件版本
     */
    public void checkNewVersion(SilentUpgradeRecord deviceInfo, VersionCheckListener listener) {
        // Checks one record for a newer firmware and downloads it through OtaHelper, using the
        // check adapter and download callback built for this record. A null record only releases
        // the loop gate, so the polling loop can move on.
        if (deviceInfo == null) {
            Object[] missingArgs = new Object[0];
            LogUtils.logWarning(TAG, "checkNewVersion -> record is Not exist", missingArgs);
            CompressLogger.instance().log(4, 6524, TAG, "checkNewVersion -> record is Not exist", missingArgs);
            checkFinished = true;
            return;
        }

        String version = deviceInfo.getCurVersion();
        String otaPackage = deviceInfo.getOtaPackage();
        LogUtils.logDebug(TAG, "checkNewVersion version = " + version + ",otaPackage = " + otaPackage);

        String sn = deviceInfo.getSn();
        // An SN of exactly 16 characters is passed as is, and any other length is encrypted first.
        // For example, a 12-character SN is encrypted, while a 16-character one is sent unchanged.
        // A record stored without an SN keeps null.
        String encryptSn = (sn == null || sn.length() == 16) ? sn : AddressUtils.encrypt(sn);
        OtaHelper.checkNewVersionWithFirmware(this, encryptSn, version, otaPackage,
                true, createCheckListenerAdapter(deviceInfo, listener),
                createDownloadCallback(deviceInfo, listener));
    }
}
