/*
 * Answers hearing-enhancement queries through FirmwareApi: whether the current model is on a
 * bundled exclusion list, whether the AAM client can supply hearing data, and whether the switch
 * is on. It is a process-wide singleton; the parsed exclusion config and the AAM support flag are
 * cached in fields after the first successful load, and resetSupportCache clears the flag.
 * checkFirmware and downloadFirmware choose between capability, AAM and earbud queries and report
 * through the given listener, sometimes synchronously, sometimes later, and on some failures not
 * at all.
 */
package com.huawei.audiodevicekit.hearing.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.drouter.annotation.Service;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.api.firmware.FirmwareApi;
import com.huawei.audiodevicekit.hearing.api.HearingCmdApi;
import com.huawei.audiodevicekit.hearing.e.HearingCommand;
import com.huawei.audiodevicekit.hearing.e.StepHolder;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 增强听力能力接口
 */
@Service(alias = "/hearing/service/HearingApi", cache = 2, function = FirmwareApi.class)
public class HearingCapabilityService implements FirmwareApi, CurrentDeviceQuery {
    private static final String TAG = "a";

    /**
     * Null means not yet known; only a successful bundle query stores a value, so negative answers
     * from the install or feature check are recomputed on each call.
     */
    private Boolean audioManagerSupport = null;

