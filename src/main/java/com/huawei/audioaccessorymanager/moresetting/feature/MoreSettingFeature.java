/*
 * Each constant is one "more settings" entry, with a tag that serves as both the feature-config
 * key and the cache key in MoreSettingsApi. By default isSupport reports the result of
 * isConfigSupport, which asks FeatureConfigManager about the model and the tag. Overrides add
 * locale or system checks, device queries through MbbCommandSender or MbbProtocolApi, a per-device
 * preference cache, or app-level checks. Every branch reports through SupportCallback.onResult,
 * either directly or from a ResultCallback once the device answers. The text getters let an entry
 * replace its labels; the defaults return an empty string.
 */
package com.huawei.audioaccessorymanager.moresetting.feature;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;
import app.cache.PreferenceUtils;
import c.d.g.locale.LocaleUtil;

import com.huawei.audioaccessorymanager.moresetting.R;
import com.huawei.audioaccessorymanager.privacystatement.utils.PrivacyStatementUtils;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.GameLowLatencyResult;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.record.HighQualityRecordUtils;

/**
 * 耳机功能枚举状态对象
 */
public enum MoreSettingFeature {

    /**
     * 佩戴检测
     */
    WEAR_DETECTION {
        // Uses the defaults, so support is decided by the model config for this tag alone.
        @Override
        public String getFeatureTag() {
            return "isSupportWearDetection";
        }
    },

    /**
     * 智能广播
     */
    SMART_BROADCAST {
        @Override
        public boolean isConfigSupport(String modelId) {

            // When LocaleUtil.isOversea reports true for the app context, the entry is unsupported
            // whatever the config says.
            if (LocaleUtil.isOversea(BaseUtils.getInstance().getContext())) {
                return false;
            }
            return super.isConfigSupport(modelId);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportSmartBroadcast";
        }
    },

