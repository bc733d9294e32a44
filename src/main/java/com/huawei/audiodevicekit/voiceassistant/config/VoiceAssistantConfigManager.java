/*
 * Loads, parses and caches per-product voice assistant configuration from bundled JSON assets, and
 * answers whether the product supports the feature. A lazily created singleton holds a map keyed
 * by lower-cased product id. getVoiceAssistantBean fills that map on first request, and
 * isSupportVoiceAssistant builds on the lookup, adding a check of the phone itself.
 */
package com.huawei.audiodevicekit.voiceassistant.config;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.voiceassistant.bean.VoiceAssistantBean;

import java.util.HashMap;
import java.util.Locale;

/**
 * 配置管理器
 */
public class VoiceAssistantConfigManager {
    private final static String TAG = "VoiceAssistantUtils";

    private final static String VOICE_ASSISTANT_CONFIG_NAME = "voiceassistant/config_";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile VoiceAssistantConfigManager instance;

    /**
     * Only successfully parsed configs are stored, so after a parse error the asset is read and
     * parsed again on the next call.
     */
    private final HashMap<String, VoiceAssistantBean> configCache = new HashMap<>();

    /**
     * 获取当前单例
     *
     * @return 单例
     */
    public static VoiceAssistantConfigManager getInstance() {
        if (instance == null) {
            synchronized (VoiceAssistantConfigManager.class) {
                if (instance == null) {
                    instance = new VoiceAssistantConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前设备语音助手配置文件
     *
     * @param productId 产品ID
     * @return 配置Bean
     */
    public VoiceAssistantBean getVoiceAssistantBean(String productId) {
        // 产品ID为空时无配置
        if (TextUtils.isEmpty(productId)) {
            LogUtils.logError(TAG,
                "getVoiceAssistantBean productId is null");
            CompressLogger.instance()
                .log(5, 1071, TAG,
                    "getVoiceAssistantBean productId is null");
            return null;
        }
        // Locale.ROOT makes "ABC" and "abc" share one cache entry and one asset,
        // voiceassistant/config_abc.json, whatever the device language.
        productId = productId.toLowerCase(Locale.ROOT);
        if (configCache.containsKey(productId)) {
            return configCache.get(productId);
        }
        String configName = VOICE_ASSISTANT_CONFIG_NAME + productId + ".json";
        LogUtils.logInfo(TAG, "getVoiceAssistantBean configPath = %s", configName);
        CompressLogger.instance()
            .log(3, 1072, TAG, "getVoiceAssistantBean configPath = %s",
                configName);

        try {
            String configPath = AssetsUtils
                .readAssetToString(AppContextHolder.getAppContext(), configName);
            // This first read is only logged; the bean is parsed from a second read of the same
            // asset.
            LogUtils.logInfo(TAG, configPath);
            CompressLogger.instance().log(3, 1073, TAG, configPath);
            VoiceAssistantBean voiceAssistantBean = GsonUtils
                .jsonToType(AssetsUtils
                    .readAssetToString(AppContextHolder.getAppContext(), configName),
                    VoiceAssistantBean.class);
            configCache.put(productId, voiceAssistantBean);
            return voiceAssistantBean;
        } catch (JsonSyntaxException e) {
            LogUtils
                .logError(TAG, "ConfigBean throw JsonSyntaxException error");
            CompressLogger.instance()
                .log(5, 1074, TAG, "ConfigBean throw JsonSyntaxException error");
            return null;
        }
    }

    /**
     * 查询当前设备是否支持语音状态
     *
     * @param productId 产品ID
     * @return true为支持
     */
    public boolean isSupportVoiceAssistant(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtils.logError(TAG, "isSupportVoiceAssistant productId is null:");
            CompressLogger.instance()
                .log(5, 1068, TAG,
                    "isSupportVoiceAssistant productId is null:");
            return false;
        }
        // A missing or unparsable config means unsupported, even on a phone that passes the system
        // device check.
        VoiceAssistantBean voiceAssistantBean = getVoiceAssistantBean(productId);
        if (voiceAssistantBean == null) {
            LogUtils.logError(TAG,
                    "isSupportVoiceAssistant voiceAssistantBean is null:");
            CompressLogger.instance()
                .log(5, 1069, TAG,
                    "isSupportVoiceAssistant voiceAssistantBean is null:");
            return false;
        }
        boolean isSupportThirdPhone = voiceAssistantBean.isSupportThirdPhone();
        // Supported when either the phone passes the system device check or the config sets the
        // third-phone flag. With that flag set, the product is supported on any phone.
        boolean isSupport =  SystemUtils.isHuaweiDevice() || isSupportThirdPhone;
        Object[] logArgs = {SystemUtils.isHuaweiDevice(), isSupportThirdPhone};
        LogUtils.logInfo(TAG, "isSupportVs:%s||%s", logArgs);
        CompressLogger.instance()
            .log(3, 1070, TAG,
                "isSupportVs:%s||%s", logArgs);
        return isSupport;
    }
}
