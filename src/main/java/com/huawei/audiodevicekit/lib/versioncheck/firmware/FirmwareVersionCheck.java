/*
 * Runs the firmware update check for one connected audio device and reports the outcome to
 * registered listeners as a list of VersionCheckBean items. startVersionCheck checks network and
 * Bluetooth state, then asks an OtaService, obtained through DRouter, to check the device's soft
 * version. The anonymous listener sends a success to either the new-version path or
 * onNoNewVersion. The new-version path saves the version ID, looks up the stored VersionInfo,
 * formats the download size, then reads changelog.xml from the OTA directory before reporting. The
 * fields currentVersion, otaService, checkBean and versionCheckEntity are shared across these
 * asynchronous callbacks, so each step relies on an earlier step having set them.
 */
package com.huawei.audiodevicekit.lib.versioncheck.firmware;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaFileListEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult.Components;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListenerAdapter;
import com.huawei.audiodevicekit.drouter.core.ota.listener.XmlFileParseListener;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.lib.versioncheck.R;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManager;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckListener2;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckConfig;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import app.config.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * version check implement (code logic process then result)
 */
public class FirmwareVersionCheck extends VersionCheckBase<DeviceInfo2> {
    private static final String TAG = "VersionCheck-VersionCheckForFirmware";

    /**
     * Soft version read from the device in checkVersionByOtaServer; each onNoNewVersion fallback
     * inside the callbacks reports this value.
     */
    private String currentVersion;

    /**
     * Set only in startVersionCheck, after its null check; later methods read its MAC and version
     * without checking it again.
     */
    private DeviceInfo2 deviceInfo;

    /**
     * Created in checkVersionByOtaServer; loadChangeLog and parseChangeLog fall back to
     * onNoNewVersion while it is still null.
     */
    private OtaService otaService;

    /**
     * Derived in startVersionCheck and read only by getIconPath to locate the device logo,
     * together with subModelId.
     */
    private String productId;

    private String subModelId;

    /**
     * Starts as an empty bean; onGetVersionInfoSuccess replaces it with the populated new-version
     * bean so the changelog parse callbacks can add the detail text and report it.
     */
    private VersionCheckBean checkBean = new VersionCheckBean();

    /**
     * Set only when the OTA service reports the downloaded XML; until then it is null, so
     * onHasNewVersion stores null in the bean and onGetVersionInfoSuccess cannot use it to fill a
     * missing size.
     */
    private VersionCheckEntity versionCheckEntity;

