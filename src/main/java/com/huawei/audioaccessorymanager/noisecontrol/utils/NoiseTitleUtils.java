/*
 * Maps a numeric noise mode to the string key of its title. getSmartNoiseTitle also looks up the
 * current device's model config and equipment type, while getNoiseTitle uses the mode alone.
 */
package com.huawei.audioaccessorymanager.noisecontrol.utils;

import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

/**
 * Resolves the title resource keys of the noise control modes.
 *
 */
public class NoiseTitleUtils {
    /**
     * getSmartNoiseTitle
     * @param mode noise mode
     * @return title key, empty for an unknown mode
     */
    public static String getSmartNoiseTitle(int mode) {
        // If this model's config hides the sub modes, the same single title is returned for every
        // mode.
        String modelId = Plugin.get(CurrentDeviceApi.class).getModelId();
        if (FeatureConfigManager.getInstance().isPublicConfigSupported("isHideNoiseSubMode", modelId)) {
            return "base_noise_samrt_title";
        }
        String noiseModeTitle = "";
        // For example, mode 1 gives the comfortable key, modes 2 and 3 give the depth key unless
        // the equipment type is 1, and any unknown mode gives an empty string.
        switch (mode) {
            case 0:
                noiseModeTitle = "base_noise_smart_balance";
                break;
            case 1:
                noiseModeTitle = "base_noise_smart_comfortable";
                break;
            case 2:
            case 3:
                // equipment type 1 keeps the balance title
                if (DeviceInfoRepository.getInstance().getEquipmentType(Plugin.get(CurrentDeviceApi.class)
                        .getModelId()) == 1) {
                    noiseModeTitle = "base_noise_smart_balance";
                } else {
                    noiseModeTitle = "base_noise_smart_depth";
                }
                break;
            default:
                break;
        }
        return noiseModeTitle;
    }

    /**
     * Uses no device lookups: modes 0 to 2 give their own titles, mode 3 gives "default_null", and
     * any other mode gives an empty string.
     */
    public static String getNoiseTitle(int mode) {
        String noiseModeTitle = "";
        switch (mode) {
            case 0:
                noiseModeTitle = "base_noise_balance_title";
                break;
            case 1:
                noiseModeTitle = "base_noise_comfortable_title";
                break;
            case 2:
                noiseModeTitle = "base_noise_depth_title";
                break;
            case 3:
                noiseModeTitle = "default_null";
                break;
            default:
                break;
        }
        return noiseModeTitle;
    }
}
