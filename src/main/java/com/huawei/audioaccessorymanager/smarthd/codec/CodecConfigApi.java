package com.huawei.audioaccessorymanager.smarthd.codec;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;

import java.util.List;

/**
 * Codec configuration access; init and destroy bracket its use, and getCachedCodecConfigs is kept
 * apart from getCodecConfigs.
 */
public interface CodecConfigApi {
    void init();

    void destroy();

    boolean registerListener(String str, String str2, CodecType codecType);

    List<CodecConfig> getCodecConfigs(String str);

    CodecConfig getCodecConfig(String str);

    boolean setCodecConfig(String str, String str2, CodecConfig codecConfig);

    List<CodecConfig> getCachedCodecConfigs(String str);
}