    /**
     * Asks the device at deviceInfo's Bluetooth MAC to cancel an OTA upgrade. Both outcomes are
     * only logged, so a failure does not change the version check result. Needs deviceInfo to be
     * set, which startVersionCheck does before calling it.
     */
    private void cancelOtaUpgrade() {
        LogUtils.i(TAG, "cancelOTAUpgrade");
        CompressLogger.instance().log(3, 6944, TAG, "cancelOTAUpgrade", new Object[0]);
        MbbCommandSender.getInstance().cancelOTAUpgrade(deviceInfo.getDeviceBtMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.i(TAG, "cancelOTAUpgrade onSuccess");
                CompressLogger.instance().log(3, 6939, TAG, "cancelOTAUpgrade onSuccess", new Object[0]);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.exp(TAG, "cancelOTAUpgrade onFailed");
                CompressLogger.instance().log(5, 6940, TAG, "cancelOTAUpgrade onFailed", new Object[0]);
            }
        });
    }

    /**
     * Reads the current version and OTA package name from the device info, then starts the
     * asynchronous server check. If no OtaService can be created, the device is reported as up to
     * date instead of the check failing.
     */
    private void checkVersionByOtaServer() {
        String packageName;
        currentVersion = deviceInfo.getDeviceSoftVersion();
        packageName = deviceInfo.getDeviceOtaPackageName();
        LogUtils.i(TAG, "checkVersionByOtaServer mCurrentVersion : %s packageName : %s", currentVersion, packageName);
        CompressLogger.instance().log(3, 6945, TAG, "checkVersionByOtaServer mCurrentVersion : %s packageName : %s",
            new Object[] {currentVersion, packageName});
        otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            LogUtils.exp(TAG, "checkVersionByOtaServer otaService is null");
            CompressLogger.instance().log(5, 6946, TAG, "checkVersionByOtaServer otaService is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        Context context = AppContextHolder.getContext();
        String deviceSn = deviceInfo.getDeviceSn();
        // Results arrive through the listener from createVersionCheckListener; deviceSn is passed
        // along so the XML-complete callback can update the silent upgrade record.
        otaService.checkVersion(context, deviceSn, currentVersion, packageName,
            createVersionCheckListener(context, deviceSn));
    }

    /**
     * Fallback result used when startVersionCheck receives no DeviceInfo2. It builds at most one
     * firmware bean from the stored device message, carrying only the localized name and the
     * trimmed current version. It returns an empty list when the message or its soft version is
     * missing.
     */
    private List<VersionCheckBean> buildFirmwareVersionList() {
        List<VersionCheckBean> list = new ArrayList<>();
        if ((deviceMessage != null) && !TextUtils.isEmpty(deviceMessage.getDeviceSoftVersion())) {
            Context context = AppContextHolder.getContext();
            VersionCheckBean checkBean = new VersionCheckBean();
            checkBean.setDependencyType(DependencyType.FIRMWARE_TYPE);
            checkBean.setVersionName(context.getString(R.string.version_check_firmware_version_name));
            String curVersion = deviceMessage.getDeviceSoftVersion();
            checkBean.setCurrentVersion(VersionUtils.trimHarmonyOs(curVersion, true, false));
            list.add(checkBean);
        }
        return list;
    }

    /**
     * Adapts the OTA service callbacks to this class. The isCheckVersionFailOrSuccess flag is
     * reset in onCheckStart and set by success or failure. onCheckEnd reports no new version only
     * when neither was seen, so a check that ends silently still produces a result, and one that
     * had a result is not reported again by onCheckEnd.
     */
    private VersionCheckListenerAdapter createVersionCheckListener(
        Context context, String deviceSn) {
        return new VersionCheckListenerAdapter() {
            boolean isCheckVersionFailOrSuccess;

            @Override
            public void onCheckEnd() {
                super.onCheckEnd();
                LogUtils.i(TAG, "onCheckEnd isCheckVersionFailOrSuccess = %s",
                    isCheckVersionFailOrSuccess);
                CompressLogger.instance().log(3, 6833, TAG, "onCheckEnd isCheckVersionFailOrSuccess = %s",
                    new Object[] {isCheckVersionFailOrSuccess});
                if (!isCheckVersionFailOrSuccess) {
                    onNoNewVersion(currentVersion);
                }
            }

            // A failed server check is reported to listeners as no new version, not as an error
            // code.
            @Override
            public void onCheckFail(String msg) {
                LogUtils.i(TAG, "onCheckFail msg : %s", msg);
                CompressLogger.instance().log(3, 6832, TAG, "onCheckFail msg : %s", new Object[] {msg});
                isCheckVersionFailOrSuccess = true;
                onNoNewVersion(currentVersion);
            }

            @Override
            public void onCheckStart() {
                super.onCheckStart();
                LogUtils.i(TAG, "onCheckStart");
                CompressLogger.instance().log(3, 6834, TAG, "onCheckStart", new Object[0]);
                isCheckVersionFailOrSuccess = false;
            }

            @Override
            public void onCheckSuccess(Components component, boolean hasNewVersion,
                                       boolean silentUpgradeSwitchState) {
                LogUtils.i(TAG, "onCheckSuccess hasNewVersion : %s", hasNewVersion);
                CompressLogger.instance().log(3, 6829, TAG, "onCheckSuccess hasNewVersion : %s",
                    new Object[] {hasNewVersion});
                isCheckVersionFailOrSuccess = true;
                // onCheckSuccess3 chooses between the new-version path and the no-new-version
                // path.
                onCheckSuccess3(component, hasNewVersion, currentVersion);
            }

            @Override
            public void onDownloadXmlComplete(VersionCheckEntity versionCheckEntity) {
                LogUtils.i(TAG, "onDownloadXmlComplete");
                CompressLogger.instance().log(3, 6830, TAG, "onDownloadXmlComplete", new Object[0]);
                // Stores the entity and writes to the database only; this callback reports nothing
                // to listeners.
                onFirmwareDownloadXmlComplete(versionCheckEntity, context, deviceSn);
            }

            @Override
            public void onFirmwareDownloaded(String filePath) {
                LogUtils.i(TAG, "onFirmwareDownloaded filePath : %s", filePath.length());
                CompressLogger.instance().log(3, 6831, TAG, "onFirmwareDownloaded filePath : %s",
                    new Object[] {filePath.length()});
            }
        };
    }

    /**
     * Resolves the device logo from productId and subModelId, which stay null until
     * startVersionCheck sets them.
     */
    private String getIconPath() {
        return ImageLoader.getInstance()
            .resolveImagePath(null, productId, subModelId, "iv_device_logo.png");
    }

    /**
     * Finds the stored VersionInfo for the new version and hands it, with the prepared bean, to
     * onGetVersionInfoSuccess. A versionId of zero or below is treated as missing, and the ID
     * saved for this MAC in the device table is used instead; for example, versionId 0 with a
     * stored newVersionId of 42 queries version 42.
     */
    private void queryVersionInfo(String deviceMac, long versionId, VersionCheckBean checkBean) {
        long finalVersionId = versionId;
        if (finalVersionId <= 0) {
            com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2 deviceInfo =
                DaoManager.getDeviceInfoDao().findByMac(deviceMac);
            if (deviceInfo != null) {
                finalVersionId = deviceInfo.getNewVersionId();
            }
        }
        LogUtils.i(TAG, "getVersionIdByMac versionId : %s", finalVersionId);
        CompressLogger.instance().log(3, 6953, TAG, "getVersionIdByMac versionId : %s",
            new Object[] {finalVersionId});
        // If no record exists for the resolved ID, the device is reported as up to date and the
        // prepared bean is dropped.
        VersionInfo versionInfo = DaoManager.getVersionInfoDao().queryByVersionId(finalVersionId);
        if (versionInfo == null) {
            LogUtils.exp(TAG, "getVersionIdByMac versionInfo is null");
            CompressLogger.instance().log(5, 6954, TAG, "getVersionIdByMac versionInfo is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        onGetVersionInfoSuccess(versionInfo, checkBean);
    }

    /**
     * Locates changelog.xml in the OTA root directory for the version. A missing service, an empty
     * directory or an absent file each ends in onNoNewVersion, without reporting the bean already
     * held in checkBean.
     */
    private void loadChangeLog(long versionId) {
        if (otaService == null) {
            LogUtils.exp(TAG, "loadChangeLog:otaService is null");
            CompressLogger.instance().log(5, 6961, TAG, "loadChangeLog:otaService is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        Context context = AppContextHolder.getContext();
        String otaFileDir = otaService.getOtaVersionRootDir(context, versionId);
        if (TextUtils.isEmpty(otaFileDir)) {
            LogUtils.exp(TAG, "loadChangeLog:otaFileDir is null");
            CompressLogger.instance().log(5, 6962, TAG, "loadChangeLog:otaFileDir is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        File file = new File(otaFileDir, "changelog.xml");
        LogUtils.i(TAG, "loadChangeLog file = %s", file);
        CompressLogger.instance().log(3, 6963, TAG, "loadChangeLog file = %s", new Object[] {file});
        if (!(FileUtils.isFileExists(file))) {
            LogUtils.exp(TAG, "loadChangeLog:file is not exist");
            CompressLogger.instance().log(5, 6964, TAG, "loadChangeLog:file is not exist", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        // Parse xml
        parseChangeLog(file);
    }

    /**
     * Parses the changelog asynchronously and reports checkBean as the new-version result. Only a
     * missing service or a null parse result falls back to onNoNewVersion; an empty changelog or a
     * parse failure still reports the update, with an empty detail.
     */
    private void parseChangeLog(File file) {
        if (otaService == null) {
            LogUtils.exp(TAG, "loadChangeLog:otaService is null");
            CompressLogger.instance().log(5, 6965, TAG, "loadChangeLog:otaService is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        otaService.parseChangeLog(file, new XmlFileParseListener<XmlChangeLogFile>() {
            @Override
            public void onParseSuccess(XmlChangeLogFile xmlChangeLogFile) {
                if (xmlChangeLogFile == null) {
                    LogUtils.exp(TAG, "loadChangeLog:xmlChangeLogFile is null");
                    CompressLogger.instance().log(5, 7038, TAG, "loadChangeLog:xmlChangeLogFile is null",
                        new Object[0]);
                    onNoNewVersion(currentVersion);
                    return;
                }
                // Read changeLog
                List<String> changeLogList = xmlChangeLogFile.getChangeLogs();
                // An empty changelog list still reports the update as available, with an empty
                // description.
                if (changeLogList == null || changeLogList.isEmpty()) {
                    LogUtils.w(TAG, "changeLogs is empty");
                    CompressLogger.instance().log(4, 7039, TAG, "changeLogs is empty", new Object[0]);
                    checkBean.setVersionDetail("");
                    List<VersionCheckBean> emptyLogBeanList = new ArrayList<>();
                    emptyLogBeanList.add(checkBean);
                    onCheckSuccess2(DependencyType.FIRMWARE_TYPE, emptyLogBeanList, true);
                    return;
                }
                // Format data
                StringBuilder changeLogsBuilder = new StringBuilder();
                // Joins the entries with the platform line separator and adds none after the last;
                // for example, ["Fix A", "Fix B"] becomes "Fix A", separator, "Fix B".
                for (int i = 0; i < changeLogList.size(); i++) {
                    changeLogsBuilder.append(changeLogList.get(i));
                    if (i != changeLogList.size() - 1) {
                        changeLogsBuilder.append(System.lineSeparator());
                    }
                }
                LogUtils.i(TAG, "loadChangeLog:changeLogs = %s", changeLogsBuilder.toString());
                CompressLogger.instance().log(3, 7040, TAG, "loadChangeLog:changeLogs = %s",
                    new Object[] {changeLogsBuilder.toString()});
                // This overwrites the component description that onHasNewVersion placed in the
                // same bean.
                checkBean.setVersionDetail(changeLogsBuilder.toString());
                List<VersionCheckBean> checkBeanList = new ArrayList<>();
                checkBeanList.add(checkBean);
                onCheckSuccess2(DependencyType.FIRMWARE_TYPE, checkBeanList, true);
            }

            @Override
            public void onParseFail(String msg) {
                LogUtils.exp(TAG, "loadChangeLog msg = %s", String.valueOf(msg));
                CompressLogger.instance().log(5, 7041, TAG, "loadChangeLog msg = %s",
                    new Object[] {String.valueOf(msg)});
                // A parse error does not count as a failed check: the update is still offered,
                // with no change notes.
                checkBean.setVersionDetail("");
                List<VersionCheckBean> checkBeanList = new ArrayList<>();
                checkBeanList.add(checkBean);
                onCheckSuccess2(DependencyType.FIRMWARE_TYPE, checkBeanList, true);
            }
        });
    }

    /**
     * Handles the server's XML result. It keeps the entity for later size lookups and for filling
     * beans, writes the size, file name and changelog URL for the version, and updates the silent
     * upgrade record for deviceSn. It then asks the OTA service to insert the version info. A null
     * entity is ignored and leaves the field unchanged.
     */
    private void onFirmwareDownloadXmlComplete(VersionCheckEntity versionCheckEntity,
                                               Context context, String deviceSn) {
        if (versionCheckEntity == null) {
            LogUtils.exp(TAG, "onFirmwareDownloadXmlComplete versionCheckEntity is null");
            CompressLogger.instance().log(5, 6947, TAG, "onFirmwareDownloadXmlComplete versionCheckEntity is null",
                new Object[0]);
            return;
        }
        LogUtils.i(TAG, "onFirmwareDownloadXmlComplete versionCheckEntity = %s", versionCheckEntity);
        CompressLogger.instance().log(3, 6948, TAG, "onFirmwareDownloadXmlComplete versionCheckEntity = %s",
            new Object[] {versionCheckEntity});
        this.versionCheckEntity = versionCheckEntity;
        updateFileSizeByVersionId(context, versionCheckEntity, deviceSn);
        VersionCheckResult.Components component = versionCheckEntity.getComponent();
        otaService.insertVersionInfoToDb(component);
    }

    /**
     * Formats the download size for the bean, stores the bean in the checkBean field and continues
     * to loadChangeLog. The size comes from the VersionInfo record or, when that is empty, from
     * the firmware size in the saved versionCheckEntity. With neither source, the device is
     * reported as having no new version.
     */
    private void onGetVersionInfoSuccess(VersionInfo versionInfo, VersionCheckBean checkBean) {
        LogUtils.i(TAG, "onGetVersionInfoSuccess versionInfo = %s", versionInfo);
        CompressLogger.instance().log(3, 6955, TAG, "onGetVersionInfoSuccess versionInfo = %s",
            new Object[] {versionInfo});
        if (checkBean == null) {
            LogUtils.exp(TAG, "onGetVersionInfoSuccess checkBean is null");
            CompressLogger.instance().log(5, 6956, TAG, "onGetVersionInfoSuccess checkBean is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        if (versionInfo == null) {
            LogUtils.exp(TAG, "onGetVersionInfoSuccess versionInfo is null");
            CompressLogger.instance().log(5, 6957, TAG, "onGetVersionInfoSuccess versionInfo is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        String versionSize = versionInfo.getTotalFileSize();
        if (TextUtils.isEmpty(versionSize)
            && (versionCheckEntity != null)
            && (versionCheckEntity.getOtaFileListEntity() != null)) {
            // The file size is not returned in the query version
            versionSize = Formatter.formatFileSize(AppContextHolder.getContext(), versionCheckEntity.getOtaFileListEntity().getFirmwareSize());
            LogUtils.i(TAG, "onGetVersionInfoSuccess versionSize = %s", versionSize);
            CompressLogger.instance().log(3, 6958, TAG, "onGetVersionInfoSuccess versionSize = %s",
                new Object[] {versionSize});
        }
        if (TextUtils.isEmpty(versionSize)) {
            LogUtils.exp(TAG, "onGetVersionInfoSuccess versionSize is null");
            CompressLogger.instance().log(5, 6959, TAG, "onGetVersionInfoSuccess versionSize is null", new Object[0]);
            onNoNewVersion(currentVersion);
            return;
        }
        // Wraps the formatted size in the localized accessory_audio_ota_size string before it goes
        // into the bean.
        versionSize = AppContextHolder.getContext().getString(R.string.accessory_audio_ota_size, versionSize);
        checkBean.setVersionSize(versionSize);
        LogUtils.i(TAG, "onGetVersionInfoSuccess checkBean = %s", checkBean);
        CompressLogger.instance().log(3, 6960, TAG, "onGetVersionInfoSuccess checkBean = %s",
            new Object[] {checkBean});
        // Must be assigned before loadChangeLog, because the parse callbacks read and report this
        // field.
        this.checkBean = checkBean;
        loadChangeLog(versionInfo.getVersionId());
    }

    /**
     * Starts the new-version path. It saves the server's version ID for this device MAC and fills
     * a clickable bean with the trimmed current and new versions, the component and the stored
     * entity. It then passes the bean to queryVersionInfo, which continues to the size and
     * changelog lookups before anything is reported.
     */
    private void onHasNewVersion(Components component, String currentVersion) {
        LogUtils.i(TAG, "onHasNewVersion currentVersion : %s", currentVersion);
        CompressLogger.instance().log(3, 6952, TAG, "onHasNewVersion currentVersion : %s",
            new Object[] {currentVersion});
        long versionId = component.getVersionID();
        String versionName = component.getVersion();
        String trimVersionName = VersionUtils.trimHarmonyOs(currentVersion, true, false);
        String trimNewVersionName = VersionUtils.trimHarmonyOs(versionName, true, false);
        String trimBtVersionName = VersionUtils.trimHarmonyOs(component.getVersion(), true, false);
        String deviceMac = deviceInfo.getDeviceBtMac();

        // Write database: the latest version ID needs to be saved
        DaoManager.getDeviceInfoDao().updateVersionIdByMac(deviceMac, true, versionId,
            deviceInfo.getDeviceSoftVersion());
        VersionCheckBean checkBean = new VersionCheckBean();
        checkBean.setIconPath(getIconPath());
        checkBean.setCurrentVersion(trimVersionName);
        // A null trimmed new version becomes an empty string, so the bean's new-version text is
        // never null here.
        trimNewVersionName = trimNewVersionName == null ? "" : trimNewVersionName.trim();
        checkBean.setNewVersion(trimNewVersionName);
        // The version name is the trimmed server version, the same value as the new version before
        // its whitespace trim.
        checkBean.setVersionName(trimBtVersionName);
        checkBean.setVersionDetail(component.getDescription());
        checkBean.setPackageName("firmwareVersion");
        checkBean.setDependencyType(DependencyType.FIRMWARE_TYPE);
        checkBean.setComponent(component);
        checkBean.setVersionCheckResult(versionCheckEntity);
        // The boolean overload of setNewVersion marks the bean as an available update, separately
        // from the version text set above.
        checkBean.setNewVersion(true);
        checkBean.setItemCanClick(true);
        checkBean.setMac(deviceInfo.getDeviceBtMac());
        queryVersionInfo(deviceMac, versionId, checkBean);
    }

    /**
     * Reports the device as up to date with one non-clickable bean whose name, current version and
     * new version are all the trimmed current version. The error paths of the server check,
     * version lookup and changelog steps end here; it reads deviceInfo's MAC, so deviceInfo must
     * already be set.
     */
    private void onNoNewVersion(String currentVersion) {
        LogUtils.i(TAG, "onNoNewVersion currentVersion : %s", currentVersion);
        CompressLogger.instance().log(3, 6966, TAG, "onNoNewVersion currentVersion : %s",
            new Object[] {currentVersion});
        // The parameter, not the field, is reassigned to the trimmed form.
        currentVersion = VersionUtils.trimHarmonyOs(currentVersion, true, false);
        VersionCheckBean checkBean = new VersionCheckBean();
        checkBean.setVersionName(currentVersion);
        checkBean.setIconPath(getIconPath());
        checkBean.setCurrentVersion(currentVersion);
        checkBean.setNewVersion(currentVersion);
        checkBean.setNewVersion(false);
        checkBean.setDependencyType(DependencyType.FIRMWARE_TYPE);
        checkBean.setItemCanClick(false);
        checkBean.setMac(deviceInfo.getDeviceBtMac());
        List<VersionCheckBean> checkBeanList = new ArrayList<>();
        checkBeanList.add(checkBean);
        // The false flag marks this as a no-update result; the new-version paths pass true.
        onCheckSuccess2(DependencyType.FIRMWARE_TYPE, checkBeanList, false);
    }

    /**
     * The update path needs both a true flag and a component; a true flag with a null component
     * counts as no new version.
     */
    private void onCheckSuccess3(Components component, boolean hasNewVersion, String currentVersion) {
        if (hasNewVersion && (component != null)) {
            LogUtils.i(TAG, "onCheckSuccess component : %s", component);
            CompressLogger.instance().log(3, 6951, TAG, "onCheckSuccess component : %s", new Object[] {component});
            onHasNewVersion(component, currentVersion);
        } else {
            onNoNewVersion(currentVersion);
        }
    }

    /**
     * Persists download metadata for the server's version ID. Formatter.formatFileSize turns the
     * firmware byte count into a localized, human-readable size, which is stored with the firmware
     * name and changelog URL. The silent upgrade record for deviceSn then gets the version name.
     * Nothing is written when the entity is null.
     */
    private void updateFileSizeByVersionId(Context context, VersionCheckEntity versionCheckEntity,
                                           String deviceSn) {
        LogUtils.i(TAG, "updateFileSizeByVersionId");
        CompressLogger.instance().log(3, 6949, TAG, "updateFileSizeByVersionId", new Object[0]);
        if (versionCheckEntity != null) {
            Components component = versionCheckEntity.getComponent();
            OtaFileListEntity otaFileListEntity = versionCheckEntity.getOtaFileListEntity();
            if (otaFileListEntity != null) {
                int totalFileSize = otaFileListEntity.getFirmwareSize();
                String fileName = otaFileListEntity.getFirmwareName();
                String totalFileSizeStr = Formatter.formatFileSize(context, totalFileSize);
                DaoManager.getVersionInfoDao()
                    .updateFileSize(component.getVersionID(), totalFileSizeStr, fileName,
                        otaFileListEntity.getChangelogUrl());
            }
            String versionName = component.getVersion();
            LogUtils.i(TAG, "updateFileSizeByVersionId version : %s", versionName);
            CompressLogger.instance().log(3, 6950, TAG, "updateFileSizeByVersionId version : %s",
                new Object[] {versionName});
            DaoManager.getSilentUpgradeRecordDao().updateVersion(deviceSn, versionName);
        }
    }

    /**
     * Entry point. It registers the listener first, so even early failures reach it. It then fails
     * with a network or Bluetooth error code when offline or when no profile to btMac is
     * connected. With a null info it reports the stored firmware version as a no-update list.
     * Otherwise it records the device, derives the product and sub-model IDs for the icon and
     * starts the asynchronous server check. The list argument is not read.
     */
    @Override
    public void startVersionCheck(String btMac, DeviceInfo2 info, List<VersionCheckConfig.ProductDependency> list,
                                  VersionCheckListener2 mUpgradeListener) {
        LogUtils.i(TAG, "startVersionCheck");
        CompressLogger.instance().log(3, 6941, TAG, "startVersionCheck", new Object[0]);
        addListener(mUpgradeListener);
        boolean isNetConnected = NetworkUtils.isNetworkConnected(AppContextHolder.getContext());
        if (!isNetConnected) {
            onCheckFail2(VersionCheckCode.ERROR_NETWORK_EXCEPTION);
            return;
        }
        boolean isEarConnect = BluetoothDeviceManager.getInstance().isAnyProfileConnected(btMac);
        if (!isEarConnect) {
            onCheckFail2(VersionCheckCode.ERROR_FIRMWARE_SPP_DISCONNECT);
            return;
        }
        // Loaded before the info check so that buildFirmwareVersionList can use it on the
        // null-info path.
        deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(btMac);
        if (info == null) {
            LogUtils.exp(TAG, "-----startVersionCheck:deviceInfo is null");
            CompressLogger.instance().log(5, 6942, TAG, "-----startVersionCheck:deviceInfo is null", new Object[0]);
            onCheckSuccess2(DependencyType.FIRMWARE_TYPE, buildFirmwareVersionList(), false);
            return;
        }
        deviceInfo = info;
        String modelId = deviceInfo.getDeviceModelId();
        // productId comes from the model ID through ProductHelper and, with subModelId, feeds
        // getIconPath.
        productId = ProductHelper.getProductId(modelId);
        subModelId = deviceInfo.getDeviceSubModelId();
        LogUtils.i(TAG, "startVersionCheck:mModelId = %s--:mProductId = %s--:mSubModelId = %s",
            modelId, productId, subModelId);
        CompressLogger.instance().log(3, 6943, TAG,
            "startVersionCheck:mModelId = %s--:mProductId = %s--:mSubModelId = %s",
            new Object[] {modelId, productId, subModelId});

        // Check the version through the ota cloud server
        checkVersionByOtaServer();

        // When the version check page is showing, an OTA upgrade on the device is cancelled right
        // after the server check starts; the check itself goes on.
        if (VersionCheckManager.getInstance().isVersionCheckPage()) {
            cancelOtaUpgrade();
        }
    }
}
