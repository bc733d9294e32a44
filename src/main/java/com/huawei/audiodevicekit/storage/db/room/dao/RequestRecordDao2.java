/*
 * Declares the Room queries for request records keyed by API id and access time: insert with
 * replace on conflict, delete records at or before a cutoff (for all APIs or for one), and list
 * records in a time window. Both window bounds are inclusive. For example, fromTime 100 and
 * endTime 200 keep records stamped exactly 100 and 200.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.audiodevicekit.storage.db.room.entity.RequestRecord2;

import java.util.List;

@Dao
public abstract class RequestRecordDao2 {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(RequestRecord2 record);

    @Query("DELETE FROM DB_REQUEST_RECORD WHERE ACCESS_TIME <= :endTime")
    public abstract void deleteOlderThan(long endTime);

    @Query("DELETE FROM DB_REQUEST_RECORD WHERE API_ID = :apiId AND ACCESS_TIME <= :endTime")
    public abstract void deleteByApiIdBefore(String apiId, long endTime);

    @Query("SELECT * FROM DB_REQUEST_RECORD WHERE ACCESS_TIME >= :fromTime AND ACCESS_TIME <= :endTime AND API_ID = :apiId")
    public abstract List<RequestRecord2> getByApiIdInRange(String apiId, long fromTime, long endTime);

    @Query("SELECT * FROM DB_REQUEST_RECORD WHERE ACCESS_TIME >= :fromTime AND ACCESS_TIME <= :endTime")
    public abstract List<RequestRecord2> getByAccessTimeRange(long fromTime, long endTime);
}
