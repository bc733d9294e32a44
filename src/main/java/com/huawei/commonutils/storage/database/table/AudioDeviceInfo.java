/*
 * Keeps one row per device address in audio_devices, holding whether the device is supported, its
 * model, sub-model and product identifiers, two switch states and an auth key. Every column has a
 * default, so a newly built object describes an unsupported device with empty identifiers,
 * downloads enabled and the dual connection state at zero. Callers fill it through setters, and
 * Room reads and writes it field by field.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table structure of audio_devices, key-mac
 */
@Entity(tableName = "audio_devices")
public class AudioDeviceInfo {
    /**
     * Starts empty instead of null because it is the non-null primary key, so any value given to
     * setMac must also be non-null before the row is saved.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mac")
    private String mac = "";

    @ColumnInfo(name = "supported")
    private boolean supported = false;

    @ColumnInfo(name = "model_id")
    private String modelId = "";

    @ColumnInfo(name = "sub_model_id")
    private String subModelId = "";

    @ColumnInfo(name = "product_id")
    private String productId = "";

    /**
     * Defaults to true, the only column here that starts enabled.
     */
    @ColumnInfo(name = "download_switch")
    private boolean downloadSwitchState = true;

    @ColumnInfo(name = "dual_conn_switch_state")
    private int dualConnSwitchState = 0;

    @ColumnInfo(name = "auth_key")
    private String authKey = "";

    public String getAuthKey() {
        return authKey;
    }

    public int getDualConnSwitchState() {
        return dualConnSwitchState;
    }

    @NonNull
    public String getMac() {
        return mac;
    }

    public String getModelId() {
        return modelId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSubModelId() {
        return subModelId;
    }

    public boolean isDownloadSwitchState() {
        return downloadSwitchState;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setDownloadSwitchState(boolean downloadSwitchState) {
        this.downloadSwitchState = downloadSwitchState;
    }

    public void setDualConnSwitchState(int dualConnSwitchState) {
        this.dualConnSwitchState = dualConnSwitchState;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }
}
