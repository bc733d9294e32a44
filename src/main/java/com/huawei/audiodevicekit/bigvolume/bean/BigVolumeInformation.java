/*
 * Process-wide flag recording whether the device answered the big-volume probe as supporting the
 * newer commands; the repository writes it and reads it to choose which commands to send.
 */
package com.huawei.audiodevicekit.bigvolume.bean;

/**
 * 大音量
 */
public class BigVolumeInformation {
    // 是否支持新的大音量协议
    private boolean isSupportNew;

    /**
     * Lazy holder: the instance is created on the first getInstance call, and class initialisation
     * guarantees there is only one.
     */
    private static final class Holder {
        static BigVolumeInformation instance = new BigVolumeInformation();
    }

    public static BigVolumeInformation getInstance() {
        return Holder.instance;
    }

    public boolean isSupportNew() {
        return isSupportNew;
    }

    public void setSupportNew(boolean isSupportNew) {
        this.isSupportNew = isSupportNew;
    }
}
