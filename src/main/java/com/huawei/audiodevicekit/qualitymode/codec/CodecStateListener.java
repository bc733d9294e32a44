package com.huawei.audiodevicekit.qualitymode.codec;

/**
 * CodecStateListener
 *
 */
public interface CodecStateListener {
    /**
     * onCodecStateChanged
     *
     * @param isHighPriority high priority state
     * @param isHighQualityMode high quality mode state
     * @param isReSetSBCEnable reset state
     */
    void onCodecStateChanged(boolean isHighPriority, boolean isHighQualityMode, boolean isReSetSBCEnable);

}
