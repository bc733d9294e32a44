/*
 * Lets a codec menu apply a codec config to a MAC, reporting success, and announce a refresh.
 */
package com.huawei.audioaccessorymanager.smarthd.codecmenu;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;

public interface CodecConfigListener {
    boolean applyCodecConfig(String mac, CodecConfig codecConfig);

    void onDecoderRefreshed();
}
