package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * PairedDeviceInfo
 */
@Entity(tableName = "DB_PAIRED_DEVICE_INFO")
public class PairedDeviceInfo2 {

    /**
     * Each instance maps one row of DB_PAIRED_DEVICE_INFO, keyed by _id. AUDIO_DEVICE_MAC and
     * HEADSET_MAC are separate columns, and nothing here ties one to the other.
     */
    @ColumnInfo(name = "AUDIO_DEVICE_MAC")
    private String audioDeviceMac;
    /**
     * The state fields are plain ints with no initializer, so a new object holds 0 in each until
     * its setter runs. This class defines no named values for them.
     */
    @ColumnInfo(name = "BACK_CONN_PERMIT")
    private int backConnPermit;
    @ColumnInfo(name = "CONNECT_STATE")
    private int connectState;
    @ColumnInfo(name = "HEADSET_MAC")
    private String headsetMac;
    @ColumnInfo(name = "PDL_DEVICE_NAME")
    private String pdlDeviceName;
    @ColumnInfo(name = "PDL_DEVICE_TYPE")
    private int pdlDeviceType;
    @ColumnInfo(name = "PRIMARY_STATE")
    private int primaryState;
    /**
     * rowId is boxed and starts null. Set it to target an existing row when updating or deleting
     * by primary key.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;

    public String getAudioDeviceMac() {
        return audioDeviceMac;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getBackConnPermit() {
        return backConnPermit;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getConnectState() {
        return connectState;
    }

    public String getHeadsetMac() {
        return headsetMac;
    }

    public Long getRowId() {
        return rowId;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getPdlDeviceName() {
        return pdlDeviceName;
    }

    public int getPdlDeviceType() {
        return pdlDeviceType;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getPrimaryState() {
        return primaryState;
    }

    /**
     * Setter
     *
     * @param audioDeviceMac parameter audioDeviceMac is java.lang.String
     */
    public void setAudioDeviceMac(String audioDeviceMac) {
        this.audioDeviceMac = audioDeviceMac;
    }

    /**
     * Setter
     *
     * @param backConnPermit parameter backConnPermit is int
     */
    public void setBackConnPermit(int backConnPermit) {
        this.backConnPermit = backConnPermit;
    }

    /**
     * Setter
     *
     * @param connectState parameter connectState is int
     */
    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    /**
     * Setter
     *
     * @param headsetMac parameter headsetMac is java.lang.String
     */
    public void setHeadsetMac(String headsetMac) {
        this.headsetMac = headsetMac;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * Setter
     *
     * @param pdlDeviceName parameter pdlDeviceName is java.lang.String
     */
    public void setPdlDeviceName(String pdlDeviceName) {
        this.pdlDeviceName = pdlDeviceName;
    }

    /**
     * Setter
     *
     * @param pdlDeviceType parameter pdlDeviceType is int
     */
    public void setPdlDeviceType(int pdlDeviceType) {
        this.pdlDeviceType = pdlDeviceType;
    }

    /**
     * Setter
     *
     * @param primaryState parameter primaryState is int
     */
    public void setPrimaryState(int primaryState) {
        this.primaryState = primaryState;
    }
}
