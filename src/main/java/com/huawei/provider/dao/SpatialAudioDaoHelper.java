/*
 * Serves spatial-audio (HVS) state for the current output device under data key 6002. getData
 * builds a Bundle with the switch value, whether HVS can play, a numeric reason when it cannot,
 * the selectable switch values, and the supported model IDs with their product names. setData
 * first applies a requested switch value of 0 to 2, then returns the same freshly built Bundle.
 * The reason code and the switch scope are linked: reasons 1 and 2 leave the scope empty.
 */
package com.huawei.provider.dao;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;
import com.huawei.spatialaudio.state.SpatialModeResolver;

import app.audio.util.DeviceInfoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 说明：空间音频
 */
public class SpatialAudioDaoHelper extends BaseDaoHelper {
    private static final String TAG = "SpatialAudioDaoHelper";
    private static final String KEY_IS_HVS_PLAYABLE = "isHvsPlayable";
    private static final String KEY_HVS_SWITCH = "hvsSwitch";
    private static final String KEY_CANNOT_PLAY_REASON = "cannotPlayReason";
    private static final String KEY_HVS_SWITCH_SCOPE = "hvsSwitchScope";
    public static final String KEY_HVS_SWITCH_MODEL_IDS = "hvsSupportModelIds";
    public static final String KEY_HVS_SWITCH_DEVICE_NAMES = "hvsSupportDeviceNames";

    public SpatialAudioDaoHelper() {
        super(TAG);
    }

    /**
     * Always reads the device from AudioOperationManager, never from a caller's MAC, so setData's
     * MAC affects only what is written, not what is reported.
     */
    private Bundle getHvsEffectBundle() {
        Bundle bundle = new Bundle();
        String currentMac = AudioOperationManager.getInstance().getCurrentDeviceName();
        int spatialSwitch = SpatialAudioApi.getInstance().getSpatialSwitch(currentMac);
        // Only the last two digits are reported. For example, a raw switch of 101 is sent as 1,
        // while the raw value still drives the playability and reason checks.
        bundle.putInt(KEY_HVS_SWITCH, spatialSwitch % 100);
        String modelId = DeviceConnectSoftBus.getInstance2().getModelId(currentMac);
        boolean isSpatialSoundEffects = SpatialModeResolver.isSpatialSoundEffects(modelId);
        // Playable needs a valid MAC, a raw switch of exactly 1 or 2, and a model that is not
        // flagged for spatial sound effects. A raw 101 therefore is never playable.
        boolean isHvsPlayable = BluetoothUtils.checkMac(currentMac) &&
                (spatialSwitch == 1 || spatialSwitch == 2)
                && !isSpatialSoundEffects;
        bundle.putBoolean(KEY_IS_HVS_PLAYABLE, isHvsPlayable);

        // 0 means playable; any other value comes from getCannotPlayReason.
        int cannotPlayReason = isHvsPlayable ? 0 : getCannotPlayReason(spatialSwitch, modelId,
                isSpatialSoundEffects);
        Object[] args = {BluetoothUtils.convertMac(currentMac), spatialSwitch, cannotPlayReason};
        LogUtils.logDebugFormat(TAG, "getHvsEffectBundle-- currentMac:%s, spatialSwitch:%s, cannotPlayReason:%s",
                args);
        CompressLogger.instance().log(3, 2015, TAG,
                "getHvsEffectBundle-- currentMac:%s, spatialSwitch:%s, cannotPlayReason:%s", args);
        bundle.putInt(KEY_CANNOT_PLAY_REASON, cannotPlayReason);
        bundle.putIntegerArrayList(KEY_HVS_SWITCH_SCOPE, getHvsSwitchScope(cannotPlayReason));
        ArrayList<String> hvsSwitchModelIds = getSupportedModelIds();
        bundle.putStringArrayList(KEY_HVS_SWITCH_MODEL_IDS, hvsSwitchModelIds);
        bundle.putStringArrayList(KEY_HVS_SWITCH_DEVICE_NAMES, toDeviceNames(hvsSwitchModelIds));
        return bundle;
    }