    /**
     * 语音记录
     */
    VOICE_RECORD {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            boolean isSupport = false;
            // The device lookup only runs when the config allows it; element 0 of the returned
            // array is the answer for this mac. The callback fires synchronously.
            if (isConfigSupport(modelId)) {
                isSupport = HighQualityRecordUtils.getHighQualityRecordSupport(deviceMac)[0];
            }
            callback.onResult(isSupport);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportHdRecord";
        }
    },

    /**
     * 低延迟游戏模式
     */
    GAME_LOW_MODE {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            // Expects the device's smart game mode state to be 1, while COMMON_GAME_LOW_MODE
            // expects 0. With both configured, a state of 1 gives true here and false there, and a
            // state of 0 gives the reverse. Any other state makes both false.
            queryGameLowLatencyMode(modelId, deviceMac, callback, SMART_LOW_LATENCY_ON);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportGameLowMode";
        }
    },

    /**
     * 通用版低延迟游戏模式
     */
    COMMON_GAME_LOW_MODE {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            queryGameLowLatencyMode(modelId, deviceMac, callback, SMART_LOW_LATENCY_OFF);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportCommonGameLowMode";
        }
    },

    /**
     * 左右耳识别
     */
    LEFT_RIGHT_IDENTIFY {
        @Override
        public String getFeatureTag() {
            return "isSupportLeftRightIdentify";
        }
    },

    /**
     * 左右耳识别
     */
    LEFT_RIGHT_IDENTIFY_WATCH {
        // The only text override among these entries is the secondary text taken from a string
        // resource.
        @Override
        public String getNewSecondaryText() {
            return BaseUtils.getInstance().getContext().getString(R.string.left_right_identify_tips);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportLeftRightIdentifyWatch";
        }
    },

    /**
     * 自动关机
     */
    AUTO_SHUTDOWN {
        @Override
        public String getFeatureTag() {
            return "isSupportAutoShutdown";
        }
    },

    /**
     * 快捷提醒（简版）
     */
    QUICK_REMIND_SIMPLE {
        @Override
        public boolean isConfigSupport(String modelId) {
            // Same locale gate as SMART_BROADCAST.
            if (LocaleUtil.isOversea(BaseUtils.getInstance().getContext())) {
                return false;
            }
            return super.isConfigSupport(modelId);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportQuickRemindSimple";
        }
    },

    /**
     * 智能招呼
     */
    SMART_GREETING {
        @Override
        public boolean isConfigSupport(String modelId) {
            // For model "000122" only the config is consulted. Any other model also needs
            // DoraHelper.isDoraSupported to be false.
            if (TextUtils.equals("000122", modelId)) {
                return super.isConfigSupport(modelId);
            }
            return !DoraHelper.isDoraSupported(BaseUtils.getInstance().getContext()) && super.isConfigSupport(modelId);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportSmartGreeting";
        }
    },

    /**
     * “智能通话音量”
     */
    SMART_CALL_VOLUME {
        @Override
        public String getFeatureTag() {
            return "isSupportSmartCallVolume";
        }
    },

    /**
     * “环境感知音量”
     */
    ENVIRONMENT_PERCEPTION_VOLUME {
        @Override
        public String getFeatureTag() {
            return "isSupportEnvironmentPerceptionVolume";
        }
    },

    /**
     * 环境噪声大时自动增大音量
     */
    ENVIRONMENT_INCREASE_VOLUME {
        @Override
        public String getFeatureTag() {
            return "isSupportEnvironmentIncreaseVolume";
        }
    },

    /**
     * 环境噪声大时自动增大音量
     */
    ENVIRONMENT_INCREASE_VOLUME_NEW {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            // Shares isSupportBigVolume with ENVIRONMENT_INCREASE_VOLUME_CALL_MEDIA. The config
            // gate uses this entry's own tag, but the cached device answer is keyed by mac only,
            // so one device query serves both.
            isSupportBigVolume(modelId, deviceMac, callback);
        }

        // Replaces the primary label; entries without an override return "".
        @Override
        public String getNewPrimacyText() {
            return BaseUtils.getInstance()
                .getContext()
                .getString(R.string.fiji_more_settings_environment_increase_volume_new);
        }

        @Override
        public String getNewSecondaryText() {
            return BaseUtils.getInstance()
                .getContext()
                .getString(R.string.fiji_more_settings_environment_increase_volume_instruction_new);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportEnvironmentIncreaseVolumeNew";
        }
    },

    /**
     * 环境噪声大时自动增大音量（通话与媒体）
     */
    ENVIRONMENT_INCREASE_VOLUME_CALL_MEDIA {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            // Same device check as ENVIRONMENT_INCREASE_VOLUME_NEW; only the config tag and the
            // labels differ.
            isSupportBigVolume(modelId, deviceMac, callback);
        }

        @Override
        public String getNewPrimacyText() {
            return BaseUtils.getInstance()
                .getContext()
                .getString(R.string.more_settings_environment_increase_volume_new);
        }

        @Override
        public String getNewSecondaryText() {
            return BaseUtils.getInstance()
                .getContext()
                .getString(R.string.more_settings_environment_increase_volume_instruction_new);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportEnvironmentIncreaseVolumeCallMedia";
        }
    },

    /**
     * 配对新设备
     */
    PAIR_NEW_DEVICE {
        @Override
        public String getFeatureTag() {
            return "isSupportPairNewDevice";
        }
    },

    /**
     * 配对新设备_新版
     */
    PAIR_NEW_DEVICE_NEW {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            // The gate uses PAIR_NEW_DEVICE's config tag, so "isSupportPairNewDeviceNew" is not
            // consulted here. A model with PAIR_NEW_DEVICE disabled gets false without any device
            // query.
            if (!PAIR_NEW_DEVICE.isConfigSupport(modelId)) {
                callback.onResult(false);
                return;
            }
            LogUtils.i(TAG, "getNewPairAbility = 配对新设备能力查询");
            CompressLogger.instance()
                .log(3, 2563, TAG, "getNewPairAbility = 配对新设备能力查询");
            MbbCommandSender.getInstance().queryDeviceStatus(deviceMac, new ResultCallback<ErrorCodeModel2>() {
                @Override
                public void onSuccess(ErrorCodeModel2 errorCodeModel) {
                    // 结果为1时为支持该能力
                    LogUtils.i(TAG, "配对新设备能力查询 = %s", errorCodeModel.getErrorCode());
                    CompressLogger.instance()
                        .log(3, 2589, TAG, "配对新设备能力查询 = %s", errorCodeModel.getErrorCode());
                    // An error code of exactly 1 means supported; any other code gives false.
                    callback.onResult(errorCodeModel.getErrorCode() == 1);
                }

                @Override
                public void onFailed(int errCode) {
                    LogUtils.e(TAG, "pairAbility sport failed: %s", String.valueOf(errCode));
                    CompressLogger.instance().log(5, 2590, TAG, "pairAbility sport failed: %s",
                        String.valueOf(errCode));
                    // A failed query counts as unsupported, and nothing is cached.
                    callback.onResult(false);
                }

            });

        }

        @Override
        public String getFeatureTag() {
            return "isSupportPairNewDeviceNew";
        }
    },

    /**
     * 恢复出厂设置
     */
    FACTORY_RESET {
        @Override
        public String getFeatureTag() {
            return "isSupportFactoryReset";
        }
    },

    /**
     * 隐私声明
     */
    PRIVACY_STATEMENT {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            // Ignores both modelId and deviceMac; the answer depends only on the app context.
            boolean pavStates = PrivacyStatementUtils.isPrivacyStatementSupported(BaseUtils.getInstance().getContext());
            LogUtils.i(TAG, " checkPrivacyStatementCap = %s", pavStates);
            CompressLogger.instance().log(3, 2581, TAG, " checkPrivacyStatementCap = %s",
                pavStates);
            callback.onResult(pavStates);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportPrivacyStatement";
        }
    },

    /**
     * 语音唤醒（手表）
     */
    VOICE_WAKEUP_WATCH {
        @Override
        public String getNewSecondaryText() {
            // Watch variant: support comes from config only, and it adds a secondary label.
            return BaseUtils.getInstance().getContext().getString(R.string.voice_wakeup_summary);
        }

        @Override
        public String getFeatureTag() {
            return "isSupportVoiceWakeupWatch";
        }
    },

    /**
     * 语音唤醒
     */
    VOICE_WAKEUP {
        @Override
        public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
            // When the config is off, or LocaleUtil.isEmui12 is true, the device is not queried.
            if (!isConfigSupport(modelId) || LocaleUtil.isEmui12()) {
                callback.onResult(false);
                return;
            }

            MbbProtocolApi.getInstance().getVoiceWakeupSupport(deviceMac, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    // The null check comes first because integer == 1 unboxes, and a null would
                    // throw.
                    if (integer == null) {
                        callback.onResult(false);
                        return;
                    }
                    callback.onResult(integer == 1);
                }

                @Override
                public void onFailed(int errCode) {
                    LogUtils.w(TAG, "get VoiceWakeup Support mode failed, errCode is %s", errCode);
                    CompressLogger.instance()
                        .log(4, 2498, TAG, "get VoiceWakeup Support mode failed, errCode is %s",
                            errCode);
                    callback.onResult(false);
                }
            });
        }

        @Override
        public String getFeatureTag() {
            return "isSupportVoiceWakeup";
        }
    };

    private static final String TAG = "MORE_SETTING ENUM";

    /**
     * 低延迟游戏模式期望状态
     */
    private static final int SMART_LOW_LATENCY_ON = 1;

    /**
     * 通用版游戏模式期望状态
     */
    private static final int SMART_LOW_LATENCY_OFF = 0;

    /**
     * 查询配置项是否支持
     *
     * @param modelId 耳机modelId
     * @return 是否支持
     */
    public boolean isConfigSupport(String modelId) {
        // Overrides call super.isConfigSupport so that this lookup, and its logging, is reused
        // with the constant's own tag.
        boolean isModelSupport = FeatureConfigManager.getInstance().isDualConfigEnabled(modelId, getFeatureTag());
        LogUtils.i(TAG, "%s check %s config support = %s", modelId, getFeatureTag(), isModelSupport);
        CompressLogger.instance()
            .log(3, 2574, TAG, "%s check %s config support = %s", modelId, getFeatureTag(),
                isModelSupport);
        return isModelSupport;
    }

    /**
     * 条目能力确认方式
     *
     * @param modelId 耳机modelId
     * @param deviceMac 经典蓝牙deviceMac
     * @param callback 能力回调
     */
    public void isSupport(String modelId, String deviceMac, SupportCallback callback) {
        // The default is synchronous: the callback fires before isSupport returns.
        callback.onResult(isConfigSupport(modelId));
    }

    /**
     * 查询环境增大音量能力是否支持
     *
     * @param modelId 系列号
     * @param deviceMac mac
     * @param callback 回调
     */
    public void isSupportBigVolume(String modelId, String deviceMac, SupportCallback callback) {
        // A model without config is answered at once without reading the cache.
        if (!isConfigSupport(modelId)) {
            callback.onResult(false);
            return;
        }
        // 缓存值：1 支持，2 未缓存需查询设备
        String key = "isSupportBigVolume" + SecretUtils.hashWithPrefix(deviceMac);
        // The key combines a fixed prefix with the hashed mac, so each device has its own entry. A
        // missing entry reads as 2, meaning ask the device. For example, a stored 1 answers true
        // and a stored 0 answers false, both without a query.
        int supportCode = PreferenceUtils.get(key, 2);
        LogUtils.i(TAG, "checkEnvIncreaseVol new cap: %s", supportCode);
        CompressLogger.instance().log(3, 2575, TAG, "checkEnvIncreaseVol new cap: %s",
            supportCode);
        if (supportCode != 2) {
            callback.onResult(supportCode == 1);
            return;
        }
        // Reached only when nothing is cached (or 2 was stored); the device is asked for its
        // capability.
        MbbProtocolApi.getInstance().getIncreaseCallVolumeAlt(deviceMac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer support) {
                if (support == null) {
                    LogUtils.w(TAG, "getIncreaseCallVolumeNewSupport object = null");
                    CompressLogger.instance()
                        .log(4, 2594, TAG, "getIncreaseCallVolumeNewSupport object = null");
                    callback.onResult(false);
                    return;
                }
                LogUtils.i(TAG, "Environment Increase Vol New Support: %s", support);
                CompressLogger.instance()
                    .log(3, 2595, TAG, "Environment Increase Vol New Support: %s", support);

                // The raw value is stored before reporting, so the next call for this mac skips
                // the query. Null results and failures are not stored, so they are retried.
                PreferenceUtils.put(key, support);
                callback.onResult(support == 1);
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.e(TAG, "get Environment Increase Vol Support failed: %s", String.valueOf(errCode));
                CompressLogger.instance().log(5, 2596, TAG,
                    "get Environment Increase Vol Support failed: %s", String.valueOf(errCode));
                callback.onResult(false);
            }
        });
    }

    /**
     * 通用版游戏模式能力查询
     *
     * @param state 期望的智能游戏模式状态
     */
    public void queryGameLowLatencyMode(String modelId, String deviceMac, SupportCallback callback, int state) {
        // An unconfigured model returns false before any device query.
        if (!isConfigSupport(modelId)) {
            callback.onResult(false);
            return;
        }
        // The callback comes first in this call and the mac second, the reverse of the other
        // MbbProtocolApi queries here.
        MbbProtocolApi.getInstance().getGameLowLatencyResult(new ResultCallback<GameLowLatencyResult>() {
            @Override
            public void onSuccess(GameLowLatencyResult result) {
                int smartGameModeState = result.getSmartGameModeState();
                LogUtils.i(TAG, "%s queryGameLow state = %s", BluetoothUtils.convertMac(deviceMac), smartGameModeState);
                CompressLogger.instance()
                    .log(3, 2582, TAG, "%s queryGameLow state = %s",
                        BluetoothUtils.convertMac(deviceMac), smartGameModeState);
                // True only when the device's state equals the expected state passed in by the
                // calling constant.
                callback.onResult(smartGameModeState == state);
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.e(TAG, "%s queryGameLow onFailed :%s", BluetoothUtils.convertMac(deviceMac), errCode);
                CompressLogger.instance()
                    .log(5, 2583, TAG, "%s queryGameLow onFailed :%s",
                        BluetoothUtils.convertMac(deviceMac), errCode);
                callback.onResult(false);
            }
        }, deviceMac);
    }

    /**
     * featureTag
     *
     * @return featureTag
     */
    public abstract String getFeatureTag();

    /**
     * newPrimacyText
     *
     * @return newPrimacyText
     */
    public String getNewPrimacyText() {
        // Default for entries without new label text.
        return "";
    }

    /**
     * newSecondaryText
     *
     * @return newSecondaryText
     */
    public String getNewSecondaryText() {
        // Default for entries without new label text; overridden by the watch, voice wakeup and
        // volume entries.
        return "";
    }
}
