/*
 * Pairs a single ANC mode value with an int array, storing both as given.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import java.util.Arrays;

public class AncMode2DInfo {

    private int[] ancMode2DInfo;
    private int ancModeInfo;

    /**
     * Returns the stored array itself, so changes made by the caller show up in this object; it is
     * null until set.
     */
    public int[] getAncMode2DInfo() {
        return this.ancMode2DInfo;
    }

    public int getAncModeInfo() {
        return this.ancModeInfo;
    }

    public void setAncMode2DInfo(int[] value) {
        this.ancMode2DInfo = value;
    }

    public void setAncModeInfo(int value) {
        this.ancModeInfo = value;
    }

    /**
     * Arrays.toString prints "null" for an unset array, so this works before the setter is called.
     */
    public String toString() {
        return "ANCMode2DInfo{ANCModeInfo=" + this.ancModeInfo + ", ANCMode2DInfo=" + Arrays.toString(
                this.ancMode2DInfo) + '}';
    }


}
