/*
 * Answers PairingChecker queries for the router: it looks up the device's model id on
 * DeviceConnectSoftBus and reports whether FeatureConfigManager supports the named public feature
 * for that model, not any actual pairing state.
 */
package com.huawei.productconnect.thirdparty;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.service.pairing.PairingChecker;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

/**
 * 公共能力配置项的查询.
 *
 */
@Service(function = {PairingChecker.class}, cache = 2, alias = "/featureconfig/service/FeatureConfigApi")
public class FeatureConfigService implements PairingChecker {
    @Override
    public boolean isPaired(String featureName, String deviceId) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported(featureName, DeviceConnectSoftBus.getInstance().getModelId(deviceId));
    }
}