    /**
     * Only a single-element value array is parsed. A missing, longer or non-numeric array leaves
     * state at -1, so nothing is written.
     */
    private Bundle getHvsEffectBundleAfterSet(String mac, String[] value) {
        int state = -1;
        if (value != null && value.length == 1) {
            try {
                state = Integer.parseInt(value[0]);
            } catch (NumberFormatException e) {
                Object[] errorArgs = new Object[0];
                LogUtils.logWarnFormat(TAG, "getHvsEffectBundleAfterSet NumberFormatException", errorArgs);
                CompressLogger.instance().log(5, 2016, TAG,
                        "getHvsEffectBundleAfterSet NumberFormatException", errorArgs);
                state = -1;
            }
        }
        Object[] args = {state};
        LogUtils.logDebugFormat(TAG, "getHvsEffectBundleAfterSet state:%s", args);
        CompressLogger.instance().log(3, 2017, TAG, "getHvsEffectBundleAfterSet state:%s", args);
        // Only 0, 1 and 2 reach the spatial API. For example, "3" is logged and ignored, but the
        // current Bundle is still returned.
        if (state >= 0 && state <= 2) {
            SpatialAudioApi.getInstance().setSpatialSwitch(mac, TAG, state);
        }
        return getHvsEffectBundle();
    }

    /**
     * Concatenates the two feature sets in order without removing duplicates, so a model listed in
     * both appears twice.
     */
    private ArrayList<String> getSupportedModelIds() {
        Set<String> set = FeatureConfigManager.getInstance().getModelIdSet("spatialAudio");
        Set<String> fixModeSet = FeatureConfigManager.getInstance().getModelIdSet("fixModeSpatialAudio");
        ArrayList<String> modelIds = new ArrayList<>();
        modelIds.addAll(set);
        modelIds.addAll(fixModeSet);
        return modelIds;
    }

    /**
     * Produces one product name per model ID, in the same order, so the two Bundle lists line up
     * index by index. A null list gives an empty result.
     */
    private ArrayList<String> toDeviceNames(List<String> modelIds) {
        ArrayList<String> list = new ArrayList<>();
        if (modelIds == null) {
            return list;
        }
        for (String modelId : modelIds) {
            list.add(DeviceInfoRepository.getInstance().getProductName(modelId));
        }
        return list;
    }

    /**
     * Reasons 1 and 2, or an unsupported model, give an empty scope. A fix-mode model gets [0, 2],
     * and any other supported model gets [0, 1, 2].
     */
    private ArrayList<Integer> getHvsSwitchScope(int cannotPlayReason) {
        ArrayList<Integer> list = new ArrayList<>();
        if (cannotPlayReason != 1 && cannotPlayReason != 2) {
            String currentMac = AudioOperationManager.getInstance().getCurrentDeviceName();
            String modelId = DeviceConnectSoftBus.getInstance2().getModelId(currentMac);
            if (!SpatialAudioApi.getInstance().isModelSupported(modelId)) {
                return list;
            }
            list.add(Integer.valueOf(0));
            list.add(Integer.valueOf(2));
            if (SpatialModeResolver.isFixModeSpatialAudio(modelId)) {
                return list;
            }
            // Inserts at index 1 to keep the list in ascending order, turning [0, 2] into [0, 1,
            // 2].
            list.add(1, Integer.valueOf(1));
        }
        return list;
    }

    /**
     * The first matching check wins: HVS unavailable gives 1, raw switch 100 or more gives 3, an
     * unsupported or sound-effects model gives 2, and a switch of 0 gives 4. Anything else, such
     * as an invalid MAC with the switch on, gives 5.
     */
    private int getCannotPlayReason(int spatialSwitch, String modelId, boolean isSpatialSoundEffects) {
        int assembleType = 5;
        if (!SpatialAudioHvsClient.getInstance().isHvsAvailable()) {
            assembleType = 1;
        } else if (spatialSwitch >= 100) {
            assembleType = 3;
        } else if (!SpatialAudioApi.getInstance().isModelSupported(modelId) || isSpatialSoundEffects) {
            assembleType = 2;
        } else if (spatialSwitch == 0
                && SpatialAudioApi.getInstance().isModelSupported(modelId)) {
            assembleType = 4;
        }

        return assembleType;
    }

    @Override
    public Bundle setData(String mac, String[] key, String[] value) {
        return getHvsEffectBundleAfterSet(mac, value);
    }

    @Override
    public Bundle getData(String mac, String[] key, String[] value) {
        return getHvsEffectBundle();
    }

    @Override
    public int getDataKey() {
        return 6002;
    }
}
