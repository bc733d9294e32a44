package com.huawei.audiodevicekit.spatialaudio.listener;

/**
 * 空间音频状态监听
 */
public interface SpatialAudioStateListener {
    /**
     * 状态变化
     *
     * @param supported 结果
     */
    void onStateChanged(boolean supported);
}
