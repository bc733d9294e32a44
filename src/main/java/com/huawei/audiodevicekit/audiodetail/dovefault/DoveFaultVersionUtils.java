package com.huawei.audiodevicekit.audiodetail.dovefault;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 设置dove故障版本的开关状态
 */
public class DoveFaultVersionUtils {
    /**
     * deviceInfo is read before any null check, so it must be non-null. The same mac string must
     * be passed on every call, because the flag that pairs the set and restore steps is keyed by
     * its hash.
     */
    public static void setOrRestoreDoveSwitchState(DeviceInfo2 deviceInfo, String mac) {
        OtaService otaService = DRouterHelper.create(OtaService.class,
                "/ota/service/OTAServiceApi");
        if (otaService == null) {
            LogUtils.logWarning("DoveFaultVersionUtils","setOrRestoreDoveSwitchState failed! otaService == null");
            CompressLogger.instance().log(4, 6213, "DoveFaultVersionUtils","setOrRestoreDoveSwitchState failed! otaService == null");
            return;
        }

        LogUtils.logInfo("DoveFaultVersionUtils","setOrRestoreDoveSwitchState %s", deviceInfo.getDeviceModel());
        CompressLogger.instance().log(3, 6214, "DoveFaultVersionUtils","setOrRestoreDoveSwitchState %s", deviceInfo.getDeviceModel());
        String prodId = "";
        String deviceModel = deviceInfo.getDeviceModel();

        // When the model is empty, prodId stays "" and the whole set/restore branch is skipped, so
        // devices without a model are never touched.
        if (!TextUtils.isEmpty(deviceModel)) {
            prodId = ProductHelper.getLastSixChars(deviceModel);
        }
        if (!TextUtils.isEmpty(prodId) &&
                StringUtils.isEquals(prodId, "00014B")) {

            // The version is normalised by trimHarmonyOs and then trimmed, so the exact string
            // match below is not broken by a prefix or surrounding spaces.
            String deviceSoftVersion = VersionUtils.trimHarmonyOs(
                    deviceInfo.getDeviceSoftVersion(), false, false).trim();
            boolean isDoveFaultVersion = "4.2.0.171".equals(deviceSoftVersion)
                    || "4.2.0.172".equals(deviceSoftVersion);

            if (isDoveFaultVersion) {
                LogUtils.logInfo("DoveFaultVersionUtils","setOrRestoreDoveSwitchState： set for dove fault version!");
                CompressLogger.instance().log(3, 6215, "DoveFaultVersionUtils","setOrRestoreDoveSwitchState： set for dove fault version!");
                // The switch is turned off before the flag is stored, and the early return keeps
                // this call from reaching the restore path.
                otaService.setSwitchStateByMac(mac, false);
                SpUtils.getDefault().putBoolean2("force_close_switch"
                        + Sha256Utils.getSha256(mac), true);
                return;
            }
            // The default false means a MAC that was never forced off is left as it is, so a
            // switch the user closed is not reopened.
            boolean isSwitchClosed = SpUtils.getDefault().getBooleanOrDefault(
                    "force_close_switch"
                    + Sha256Utils.getSha256(mac), false);
            if (isSwitchClosed) {
                LogUtils.logInfo("DoveFaultVersionUtils","setOrRestoreDoveSwitchState:  restore for dove fault version!");
                CompressLogger.instance().log(3, 6216, "DoveFaultVersionUtils","setOrRestoreDoveSwitchState:  restore for dove fault version!");
                // The switch is reopened and the flag cleared together, so the restore happens
                // once per forced close and not on every later call.
                otaService.setSwitchStateByMac(mac, true);
                SpUtils.getDefault().putBoolean2("force_close_switch"
                        + Sha256Utils.getSha256(mac), false);
            }
        }
    }

}
