/*
 * Collects app analytics events in memory and sends them, along with device uploads and OTA update
 * reports, through a HiAnalytics instance or an HTTP post. init must run first: it sets
 * appContext, the instance, phoneEnv and isInitialized. isNeedToBigData reads those together with
 * the support flag, the user's opt-in and the locale, and every send path and the clear path
 * depends on it. addAppData and the send task share appDataList under appDataLock, and sends run
 * one after another on a single-thread executor. The earphone environment of the last device used
 * is cached in earphoneEnv and rebuilt whenever the MAC changes.
 */
package com.huawei.audiodevicekit.bigdata.report2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.bigdata.bean.OtaUpdateLog;
import com.huawei.audiodevicekit.bigdata.bean.OtaUpdateReport;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaFileListEntity;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.bean.PhoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.UnexpectException;
import com.huawei.audiodevicekit.framework.bigdata.hianalytics.HiAUtils;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.thread.DefaultThreadFactory;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public class HiAnalyticsManager {

    private static final String TAG = "HiAnalyticManager";

    /**
     * Event name for raw device uploads from sendDeviceBigData.
     */
    private static final String INNER_DEVICE_UPLOAD = "key_smartaccessory_upload";

    private static HiAnalyticsInstance hiAnalytics;
    /**
     * Set once by init; while false, isNeedToBigData blocks every send.
     */
    private static boolean isInitialized;
    private static Context appContext;

    /**
     * Starts false, so nothing is reported until setSupportBigData(true) is called.
     */
    private static Boolean supportBigData = false;

    // APP数据上报相关
    private static List<AppData> appDataList = new ArrayList<>();
    /**
     * Environment of the last device built, matched against a MAC via getMac; sendDeviceBigData
     * overwrites it on every call, even with null.
     */
    private static EarphoneEnv earphoneEnv = null;
    private static PhoneEnv phoneEnv = null;
    /**
     * Guards appDataList while events are added and while the list is converted and cleared.
     */
    private static final Object appDataLock = new Object();

    /**
     * A single thread makes queued sendAppBigData tasks run one at a time, in the order they were
     * submitted.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new DefaultThreadFactory("HiAnalyticManager"));

    /**
     * 添加APP数据
     * @param key 数据key
     * @param value 数据值
     */
    public static void addAppData(String key, String value) {
        // A null or empty key throws instead of being buffered.
        if (TextUtils.isEmpty(key)) {
            throw new UnexpectException("", "", "BigData dotting key is empty, please check!!!");
        }
        AppData appData = new AppData();
        // For "oper_key" the value becomes the key, so addAppData("oper_key", "X") stores key "X"
        // with an empty value.
        if (TextUtils.equals("oper_key", key)) {
            appData.setKey(value);
            appData.setValue("");
        } else {
            appData.setKey(key);
            appData.setValue(value);
        }
        // The timestamp records when the event was added, in milliseconds, not when it is sent.
        appData.setTimestamp(String.valueOf(System.currentTimeMillis()));

        synchronized (appDataLock) {
            appDataList.add(appData);
        }
    }

    public static void clearHiAnalyticsData() {
        // Nothing is cleared unless every condition in isNeedToBigData holds.
        if(!isNeedToBigData()){
            return;
        }
        if (hiAnalytics == null) {
            LogUtils.logError(TAG, "hiAnalytics is null");
            CompressLogger.instance().log(5, 7256, TAG, "hiAnalytics is null", new Object[0]);
            return;
        }
        hiAnalytics.clearData();
    }

    private static EarphoneEnv buildEarphoneEnv(String deviceMac) {
        // Returns null when the local database has no record for this MAC, and callers then skip
        // the report.
        DeviceMessage deviceMsg = DaoManager.getDeviceMessageDao().getByMac(deviceMac);
        if (deviceMsg == null) {
            LogUtils.logDebug(TAG, "deviceMessage is null");
            return null;
        }
        EarphoneEnv earphoneEnv = new EarphoneEnv(deviceMac);
        String earphoneSn = deviceMsg.getSn();
        earphoneEnv.setDeviceSn(earphoneSn);
        // The record's SN is stored as is, as the calcUDID result and as the getAnonymitySn code.
        earphoneEnv.setDeviceMaskedSn(BigDataUtils.calcUDID(earphoneSn));
        earphoneEnv.setDeviceSnCode(String.valueOf(BigDataUtils.getAnonymitySn(earphoneSn)));
        earphoneEnv.setDeviceHwv(deviceMsg.getDeviceVersion());
        earphoneEnv.setDeviceSwv(deviceMsg.getDeviceSoftVersion());
        earphoneEnv.setDeviceProductId(deviceMsg.getProductId());
        earphoneEnv.setDeviceModel(deviceMsg.getDeviceModel());
        earphoneEnv.setDeviceModelId(deviceMsg.getModelId());
        earphoneEnv.setDeviceSubModelId(deviceMsg.getSubModelId());
        return earphoneEnv;
    }

    public static Boolean getSupportBigData() {
        return supportBigData;
    }

    /**
     * Builds a new log from the caller's timing, description, path and version fields, plus
     * device-record and phone fields; the caller's log is only read.
     */
    private static OtaUpdateLog buildOtaUpdateLog(@NonNull OtaUpdateLog updateLog, @NonNull OtaFileListEntity otaEntity, @NonNull DeviceMessage message) {
        OtaUpdateLog log = new OtaUpdateLog();
        log.setAppid("com.huawei.smarthome");
        log.setDescInfo(updateLog.getDescInfo());
        log.setDeviceId(BigDataUtils.calcUDID(message.getSn()));
        log.setUdid(Sha256Utils.getSha256(message.getSn()));
        log.setDeviceName("Huawei" + message.getDeviceModel());
        log.setDlPath(updateLog.getDlPath());
        // An interrupt value of "0" is sent on every report.
        log.setInterrupt(String.valueOf(0));
        log.setPackageVersionCode(message.getDeviceSoftVersion());
        // Depends on appContext, which only init sets; the isNeedToBigData gate in the caller
        // ensures init has run.
        log.setPhoneSn(SystemUtils.getAndroidId(appContext));
        log.setPhoneBrand(SystemUtils.getManufacturer());
        log.setPhoneModel(SystemUtils.getDeviceModel());

        log.setClientversion(VersionUtils.getCurrentVersion());
        log.setStartTime(updateLog.getStartTime());
        log.setEndTime(updateLog.getEndTime());
        log.setTotalTime(updateLog.getTotalTime());
        log.setVersionID(updateLog.getVersionID());
        log.setFirmware(message.getDeviceSoftVersion());
        log.setDlSize(String.valueOf(otaEntity.getFirmwareSize()));
        log.setPackageName("com.huawei." + message.getDeviceModel());
        return log;
    }

    private static boolean isNeedToBigData() {
        // The user's opt-in flag comes from default shared preferences and counts as false when it
        // was never stored.
        boolean isJoinExperienceProgram = SpUtils.getDefault().getBooleanOrDefault(
                "isJoinExperienceProgram", false);
        boolean isContextIsNull = AppContextHolder.getContext() == null ? true : false;
        boolean isOverSea = LocaleUtils.isOversea(AppContextHolder.getContext());
        // Every condition is worked out and logged before any early return, so one log line shows
        // all the reasons a report was blocked.
        LogUtils.logDebug(TAG, "isJoinExperienceProgram = " + isJoinExperienceProgram +
                "--isSupportBigData = " + supportBigData + "--isHiAnalyticsInit = " +
                isInitialized + "--isContextIsNull = " + isContextIsNull + "--isOverSea = "
                + isOverSea);
        // All five must hold: support flag set, user opted in, init done, a context present and
        // not overseas.
        if (!supportBigData) {
            return false;
        }
        if (!isJoinExperienceProgram) {
            return false;
        }
        if (!isInitialized) {
            return false;
        }
        if (isContextIsNull) {
            return false;
        }

        if (isOverSea) {
            return false;
        }
        return true;
    }

    /**
     * Shared by both send paths; it drops the event silently unless the gate passes and the
     * instance exists.
     */
    public static void reportEvent(int eventId, @NonNull String eventName, LinkedHashMap<String, String> linkedHashMap) {
        if (!isNeedToBigData()) {
            LogUtils.logDebug(TAG, "onEvent isNeedToBigData is false");
            return;
        }
        if (hiAnalytics == null) {
            LogUtils.logError(TAG, "hiAnalytics is null");
            CompressLogger.instance().log(5, 7254, TAG, "hiAnalytics is null", new Object[0]);
            return;
        }
        hiAnalytics.onEvent(eventId, eventName, linkedHashMap);
    }

    public static void sendAppBigData(String deviceMac) {
        // The work runs on the executor; deviceMac is captured, and the buffer is read when the
        // task runs, not when it is queued.
        Runnable task = () -> {
            LogUtils.logDebug(TAG, "sendAppBigData, mac:"+ BluetoothUtils.convertMac(deviceMac)+", size:"+appDataList.size());
            // Returning early here, or on a missing environment, leaves the buffer intact so a
            // later flush can still send it.
            if (appDataList.isEmpty()) {
                LogUtils.logError(TAG, "appDataList is empty, no need onEvent");
                CompressLogger.instance().log(5, 7257, TAG, "appDataList is empty, no need onEvent", new Object[0]);
                return;
            }
            if (phoneEnv == null) {
                LogUtils.logError(TAG, "phoneEnv is null");
                CompressLogger.instance().log(5, 7258, TAG, "phoneEnv is null", new Object[0]);
                return;
            }

            EarphoneEnv env = earphoneEnv;
            // Reuses the cached environment only when its MAC matches. For example, if A is cached
            // and B is requested, B's record is loaded and cached instead.
            if (env == null || !deviceMac.equals(env.getMac())) {
                env = buildEarphoneEnv(deviceMac);
                earphoneEnv = env;
            }
            if (env == null) {
                LogUtils.logWarning(TAG, "earphoneMsg is null");
                CompressLogger.instance().log(4, 7259, TAG, "earphoneMsg is null", new Object[0]);
                return;
            }

            // Holding the lock across conversion and clearing makes concurrent addAppData calls
            // wait, so no event lands between toAppMap and clear and is lost.
            synchronized (appDataLock) {
                LinkedHashMap<String, String> map = HiAUtils.toAppMap(phoneEnv, env, appDataList);
                reportEvent(0, "key_mgt_ecologicaldev_rst", map);
                // Cleared after reportEvent even when its gate dropped the event, so events
                // buffered while reporting is off are discarded here.
                appDataList.clear();
            }
        };
        executor.submit(task);
    }

    /**
     * Runs on the caller's thread. Unlike sendAppBigData, it always rebuilds the earphone
     * environment from the database.
     */
    public static void sendDeviceBigData(@NonNull String deviceMac, @NonNull String upLoadData) {
        LogUtils.logDebug(TAG, "sendDeviceBigData");
        if (TextUtils.isEmpty(upLoadData)) {
            LogUtils.logDebug(TAG, "upLoadData is null");
            return;
        }

        if (!isNeedToBigData()) {
            LogUtils.logDebug(TAG, "sendDeviceBigData isNeedToBigData is false");
            return;
        }

        // The MAC must pass BluetoothUtils.checkMac before the database is queried.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logDebug(TAG, "sendDeviceBigData:deviceMac is null");
            return;
        }

        EarphoneEnv env = buildEarphoneEnv(deviceMac);
        earphoneEnv = env;
        if (env == null) {
            LogUtils.logWarning(TAG, "earphoneMsg is null");
            CompressLogger.instance().log(4, 7252, TAG, "earphoneMsg is null", new Object[0]);
            return;
        }
        if (phoneEnv == null) {
            LogUtils.logWarning(TAG, "phoneEnv is null");
            CompressLogger.instance().log(4, 7253, TAG, "phoneEnv is null", new Object[0]);
            return;
        }

        // Sent immediately as one event; none of it goes through appDataList.
        LinkedHashMap<String, String> map = HiAUtils.toOldEarphoneMap(env, phoneEnv, upLoadData);
        reportEvent(0, INNER_DEVICE_UPLOAD, map);
    }

    /**
     * Builds the analytics instance as HiAnalyticBigDataReporter builds its own
     * (HiAUtils.createInstance) and takes the phone environment the reports carry. Runs once, where the app turns big data on.
     */
    public static synchronized void init(@NonNull Context context) {
        if (isInitialized) {
            return;
        }
        // Keeps the application context, so the caller's context can be short-lived.
        appContext = context.getApplicationContext();
        hiAnalytics = HiAUtils.createInstance(appContext, HiAUtils.getRequestUrl(appContext), TAG);
        // Creates the shared phone environment only if no one has yet, then keeps a reference to
        // it.
        if (BigDataUtils.getPhoneEnv() == null) {
            BigDataUtils.createPhoneEnv();
        }
        phoneEnv = BigDataUtils.getPhoneEnv();
        isInitialized = true;
    }

    /**
     * A null value here would fail when isNeedToBigData unboxes the flag.
     */
    public static void setSupportBigData(Boolean supportBigData) {
        HiAnalyticsManager.supportBigData = supportBigData;
    }

    @SuppressLint("HardwareIds")
    public static void sendHOtaUpdateReport(@NonNull String deviceMac, @NonNull String operateType, @NonNull OtaUpdateLog updateLog, @NonNull OtaFileListEntity otaEntity) {
        if (!isNeedToBigData()) {
            LogUtils.logDebug(TAG, "startHOtaUpdateReport isNeedToBigData is false");
            return;
        }

        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logDebug(TAG, "startHOtaUpdateReport:deviceMac is null");
            return;
        }

        // A device record with a non-empty SN is required, because the log's device ID and udid
        // are both derived from the SN.
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().getByMac(deviceMac);
        if (deviceMessage == null) {
            LogUtils.logDebug(TAG, "startHOtaUpdateReport:deviceMessage is null");
            return;
        }
        if (TextUtils.isEmpty(deviceMessage.getSn())) {
            LogUtils.logDebug(TAG, "startHOtaUpdateReport:deviceSn is null");
            return;
        }

        OtaUpdateLog log = buildOtaUpdateLog(updateLog, otaEntity, deviceMessage);
        OtaUpdateReport updateReport = new OtaUpdateReport();
        updateReport.setOperateType(operateType);
        updateReport.setUpdateLog(log);

        // Posts to the GRS-resolved OTA base URL with "UpdateReport.action" appended.
        String url = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT,
                GrsUrlKey.BIG_DATA_OTA_CHECK_UPDATE) + "UpdateReport.action";

        JSONObject jsonObject = updateReport.toJson();
        // The JSON is built on the caller's thread and posted from the background executor.
        // Callbacks only log, so a failed post is not retried.
        BackgroundExecutor.getInstance().execute(() -> HttpClient.getInstance(appContext).postJsonWithCallback(jsonObject, url, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.logError(TAG, "HOTA startHOtaUpdateReport onFailure");
                CompressLogger.instance().log(5, 7269, TAG, "HOTA startHOtaUpdateReport onFailure", new Object[0]);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // 正常返回，不做处理
                LogUtils.logDebug(TAG, "HOTA startHOtaUpdateReport success");
                // Closes the response to release the connection; the body is never read.
                response.close();

            }
        }));
    }

}
