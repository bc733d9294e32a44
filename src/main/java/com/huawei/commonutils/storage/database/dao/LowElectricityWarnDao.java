package com.huawei.commonutils.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.huawei.commonutils.storage.database.table.LowElectricityWarnInfo;

/**
 * DAO for per-mac low battery warning values, with separate high and low values for the left and
 * right sides. Update queries change nothing when no row has the given mac.
 */
@Dao
public abstract class LowElectricityWarnDao {
    /**
     * replace old LowElectricityWarnInfo with new LowElectricityWarnInfo
     *
     * @param newInfo   info to insert
     * @param oldInfo   info to delete
     */
    @Transaction
    public void replace(LowElectricityWarnInfo newInfo, LowElectricityWarnInfo oldInfo) {
        // The old row is deleted before the new one is inserted. If both share a mac, the new
        // values are what remains.
        deleteInfo(oldInfo);
        // The insert uses REPLACE, so a row with the same key as newInfo is overwritten. The
        // @Transaction annotation makes the delete and insert commit or fail together.
        insertInfo(newInfo);
    }

    /**
     * insert LowElectricityWarnInfo
     *
     * @param info   info to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInfo(LowElectricityWarnInfo info);

    /**
     * delete LowElectricityWarnInfo
     *
     * @param info   info to delete
     */
    @Delete
    public abstract void deleteInfo(LowElectricityWarnInfo info);

    /**
     * get LowElectricityWarnInfo by mac
     *
     * @param mac device mac
     * @return the stored info, or null if none
     */
    @Query("SELECT * FROM low_electricity_warn WHERE mac = :mac")
    public abstract LowElectricityWarnInfo getCacheInfoFromMac(String mac);

    /**
     * update left high warn
     *
     * @param mac     mac
     * @param leftHigh leftHigh
     */
    @Query("UPDATE low_electricity_warn SET left_high_warn = :leftHigh WHERE mac = :mac")
    public abstract void updateLeftHigh(String mac, int leftHigh);

    /**
     * update left low warn
     *
     * @param mac     mac
     * @param leftLow leftLow
     */
    @Query("UPDATE low_electricity_warn SET left_low_warn = :leftLow WHERE mac = :mac")
    public abstract void updateLeftLow(String mac, int leftLow);

    /**
     * update right high warn
     *
     * @param mac     mac
     * @param rightHigh rightHigh
     */
    @Query("UPDATE low_electricity_warn SET right_high_warn = :rightHigh WHERE mac = :mac")
    public abstract void updateRightHigh(String mac, int rightHigh);

    /**
     * update right low warn
     *
     * @param mac     mac
     * @param leftLow right low warn value
     */
    @Query("UPDATE low_electricity_warn SET right_low_warn = :leftLow WHERE mac = :mac")
    public abstract void updateRightLow(String mac, int leftLow);
}
