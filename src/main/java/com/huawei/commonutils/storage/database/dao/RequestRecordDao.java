package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;

/**
 * DAO of request_record in the accessory manager database. Nothing queries the table through
 * it yet; the table is kept so the schema stays as created.
 */
@Dao
public abstract class RequestRecordDao {
}
