/*
 * Stores the database it is built with and needs no statements; getRequiredConverters reports that
 * no type converters are required.
 */
package com.huawei.commonutils.storage.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RequestRecordDao, which declares no queries.
 */
public final class RequestRecordDao_Impl extends RequestRecordDao {
    private final RoomDatabase __db;

    public RequestRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
