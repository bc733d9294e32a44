/*
 * Checks a device's firmware against the update server, downloads that version's filelist.xml,
 * changelog.xml and notify_custom.xml into an app-private ota_files/<versionId> folder, optionally
 * downloads the firmware zip too, unpacks its .bin, and keeps the Room version and device tables
 * in step. The main path is checkVersionAndDownload: requestVersionCheck posts on the background
 * executor, osCheckOk chains the XML downloads through one listener and emits the shared
 * VersionCheckEntity, then the database is updated and the firmware fetched and unzipped, with
 * VersionCheckListener told of each stage and onCheckEnd closing it. Downloads look in the cache
 * first through useLocalFile. reportPsi sends a device report at most once a day, guarded by a set
 * of in-flight MACs, and clearOtaFiles prunes device records and cached folders. Shared state is
 * static: the updating and foreground flags, the test-environment switch and the in-flight set.
 */
package com.huawei.audiodevicekit.ota.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.bigdata.report2.HiAnalyticsManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaFileListEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlFileListItem;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListener;
import com.huawei.audiodevicekit.drouter.core.ota.listener.XmlFileParseListener;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.device.DeviceService;
import com.huawei.audiodevicekit.net.model.ota.PsiReportEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestBodyEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestRules;
import com.huawei.audiodevicekit.ota.listener.OtaDownloadListener;
import com.huawei.audiodevicekit.ota.listener.OtaDownloadLogger;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;
import com.huawei.audiodevicekit.ota.entity.OtaFileListXml;
import com.huawei.audiodevicekit.ota.entity.VersionStatusCode;
import com.huawei.audiodevicekit.ota.entity.XmlNotifyCustom;
import com.huawei.audiodevicekit.ota.xmlparser.XmlParsers;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ZipUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.FileHelpers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * OTA 升级助手
 */
public class OtaHelper {
    private static final String TAG = "OtaHelper";
    /**
     * Number of newest entries in the OTA root that clearOtaFiles keeps; with 13 entries the 3
     * least recently modified are deleted.
     */
    private static final int CLEAR_COUNT = 10;
    /**
     * MACs whose PSI report is in flight. reportPsi adds a MAC before handing the work to the
     * background executor, and both result callbacks remove it, so a second call for the same MAC
     * is refused in the meantime. The copy-on-write list tolerates those reads and writes coming
     * from different threads.
     */
    private static CopyOnWriteArrayList<String> REPORTING_PSI_MACS = new CopyOnWriteArrayList<>();

    private static DeviceService sDeviceService;
    // 已连接设备是否正在进行 OTA 升级
    private static boolean sOtaUpdating = false;
    // OTA工作模式是否在前台工作中
    private static boolean sOtaWorkModeOnFront = false;
    /**
     * When true, normalizeUrl leaves plain http untouched and getServerBaseUrl takes the server
     * base from the routed cloud-environment service instead of GRS.
     */
    private static boolean sIsTestEnvironment = false;
    private static VersionInfo sUpdateListener;

    /**
     * 固件版本记录不存在时保存到数据库
     *
     * @param components 版本检测返回的组件信息
     */
    public static void saveVersionRecord(VersionCheckResult.Components components) {
        // Inserts only when no record with this version id exists, so repeated checks of the same
        // version keep the existing row, including its download flag and any size written by
        // updateSilentDb; a new row starts with isDownload 0.
        long versionId = components.getVersionID();
        if (DaoManager.getVersionRecordDao().queryByVersionId(versionId) == null) {
            com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo record =
                new com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo();
            record.setVersionId(versionId);
            record.setVersion(components.getVersion());
            record.setRemark(components.getDescription());
            record.setIsDownload(0);
            DaoManager.getVersionRecordDao().insert(record);
        }
    }

    /**
     * 获取OTA工作是否在前台工作中
     *
     * @return 返回前台工作标识
     */
    public static boolean isOtaWorkModeOnFront() {
        return sOtaWorkModeOnFront;
    }

    /**
     * 判断后台升级功能是否可用相关配置
     *
     * @return 返回升级功能配置状态
     */
    public static boolean isSilentUpgradeSupported() {
        return ProductConfig2.getInstance().getProductType().isSupportSilentUpgrade();
    }

