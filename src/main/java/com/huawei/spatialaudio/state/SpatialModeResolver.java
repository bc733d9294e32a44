/*
 * Maps a device address to its spatial mode. It looks up the model id through
 * DeviceConnectSoftBus, checks three feature-config flags, and reads or writes the values in
 * SpatialSettings. resolveSpatialMode checks the flags in a fixed order: spatial audio first, then
 * fixed mode, then sound effects. setSpatialMode sends sound-effects-only models to their own
 * switch. In both methods, an address that fails checkMac falls back to the plain spatial switch.
 * setSpatialMode also remembers the last positive switch value, so turning off and then on again
 * can restore it.
 */
package com.huawei.spatialaudio.state;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

/**
 * 空间音频模式解析器
 *
 */
public class SpatialModeResolver {
    /**
     * 获取当前空间音频模式
     *
     * @param address 设备mac
     * @return 当前空间音频模式
     */
    public static int resolveSpatialMode(final String address) {
        // Without a valid MAC there is no model id, so the global switch is returned as stored.
        if (!BluetoothUtils.checkMac(address)) {
            return SpatialSettings.getSpatialSwitch();
        }
        String modelID = DeviceConnectSoftBus.getInstance2().getModelId(address);
        int spatialSwitch = SpatialSettings.getSpatialSwitch();
        // A model with more than one flag is handled by the first matching check.
        if (isSpatialAudio(modelID)) {
            return spatialSwitch;
        }
        if (isFixModeSpatialAudio(modelID)) {
            // Fixed-mode models collapse any nonzero switch to 2. For example, a stored switch of
            // 1 reads as 2, and 0 stays 0.
            return spatialSwitch != 0 ? 2 : 0;
        }
        if (isSpatialSoundEffects(modelID)) {
            return SpatialSettings.getSpatialSoundEffectsSwitch();
        }
        // A model with none of the three flags always reads as 0.
        return 0;
    }

    /**
     * 判断设备是否支持空间音频
     *
     * @param modelID 设备型号
     * @return true:支持
     */
    public static boolean isSpatialAudio(final String modelID) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("spatialAudio", modelID);
    }

    /**
     * 当前设备是否支持新版本固定模式的空间音频
     *
     * @param modelID 设备型号
     * @return true:支持
     */
    public static boolean isFixModeSpatialAudio(final String modelID) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("fixModeSpatialAudio", modelID);
    }

    /**
     * 判断设备是否支持空间音频模式
     *
     * @param modelID 设备型号
     * @return true:支持
     */
    public static boolean isAnySpatialMode(final String modelID) {
        return isSpatialAudio(modelID) || isFixModeSpatialAudio(modelID) || isSpatialSoundEffects(modelID);
    }

    /**
     * 判断设备是否支持空间音效
     *
     * @param modelID 设备型号
     * @return true:支持
     */
    public static boolean isSpatialSoundEffects(final String modelID) {
        return FeatureConfigManager.getInstance().isPublicConfigSupported("spatialSoundEffects", modelID);
    }

    /**
     * 设置空间音频模式
     *
     * @param address 设备地址
     * @param mode 空间音频模式
     */
    public static void setSpatialMode(String address, int mode) {
        if (!BluetoothUtils.checkMac(address)) {
            SpatialSettings.setSpatialSwitch(mode);
            return;
        }
        String modelID = DeviceConnectSoftBus.getInstance2().getModelId(address);
        int lastPositiveSwitch = SpatialSettings.getLastPositiveSpatialSwitch();
        // Read before any write, so resetSpatialSwitch sees the value as it was before this call.
        int lastSpatialSwitch = SpatialSettings.getSpatialSwitch();
        // Models also listed as spatial audio or fixed-mode spatial audio use the spatial switch,
        // as in resolveSpatialMode; negative modes are stored as 0.
        if (isSpatialSoundEffects(modelID) && !isSpatialAudio(modelID) && !isFixModeSpatialAudio(modelID)) {
            SpatialSettings.setSpatialSoundEffectsSwitch(Math.max(mode, 0));
            return;
        }
        if (isSpatialAudio(modelID)) {
            if (mode > 0) {
                // Spatial-audio models store the requested positive mode as the current switch and
                // also as the last positive one.
                applyLastPositiveSwitch(mode);
            } else {
                resetSpatialSwitch(lastSpatialSwitch);
            }
            return;
        }
        // Fixed-mode and unflagged models ignore the requested positive value and restore the last
        // positive one, which defaults to 1. For example, a last positive value of 1 with mode 2
        // stores 1.
        if (mode > 0) {
            applySpatialSwitch(lastPositiveSwitch);
        } else {
            resetSpatialSwitch(lastSpatialSwitch);
        }
    }

    /**
     * The outgoing value is saved as last positive only when it was positive, so turning off twice
     * keeps the earlier value. The switch is then set to 0.
     */
    private static void resetSpatialSwitch(int lastSpatialSwitch) {
        if (lastSpatialSwitch > 0) {
            SpatialSettings.setLastPositiveSpatialSwitch(lastSpatialSwitch);
        }
        SpatialSettings.setSpatialSwitch(0);
    }

    private static void applySpatialSwitch(int mode) {
        SpatialSettings.setSpatialSwitch(mode);
    }

    private static void applyLastPositiveSwitch(int mode) {
        SpatialSettings.setLastPositiveSpatialSwitch(mode);
        SpatialSettings.setSpatialSwitch(mode);
    }
}
