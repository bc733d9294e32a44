/*
 * Backs the rate-limit ApiAccessor with the Room request-record DAO from DaoManager, so API access
 * times are counted, stored and purged in the local database. Every method logs its arguments to
 * both LogUtils and CompressLogger, and deletions log as warnings.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.http.ratelimit.ApiAccessor;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

@AutoSpi(Plugin.class)
public class ApiAccessorAdapter implements Plugin<ApiAccessor>, ApiAccessor {

    private static final String TAG = "AudioCloud_AccessLogImpl";

    @Override
    public int count(String apiId, long startTime, long endTime) {
        // countRecords returns a long that is narrowed to int, so a count above Integer.MAX_VALUE
        // would wrap.
        int count = (int) DaoManager.getRequestRecordDao().countRecords(apiId, startTime, endTime);
        Object[] args = {apiId, startTime, endTime, count};
        LogUtils.logInfo(TAG, "count apiId: %s fromTime: %s endTime:%s count: %s", args);
        CompressLogger.instance().log(3, 4954, TAG, "count apiId: %s fromTime: %s endTime:%s count: %s", args);
        return count;
    }

    @Override
    public int delete(String apiId, long time) {
        // The count is taken before deleteByApiId runs, so the returned number is the rows found
        // from time 0 up to time for this apiId, not a figure reported by the delete itself.
        int count = count(apiId, 0, time);
        Object[] args = {apiId, time, count};
        LogUtils.logWarning(TAG, "delete apiId: %s endTime:%s count: %s", args);
        CompressLogger.instance().log(4, 4956, TAG, "delete apiId: %s endTime:%s count: %s", args);
        DaoManager.getRequestRecordDao().deleteByApiId(apiId, time);
        return count;
    }

    @Override
    public int insert(String apiId, long time) {
        Object[] args = {apiId, time};
        LogUtils.logInfo(TAG, "insert apiId: %s accessTime:%s", args);

        CompressLogger.instance().log(3, 4955, TAG, "insert apiId: %s accessTime:%s", args);
        return DaoManager.getRequestRecordDao().insertRecord(apiId, time);
    }

    @Override
    public int delete(long time) {
        // As with the per-API delete, the returned value is the count queried before deleteBefore
        // runs, not a result of the deletion.
        int count = count("", 0, time);
        Object[] args = {time, count};
        LogUtils.logWarning(TAG, "delete endTime: %s count: %s", args);
        CompressLogger.instance().log(4, 4957, TAG, "delete endTime: %s count: %s", args);
        DaoManager.getRequestRecordDao().deleteBefore(time);
        return count;
    }

    @NonNull
    @Override
    public ApiAccessor provide(@Nullable ApiAccessor origin) {
        return this;
    }
}
