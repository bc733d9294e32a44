/*
 * Holds one row of audio_device_codec per device address, storing a smart HD switch flag and a
 * codec type as plain integers. The single constructor sets all three columns at once. With no
 * no-argument constructor, Room builds rows through it by matching parameter names to fields, so
 * those names must stay equal to the field names.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * device codec type table
 */
@Entity(tableName = "audio_device_codec")
public class AudioDeviceCodec {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mac")
    private String mac;

    /**
     * Kept as an int rather than a boolean, so callers decide which values count as open.
     */
    @ColumnInfo(name = "is_smart_hd_open")
    private int isSmartHdSwitchOpen;

    @ColumnInfo(name = "codec_type")
    private int codecType;

    public AudioDeviceCodec(String mac, int isSmartHdSwitchOpen, int codecType) {
        this.mac = mac;
        this.isSmartHdSwitchOpen = isSmartHdSwitchOpen;
        this.codecType = codecType;
    }

    public int getCodecType() {
        return codecType;
    }

    public int getIsSmartHdSwitchOpen() {
        return isSmartHdSwitchOpen;
    }

    @NonNull
    public String getMac() {
        return mac;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    public void setIsSmartHdSwitchOpen(int isSmartHdSwitchOpen) {
        this.isSmartHdSwitchOpen = isSmartHdSwitchOpen;
    }

    public void setMac(@NonNull String mac) {
        this.mac = mac;
    }
}
