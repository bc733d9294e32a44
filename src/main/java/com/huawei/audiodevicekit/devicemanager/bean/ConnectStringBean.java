/*
 * Carries one connection-status text: an int type, the description string and a target string, all
 * read only through getters.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

/**
 * 设备连接状态文字
 */
public class ConnectStringBean {
    /**
     * 文字类型
     */
    private int type;

    /**
     * 文字
     */
    private String descriptionTxt;

    /**
     * 链接地址
     */
    private String target;

    public String getDescriptionTxt() {
        return descriptionTxt;
    }

    public String getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }
}
