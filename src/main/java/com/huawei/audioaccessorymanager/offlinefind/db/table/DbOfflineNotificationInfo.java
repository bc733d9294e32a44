package com.huawei.audioaccessorymanager.offlinefind.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 存入uidFid 的值，和耳机通知的显示标志
 *
 */
@Entity(tableName = "DB_OFFLINE_NOTIFICATION_INFO")
public class DbOfflineNotificationInfo {
    /**
     * Holds the hashed uidFid written by DbOfflineNotificationDaoManager, not the raw value.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "UID_FID")
    private String uidFid;

    /**
     * An int flag. The DAO manager passes booleans, which Room stores as 0 or 1.
     */
    @ColumnInfo(name = "IS_SHOW")
    private int isShow;

    /**
     * The column name must stay exactly as written. Changing it changes the table schema and needs
     * a migration.
     */
    @ColumnInfo(name = "IS_MARk_SHOW")
    private int isMarkShow;

    /**
     * Constructor
     *
     * @param uidFid     String
     * @param isShow     int
     * @param isMarkShow int
     */
    public DbOfflineNotificationInfo(@NonNull String uidFid, int isShow, int isMarkShow) {
        this.uidFid = uidFid;
        this.isShow = isShow;
        this.isMarkShow = isMarkShow;
    }

    /**
     * Get Is Mark Show
     *
     * @return int
     */
    public int getIsMarkShow() {
        return isMarkShow;
    }

    /**
     * 获取是否显示通知标志
     *
     * @return is show
     */
    public int getIsShow() {
        return isShow;
    }

    /**
     * 获取uidFid
     *
     * @return uidFid
     */
    @NonNull
    public String getUidFid() {
        return uidFid;
    }

    /**
     * Set Is Mark Show
     *
     * @param isMarkShow int
     */
    public void setIsMarkShow(int isMarkShow) {
        this.isMarkShow = isMarkShow;
    }

    /**
     * 设置是否显示通知标志
     *
     * @param isShow show
     */
    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * 设置uidFid
     *
     * @param uidFid String
     */
    public void setUidFid(@NonNull String uidFid) {
        this.uidFid = uidFid;
    }
}
