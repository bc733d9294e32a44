/*
 * Holds one extended EQ mode; with no setters or initializers, each getter returns the stored
 * value or the Java default (null, false, 0).
 */
package com.huawei.audiodevicekit.eqadjust.bean;

/**
 * 扩展EQ模式：一条扩展EQ配置（assets eqextend/config_<productId>.json 中 extended 数组的一项）
 */
public class ExtentMode {
    // 名称字符串资源名
    private String name;

    private boolean isExtended;

    // 图片资源名
    private String imageRes;

    private int eqType;

    // EQ数值，逗号分隔
    private String eqNum;

    public String getName() {
        return name;
    }

    public boolean getIsExtended() {
        return isExtended;
    }

    public String getImageRes() {
        return imageRes;
    }

    public int getEqType() {
        return eqType;
    }

    /**
     * Returned unsplit; callers split the comma-separated values themselves.
     */
    public String getEqNum() {
        return eqNum;
    }
}
