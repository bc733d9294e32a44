/*
 * Saves, prunes and forwards health readings that audio devices send for the logged-in user.
 * Device readings are either written straight to the local database through saveHealthData, or
 * converted to health-kit records and submitted once checkDeviceBoundInHealth reports status 1. If
 * the device is not bound, the list path falls back to saving locally. submitHistoryHealthData
 * later resubmits rows read back from storage. Each submit hands this controller to its callback
 * object. One instance is built by an enum holder, and init queues the age-based pruning on the
 * shared work-thread executor.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import android.text.TextUtils;

import app.audio.util.HealthDataHelper;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthBigDataReporter;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthConvertUtil;
import com.huawei.audioaccessorymanager.hihealth.bean.HealthDataType;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.table.HealthData;
import com.huawei.hihealthkit.data.DataRecord;
import com.huawei.hihealthkit.data.PointRecord;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthyData;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * This class is responsible for encapsulating the interfaces of data storage.
 */
public class HealthDbController {
    /**
     * Largest span in whole days allowed between a type's first and last stored timestamps;
     * checkDataIntervals deletes from the oldest end only when the span is strictly greater.
     */
    private static final int DELETE_DATA_INTERVAL_DAYS = 30;

    /**
     * Milliseconds per second; checkDataIntervals multiplies it by 60, 60 and 24 to get 86,400,000
     * ms per day.
     */
    private static final long ONE_SECOND = 1000L;

    private static final String TAG = "HW_HEALTH HealthDataController";

    /**
     * Executor taken from HealthDataManager when the instance is built; init posts pruning onto it
     * so the database reads and deletes do not run on the caller's thread.
     */
    final ExecutorService threadPool;

    /**
     * Private so only InstanceHolder creates it, which means HealthDataManager.getInstance must be
     * usable the first time getInstance is called.
     */
    private HealthDbController() {
        LogUtils.logInfo(TAG, "constructor init");
        CompressLogger.instance().log(3, 2211, TAG, "constructor init");
        this.threadPool = HealthDataManager.getInstance().getWorkThreadExecutor();
    }

    /**
     * Measures the span between the user's first and last stored timestamps for one type, and if
     * it exceeds the limit, deletes records from the first timestamp up to the value
     * DateUtils.getLastTimestampOfDay returns for it.
     */
    private void checkDataIntervals(int dataType) {
        LogUtils.logInfo(TAG, "checkDataIntervals dataType = %s", dataType);
        CompressLogger.instance().log(3, 2233,
            TAG, "checkDataIntervals dataType = %s", dataType);
        String userId = getLoginUserId();
        // With no logged-in user there is no user to scope the query to, so nothing is read or
        // deleted.
        if (TextUtils.isEmpty(userId)) {
            LogUtils.logWarning(TAG, "checkDataIntervals fail: empty userId");
            CompressLogger.instance().log(4, 2234,
                TAG, "checkDataIntervals fail: empty userId");
            return;
        }
        long startTime = HealthDataHelper.getInstance().getFirstDataTimestamp(userId, 1001, dataType);
        long endTime = HealthDataHelper.getInstance().getLastDataTimestamp(userId, 1001, dataType);
        // Integer division truncates to whole days. A gap of 2,721,600,000 ms (31.5 days) gives 31
        // and passes the check, while exactly 30 days gives 30 and does not.
        long days = (endTime - startTime) / (ONE_SECOND * 60L * 60L * 24L);
        LogUtils.logInfo(TAG, "checkDataIntervals startTime = %d %s endTime = %d %s interval %d days",
            startTime, DateUtils.timestampToString(startTime),
            endTime, DateUtils.timestampToString(endTime), days);
        CompressLogger.instance().log(3, 2235,
            TAG, "checkDataIntervals startTime = %d %s endTime = %d %s interval %d days",
            startTime, DateUtils.timestampToString(startTime),
            endTime, DateUtils.timestampToString(endTime), days);
        if (days > DELETE_DATA_INTERVAL_DAYS) {
            // End bound of the deletion window, computed from startTime so the range begins at the
            // oldest stored record.
            long timestamp = DateUtils.getLastTimestampOfDay(startTime);
            HealthDataHelper.getInstance().deleteHealthData(userId, 1001, dataType, startTime, timestamp);
        }
    }

    /**
     * getInstance
     *
     * @return HealthDbController
     */
    public static HealthDbController getInstance() {
        // The enum holder creates the instance once, when InstanceHolder is first initialized, and
        // the JVM's class initialization makes that creation thread-safe.
        return InstanceHolder.SINGLETON.getSingleTon();
    }

