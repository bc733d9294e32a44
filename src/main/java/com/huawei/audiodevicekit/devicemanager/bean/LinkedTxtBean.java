/*
 * Pairs the link text with the surrounding description text for a connection-status message; both
 * are read only and start null.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

/**
 * 设备连接状态带链接的文字
 */
public class LinkedTxtBean {
    /**
     * 链接文字
     */
    private String markTxt;

    /**
     * 描述文字
     */
    private String descriptionTxt;

    public String getDescriptionTxt() {
        return descriptionTxt;
    }

    public String getMarkTxt() {
        return markTxt;
    }
}
