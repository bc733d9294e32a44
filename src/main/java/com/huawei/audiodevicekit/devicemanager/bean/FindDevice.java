/*
 * Holds the left and right earbud icon strings for the find-device screen; both start null.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class FindDevice {
    /**
     * 支持查找设备界面左耳Icon
     */
    private String findLeftIcon;

    /**
     * 支持查找设备界面右耳Icon
     */
    private String findRightIcon;

    public String getFindLeftIcon() {
        return findLeftIcon;
    }

    public String getFindRightIcon() {
        return findRightIcon;
    }
}
