package com.huawei.audiodevicekit.qualitymode.contract;

/**
 * 高品质模式状态回调
 */
public interface QualityStateCallback {
    /**
     * 返回高品质模式是否支持状态
     *
     * @param isOpen 是否支持
     */
    void onResult(boolean isOpen);
}
