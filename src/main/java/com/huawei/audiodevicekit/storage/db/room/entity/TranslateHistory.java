package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.Entity;

/**
 * db translate history
 */
@Entity(tableName = "DB_TRANSLATE_HISTORICA")
public class TranslateHistory {
}
