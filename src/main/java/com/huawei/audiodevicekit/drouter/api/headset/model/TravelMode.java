package com.huawei.audiodevicekit.drouter.api.headset.model;

/**
 * 出行模式
 */

public enum TravelMode {
    /**
     * 出行模式：地铁
     */
    SUBWAYS,
    /**
     * 出行模式：铁路
     */
    RAILWAY,
    /**
     * 出行模式：飞机
     */
    AEROPLANES,
    /**
     * 出行模式：普通
     */
    COMMON
}
