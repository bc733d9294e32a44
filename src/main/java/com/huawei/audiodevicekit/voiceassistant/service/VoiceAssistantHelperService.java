/*
 * Exposes a routed verification service that reports whether a product supports the voice
 * assistant, passing the product id straight to the config manager's support check.
 */
package com.huawei.audiodevicekit.voiceassistant.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.verify.VerifyApi;
import com.huawei.audiodevicekit.voiceassistant.config.VoiceAssistantConfigManager;

/**
 * VoiceAssistantHelperService
 */
@Service(alias = "/voiceassistant/service/VoiceAssistantHelper", cache = 2, function = VerifyApi.class)
public class VoiceAssistantHelperService implements VerifyApi {

    @Override
    public boolean verify(String productId) {
        // 设备产品能力
        return VoiceAssistantConfigManager.getInstance().isSupportVoiceAssistant(productId);
    }
}
