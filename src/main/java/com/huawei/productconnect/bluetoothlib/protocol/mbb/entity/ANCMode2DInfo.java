/*
 * Carries an int array and a single int for noise-cancelling mode data, mapped by Gson under the
 * JSON keys named in the annotations.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 主动降噪模式2D.
 *
 */
public class ANCMode2DInfo {
    /**
     * The setter stores the array as given and the getter returns it, so callers share one array
     * with this object.
     */
    @SerializedName("ANCMode2DInfo")
    private int[] ancMode2DInfo;
    @SerializedName("ANCModeInfo")
    private int ancModeInfo;

    public int[] getANCMode2DInfo() {
        return ancMode2DInfo;
    }

    public int getANCModeInfo() {
        return ancModeInfo;
    }

    public void setANCMode2DInfo(int[] ANCMode2DInfo) {
        this.ancMode2DInfo = ANCMode2DInfo;
    }

    public void setANCModeInfo(int ANCModeInfo) {
        this.ancModeInfo = ANCModeInfo;
    }
}
