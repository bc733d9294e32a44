package com.huawei.audiodevicekit.drouter.api.headset.model;

/**
 * 降噪状态
 */

public enum NoiseMode {
    /**
     * 降噪开启
     */
    NOISE_CANCEL_ON,
    /**
     * 降噪关闭
     */
    NOISE_CANSEL_OFF,
    /**
     * 通透
     */
    PASS_THROUGH,
    /**
     * AI降噪开启
     */
    AI_NOISE_CANCLE,
    /**
     * 轻
     */
    LIGHT,
    /**
     * 均衡
     */
    BALANCE,
    /**
     * 深
     */
    DEEPLY,
    /**
     * 语音模式开启
     */
    VIOCE_ON,
    /**
     * 语音模式关闭
     */
    VIOCE_OFF,
    /**
     * 取消
     */
    CANCEL;
}