    /**
     * Returns the direct children of root ordered by last-modified time, oldest first, or an empty
     * array when root is missing or not a directory; listFiles can still yield null, which the
     * caller checks.
     */
    private static File[] sortFilesByModified(File root) {
        if (!FileHelpers.exists(root) || !FileHelpers.isDirectory(root)) {
            return new File[0];
        }
        File[] files = root.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // Turning the difference into its sign instead of casting it to int keeps
                    // large timestamp gaps from overflowing into the wrong order.
                    long diff = f1.lastModified() - f2.lastModified();
                    return (diff > 0) ? 1 : ((diff == 0) ? 0 : -1);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    return true;
                }
            });
        }
        return files;
    }

    /**
     * Outside the test environment a URL starting with http but not https has http replaced with
     * https, and in every environment the :8180 port marker is removed; a URL that starts with
     * http and holds :8180 therefore comes back starting with https and without the port.
     */
    public static String normalizeUrl(String url) {
        if (!sIsTestEnvironment && url.startsWith("http") && !url.startsWith("https")) {
            url = url.replace("http", "https");
        }
        if (url.contains(":8180")) {
            url = url.replace(":8180", "");
        }
        return url;
    }

    /**
     * 解析XML变更日志
     *
     * @param xmlFile 输入XML文件
     * @param listener 监听器
     */
    public static void parseChangeLog(File xmlFile, XmlFileParseListener<XmlChangeLogFile> listener) {
        // A null listener makes the call a no-op, since there is nowhere to deliver the result.
        if (listener == null) {
            LogUtils.logInfo(TAG, "listener is null");
            CompressLogger.instance().log(3, 6581, TAG, "listener is null");
            return;
        }
        // parseChangeLogs may return null or an empty list; both end in onParseFail.
        List<XmlChangeLogFile> xmlChanLogs = XmlParsers.parseChangeLogs(xmlFile);
        String localLanguage = LocaleUtils.getLocalLanguage();
        if (xmlChanLogs != null && xmlChanLogs.size() > 0) {
            String language = LocaleUtils.getLanguage();
            LogUtils.logInfo(TAG, "parseNotifyCustom systemLanguage = %s", language);
            CompressLogger.instance()
                    .log(3, 6582, TAG, "parseNotifyCustom systemLanguage = %s",
                            language);
            XmlChangeLogFile targetChangeLog = null;
            // An entry whose language equals the local language, ignoring case, wins at once and
            // stops the loop; otherwise the first entry whose language contains the system
            // language is kept as a fallback. With entries [A containing the system language, B
            // equal to the local language], A is picked first and B then replaces it.
            for (XmlChangeLogFile xmlChanLog : xmlChanLogs) {
                if (localLanguage.equalsIgnoreCase(xmlChanLog.getLanguage())) {
                    targetChangeLog = xmlChanLog;
                    break;
                }
                if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(xmlChanLog.getLanguage())
                        && xmlChanLog.getLanguage().contains(language) && targetChangeLog == null) {
                    targetChangeLog = xmlChanLog;
                }
            }
            if (targetChangeLog != null) {
                listener.onParseSuccess(targetChangeLog);
                return;
            }
            // Reached when the list had entries but none matched either rule; unlike
            // parseNotifyCustom there is no default-language fallback here.
            listener.onParseFail("load changelog fail!");
        } else {
            listener.onParseFail("load changelog fail!");
        }
    }

    /**
     * 解析固件包列表
     *
     * @param context 上下文
     * @param versionId 固件包版本
     * @param devCompUrl 组件URL
     * @return otaFileListEntity 固件包列表实体类
     */
    @Nullable
    public static OtaFileListEntity parseFileList(Context context, long versionId, String devCompUrl) {
        LogUtils.logInfo(TAG, "parseFileList versionId = %s", versionId);
        CompressLogger.instance().log(3, 6593, TAG, "parseFileList versionId = %s", versionId);
        // Reads filelist.xml from the version's cache folder, the same folder downloadXmlFile
        // saves it into, rather than from a path passed in; getOtaParentPath also creates that
        // folder if it is missing.
        String otaFileRootPath = getOtaParentPath(context, versionId);
        File fileList = new File(otaFileRootPath, "filelist.xml");
        if (!FileHelpers.exists(fileList)) {
            LogUtils.logError(TAG, "parseFileList file not exist!");
            CompressLogger.instance().log(5, 6594, TAG, "parseFileList file not exist!");
            return null;
        }
        OtaFileListXml fileXml = XmlParsers.parseFileList(fileList);
        if (fileXml == null) {
            LogUtils.logError(TAG, "parseFileList otaFileListXml == null");
            CompressLogger.instance().log(5, 6595, TAG, "parseFileList otaFileListXml == null");
            return null;
        }
        // The voice minimum version is copied even when the item list is empty, so an entity
        // holding only that field can be returned.
        List<XmlFileListItem> items = fileXml.getFiles();
        OtaFileListEntity entity = new OtaFileListEntity();
        entity.setVoiceNeedMinVersion(fileXml.getVoiceNeedMinVersion());
        if (items != null && items.size() > 0) {
            String spath;
            String urlStr;
            // Each listed file is sorted by its spath: the two fixed XML names fill the changelog
            // and notify fields, any .zip fills the firmware fields, and anything else is only
            // logged. With several .zip items the last one overwrites the earlier ones.
            for (XmlFileListItem item : items) {
                spath = item.getSpath();
                // For a devCompUrl of base/ and an spath of changelog.xml this gives
                // base/full/changelog.xml.
                urlStr = buildFileUrl(devCompUrl, spath);
                if ("changelog.xml".equals(spath)) {
                    entity.setChangelogName(spath);
                    entity.setChangelogUrl(urlStr);
                } else if ("notify_custom.xml".equals(spath)) {
                    entity.setNotifyCustomName(spath);
                    entity.setNotifyCustomUrl(urlStr);
                } else if (spath.endsWith(".zip")) {
                    entity.setFirmwareName(spath);
                    entity.setFirmwareUrl(urlStr);
                    // The size text from the XML is trimmed before conversion, so a padded value
                    // such as " 2048 " still parses to 2048.
                    entity.setFirmwareSize(StringUtils.toInt(item.getSize().trim()));
                    entity.setFirmwareMd5(item.getMd5());
                    entity.setFirmwareSha256(item.getSha256());
                } else {
                    LogUtils.logInfo(TAG, "spath = %s", spath);
                    CompressLogger.instance().log(3, 6596, TAG, "spath = %s", spath);
                }
            }
        }
        return entity;
    }

    /**
     * 解析定制信息
     *
     * @param xmlFile 定制信息 XML 文件
     * @param listener 监听器
     */
    public static void parseNotifyCustom(File xmlFile, XmlFileParseListener<XmlNotifyCustom> listener) {
        if (listener == null) {
            LogUtils.logError(TAG, "listener is null");
            CompressLogger.instance().log(5, 6583, TAG, "listener is null");
            return;
        }
        List<XmlNotifyCustom> xmlNotifyCustom = XmlParsers.parseNotifyCustoms(xmlFile);
        // Null or empty parse results fail immediately, before any language matching.
        if (xmlNotifyCustom == null || xmlNotifyCustom.isEmpty()) {
            listener.onParseFail("load notify custom fail!xmlNotifyCustoms is empty");
            return;
        }
        XmlNotifyCustom targetNotifyCustom = null;
        XmlNotifyCustom defaultNotifyCustom = null;
        String localLanguage = LocaleUtils.getLocalLanguage();
        String systemLanguage = LocaleUtils.getLanguage();
        LogUtils.logInfo(TAG, "parseNotifyCustom systemLanguage = %s", systemLanguage);
        CompressLogger.instance().log(3, 6584, TAG,
                "parseNotifyCustom systemLanguage = %s", systemLanguage);
        // Same matching as parseChangeLog, with one addition: the loop also remembers the last
        // entry flagged as the default language, though an exact local match breaks out before
        // later entries are seen.
        for (XmlNotifyCustom tempXmlNotifyCustom : xmlNotifyCustom) {
            if (localLanguage.equalsIgnoreCase(tempXmlNotifyCustom.getLanguage())) {
                targetNotifyCustom = tempXmlNotifyCustom;
                break;
            }
            if (!TextUtils.isEmpty(systemLanguage) && !TextUtils.isEmpty(tempXmlNotifyCustom.getLanguage())
                    && tempXmlNotifyCustom.getLanguage().contains(systemLanguage) && targetNotifyCustom == null) {
                targetNotifyCustom = tempXmlNotifyCustom;
            }
            if (tempXmlNotifyCustom.isDefaultLanguage()) {
                defaultNotifyCustom = tempXmlNotifyCustom;
            }
        }
        // The default entry is used only when neither language rule matched; if no entry carries
        // the default flag either, the call fails.
        if (targetNotifyCustom == null) {
            LogUtils.logWarning(TAG, "parseNotifyCustom: use default language");
            CompressLogger.instance()
                    .log(4, 6585, TAG, "parseNotifyCustom: use default language");
            targetNotifyCustom = defaultNotifyCustom;
        }
        if (targetNotifyCustom != null) {
            listener.onParseSuccess(targetNotifyCustom);
        } else {
            listener.onParseFail("load notify custom fail! targetNotifyCustom is null");
        }
    }

    /**
     * 设置升级状态
     *
     * @param updating 设置升级状态
     */
    public static void setOtaUpdating(boolean updating) {
        sOtaUpdating = updating;
    }

    /**
     * OTA工作模式
     *
     * @param onFront OTA工作模式
     */
    public static void setOtaWorkModeOnFront(boolean onFront) {
        LogUtils.logInfo(TAG, "setOtaWorkModeOnFront -> %s", onFront);
        CompressLogger.instance().log(3, 6574, TAG, "setOtaWorkModeOnFront -> %s", onFront);
        OtaHelper.sOtaWorkModeOnFront = onFront;
    }

    /**
     * Removes device rows that no longer belong to any device in use. It runs only when the
     * product config enables record cleaning and a list is given; a row is dropped when neither
     * its MAC nor its SN appears in currentUsedMacs, so the list may mix MACs and SNs. Rows with
     * an empty SN are always kept.
     */
    private static void clearDeletedDeviceRecords(ArrayList<String> currentUsedMacs) {
        if (!ProductConfig2.getInstance().isDeviceRecordCleanEnabled()) {
            return;
        }
        if (currentUsedMacs == null) {
            return;
        }
        List<DeviceInfo2> deviceInfo2List = DaoManager.getDeviceInfoDao().getAllDevices();
        // The silent-upgrade record count is only logged; those rows are not cleaned here.
        int size = DaoManager.getSilentUpgradeDao().queryAll().size();
        LogUtils.logInfo(TAG, "clearFileOrDB records = %s", size);
        CompressLogger.instance().log(3, 6607, TAG, "clearFileOrDB records = %s", size);
        List<DeviceInfo2> hasDeleteDevices = new ArrayList<>();
        for (DeviceInfo2 deviceInfo : deviceInfo2List) {
            LogUtils.logInfo(TAG, "clearFileOrDB deviceInfo");
            CompressLogger.instance().log(3, 6608, TAG, "clearFileOrDB deviceInfo");
            String dbMac = deviceInfo.getMac();
            String sn = deviceInfo.getSn();
            if (TextUtils.isEmpty(sn)) {
                continue;
            }
            if (!currentUsedMacs.contains(dbMac) && !currentUsedMacs.contains(sn)) {
                hasDeleteDevices.add(deviceInfo);
            }
        }
        LogUtils.logInfo(TAG, "clearFileOrDB hasDeleteDevices");
        CompressLogger.instance().log(3, 6609, TAG, "clearFileOrDB hasDeleteDevices");
        if (hasDeleteDevices.isEmpty()) {
            return;
        }
        for (DeviceInfo2 deviceInfo2 : hasDeleteDevices) {
            DaoManager.getDeviceInfoDao().deleteByMac(deviceInfo2.getMac());
        }
    }

    /**
     * 解压固件包
     *
     * @param componentPath zip 包路径
     * @param versionName   固件包版本
     * @param listener      监听器
     */
    public static void unzipFirmwarePackage(String componentPath, String versionName,
                                            OtaDownloadListener listener) {
        LogUtils.logInfo(TAG, "unzipFirmwarePackage path = %s,versionName = %s", componentPath, versionName);
        CompressLogger.instance().log(3, 6598, TAG,
                "unzipFirmwarePackage path = %s,versionName = %s",
                componentPath, versionName);
        // Without a listener nothing is unzipped, since onStart, onFinish and onError would have
        // nowhere to go.
        if (listener == null) {
            LogUtils.logError(TAG, "listener can not null");
            CompressLogger.instance().log(5, 6599, TAG, "listener can not null");
            return;
        }
        File componentFile = new File(componentPath);
        // A missing zip returns before onStart, so the listener gets no callback at all on this
        // path.
        if (!FileHelpers.exists(componentFile)) {
            return;
        }
        listener.onStart();
        try {
            unzipAndMoveFirmware(versionName, listener, componentFile);
        } catch (IOException e) {
            LogUtils.logError(TAG, "unzipFirmwarePackage unzip fail -> %s", String.valueOf(e));
            CompressLogger.instance()
                    .log(5, 6600, TAG, "unzipFirmwarePackage unzip fail -> %s",
                            String.valueOf(e));
            // On an unzip IOException the zip is deleted, so the next attempt downloads it again
            // instead of reusing the same copy through useLocalFile, and UNZIP_FAILED is then
            // reported.
            if (FileHelpers.deleteFile(componentPath)) {
                LogUtils.logInfo(TAG, "delete zip file success");
                CompressLogger.instance().log(3, 6601, TAG, "delete zip file success");
            }
            listener.onError(OtaErrorCode.UNZIP_FAILED);
        }
    }

    /**
     * Looks up the silent-upgrade record by SN, decrypts its stored MAC and, when that MAC passes
     * the format check, records the new version under a SHA-256 of the MAC salted with the device
     * id derived from it. A missing record, an empty MAC or an empty version leaves everything
     * unchanged.
     */
    private static void updateDeviceFirmwareVersion(String sn, VersionCheckResult.Components component) {
        // 更新设备信息固件字段记录的固件版本号值
        SilentUpgradeRecord deviceInfo = DaoManager.getSilentUpgradeDao().queryBySn(sn);
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getMac()) || TextUtils.isEmpty(component.getVersion())) {
            return;
        }
        String plainTextMac = AddressUtils.decrypt(deviceInfo.getMac());
        if (BluetoothUtils.checkMac(plainTextMac)) {
            VersionUtils.recordVersionCheck(
                    CryptoUtils.sha256WithSalt(plainTextMac, DeviceIdUtils.getDeviceIdOf(plainTextMac)),
                    component.getVersion());
        }
    }

    /**
     * 请求到最新的OTA升级包之后更新数据库
     *
     * @param context       上下文
     * @param sn            设备 SN
     * @param entity        版本检测实体
     */
    public static void updateSilentDb(Context context, @Nullable VersionCheckEntity entity, String sn) {
        // A null entity does nothing. Otherwise the version record gets a readable size, the
        // firmware name and the changelog URL when a file list is present, and the device's
        // version fields are updated in both stores whether or not it is.
        if (entity != null) {
            OtaFileListEntity otaFileListEntity = entity.getOtaFileListEntity();
            VersionCheckResult.Components component = entity.getComponent();

            if (otaFileListEntity != null) {
                int firmwareSize = otaFileListEntity.getFirmwareSize();
                String firmwareName = otaFileListEntity.getFirmwareName();
                // Formatter turns the byte count into a localized, human-readable size string, and
                // that string, not the raw number, is what the version record stores.
                String firmWareSize = Formatter.formatFileSize(context, firmwareSize);
                DaoManager.getVersionRecordDao()
                        .updateFileSize(component.getVersionID(), firmWareSize, firmwareName,
                                otaFileListEntity.getChangelogUrl());
            }
            updateDeviceFirmwareVersion(sn, component);
            LogUtils.logInfo(TAG, "update slientDb new version : %s", component.getVersion());
            CompressLogger.instance()
                    .log(3, 6580, TAG, "update slientDb new version : %s",
                            component.getVersion());
            DaoManager.getSilentUpgradeDao().updateVersion(sn, component.getVersion());
        }
    }

    /**
     * Deletes every entry in the OTA root last modified at least seven days ago, files and folders
     * alike, whatever version they hold.
     */
    private static void deleteExpiredFirmwareDirs(File otaRootDir) {
        List<File> otaFiles = FileHelpers.listFiles(otaRootDir);
        if (otaFiles.size() <= 0) {
            return;
        }
        for (File file : otaFiles) {
            long createTs = file.lastModified();
            long span = System.currentTimeMillis() - createTs;
            // Seven days is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; an entry modified eight days
            // ago has a span of about 691,200,000 ms and is removed.
            if (span < 7 * 24 * 60 * 60 * 1000L) { // 最近一周的升级包不删除
                continue;
            }
            String tag = "固件包文件夹时间间隔超过7天，删除掉";
            LogUtils.logInfo(TAG, tag);
            CompressLogger.instance().log(3, 6612, TAG, tag);
            FileHelpers.deleteRecursively(file);
        }
    }

    @SuppressLint({"HardwareIds"})
    private static void requestVersionCheck(String sn, String firmwareVer, String productId,
                                            ResultCallback<VersionCheckResult> callback) {
        // Builds the version-check body from productId, SN and current firmware and asks for the
        // full package; the device and package names are fixed prefixes joined to productId.
        RequestBodyEntity requestBody = new RequestBodyEntity();
        requestBody.setDeviceName("Huawei" + productId);
        requestBody.setPackageName("com.huawei." + productId);
        requestBody.setDeviceId(sn);
        requestBody.setPackageType("full");
        requestBody.setPackageVersionCode(firmwareVer);
        requestBody.setFirmware(firmwareVer);
        requestBody.setOs(getAudioOs());

        String androidId = SystemUtils.getAndroidId(AppContextHolder.getAppContext());
        String mac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
        // Without a current MAC the silent-upgrade flag is sent as false rather than looked up.
        boolean isOpenSilentUpgrade = mac != null && SilentFlagSyncHelper.getInstance().getSwitchStateByMac(mac, null);

        // The extra-info string is attached only when analytics are supported. Its pipe-separated
        // fields are an experience-program flag fixed at false, the silent-upgrade switch, 0
        // marking a version check (PSI reports send 1), the Android ID, the manufacturer and the
        // product.
        if (HiAnalyticsManager.getSupportBigData()) {
            requestBody.setExtraInfo(
                    "false|"
                            + isOpenSilentUpgrade
                            + "|0|"
                            + androidId
                            + "|"
                            + SystemUtils.getManufacturer()
                            + "|"
                            + SystemUtils.getProduct());
        }

        RequestRules<RequestBodyEntity> requestRules = new RequestRules<>();
        requestRules.setRules(requestBody);
        // The network call runs on the background executor, so this method returns at once and the
        // result arrives only through callback.
        BackgroundExecutor.getExecutor().execute(
                () -> OtaService2.checkVersion(
                        getServerBaseUrl(sn) + "Check.action?latest=true&defenceHijack=true",
                        requestRules, callback));
    }

    /**
     * 上报设备 PSI 信息
     */
    public static void reportPsi(String productId, String sn, String firmwareVer, String mac) {
        // Rejects the report before touching any state when the MAC fails the Bluetooth format
        // check or the SN fails ProductHelper.isSixteenCharId.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "PSI:mac is invalid");
            CompressLogger.instance().log(5, 6587, TAG, "PSI:mac is invalid");
            return;
        }
        if (!ProductHelper.isSixteenCharId(sn)) {
            LogUtils.logError(TAG, "PSI:sn is invalid");
            CompressLogger.instance().log(5, 6588, TAG, "PSI:sn is invalid");
            return;
        }
        // The salted hash of the MAC is the SharedPreferences key that holds the last successful
        // report time, so the raw MAC is not used as a key.
        String saveKey = CryptoUtils.hashWithSuffixSalt(mac);
        if (TextUtils.isEmpty(saveKey)) {
            LogUtils.logError(TAG, "shaWithSalt isEmpty");
            CompressLogger.instance().log(5, 6589, TAG, "shaWithSalt isEmpty");
            return;
        }
        // 防重入
        if (REPORTING_PSI_MACS.contains(mac)) {
            LogUtils.logWarning(TAG, "PSI:%s is reporting psi!", BluetoothUtils.convertMac(mac));
            CompressLogger.instance()
                    .log(4, 6590, TAG, "PSI:%s is reporting psi!", BluetoothUtils.convertMac(mac));
            return;
        }
        // A missing key yields 0, meaning never reported; the check below then ignores the day
        // interval.
        long lastReportTime = SpUtils.getDefault().getLongOrDefault(saveKey, 0);
        long intervalTime = DateUtils.getDayInterval(System.currentTimeMillis(), lastReportTime);
        LogUtils.logInfo(TAG, "PSI:lastReportTime: %s intervalTime: %s", lastReportTime, intervalTime);
        CompressLogger.instance()
                .log(3, 6591, TAG, "PSI:lastReportTime: %s intervalTime: %s", lastReportTime,
                        intervalTime);
        // A report is skipped when the previous success was less than one day ago as
        // DateUtils.getDayInterval counts it; a first report, with a stored time of 0, always goes
        // ahead.
        if (lastReportTime != 0 && intervalTime < 1) { // 频次控制:每设备每天上报一次
            LogUtils.logWarning(TAG, "PSI:%s has been reported today!", BluetoothUtils.convertMac(mac));
            CompressLogger.instance()
                    .log(4, 6592, TAG, "PSI:%s has been reported today!",
                            BluetoothUtils.convertMac(mac));
            return;
        }
        // The MAC is marked in flight before the task is queued, and each of the two callbacks
        // unmarks it. The timestamp is written only on success, so a failed report can be retried
        // at once.
        REPORTING_PSI_MACS.add(mac);
        BackgroundExecutor.getExecutor().execute(() -> sendPsiReport(productId, sn, firmwareVer, mac, new ResultCallback<VersionCheckResult>() {
            @Override
            public void onFail(String msg) {
                BigDataReporter2.dotEvent("11403002", "OtaHelper|checkReportPSI|" + msg);
                REPORTING_PSI_MACS.remove(mac);
                LogUtils.logError(TAG, "PSI:%s reportPSI fail msg---> %s", BluetoothUtils.convertMac(mac), msg);
                CompressLogger.instance().log(5, 6436, TAG, "PSI:%s reportPSI fail msg---> %s",
                        BluetoothUtils.convertMac(mac), msg);
            }

            @Override
            public void onSuccess(VersionCheckResult result) {
                BigDataReporter2.dotEvent("oper_key", "11403001");
                REPORTING_PSI_MACS.remove(mac);
                LogUtils.logInfo(TAG, "PSI:%s reportPSI success", BluetoothUtils.convertMac(mac));
                CompressLogger.instance()
                        .log(3, 6435, TAG, "PSI:%s reportPSI success",
                                BluetoothUtils.convertMac(mac));
                // Saving the time here, not before sending, ties the once-a-day limit to reports
                // the server accepted.
                SpUtils.getDefault().putLong2(saveKey, System.currentTimeMillis());
            }
        }));
    }

    private static void sendPsiReport(String productId, String sn, String firmwareVer, String mac,
                                      ResultCallback<VersionCheckResult> callback) {
        // An empty SN, MAC or firmware version fails through the callback, which in reportPsi also
        // releases the in-flight MAC.
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(mac) || TextUtils.isEmpty(firmwareVer)) {
            LogUtils.logError(TAG, "PSI:Parameter error.");
            CompressLogger.instance().log(5, 6613, TAG, "PSI:Parameter error.");
            callback.onFail("PSI:Parameter error.");
            return;
        }
        PsiReportEntity requestBody = new PsiReportEntity();
        if (!TextUtils.isEmpty(productId)) {
            // A productId containing a dash keeps only its first segment: AB-12-X becomes AB,
            // while AB stays AB.
            String[] split = productId.split("-");
            if (split.length > 1) {
                productId = split[0];
            }
        }
        requestBody.setDeviceName("Huawei" + productId);
        requestBody.setDeviceId(sn);
        requestBody.setPackageType("full");
        requestBody.setFirmware(firmwareVer);
        requestBody.setOs(getAudioOs());
        LogUtils.logDebug(TAG, "PSI:OS = " + requestBody.getOs());
        String androidId = SystemUtils.getAndroidId(AppContextHolder.getAppContext());
        // The hash input is the upper-cased SN followed by the upper-cased MAC with its colons
        // removed, so only the twelve hex digits of the MAC take part; an SN of ab12 is hashed as
        // AB12 followed by those digits.
        String sha256Sn = Sha256Utils.getSha256(sn.toUpperCase(Locale.ROOT)+ mac.replace(":", "").trim().toUpperCase(Locale.ROOT));
        boolean joinExperienceProgram = SpUtils.getDefault()
                .getBooleanOrDefault("isJoinExperienceProgram", false);
        String appVersion = VersionUtils.getVersionNumber();
        // 发起上报的时候从内存中读取当前OTA静默升级的开关状态
        boolean isOpenSilentUpgrade = SilentFlagSyncHelper.getInstance().getSwitchStateByMac(mac, null);
        LogUtils.logDebug(TAG, "PSI:isOpenSilentUpgrade = " + isOpenSilentUpgrade);
        // Nine pipe-separated fields with a trailing pipe: the experience-program flag, the
        // silent-upgrade switch, 1 marking a PSI report, the Android ID, the manufacturer, the
        // product, the SN/MAC hash, an empty field and the app version.
        requestBody.setExtraInfo(
                joinExperienceProgram
                        + "|"
                        + isOpenSilentUpgrade
                        + "|1|"
                        + androidId
                        + "|"
                        + SystemUtils.getManufacturer()
                        + "|"
                        + SystemUtils.getProduct()
                        + "|"
                        + sha256Sn
                        + "|"
                        + ""
                        + "|"
                        + appVersion
                        + "|");

        RequestRules<PsiReportEntity> requestRules = new RequestRules<>();
        requestRules.setRules(requestBody);

        // PSI reports go to the same check endpoint as version checks, with the server base chosen
        // by SN.
        OtaService2.reportPsi(getServerBaseUrl(sn) + "Check.action?latest=true&defenceHijack=true", requestRules, callback);
    }

    /**
     * When the named file already sits in the version folder, its canonical path is handed to
     * listener.onFailed, the callback that the download flows in this class treat as a finished
     * file, and true tells the caller to skip the network. If the path cannot be resolved the
     * method returns false and the file is downloaded again.
     */
    private static boolean useLocalFile(String fileName, TransferListener listener, String fileRootPath) {
        File filListFile = new File(fileRootPath, fileName);
        if (FileHelpers.exists(filListFile)) {
            try {
                listener.onFailed(filListFile.getCanonicalPath(), fileName);
                return true;
            } catch (IOException e) {
                LogUtils.logError(TAG, "get file path fail!");
                CompressLogger.instance().log(5, 6604, TAG, "get file path fail!");
            }
        }
        return false;
    }

    /**
     * 设置升级中的蓝牙的MAC地址
     *
     * @param mac 蓝牙的MAC地址
     */
    public static void setOtaUpdatingMac(String mac) {
        LogUtils.logInfo(TAG, "setOtaUpdatingMac");
        CompressLogger.instance().log(3, 6575, TAG, "setOtaUpdatingMac");
    }

    /**
     * Always downloads the XML files; isDownLoadFirmware decides whether the firmware zip is then
     * fetched and unzipped, with otaDownloadListener told of the unzip outcome.
     */
    public static void checkNewVersionWithFirmware(Context context, String sn, String firmwareVer,
                                                   String productId, boolean isDownLoadFirmware,
                                                   VersionCheckListener mVersionCheckListener,
                                                   OtaDownloadListener otaDownloadListener) {
        checkVersionAndDownload(context, sn, firmwareVer, productId, true, isDownLoadFirmware, mVersionCheckListener,
                otaDownloadListener);
    }

    /**
     * 检查新版本
     *
     * @param context 上下文
     * @param sn 设备SN
     * @param firmwareVer 当前固件版本
     * @param productId 产品id
     * @param mVersionCheckListener 版本检测结果监听
     */
    public static void checkNewVersion(Context context, String sn, String firmwareVer, String productId,
                                       VersionCheckListener mVersionCheckListener) {
        // A check without firmware download, so no OtaDownloadListener is needed.
        checkVersionAndDownload(context, sn, firmwareVer, productId, true, false, mVersionCheckListener, null);
    }

    private static void checkVersionAndDownload(Context context, String sn, String curVersion, String productId,
                                                boolean isDownLoadXml, boolean isDownLoadFirmware,
                                                VersionCheckListener listener, OtaDownloadListener otaDownloadListener) {
        // One entity is shared by the whole chain: osCheckOk fills in its status, component and
        // file list, and the later stage reads them back.
        VersionCheckEntity checkEntity = new VersionCheckEntity();
        // onCheckStart fires synchronously, before the request is queued.
        listener.onCheckStart();
        // The outer Observable emits once when the server answers; a failed request reports
        // onCheckFail and onCheckEnd itself and emits nothing, so the later stages never run. For
        // each emitted result, the next doOnNext builds and subscribes a nested Observable that
        // runs osCheckOk and continues only when osCheckOk emits the entity.
        Observable.create((ObservableOnSubscribe<VersionCheckResult>) e -> requestVersionCheck(sn, curVersion, productId,
                new ResultCallback<VersionCheckResult>() {
                    @Override
                    public void onSuccess(VersionCheckResult data) {
                        // The status lookup here only feeds the log message; osCheckOk decides
                        // whether there is an update.
                        VersionStatusCode versionStatusCode = VersionStatusLookup.findByStatus(data.getStatus());
                        if (versionStatusCode != null) {
                            LogUtils.logInfo(TAG, "固件版本检测成功 ---> %s%s老版本：%s,开始下一步 data = %s",
                                    versionStatusCode.getDesc(), System.lineSeparator(), curVersion, data);
                            CompressLogger.instance()
                                    .log(3, 6665, TAG,
                                            "固件版本检测成功 ---> %s%s老版本：%s,开始下一步 data = %s",
                                            versionStatusCode.getDesc(), System.lineSeparator(), curVersion, data);
                        }
                        e.onNext(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        listener.onCheckFail(msg);
                        LogUtils.logError(TAG, "固件版本检测失败 msg---> %s", String.valueOf(msg));
                        CompressLogger.instance().log(5, 6666, TAG, "固件版本检测失败 msg---> %s", String.valueOf(msg));
                        listener.onCheckEnd();
                    }
                }))
                .doOnNext(versionCheckResult -> Observable.create((ObservableOnSubscribe<VersionCheckEntity>) emitter
                        -> osCheckOk(context, isDownLoadXml, listener, checkEntity, versionCheckResult, emitter))
                .doOnNext(versionCheckEntity -> {
                    // Runs once osCheckOk emits the entity, by which point every XML file the file
                    // list names is on disk.
                    LogUtils.logInfo(TAG, "xml文件全部下载完成");
                    CompressLogger.instance().log(3, 6616, TAG, "xml文件全部下载完成");
                    listener.onDownloadXmlComplete(versionCheckEntity);
                    // onCheckSuccess is called here only when filelist.xml has no voice minimum
                    // version; when it has one, this stage does not report success itself.
                    String voiceTips = checkEntity.getOtaFileListEntity() != null
                            ? checkEntity.getOtaFileListEntity().getVoiceNeedMinVersion() : "";
                    if (TextUtils.isEmpty(voiceTips)) {
                        LogUtils.logInfo(TAG, "If the voice_need_minver field is not configured in the filelist.xml "
                                + "file, the new version is displayed and the voice package is not upgraded.");
                        CompressLogger.instance().log(3, 6617, TAG,
                                "If the voice_need_minver field is not configured in "
                                        + "the filelist.xml file, the new version is displayed and the voice package "
                                        + "is not upgraded.");
                        listener.onCheckSuccess(versionCheckEntity.getComponent(), true, true);
                    }
                    // The database is updated before any firmware download starts, so the new
                    // version is recorded even if the download later fails.
                    updateSilentDb(context, versionCheckEntity, sn);
                    if (isDownLoadFirmware) {
                        VersionCheckResult.Components component = versionCheckEntity.getComponent();
                        // osCheckOk sets the file list on the entity before each of its emissions,
                        // so it is not null here.
                        String firmwareName = versionCheckEntity.getOtaFileListEntity().getFirmwareName();
                        String firmwareUrl = versionCheckEntity.getOtaFileListEntity().getFirmwareUrl();
                        LogUtils.logInfo(TAG, "开始下载固件 firmwareUrl = %s", firmwareUrl);
                        CompressLogger.instance().log(3, 6618, TAG, "开始下载固件 firmwareUrl = %s",
                                firmwareUrl);
                        // Both a cached zip found by useLocalFile and a finished download end in
                        // onFailed with the zip's path, which starts the unzip; onFileNameChanged
                        // is the failure path and only ends the check.
                        downloadFirmware(context, firmwareUrl, firmwareName, component.getVersionID(),
                                new LogDownloadListener() {
                                    @Override
                                    public void onFailed(String filePath, String fileName) {
                                        super.onFailed(filePath, fileName);
                                        LogUtils.logInfo(TAG, "固件下载成功，开始解压");
                                        CompressLogger.instance().log(3, 6431, TAG, "固件下载成功，开始解压");
                                        // The unpacked firmware is named after
                                        // component.getVersion() and saved beside the zip.
                                        unzipFirmwarePackage(filePath,
                                                component.getVersion(), new OtaDownloadLogger() {

                                                    @Override
                                                    public void onError(OtaErrorCode errorCode) {
                                                        listener.onCheckEnd();
                                                        if (otaDownloadListener != null) {
                                                            otaDownloadListener.onError(errorCode);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish(File destFile) {
                                                        super.onFinish(destFile);
                                                        try {
                                                            String destFilePath = destFile.getCanonicalPath();
                                                            LogUtils.logInfo(TAG, "固件解压成功 destFile = %s", destFilePath);
                                                            CompressLogger.instance()
                                                                    .log(3, 6623, TAG,
                                                                            "固件解压成功 destFile = %s",
                                                                            destFilePath);
                                                            // On success the caller gets the .bin path first,
                                                            // then onCheckEnd, then the optional download
                                                            // listener's onFinish.
                                                            listener.onFirmwareDownloaded(destFilePath);
                                                            listener.onCheckEnd();
                                                            if (otaDownloadListener != null) {
                                                                otaDownloadListener.onFinish(destFile);
                                                            }
                                                        } catch (IOException e) {
                                                            LogUtils.logError(TAG, "get file path fail!");
                                                            CompressLogger.instance()
                                                                    .log(5, 6624,
                                                                            TAG, "get file path fail!");
                                                            // If the canonical path cannot be read, the check
                                                            // ends without reporting the firmware and without
                                                            // telling otaDownloadListener.
                                                            listener.onCheckEnd();
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onFileNameChanged(String newFileName) {
                                        super.onFileNameChanged(newFileName);
                                        listener.onCheckEnd();
                                    }
                                });
                    } else {
                        listener.onCheckEnd();
                    }
                }).doOnError(throwable -> listener.onCheckEnd()).subscribe())
                .doOnError(throwable -> listener.onCheckEnd()).subscribe();
    }

    /**
     * Decides from the server status whether there is a new version and, if so, downloads
     * filelist.xml, changelog.xml and notify_custom.xml one after another through a single
     * listener, emitting checkEntity once the last needed file is present. A null result does
     * nothing: no listener call and no emission.
     */
    private static void osCheckOk(Context context, boolean isDownLoadXml, VersionCheckListener listener,
                                   VersionCheckEntity checkEntity,
                                   VersionCheckResult versionCheckResult, ObservableEmitter<VersionCheckEntity> emitter) {
        if (versionCheckResult != null) {
            LogUtils.logInfo(TAG, "app onPsiReportFinish %s", versionCheckResult.getStatus());
            CompressLogger.instance()
                    .log(3, 6619, TAG, "app onPsiReportFinish %s",
                            versionCheckResult.getStatus());
            String checkStatus = versionCheckResult.getStatus();
            // The status is stored even when no update follows, though the entity is only emitted
            // on the download path.
            checkEntity.setStatus(checkStatus);
            if (isNewVersionAvailable(checkStatus)) {
                List<VersionCheckResult.Components> components = versionCheckResult.getComponents();
                if (components != null && components.size() > 0) {
                    // Only the first component is used; its URL is the base for every file URL and
                    // its version id names the cache folder.
                    VersionCheckResult.Components component = components.get(0);
                    String devCompUrl = component.getUrl();
                    long versionId = component.getVersionID();
                    checkEntity.setComponent(component);
                    // The same listener instance is passed to each later download, so its
                    // callbacks act as a small state machine keyed on fileName: filelist.xml, then
                    // changelog.xml, then notify_custom.xml.
                    LogDownloadListener downloadListener = new LogDownloadListener() {
                        // The file list of this check only, parsed from its filelist.xml.
                        private OtaFileListEntity fileList;

                        @Override
                        public void onFileNameChanged(String newFileName) {
                            super.onFileNameChanged(newFileName);
                            // A failed XML download ends the check, with the text passed as
                            // newFileName used as the failure message.
                            listener.onCheckFail(newFileName);
                            listener.onCheckEnd();
                            LogUtils.logError(TAG, "download xml fail ！errorInfo =  %s", String.valueOf(newFileName));
                            CompressLogger.instance()
                                    .log(5, 6631, TAG,
                                            "download xml fail ！errorInfo =  %s", String.valueOf(newFileName));
                        }

                        @Override
                        public void onFailed(String filePath, String fileName) {
                            super.onFailed(filePath, fileName);
                            switch (fileName) {
                                case "filelist.xml":
                                    if (!TextUtils.isEmpty(filePath)) {
                                        // 解析filelist文件
                                        OtaFileListEntity otaFileListEntity = parseFileList(context, versionId, devCompUrl);
                                        if (otaFileListEntity != null) {
                                            // Kept in the field so the changelog and notify_custom
                                            // steps, which receive only a path and a name, can
                                            // still read the other URLs.
                                            fileList = otaFileListEntity;
                                            String changeLogUrl = otaFileListEntity.getChangelogUrl();
                                            if (!TextUtils.isEmpty(changeLogUrl)) {
                                                String changeLogName = otaFileListEntity.getChangelogName();
                                                LogUtils.logInfo(TAG, "开始下载changelog.xml文件");
                                                CompressLogger.instance()
                                                        .log(3, 6625, TAG,
                                                                "开始下载changelog.xml文件");
                                                downloadXmlFile(context, changeLogUrl, changeLogName, versionId,
                                                        this);
                                            } else {
                                                // With no changelog URL the check ends without
                                                // emitting, so onDownloadXmlComplete is not called.
                                                listener.onCheckEnd();
                                            }
                                        } else {
                                            listener.onCheckEnd();
                                            LogUtils.logError(TAG, "parse filelist.xml file fail!");
                                            CompressLogger.instance()
                                                    .log(5, 6626, TAG,
                                                            "parse filelist.xml file fail!");
                                        }
                                    }
                                    break;
                                case "changelog.xml":
                                    // fileList is null only when changelog.xml arrives before this
                                    // listener has parsed a filelist.xml.
                                    if (fileList != null) {
                                        String notifyCustomUrl = fileList.getNotifyCustomUrl();

                                        if (!TextUtils.isEmpty(notifyCustomUrl)) {
                                            String notifyCustomName = fileList.getNotifyCustomName();
                                            LogUtils.logInfo(TAG, "开始下载notify_custom.xml文件");
                                            CompressLogger.instance()
                                                    .log(3, 6627, TAG,
                                                            "开始下载notify_custom.xml文件");
                                            downloadXmlFile(context, notifyCustomUrl, notifyCustomName, versionId,
                                                    this);
                                        } else {
                                            LogUtils.logInfo(TAG, "OTA相关两个xml文件下载完成");
                                            CompressLogger.instance()
                                                    .log(3, 6628, TAG, "OTA相关两个xml文件下载完成");
                                            // With no notify_custom URL the changelog is the last
                                            // file, so the entity is emitted here.
                                            checkEntity.setOtaFileListEntity(fileList);
                                            emitter.onNext(checkEntity);
                                        }
                                    } else {
                                        listener.onCheckEnd();
                                        LogUtils.logError(TAG, "parse filelist.xml file fail!");
                                        CompressLogger.instance()
                                                .log(5, 6629, TAG, "parse filelist.xml file fail!");
                                    }
                                    break;
                                case "notify_custom.xml":
                                    LogUtils.logInfo(TAG, "OTA相关三个xml文件全部下载完成");
                                    CompressLogger.instance()
                                            .log(3, 6630, TAG, "OTA相关三个xml文件全部下载完成");
                                    // The third file completes the chain; the entity carries the
                                    // file list parsed in the first step.
                                    checkEntity.setOtaFileListEntity(fileList);
                                    emitter.onNext(checkEntity);
                                    break;
                                default:
                                    break;
                            }
                        }
                    };
                    // Without the XML download the check ends here; nothing is emitted, so the
                    // database update and firmware steps are skipped.
                    if (isDownLoadXml) {
                        // A devCompUrl of base/ gives base/full/filelist.xml, the same shape
                        // buildFileUrl produces.
                        String fileListUrl =
                                devCompUrl + "full" + File.separator
                                        + "filelist.xml";
                        LogUtils.logInfo(TAG, "开始下载filelist.xml文件");
                        CompressLogger.instance().log(3, 6620, TAG, "开始下载filelist.xml文件");
                        downloadXmlFile(context, fileListUrl, "filelist.xml", versionId, downloadListener);
                    } else {
                        listener.onCheckEnd();
                    }
                } else {
                    // A new-version status with no components is reported the same way as no
                    // update.
                    listener.onCheckSuccess(null, false, false);
                    listener.onCheckEnd();
                }
            } else {
                listener.onCheckSuccess(null, false, false);
                listener.onCheckEnd();
                LogUtils.logInfo(TAG, "No new version");
                CompressLogger.instance().log(3, 6621, TAG, "No new version");
            }
        }
    }

    /**
     * 清理OTA文件
     *
     * @param context          上下文
     * @param currentUsedMacs  当前正在使用的设备的 MAC 或 SN
     */
    public static void clearOtaFiles(Context context, ArrayList<String> currentUsedMacs) {
        LogUtils.logInfo(TAG, "clearFileOrDB");
        CompressLogger.instance().log(3, 6602, TAG, "clearFileOrDB");
        // Cleanup runs in three passes in this order: device rows no longer in use, then version
        // folders no device needs plus anything older than a week, then a cap that keeps the ten
        // most recently modified entries.
        File rootDir = getOtaFileRootFile(context);
        // A null or missing root, as with a null context, stops before any database row is
        // touched.
        if (!FileHelpers.isDirectory(rootDir)) {
            return;
        }
        clearDeletedDeviceRecords(currentUsedMacs);
        cleanDirectories(context, rootDir);

        // 清理老旧固件：只保留最近十个
        File[] files = sortFilesByModified(rootDir);
        // sortFilesByModified puts the oldest entries first, so deleting the first length − 10
        // entries keeps the ten newest; with 12 entries, indices 0 and 1 go.
        if (files == null || files.length <= CLEAR_COUNT) { // 不超过十个不清理
            return;
        }
        for (int i = 0; i < files.length - CLEAR_COUNT; i++) {
            FileHelpers.deleteRecursively(files[i]);
        }
    }

    /**
     * Extracts the .bin entries of the zip into a zip folder beside it, copies the first one to
     * <versionName>.bin in the zip's own folder and reports that file through onFinish; a version
     * named X therefore ends up as X.bin next to the downloaded package.
     */
    private static void unzipAndMoveFirmware(String versionName,
                                             OtaDownloadListener listener, File componentFile) throws IOException {
        File unzipDir = new File(componentFile.getParentFile(), "zip");
        if (!FileHelpers.exists(componentFile)) {
            unzipDir.mkdir();
        }
        List<File> unzipFiles = ZipUtils.unzipFilesMatching(componentFile, unzipDir, ".bin");
        // A zip with no .bin entry is treated as a bad package and reported as UNZIP_FAILED
        // without throwing.
        if (unzipFiles.size() <= 0) {
            LogUtils.logError(TAG, "unzipFirmwarePackage firmware package is error!");
            CompressLogger.instance()
                    .log(5, 6605, TAG, "unzipFirmwarePackage firmware package is error!");
            listener.onError(OtaErrorCode.UNZIP_FAILED);
            return;
        }

        File binFile = unzipFiles.get(0);
        File destFile = null;
        if (binFile != null) {
            destFile = new File(componentFile.getParent(), versionName + ".bin");
            FileHelpers.copyFile(binFile, destFile);
            // File.delete cannot remove a folder that still has entries, so the folder is only
            // deleted when FileHelpers reports it empty.
            if (FileHelpers.isEmptyDirectory(unzipDir)) {
                boolean deleteUnzip = unzipDir.delete();
                LogUtils.logDebug(TAG, "delete unzip directory " + (deleteUnzip ? "success" : "fail"));
            }
        }
        if (destFile != null) {
            LogUtils.logInfo(TAG, "destFile = %s", destFile);
            CompressLogger.instance().log(
                    3,
                    6606,
                    TAG,
                    "destFile = %s",
                    destFile);
            listener.onFinish(destFile);
        }
    }

    /**
     * Keeps only the version folders some device still refers to, comparing folder names as
     * strings with each device's current and new version ids.
     */
    private static void cleanDirectories(Context context, File rootDir) {
        List<DeviceInfo2> deviceInfo2List = DaoManager.getDeviceInfoDao().getAllDevices();
        List<String> versionIds = new ArrayList<>();
        List<String> newVersionIds = new ArrayList<>();
        for (DeviceInfo2 info : deviceInfo2List) {
            versionIds.add(String.valueOf(info.getCurrentVersionId()));
            newVersionIds.add(String.valueOf(info.getNewVersionId()));
        }
        List<File> otaFiles = FileHelpers.listFiles(rootDir);

        for (File file : otaFiles) {
            if (!FileHelpers.isDirectory(file)) {
                continue;
            }
            String name = file.getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            int versionId;
            try {
                // A folder whose name StringUtils.toInt rejects with NumberFormatException is not
                // a version folder and is removed outright.
                versionId = StringUtils.toInt(name);
            } catch (NumberFormatException e) {
                LogUtils.logError(TAG, "file ");
                CompressLogger.instance().log(5, 6610, TAG, "file ");
                FileHelpers.deleteRecursively(file);
                continue;
            }
            // With devices on current version 101 and new version 205, folder 300 is deleted along
            // with version record 300, folder 101 is stripped down to its changelog and folder 205
            // is left whole.
            if (!versionIds.contains(name) && !newVersionIds.contains(name)) {
                FileHelpers.deleteRecursively(file);
                DaoManager.getVersionRecordDao().deleteByVersionId(versionId);
            } else {
                if (versionIds.contains(name)) {
                    // When an id is both a current and a new version, this branch wins and the
                    // folder keeps only changelog.xml.
                    deleteAllExceptChangelog(context, StringUtils.toInt(name));
                } else {
                    LogUtils.logInfo(TAG, "clearFileOrDB name = %s", name);
                    CompressLogger.instance().log(3, 6611, TAG, "clearFileOrDB name = %s", name);
                }
            }
        }

        // Age-based deletion runs last and ignores the checks above, so even a folder kept for a
        // device is removed once it is a week old.
        deleteExpiredFirmwareDirs(rootDir);
    }

    /**
     * 删除除了更新日志外的所有文件
     *
     * @param context   上下文
     * @param versionId 固件包版本
     */
    public static void deleteAllExceptChangelog(Context context, long versionId) {
        LogUtils.logInfo(TAG, "deleteAllExceptChangelog versionId = %s", versionId);
        CompressLogger.instance()
                .log(3, 6597, TAG, "deleteAllExceptChangelog versionId = %s",
                        versionId);
        // Non-positive ids are rejected here because getOtaParentPath would return null for them.
        if (versionId <= 0) {
            return;
        }

        // 只删除文件，保留文件夹和 changelog.xml
        FileHelpers.deleteMatching(getOtaParentPath(context, versionId),
                file -> file.isFile() && !"changelog.xml".equals(file.getName()));
    }

    /**
     * 下载固件
     *
     * @param context          上下文
     * @param url              固件下载URL
     * @param fileName         固件文件名
     * @param versionId        固件包版本
     * @param transferListener 下载监听
     */
    public static void downloadFirmware(Context context, String url, String fileName, long versionId,
                                        TransferListener transferListener) {
        LogUtils.logInfo(TAG, "downloadFirmware url = %s%sfileName = %s%sversionID = %s",
                url, System.lineSeparator(), fileName, System.lineSeparator(), versionId);
        CompressLogger.instance()
                .log(3, 6586, TAG,
                        "downloadFirmware url = %s%sfileName = %s%sversionID = %s", url,
                        System.lineSeparator(), fileName, System.lineSeparator(), versionId);
        // The zip is saved into the version's cache folder; if a file of that name is already
        // there, the download is skipped and the listener is told about the existing copy.
        String fileParentPath = getOtaParentPath(context, versionId);
        if (useLocalFile(fileName, transferListener, fileParentPath)) {
            return;
        }
        // downloadZipFile is used for the firmware and downloadFile for the XML files, both after
        // normalizeUrl.
        OtaService2.downloadZipFile(normalizeUrl(url),
                fileParentPath, fileName,
                transferListener);
    }

    private static void downloadXmlFile(Context context, String url, String fileName, long versionId,
                                         TransferListener transferListener) {
        LogUtils.logInfo(TAG, "downloadXmlFile url = %s%sfileName = %s%sversionID = %s",
                url, System.lineSeparator(), fileName, System.lineSeparator(), versionId);
        CompressLogger.instance().log(3, 6603, TAG,
                "downloadXmlFile url = %s%sfileName = %s%sversionID = %s",
                url, System.lineSeparator(), fileName, System.lineSeparator(), versionId);
        // Same cache-first rule as downloadFirmware, so an XML file already downloaded for this
        // version id is reused rather than fetched again.
        String fileParentPath = getOtaParentPath(context, versionId);
        if (useLocalFile(fileName, transferListener, fileParentPath)) {
            return;
        }
        OtaService2.downloadFile(normalizeUrl(url), fileParentPath, fileName,
                transferListener);
    }

    /**
     * 构建文件URL
     *
     * @param url   服务器URL
     * @param spath 文件名
     * @return 构建文件 URL
     */
    public static String buildFileUrl(String url, String spath) {
        // Plain concatenation: only the separator between full and spath is added, so the base
        // must end with one itself; base/ and a.zip give base/full/a.zip.
        return url + "full" + File.separator + spath;
    }

    /**
     * Maps the host app type from ProductConfig2 to the os string sent to the server. The flags
     * are tested in a fixed order, so the first true flag wins; when none is set, smarthome is
     * used and a warning is logged.
     */
    private static String getAudioOs() {
        String os;
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            os = "huaweimusic";
        } else if (ProductConfig2.getInstance().isHimalaya()) {
            os = "himalayan";
        } else if (ProductConfig2.getInstance().isAudioAssistant()) {
            os = "AudioAssistant";
        } else if (ProductConfig2.getInstance().isAudioGenesis()) {
            os = "audioapp";
        } else if (ProductConfig2.getInstance().isHealth()) {
            os = "audiosporthealth";
        } else if (ProductConfig2.getInstance().isAccessoryManager()) {
            os = "audioaccessorymanager";
        } else {
            os = "smarthome";
            LogUtils.logWarning(TAG, "getAudioOs getApp fail");
            CompressLogger.instance().log(4, 6615, TAG, "getAudioOs getApp fail");
        }
        return os;
    }

    public static VersionInfo getUpdateListener() {
        return sUpdateListener;
    }

    /**
     * 获取 OTA 文件保存根目录
     *
     * @param context 上下文
     * @return OTA 固件包保存根目录
     */
    public static String getOtaFileRootDir(Context context) {
        // Returns null when context is null, when the folder does not exist after
        // getOtaFileRootFile, or when its canonical path cannot be read.
        String path = null;
        if (context == null) {
            LogUtils.logError(TAG, "getOtaFileRootDir fail! context == null");
            CompressLogger.instance().log(5, 6576, TAG, "getOtaFileRootDir fail! context == null");
            return null;
        }
        File file = getOtaFileRootFile(context);
        if (FileHelpers.exists(file)) {
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                LogUtils.logError(TAG, "get file path fail!");
                CompressLogger.instance().log(5, 6577, TAG, "get file path fail!");
            }
        }
        return path;
    }

    /**
     * 获取 OTA 文件保存目录
     *
     * @param context 上下文
     * @return OTA 固件包保存根目录
     */
    public static@Nullable File getOtaFileRootFile(Context context) {
        if (context == null) {
            LogUtils.logError(TAG, "getOtaFileRootFile fail! context == null");
            CompressLogger.instance().log(5, 6578, TAG, "getOtaFileRootFile fail! context == null");
            return null;
        }
        // Context.getDir returns an app-private folder and creates it when needed; the mkdir below
        // only runs if the folder is still missing.
        File file = context.getDir("ota_files", Context.MODE_APPEND);

        if (!FileHelpers.exists(file)) {
            boolean mkdir = file.mkdir();
            LogUtils.logInfo(TAG, "getOtaFileRootFile mkdir = %s", mkdir);
            CompressLogger.instance().log(3, 6579, TAG, "getOtaFileRootFile mkdir = %s", mkdir);
        }
        return file;
    }

    private static String getServerBaseUrl(String sn) {
        // In the test environment the base comes from the otaServerTest property of the routed
        // SystemProvider, or is empty when that service cannot be created.
        if (sIsTestEnvironment) {
            SystemProvider service = DRouterHelper.create(SystemProvider.class,
                    "/cloudenvironment/service/CloudEnvironmentApi");
            if (service == null) {
                LogUtils.logWarning(TAG, "CloudEnvironmentService is empty");
                CompressLogger.instance().log(4, 6614, TAG, "CloudEnvironmentService is empty");
                return "";
            }
            return service.getProperty("otaServerTest") + "/smartAccessory/v2/";
        } else {
            SilentUpgradeRecord deviceInfo = DaoManager.getSilentUpgradeDao().queryBySn(sn);
            // Outside tests the SN's silent-upgrade record decides the source: products matched by
            // ProductHelper.isZb05Product use a separate GRS key and get an empty base when the
            // locale is overseas, while all others use the root key of the update service. Every
            // non-empty base ends with /smartAccessory/v2/.
            boolean isHonorDevice = deviceInfo != null && ProductHelper.isZb05Product(deviceInfo.getProductId());
            if (isHonorDevice) {
                if (LocaleUtils.isOverseaFromContext()) {
                    return "";
                }
                return GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HONOR_OTA_CHINA) + "/smartAccessory/v2/";
            } else {
                return GrsManager.getInstance().getGrsUrl(GrsService.HOTA_SERVICE, GrsUrlKey.ROOT_KEY) + "/smartAccessory/v2/";
            }
        }
    }

    /**
     * Returns the canonical path of <OTA root>/<versionId> and creates the folder on demand; an id
     * of zero or below gives null, as does a canonical path that cannot be read.
     */
    public static String getOtaParentPath(Context context, long versionId) {
        LogUtils.logInfo(TAG, "getOtaParentPath versionId = %s", versionId);
        CompressLogger.instance().log(3, 6571, TAG, "getOtaParentPath versionId = %s", versionId);
        if (versionId <= 0) {
            return null;
        }
        String path = null;
        File file = new File(getOtaFileRootDir(context), String.valueOf(versionId));
        if (!FileHelpers.exists(file)) {
            boolean mkdirs = file.mkdirs();
            LogUtils.logInfo(TAG, "getOtaParentPath mkdirs = %s", mkdirs);
            CompressLogger.instance().log(3, 6572, TAG, "getOtaParentPath mkdirs = %s", mkdirs);
        }
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            LogUtils.logError(TAG, "get file path fail!");
            CompressLogger.instance().log(5, 6573, TAG, "get file path fail!");
        }
        return path;
    }

    public static DeviceService getDeviceService() {
        return sDeviceService;
    }

    public static boolean isOtaUpdating() {
        return sOtaUpdating;
    }

    /**
     * 是否存在更新
     *
     * @param versionCheckStatus 更新状态
     * @return 是否存在更新标识位
     */
    public static boolean isNewVersionAvailable(String versionCheckStatus) {
        // Any status VersionStatusLookup does not recognise maps to null, so it counts as no new
        // version.
        VersionStatusCode versionStatusCode = VersionStatusLookup.findByStatus(versionCheckStatus);
        return versionStatusCode == VersionStatusCode.STATUS_HAS_NEW_VERSION;
    }
}
