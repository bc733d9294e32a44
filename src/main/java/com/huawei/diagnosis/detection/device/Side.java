/*
 * Gives each earbud side a fixed int code through getSideValue; BOTH's code 3 equals LEFT plus
 * RIGHT.
 */
package com.huawei.diagnosis.detection.device;

/**
 * 左右耳枚举类
 */
public enum Side {
    /** 未设置 */
    UNKNOWN(0),
    /** 左 */
    LEFT(1),
    /** 右 */
    RIGHT(2),
    /** 左+右 */
    BOTH(3);

    private int sideValue;

    Side(int sideValue) {
        this.sideValue = sideValue;
    }

    public int getSideValue() {
        return sideValue;
    }
}
