/*
 * Declares per-device codec configuration operations keyed by MAC: lifecycle init and destroy,
 * listener registration by caller and codec type, reading the current, listed or cached
 * configurations, and setting one.
 */
package com.huawei.audioaccessorymanager.smarthd.codec;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;

import java.util.List;

public interface CodecConfigApi {
    void init();

    void destroy();

    boolean registerListener(String from, String mac, CodecType codecType);

    List<CodecConfig> getCodecConfigs(String mac);

    CodecConfig getCodecConfig(String mac);

    boolean setCodecConfig(String from, String mac, CodecConfig codecConfig);

    List<CodecConfig> getCachedCodecConfigs(String mac);
}
