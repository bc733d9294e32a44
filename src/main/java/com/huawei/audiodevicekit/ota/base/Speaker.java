/*
 * Supplies the speaker's OTA messages, letting entries in the error message map override built-in
 * strings. The success text comes from the map's success key and the top tip from its remind key.
 * A failure code is looked up first as a raw map key, then parsed and matched against OtaErrorCode
 * values, falling back to the restart-and-reconnect advice. The battery-low, uncancelable and
 * cancel-confirmation texts are fixed strings.
 */
package com.huawei.audiodevicekit.ota.base;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;

/**
 * speaker音响设备
 */
public class Speaker extends IProduct {

    @Override
    public String getUpdateFinishMsg(Context context, boolean isSideDevice) {
        // The built-in success text is used whenever getSuccessTips returns null or empty, which
        // includes having no map set.
        String message = context.getString(R.string.lute_update_success);
        String successTips = getSuccessTips();
        if (!TextUtils.isEmpty(successTips)) {
            message = successTips;
        }
        return message;
    }

    @Override
    public String getDeviceBatteryLowMessage(Context context, BatteryPercent2 batteryNeckBand,
            int thresholdSettings) {
        // Percent and threshold are ignored, so the same text comes back for any input.
        return context.getString(R.string.lute_update_bettery_low);
    }

    @Override
    public String getUpdateFailedMessage(Context context, String dialogContent) {
        // Returned for an empty code, a code with no matching enum constant, and any matched
        // constant not listed in the switch.
        String defaultMsg = context.getString(R.string.lute_update_restart_and_reconnect);
        if (getErrorMsgMap() != null) {
            // A map entry for the raw code string takes priority, even over codes the switch
            // handles.
            String specialDialogContent = getErrorMsgMap().get(dialogContent);
            if (!TextUtils.isEmpty(specialDialogContent)) {
                return specialDialogContent;
            }
        }
        if (!TextUtils.isEmpty(dialogContent)) {
            // 把当前异常码转换
            int errorCode = StringUtils.toInt(dialogContent);
            OtaErrorCode updateError = null;
            for (OtaErrorCode codeItem : OtaErrorCode.values()) {
                if (codeItem.getCode() == errorCode) {
                    updateError = codeItem;
                    break;
                }
            }
            if (updateError == null) {
                return defaultMsg;
            }
            switch (updateError) {
                case BT_NOT_CONNECT:
                case BT_NOT_CONNECT_ON_DOWNLOAD:
                    return context.getString(R.string.lute_update_failed_bluetooth_disconnect);
                case FIRMWARE_PACKAGE_ERROR:
                // Package, verification and size failures all share one firmware-package message.
                case DATA_VERIFICATION_FAILED:
                case UPGRADE_PACKAGE_SIZE_EXCEPTION:
                    return context.getString(R.string.accessory_update_failed_firmware_package_error);
                case DEVICE_UPDATING:
                    return context.getString(R.string.lute_update_during_upgrade);
                case DOWNLOAD_FAILED:
                    return context.getString(R.string.accessory_update_download_fail_content);
                case HIGH_PACKET_LOSS_RATE2:
                    return context.getString(R.string.accessory_update_surroundings_error);
                default:
                    return defaultMsg;
            }
        }
        return defaultMsg;
    }

    @Override
    public String getUpdateTopWarningTip(Context context, String result) {
        String message = context.getString(R.string.lute_audio_update_tips1);
        if (getErrorMsgMap() != null) {
            // Only the remind key is consulted; the result argument is not used.
            String warningTip = getErrorMsgMap().get("remind");
            if (!TextUtils.isEmpty(warningTip)) {
                message = warningTip;
            }
        }
        return message;
    }

    @Override
    public String getUnCancelableDialogMsg(Context context) {
        return context.getString(R.string.lute_update_during_upgrade);
    }

    @Override
    public String getSureCancelUpdateDialogMsg(Context context) {
        return context.getString(R.string.lute_update_cancel_updating);
    }
}
