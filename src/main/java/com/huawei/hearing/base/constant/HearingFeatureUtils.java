/*
 * Static checks that decide which earphone models and connected devices get the vocal enhancement
 * features. Model checks ask the feature config manager whether a model lists the public config
 * "ambientVocals" or "noAmbientVocals". The per-device checks also need the address to be held by
 * HearingSupportManager, which happens only after a successful switch query or putHearingSwitch. A
 * small fixed set of model ids is whitelisted, and HearingSupportManager uses it to pick the
 * capability-state query over the plain switch query.
 */
package com.huawei.hearing.base.constant;

import com.huawei.android.media.AudioSystemEx;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

import java.util.HashSet;
import java.util.Set;

public class HearingFeatureUtils {
    /**
     * Model ids sent to the capability-state query; matching is exact and case-sensitive.
     */
    private static final Set<String> supportedModels = new HashSet<String>() {
        {
            add("00013F");
            add("000131");
        }
    };

    public enum SettingsSupportType {
        SETTINGS_NOT_SUPPORT,
        SETTINGS_SUPPORT_NORMAL,
        SETTINGS_SUPPORT_ACCESSORY,
        SETTINGS_SUPPORT_ACCESSORY_N,
        ACCESSORY_SUPPORT
    }

    public static boolean isSoundEnhanceOn() {
        // The audio system parameter must be exactly the string "true"; any other reply, including
        // null, counts as off.
        return "true".equals(AudioSystemEx.getParameters("audio_capability#sound_enhance"));
    }

    public static boolean isWhitelisted(String modelId) {
        return supportedModels.contains(modelId);
    }

    public static boolean isVocalsModel(String modelId) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("ambientVocals", modelId) || FeatureConfigManager.getInstance().isPublicConfigSupported("noAmbientVocals", modelId);
    }

    /**
     * Needs both the model config and a stored switch state for this address, so a supported model
     * that has not answered a query yet returns false.
     */
    public static boolean isNoAmbientSupported(String modelId, String mac) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("noAmbientVocals", modelId) && HearingSupportManager.getInstance().containsDevice(mac);
    }

    public static boolean isAmbientVocalsSupported(String modelId, String mac) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("ambientVocals", modelId) && HearingSupportManager.getInstance().containsDevice(mac);
    }

    public static boolean isAmbientVocalsModel(String modelId) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("ambientVocals", modelId);
    }

    /**
     * Union of both config lists; a model listed under both configs appears once because the
     * result is a set.
     */
    public static Set<String> getAllVocalsModels() {
        HashSet<String> models = new HashSet<>();
        models.addAll(FeatureConfigManager.getInstance().getModelIdSet("ambientVocals"));
        models.addAll(FeatureConfigManager.getInstance().getModelIdSet("noAmbientVocals"));
        return models;
    }
}