    private HearingCapConfig capConfig;

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static HearingCapabilityService instance = new HearingCapabilityService();
    }

    public static HearingCapabilityService getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * An empty model id counts as unsupported; otherwise a case-insensitive match in the exclusion
     * list marks it unsupported, and an empty list means any non-empty model is supported.
     */
    private boolean isProductSupported(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        List<String> notAll = loadNotSupportModelIds();
        for (String notAllStr : notAll) {
            LogUtils.logInfo(TAG, "notAllStr: %s modelId: %s", notAllStr, modelId);
            CompressLogger.instance().log(3, 5652, TAG, "notAllStr: %s modelId: %s", notAllStr, modelId);
            if (notAllStr.equalsIgnoreCase(modelId)) {
                return false;
            }
        }
        return true;
    }

    private List<String> loadNotSupportModelIds() {
        // Parsed once and kept; if parsing fails capConfig stays null, an empty list is returned,
        // and the asset is read again on the next call.
        if (capConfig == null) {
            String wearSettingConfigJson =
                    AssetsUtils.readAssetString(AppContextHolder.getContext(), "config_hearing_cap.json");
            LogUtils.logInfo(TAG, "wearSettingConfigJson: %s", wearSettingConfigJson);
            CompressLogger.instance().log(3, 5653, TAG, "wearSettingConfigJson: %s", wearSettingConfigJson);
            try {
                capConfig = GsonUtils.jsonToObj(wearSettingConfigJson, HearingCapConfig.class);
            } catch (JsonSyntaxException e) {
                LogUtils.w(TAG, "getAllSupportsHearingCapProducts " + "exception");
                CompressLogger.instance().log(4, 5654, TAG, "getAllSupportsHearingCapProducts exception");
            }
        }
        if (capConfig == null) {
            LogUtils.w(TAG, "wearSettingConfigJson bean is null");
            CompressLogger.instance().log(4, 5655, TAG, "wearSettingConfigJson bean is null");
            return new ArrayList<>();
        }
        return capConfig.getAllNotSupportsModelIds();
    }

    /**
     * 是否支持通过AudioManager获取增强听力数据
     */
    public boolean isAudioManagerSupport(Context context) {
        // The cached answer is reused until resetSupportCache is called.
        if (audioManagerSupport != null) {
            LogUtils.logDebug(TAG, "isAudioManagerSupport not null:" + audioManagerSupport);
            return audioManagerSupport;
        }

        // The AAM client must be installed and support feature 58 before the bundle query is
        // tried.
        if (!AamClient.isAamInstalled(context) || !AamClient.isAamSupportFeature(context, 58)) {

            LogUtils.logDebug(TAG, "isAudioManagerSupport false, AAMNotInstalled or CapabilityNotSupport");
            return false;
        }

        Bundle bundle = new Bundle();
        Bundle resultBundle = AamSdkManager.getInstance().getBundle((byte) 58, bundle);

        if (resultBundle == null) {
            LogUtils.logDebug(TAG, "getSystemConfig resultBundle == null");
            return false;
        }

        // An absent isSupport key counts as false, and that false is cached.
        audioManagerSupport = resultBundle.getBoolean("isSupport", false);
        LogUtils.logDebug(TAG, "get from AamSdkConfig isAudioManagerSupport:" + audioManagerSupport);

        return audioManagerSupport;
    }

    /**
     * Synchronous: reads the switch state from the AAM client and calls the listener only when the
     * bundle is non-null; 0x3a is command 58, and an absent key reads as off.
     */
    public void queryHearingState(FirmwareDownloadListener listener) {
        Bundle bundle = new Bundle();
        Bundle resultBundle = AamSdkManager.getInstance().getBundle((byte) 0x3a, bundle);

        if (resultBundle != null) {
            LogUtils.logDebug(TAG, "getHearingDataFromAudioManager() success");
            int switchOpenInt = resultBundle.getInt("hearing_switch_open");
            LogUtils.logDebug(TAG, "hearing state is " + switchOpenInt);
            boolean isHearingOpen = (switchOpenInt == 1);
            listener.onDownloadResult(isHearingOpen);
        }
    }

    @Override
    public void checkFirmware(String mac, FirmwareCheckListener listener) {
        String productId = getCurrentDeviceProductId();
        String modelId = ProductHelper.getModelId(productId);
        LogUtils.logInfo(TAG, "getHearingCap:%s", modelId);
        CompressLogger.instance().log(3, 5651, TAG, "getHearingCap:%s", modelId);
        // Models not on the exclusion list are asked for their hearing capability, and only a
        // result of 1 enables it; a null result or a failed query leaves the listener uncalled.
        // Excluded models count as capable whenever a switch query succeeds.
        if (isProductSupported(modelId)) {
            HearingCmdApi.getHearingCap(mac, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    if (result == null) {
                        LogUtils.e(TAG, "object is null");
                        CompressLogger.instance().log(5, 5658, TAG, "object is null");
                        return;
                    }
                    LogUtils.logDebug(TAG, "hearing cap is " + result);
                    boolean isEnable = (result == 1);
                    listener.onCheckResult(isEnable);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.e(TAG, "getHearing errorCode = %s", String.valueOf(errorCode));
                    CompressLogger.instance().log(5, 5659, TAG, "getHearing errorCode = %s", String.valueOf(errorCode));
                }
            });
        } else {
            HearingCmdApi.getHearingAidSwitch(mac, new ResultCallback<StepHolder>() {
                @Override
                public void onSuccess(StepHolder stepHolder) {
                    LogUtils.logDebug(TAG, "hearing cap is success");
                    listener.onCheckResult(true);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "hearing cap is onFailed");
                    listener.onCheckResult(false);
                }
            });
        }
    }

    @Override
    public void downloadFirmware(String mac, FirmwareDownloadListener listener) {
        // The AAM client answers synchronously through queryHearingState; otherwise the earbud
        // switch is queried and value 1 means on, while a failure or a null holder calls no
        // listener.
        if (isAudioManagerSupport(AppContextHolder.getContext())) {
            queryHearingState(listener);
        } else {
            LogUtils.logDebug(TAG, "getHearingData From EarBuds");
            HearingCmdApi.getHearingAidSwitch(mac, new ResultCallback<StepHolder>() {
                @Override
                public void onSuccess(StepHolder stepHolder) {
                    if (stepHolder == null) {
                        LogUtils.e(TAG, "object is null");
                        CompressLogger.instance().log(5, 5646, TAG, "object is null");
                        return;
                    }
                    LogUtils.logDebug(TAG, "hearing state is " + stepHolder.getValue());
                    boolean isHearingOpen = (stepHolder.getValue() == 1);
                    listener.onDownloadResult(isHearingOpen);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.e(TAG, "getHearing errorCode = %s", String.valueOf(errorCode));
                    CompressLogger.instance().log(5, 5647, TAG, "getHearing errorCode = %s", String.valueOf(errorCode));
                }
            });
        }
    }

    @Override
    public void uploadFirmware(byte[] payload, FirmwareDownloadListener listener) {
        // The listener is checked before parsing, so a null listener skips the payload entirely;
        // value 1 means on.
        if (listener == null) {
            return;
        }
        StepHolder stepHolder = HearingCommand.parseSwitch(payload);
        listener.onDownloadResult(stepHolder.getValue() == 1);
    }

    @Override
    public void addFirmwareListener(FirmwareListener firmwareListener) {
        if (firmwareListener == null) {
            return;
        }
        LogUtils.logDebug(TAG, "isEnable start");
        // 增强听力
        HearingCmdApi.getHearingAidSwitch(getCurrentDeviceMac(), new ResultCallback<StepHolder>() {
            @Override
            public void onSuccess(StepHolder stepHolder) {
                firmwareListener.onResult(true);
            }

            @Override
            public void onFailed(int errorCode) {
                firmwareListener.onResult(false);
            }
        });
    }

    public void resetSupportCache() {
        // Forces the next isAudioManagerSupport call to query the AAM client again.
        audioManagerSupport = null;
    }
}
