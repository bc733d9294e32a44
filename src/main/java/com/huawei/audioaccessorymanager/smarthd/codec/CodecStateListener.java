package com.huawei.audioaccessorymanager.smarthd.codec;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;

import java.util.List;

/**
 * 监听编码的更新
 */
public interface CodecStateListener {
    /**
     *  Codec能力更新
     *
     * @param mac 蓝牙地址
     * @param curConfig 当前的编码
     * @param selectCapabilities list 可支持的编码调用getCodecType()
     */
    void onCodecStateUpdated(String mac, CodecConfig curConfig, List<CodecConfig> selectCapabilities, List<CodecConfig> localCapabilities);

    /**
     * Codec更新，通常是当前resolution更新。
     *
     * @param mac 蓝牙地址
     * @param curConfig 当前的编码
     */
    void onCodecConfigChanged(String mac, CodecConfig curConfig);
}
