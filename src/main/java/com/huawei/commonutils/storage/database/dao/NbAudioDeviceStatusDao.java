package com.huawei.commonutils.storage.database.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.commonutils.storage.database.table.NbAudioDeviceStatus;

/**
 * None of the update queries has a WHERE clause, so each one changes every row in deviceStatus.
 * queryDevices returns an open Cursor that the caller must close. deleteAllInfo empties the table.
 */
@Dao
public abstract class NbAudioDeviceStatusDao {
    /**
     * @param state language support state
     */
    @Query("UPDATE deviceStatus SET isLanguageSupport = :state")
    public abstract void updateLanguageSupportState(int state);

    /**
     * @param state zen mode state
     */
    @Query("UPDATE deviceStatus SET isZenModeOn = :state")
    public abstract void updateZenModeState(int state);

    /**
     * @param state notification open state
     */
    @Query("UPDATE deviceStatus SET isAllowNotification = :state")
    public abstract void updateNotificationOpenState(int state);

    /**
     * @param packageList allowed package list
     */
    @Query("UPDATE deviceStatus SET allowPackageList = :packageList")
    public abstract void updateAllowPackageList(String packageList);

    /**
     * @return cursor device status
     */
    @Query("SELECT * FROM deviceStatus")
    public abstract Cursor queryDevices();

    /**
     * @param deviceStatus device status
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDevice(NbAudioDeviceStatus deviceStatus);

    /**
     * delete data from database
     */
    @Query("DELETE FROM deviceStatus")
    public abstract void deleteAllInfo();
}
