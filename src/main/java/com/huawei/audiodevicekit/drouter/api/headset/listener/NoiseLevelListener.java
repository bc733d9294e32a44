package com.huawei.audiodevicekit.drouter.api.headset.listener;

/**
 * 降噪级别回调监听
 */
public interface NoiseLevelListener {
    /**
     * 降噪级别改变时调用该方法
     *
     * @param level level
     */
    default void onNoiseLevelChanged(int level) {
    }

    /**
     * 音量级别改变时调用该方法
     *
     * @param level level
     */
    default void onVolumeLevel(int level) {
    }

}
