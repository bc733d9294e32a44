/*
 * Gives the app one shared access point for storing, querying, updating and deleting health
 * records in the app database. The first getInstance call builds the instance and opens the
 * database through the app-wide context, and every later call reuses it, so all methods act on the
 * same DAO. Each method logs its inputs and then hands the work to a single DAO call. Null or
 * empty inputs return early instead of reaching the database. Records are keyed by user id and
 * device type, plus record type, sync state or a time range depending on the call.
 */
package app.audio.util;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.HealthData;

import java.util.List;

public class HealthDataHelper {
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * built instance.
     */
    private static volatile HealthDataHelper instance;
    /**
     * Assigned only in the constructor, and every DAO call in this class goes through it.
     */
    private AppDatabase database;

    private HealthDataHelper() {
        LogUtils.logDebug("HealthDataHelper", "HealthDataHelper constructor");
        database = AppDatabase.getInstance(BaseUtils.getInstance().getContext());
    }

    public static HealthDataHelper getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists. The second
        // check inside it stops two threads that both passed the first check from building two
        // instances.
        if (instance == null) {
            synchronized (HealthDataHelper.class) {
                if (instance == null) {
                    instance = new HealthDataHelper();
                }
            }
        }
        return instance;
    }

    public void saveHealthData(HealthData healthData) {
        // A null record is ignored without any log. Otherwise the collect time is logged both as a
        // raw number and as text before the insert.
        if (healthData != null) {
            Object[] logArgs = {healthData.getCollectTime(), DateUtils.timestampToString(healthData.getCollectTime())};
            LogUtils.logInfo("HealthDataHelper", "saveHealthData collectTime = %d %s", logArgs);
            CompressLogger.instance().log(3, 4508, "HealthDataHelper", "saveHealthData collectTime = %d %s", logArgs);
            database.healthDataDao().insertInfo(healthData);
        }
    }

    public void saveHealthDataList(List<HealthData> healthDataList) {
        // Null skips everything, including the size log. An empty list is logged with size 0 and
        // then returns, so the DAO never gets an empty batch.
        if (healthDataList != null) {
            Object[] logArgs = {healthDataList.size()};
            LogUtils.logInfo("HealthDataHelper", "saveHealthDataList size = %s", logArgs);
            CompressLogger.instance().log(3, 4509, "HealthDataHelper", "saveHealthDataList size = %s", logArgs);
            if (healthDataList.isEmpty()) {
                return;
            }
            database.healthDataDao().insertDataList(healthDataList);
        }
    }

    public long getFirstDataTimestamp(String userId, int deviceType, int recordType) {
        Object[] logArgs = {deviceType, recordType};
        LogUtils.logInfo("HealthDataHelper", "getFirstDataTimestamp deviceType = %s dataType = %s", logArgs);
        CompressLogger.instance()
                .log(3, 4510, "HealthDataHelper", "getFirstDataTimestamp deviceType = %s dataType = %s", logArgs);
        // Earliest stored timestamp for this user, device type and record type, passed through
        // exactly as the DAO returns it.
        long queryStartTime = database.healthDataDao().queryFirstDataTime(userId, deviceType, recordType);
        Object[] resultArgs = {queryStartTime};
        LogUtils.logInfo("HealthDataHelper", "getFirstDataTimestamp timestamp = %s", resultArgs);
        CompressLogger.instance().log(3, 4511, "HealthDataHelper", "getFirstDataTimestamp timestamp = %s", resultArgs);
        return queryStartTime;
    }

    public long getLastDataTimestamp(String userId, int deviceType, int recordType) {
        Object[] logArgs = {deviceType, recordType};
        LogUtils.logInfo("HealthDataHelper", "getLastDataTimestamp deviceType = %s dataType = %s", logArgs);
        CompressLogger.instance()
                .log(3, 4512, "HealthDataHelper", "getLastDataTimestamp deviceType = %s dataType = %s", logArgs);
        long queryEndTime = database.healthDataDao().queryLastDataTime(userId, deviceType, recordType);
        Object[] resultArgs = {queryEndTime};
        LogUtils.logInfo("HealthDataHelper", "getLastDataTimestamp timestamp = %s", resultArgs);
        CompressLogger.instance().log(3, 4513, "HealthDataHelper", "getLastDataTimestamp timestamp = %s", resultArgs);
        return queryEndTime;
    }

    public void syncHealthDataList(List<HealthData> dataList) {
        // Unlike saveHealthDataList, a null list returns before the size log. An empty list is
        // logged but never reaches the update call.
        if (dataList == null) {
            return;
        }
        Object[] logArgs = {dataList.size()};
        LogUtils.logInfo("HealthDataHelper", "syncHealthDataList dataList size = %s", logArgs);
        CompressLogger.instance().log(3, 4516, "HealthDataHelper", "syncHealthDataList dataList size = %s", logArgs);
        if (dataList.isEmpty()) {
            return;
        }
        database.healthDataDao().updateDataList(dataList);
    }

    public List<HealthData> getHealthDataList(String userId, int deviceType, boolean isSync) {
        Object[] logArgs = {deviceType, isSync};
        LogUtils.logInfo("HealthDataHelper", "getHealthDataList deviceType = %s isSync = %s", logArgs);
        CompressLogger.instance()
                .log(3, 4514, "HealthDataHelper", "getHealthDataList deviceType = %s isSync = %s", logArgs);

        // The boolean sync filter is handed to the query as an int: true becomes 1 and false
        // becomes 0.
        return database.healthDataDao().queryHealthData(userId, deviceType, isSync ? 1 : 0);
    }

    public void deleteHealthData(String userId, int deviceType, int dataType, long startTime, long endTime) {
        Object[] logArgs = {deviceType, dataType, startTime, DateUtils.timestampToString(startTime),
                endTime, DateUtils.timestampToString(endTime)};
        LogUtils.logInfo("HealthDataHelper",
                "deleteHealthData deviceType = %d, dataType = %d, startTime = %d %s, "
                        + "endTime = %d %s", logArgs);
        CompressLogger.instance()
                .log(3, 4517, "HealthDataHelper",
                "deleteHealthData deviceType = %d, dataType = %d, startTime = %d %s, endTime = %d %s", logArgs);
        // Parameters are logged first, so a rejected call still leaves a record of its range. Only
        // a null or empty userId is rejected; the time range is passed on unchecked.
        if (TextUtils.isEmpty(userId)) {
            Object[] warnArgs = new Object[0];
            LogUtils.logWarning("HealthDataHelper", "deleteHealthData fail: userId is empty", warnArgs);
            CompressLogger.instance()
                    .log(4, 4518, "HealthDataHelper", "deleteHealthData fail: userId is empty", warnArgs);
            return;
        }
        database.healthDataDao().deleteData(userId, deviceType, dataType, startTime, endTime);
    }
}