    /**
     * Returns 0 when nobody is logged in; otherwise returns whatever the helper reports for the
     * user and type code.
     */
    private long getLastHealthDataTimestamp(int typeCode) {
        LogUtils.logInfo(TAG, "getLastHealthDataTimestamp typeCode = %s", typeCode);
        CompressLogger.instance().log(3, 2226,
            TAG, "getLastHealthDataTimestamp typeCode = %s", typeCode);
        String userId = getLoginUserId();
        if (TextUtils.isEmpty(userId)) {
            LogUtils.logWarning(TAG, "getLastDataTimestamp fail: empty userId");
            CompressLogger.instance().log(4, 2227,
                TAG, "getLastDataTimestamp fail: empty userId");
            return 0;
        }
        return HealthDataHelper.getInstance().getLastDataTimestamp(userId, 1001, typeCode);
    }

    private String getLoginUserId() {
        // Read through the DataRouter plugin on every call rather than cached, so a login or
        // logout is seen by the next operation.
        return Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class).getLoginUserId();
    }

    /**
     * get last health data recode time
     *
     * @return last heart rate time
     */
    public long getLastHeartRateTime() {
        // Delegates with the heart-rate type code, so it shares the 0-on-no-login behaviour of
        // getLastHealthDataTimestamp.
        return getLastHealthDataTimestamp(HealthDataType.HIS_HEART_RATE.getTypeCode());
    }

    /**
     * get last health data recode time
     *
     * @return last temperature time
     */
    public long getLastTemperTime() {
        // Same lookup as getLastHeartRateTime, but with the temperature type code.
        return getLastHealthDataTimestamp(HealthDataType.HIS_TEMPER.getTypeCode());
    }

    private List<HealthData> getUnSyncedHealthData() {
        LogUtils.logInfo(TAG, "getUnSyncedHealthData");
        CompressLogger.instance().log(3, 2229, TAG, "getUnSyncedHealthData");
        // Rows come back for the logged-in user only; with no login a new empty list is returned
        // instead of null, so callers can iterate it without a check.
        String userId = getLoginUserId();
        if (TextUtils.isEmpty(userId)) {
            LogUtils.logWarning(TAG, "getLastDataTimestamp fail: empty userId");
            CompressLogger.instance().log(4, 2230,
                TAG, "getLastDataTimestamp fail: empty userId");
            return new ArrayList<>();
        }
        return HealthDataHelper.getInstance().getHealthDataList(userId, 1001, false);
    }

    final void reportHisHealthBigData(List<DataRecord> records, String deviceId) {
        // Makes one pass over records per enum constant and sends one report for each type with a
        // nonzero count. For example, 3 heart-rate records and 0 temperature records give a single
        // report whose message is the heart-rate name, '|' and 3.
        for (HealthDataType healthDataType : HealthDataType.values()) {
            long count = records.stream().filter(o -> o.getType() == healthDataType.getTypeCode()).count();
            if (count > 0) {
                String msg = healthDataType.getDataName() + '|' + count;
                LogUtils.logInfo(TAG, "reportHisHealthData success msg: %s", msg);
                CompressLogger.instance().log(3, 2228,
                    TAG, "reportHisHealthData success msg: %s", msg);
                HealthBigDataReporter.reportToggleEvent(deviceId, true, msg);
            }
        }
    }

    /**
     * Converts the whole batch but persists only the last converted element, marked synced. It is
     * synchronized on the same lock as saveHealthData, so the two writes never interleave. If
     * conversion yields nothing, nothing is written.
     */
    final synchronized void saveLastHealthData(String deviceId, int mbbDataType, List<HealthyData<Integer>> dataList) {
        List<HealthData> healthDataList = HealthConvertUtil.toHealthDataFromMbb(deviceId, mbbDataType, dataList);
        if (!healthDataList.isEmpty()) {
            HealthData lastData = healthDataList.get(healthDataList.size() - 1);
            lastData.setSync(true);
            HealthDataHelper.getInstance().saveHealthData(lastData);
        }
    }

    final void syncHealthDataList(List<HealthData> dataList) {
        LogUtils.logInfo(TAG, "syncHealthDataList dataList = %s", dataList);
        CompressLogger.instance().log(3, 2231, TAG,
            "syncHealthDataList dataList = %s", dataList);
        // set sync flag to true
        dataList.forEach(healthData -> healthData.setSync(true));

        LogUtils.logInfo(TAG, "dataList = %s", dataList);
        CompressLogger.instance().log(3, 2232, TAG, "dataList = %s", dataList);
        // sync to db
        HealthDataHelper.getInstance().syncHealthDataList(dataList);
    }

    /**
     * init task logic
     */
    public void init() {
        LogUtils.logInfo(TAG, "api init");
        CompressLogger.instance().log(3, 2212, TAG, "api init");
        // Returns at once; pruning happens later on the executor, and each call queues another
        // run.
        threadPool.execute(this::initTimedDeletion);
    }

    /**
     * initTimedDeletion
     */
    public void initTimedDeletion() {
        // Runs on the calling thread when invoked directly rather than through init, pruning heart
        // rate first and then temperature.
        checkDataIntervals(HealthDataType.HIS_HEART_RATE.getTypeCode());
        checkDataIntervals(HealthDataType.HIS_TEMPER.getTypeCode());
    }

    /**
     * save health data
     *
     * @param deviceId deviceId
     * @param dataList health data list
     * @param mbbDataType data type
     */
    public synchronized void saveHealthData(String deviceId, List<HealthyData<Integer>> dataList, int mbbDataType) {
        // Logs the device id in masked form via convertMac, then returns early on a null or empty
        // list before any conversion.
        LogUtils.logInfo(TAG, "%s saveHealthData mbbType = %s", BluetoothUtils.convertMac(deviceId),
            mbbDataType);
        CompressLogger.instance().log(3, 2224, TAG,
            "%s saveHealthData mbbType = %s", BluetoothUtils.convertMac(deviceId), mbbDataType);
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        LogUtils.logInfo(TAG, "saveHealthData healthDataList size = %s", dataList.size());
        CompressLogger.instance().log(3, 2225, TAG,
            "saveHealthData healthDataList size = %s", dataList.size());
        // Unlike saveLastHealthData, no sync flag is set here; the converted list is stored as
        // produced.
        List<HealthData> convertedData = HealthConvertUtil.toHealthDataFromMbb(deviceId, mbbDataType, dataList);
        LogUtils.logDebug(TAG, "saveHealthInfo: " + convertedData);
        HealthDataHelper.getInstance().saveHealthDataList(convertedData);
    }

    /**
     * submitHealthData
     *
     * @param deviceId deviceId
     * @param healthyData healthyData
     * @param dataType data type
     */
    public void submitHealthData(String deviceId, HealthyData<Integer> healthyData, int dataType) {
        LogUtils.logInfo(TAG, "%s submitHealthData mbbType = %s", BluetoothUtils.convertMac(deviceId), dataType);
        CompressLogger.instance().log(3, 2222, TAG,
            "%s submitHealthData mbbType = %s", BluetoothUtils.convertMac(deviceId), dataType);
        // Login is checked first, so conversion and the bound check are skipped, and a failed
        // toggle event tagged "no login" is reported.
        if (TextUtils.isEmpty(getLoginUserId())) {
            LogUtils.logWarning(TAG, "submitHealthData fail: hw account no login");
            CompressLogger.instance().log(4, 2223,
                TAG, "submitHealthData fail: hw account no login");
            HealthBigDataReporter.reportToggleEvent(deviceId, false, "no login");
            return;
        }
        Optional<PointRecord> hiHealthPoint = HealthConvertUtil.toHiHealthPointFromMbb(deviceId, healthyData, dataType);
        // If conversion gives no point, the method returns silently, with no report and no local
        // save.
        if (!hiHealthPoint.isPresent()) {
            return;
        }

        // The bound check is asynchronous, so the lambda may run after this method returns. Only
        // status 1 counts as bound; otherwise a failure is reported and the point is dropped, with
        // no local save.
        HealthSdkManager.getInstance().checkDeviceBoundInHealth(deviceId, status -> {
            if (status != 1) {
                LogUtils.logWarning(TAG, "submitHealthData fail: %s", "Device is not bound to health");
                CompressLogger.instance().log(4, 2236,
                    TAG, "submitHealthData fail: %s", "Device is not bound to health");
                HealthBigDataReporter.reportToggleEvent(deviceId, false, "Device is not bound to health");
                return;
            }
            // The callback receives the Optional along with the controller and device id.
            HealthSdkManager.getInstance().submitHealthData(hiHealthPoint.get(),
                new SubmitHealthDataCallback(this, hiHealthPoint, deviceId));
        });
    }

    /**
     * submitHealthDataList
     *
     * @param deviceId deviceId
     * @param healthDataList healthDataList
     * @param dataType dataType
     */
    public void submitHealthDataList(String deviceId, List<HealthyData<Integer>> healthDataList, int dataType) {
        LogUtils.logInfo(TAG, "%s submitHealthDataList mbbType = %s", BluetoothUtils.convertMac(deviceId),
            dataType);
        CompressLogger.instance().log(3, 2218,
            TAG, "%s submitHealthDataList mbbType = %s", BluetoothUtils.convertMac(deviceId),
            dataType);
        if (TextUtils.isEmpty(getLoginUserId())) {
            LogUtils.logWarning(TAG, "submitHealthDataList fail: hw account no login");
            CompressLogger.instance().log(4, 2219,
                TAG, "submitHealthDataList fail: hw account no login");
            HealthBigDataReporter.reportToggleEvent(deviceId, false, "no login");
            return;
        }
        List<DataRecord> healthPoints = HealthConvertUtil.toHiHealthPointsFromMbb(deviceId, healthDataList, dataType);
        // An empty conversion ends the call without a toggle report, unlike the no-login path.
        if (healthPoints.isEmpty()) {
            LogUtils.logWarning(TAG, "submitHealthDataList fail: data is empty");
            CompressLogger.instance().log(4, 2220,
                TAG, "submitHealthDataList fail: data is empty");
            return;
        }
        LogUtils.logInfo(TAG, "submitHealthDataList size: %s", healthPoints.size());
        CompressLogger.instance().log(3, 2221,
            TAG, "submitHealthDataList size: %s", healthPoints.size());

        // Unlike submitHealthData, an unbound device causes the raw device list to be stored
        // locally through saveHealthData, so those readings are not lost.
        HealthSdkManager.getInstance().checkDeviceBoundInHealth(deviceId, status -> {
            if (status != 1) {
                LogUtils.logWarning(TAG, "submitHealthDataList fail: %s", "Device is not bound to health");
                CompressLogger.instance().log(4, 2237,
                    TAG, "submitHealthDataList fail: %s", "Device is not bound to health");
                HealthBigDataReporter.reportToggleEvent(deviceId, false, "Device is not bound to health");
                saveHealthData(deviceId, healthDataList, dataType);
                return;
            }
            // submit to healthKit
            HealthSdkManager.getInstance().submitHealthDataList(healthPoints,
                new SaveDataRetryCallback(this, healthPoints, deviceId, dataType, healthDataList));
        });
    }

    /**
     * get unsuccessful submit to health kit
     *
     * @param deviceId device Id
     */
    public void submitHistoryHealthData(String deviceId) {
        // Retry path: reads the user's stored rows via getUnSyncedHealthData, converts them and
        // submits them in one batch.
        LogUtils.logInfo(TAG, "try to saveHistoryHealthData");
        CompressLogger.instance().log(3, 2213, TAG,
            "try to saveHistoryHealthData");
        if (TextUtils.isEmpty(getLoginUserId())) {
            LogUtils.logWarning(TAG, "saveHistoryHealthData fail: hw account no login");
            CompressLogger.instance().log(4, 2214,
                TAG, "saveHistoryHealthData fail: hw account no login");
            HealthBigDataReporter.reportToggleEvent(deviceId, false, "no login");
            return;
        }
        List<HealthData> unsyncedDataList = getUnSyncedHealthData();
        LogUtils.logInfo(TAG, "saveHistoryHealthData dataList = %s", unsyncedDataList);
        CompressLogger.instance().log(3, 2215,
            TAG, "saveHistoryHealthData dataList = %s", unsyncedDataList);
        // convert to hiHealth points
        List<DataRecord> hiHealthList = HealthConvertUtil.toHiHealthPoints(deviceId, unsyncedDataList);
        // An empty stored list, or one that converts to nothing, ends the call with only an info
        // log.
        if (hiHealthList.isEmpty()) {
            LogUtils.logInfo(TAG, "empty hiHealth list");
            CompressLogger.instance().log(3, 2216,
                TAG, "empty hiHealth list");
            return;
        }
        LogUtils.logInfo(TAG, "submitHealthDataList size: %s", hiHealthList.size());
        CompressLogger.instance().log(3, 2217,
            TAG, "submitHealthDataList size: %s", hiHealthList.size());

        HealthSdkManager.getInstance().checkDeviceBoundInHealth(deviceId, status -> {
            // When the device is unbound, a failure is reported and the stored rows are left as
            // they are for a later attempt.
            if (status != 1) {
                LogUtils.logWarning(TAG, "submitHealthDataList fail: %s", "Device is not bound to health");
                CompressLogger.instance().log(4, 2238,
                    TAG, "submitHealthDataList fail: %s", "Device is not bound to health");
                HealthBigDataReporter.reportToggleEvent(deviceId, false, "Device is not bound to health");
                return;
            }
            // submit to healthKit
            HealthSdkManager.getInstance().submitHealthDataList(hiHealthList,
                new SaveDataListCallback(this, unsyncedDataList, hiHealthList, deviceId));
        });
    }

    /**
     * A single-constant enum used as a lazy holder, so construction happens on first access to
     * SINGLETON.
     */
    private enum InstanceHolder {
        SINGLETON;

        private final HealthDbController singleTon;

        InstanceHolder() {
            singleTon = new HealthDbController();
        }

        public HealthDbController getSingleTon() {
            return singleTon;
        }
    }
}
