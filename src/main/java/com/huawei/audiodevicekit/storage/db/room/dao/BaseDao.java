/*
 * Empty abstract Room DAO base, marked with @Dao and declaring no queries.
 */
package com.huawei.audiodevicekit.storage.db.room.dao;

import androidx.room.Dao;

@Dao
public abstract class BaseDao {
}
