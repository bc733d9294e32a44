/*
 * Stores timestamped request records per apiId and lets callers count or prune them by time.
 * insertRecord adds one row, countRecords counts the rows in a time window, optionally for one
 * apiId only, and the two delete methods remove rows by a cutoff time. Each method first logs its
 * arguments to both LogUtils and the compressed logger.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.RequestRecordDao2;
import com.huawei.audiodevicekit.storage.db.room.entity.RequestRecord2;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 请求限制操作类
 */

public class RequestRecordManager extends BaseRepository<RequestRecord2> {

    private RequestRecordDao2 dao;

    public RequestRecordManager(Context context) {
        super(context);
        dao = DaoProvider.getRequestRecordDao();
    }

    /**
     * 插入一条请求记录
     *
     * @param apiId      模块ID
     * @param accessTime 请求时间
     * @return 是否成功
     */
    public int insertRecord(String apiId, long accessTime) {
        // The time is logged before validation, so rejected calls are logged too.
        Object[] builder = {accessTime};
        LogUtils.logInfo("DbRequestRecordDaoManager", "insert accessTime: %s", builder);
        CompressLogger.instance().log(3, 7536, "DbRequestRecordDaoManager", "insert accessTime: %s", builder);
        // Returns 0 without writing when apiId is empty or accessTime is zero or negative.
        // Otherwise it returns 1 once the row has been handed to the DAO. For example, ("x", 0)
        // gives 0 and ("x", 5) gives 1.
        if (TextUtils.isEmpty(apiId) || accessTime <= 0) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logError("DbRequestRecordDaoManager", "insert fail, apiId or accessTime is empty", emptyArgs);
            CompressLogger.instance()
                    .log(5, 7537, "DbRequestRecordDaoManager", "insert fail, apiId or accessTime is empty", emptyArgs);
            return 0;
        }
        RequestRecord2 requestRecord = new RequestRecord2();
        requestRecord.setApiId(apiId);
        requestRecord.setAccessTime(accessTime);
        dao.insert(requestRecord);
        return 1;
    }

    /**
     * 查询指定时间区间内的记录个数
     *
     * @param apiId          模块ID
     * @param startAccessTime 查询记录的请求时间起始时间戳
     * @param endAccessTime   查询记录的请求时间结束时间戳
     * @return 一定区间内的请求个数
     */
    public long countRecords(String apiId, long startAccessTime, long endAccessTime) {
        Object[] builder = {startAccessTime, endAccessTime};
        LogUtils.logInfo("DbRequestRecordDaoManager", "count formTime: %s endTime: %s", builder);
        CompressLogger.instance().log(3, 7538, "DbRequestRecordDaoManager", "count formTime: %s endTime: %s", builder);
        // An empty apiId widens the count to every apiId. The count is the size of the fetched
        // list, so every matching row is loaded just to be counted.
        if (TextUtils.isEmpty(apiId)) {
            return dao.getByAccessTimeRange(startAccessTime, endAccessTime).size();
        }
        return dao.getByApiIdInRange(apiId, startAccessTime, endAccessTime).size();
    }

    /**
     * 删除某一指定时刻之前的所有记录
     *
     * @param apiId         模块ID
     * @param deleteEndTime 删除记录的请求时间结束时间戳
     */
    public void deleteByApiId(String apiId, long deleteEndTime) {
        Object[] builder = {deleteEndTime};
        LogUtils.logInfo("DbRequestRecordDaoManager", "delete endTime: %s", builder);
        CompressLogger.instance().log(3, 7539, "DbRequestRecordDaoManager", "delete endTime: %s", builder);
        // apiId is not checked here, so an empty or null value is passed to the DAO as it is.
        dao.deleteByApiIdBefore(apiId, deleteEndTime);
    }

    /**
     * 删除某一指定时刻之前的所有记录
     *
     * @param deleteEndTime 删除记录的请求时间结束时间戳
     */
    public void deleteBefore(long deleteEndTime) {
        Object[] builder = {deleteEndTime};
        LogUtils.logInfo("DbRequestRecordDaoManager", "delete endTime: %s", builder);
        CompressLogger.instance().log(3, 7540, "DbRequestRecordDaoManager", "delete endTime: %s", builder);
        // The cutoff goes to the DAO with no apiId filter, so rows of every apiId are affected.
        dao.deleteOlderThan(deleteEndTime);
    }
}
