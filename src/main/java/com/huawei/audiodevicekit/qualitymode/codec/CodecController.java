package com.huawei.audiodevicekit.qualitymode.codec;

/**
 * CodecController
 *
 */
public abstract class CodecController {
    /**
     * query current codec type
     *
     * @param mac :target device address
     * @return codec type
     */
    public abstract int getCodecType(String mac);

    /**
     * get device capabilities
     *
     * @param mac mac
     * @return 0:final result; 1: isSupport
     */
    public abstract int[] getCodecCapability(String mac);

    /**
     * reset codec
     */
    public abstract void resetCodec(String mac);

    /**
     * whether to support high quality
     *
     * @param mac :target device address
     * @return true: support high quality
     */
    public abstract boolean isSupported(String mac);

    /**
     * set codec
     *
     * @param mac mac
     * @param isSetQuality true：high quality  false ：normal quality
     * @param codecType codec type
     * @return set result
     */
    public abstract int setCodec(String mac, boolean isSetQuality, int codecType);

    /**
     * setOpenState
     *
     * @param isOpen true：high quality  false ：normal quality
     */
    public  void setOpenState(boolean isOpen) {}

}
