package com.huawei.audioaccessorymanager.offlinefind.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 管理耳机MAC地址与耳机镜像传递的信息，更新时间等
 *
 */
@Entity(tableName = "DB_OFFLINE_INFO")
public class DbOfflineInfo {
    /**
     * The constructor does not set ability. It stays 0 until setAbility or the DAO ability update
     * changes it.
     */
    @ColumnInfo(name = "ABILITY")
    private int ability;

    /**
     * MAC is the primary key, so each headset has at most one row.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "MAC")
    private String mac;

    /**
     * Stored as an int column. Room writes boolean parameters as 0 or 1, which is how
     * updateOfflineActivate sets it.
     */
    @ColumnInfo(name = "IS_ACTIVATE")
    private int isActivate;

    /**
     * Boxed Long so that the TIME column can hold null.
     */
    @ColumnInfo(name = "TIME")
    private Long time;

    @ColumnInfo(name = "MODELID")
    private String modelId;

    /**
     * Constructor
     *
     * @param mac        String
     * @param isActivate int
     * @param time       Long
     * @param modelId    String
     */
    public DbOfflineInfo(@NonNull String mac, int isActivate, Long time, String modelId) {
        // This is the only constructor, so Room builds rows through it and then fills ability
        // through setAbility.
        this.mac = mac;
        this.isActivate = isActivate;
        this.time = time;
        this.modelId = modelId;
    }

    /**
     * @return Ability
     */
    public int getAbility() {
        return ability;
    }

    /**
     * @return isActivate
     */
    public int getIsActivate() {
        return isActivate;
    }

    /**
     * 获取耳机MAC地址
     *
     * @return mac
     */
    @NonNull
    public String getMac() {
        return mac;
    }

    /**
     * Get Model Id
     *
     * @return String
     */
    public String getModelId() {
        return modelId;
    }

    /**
     * @return time
     */
    public Long getTime() {
        return time;
    }

    /**
     * Set Ability
     *
     * @param ability int
     */
    public void setAbility(int ability) {
        this.ability = ability;
    }

    /**
     * 设置耳机激活标志
     *
     * @param isActivate active
     */
    public void setIsActivate(int isActivate) {
        this.isActivate = isActivate;
    }

    /**
     * Set Mac NonNull
     *
     * @param mac String
     */
    public void setMac(@NonNull String mac) {
        this.mac = mac;
    }

    /**
     * Set Model Id
     *
     * @param modelId String
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * 设置更新时间
     *
     * @param time Long
     */
    public void setTime(Long time) {
        this.time = time;
    }
}
