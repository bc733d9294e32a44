/*
 * Supplies the neckband headset's OTA messages. A failure code is resolved in three steps: an
 * entry in the error message map keyed by the raw code string wins, otherwise the string is parsed
 * and matched against OtaErrorCode values, and anything unmatched falls back to the generic
 * not-supported text. The low-battery warning compares the lowest reported battery level with the
 * threshold, and the finish message is always empty.
 */
package com.huawei.audiodevicekit.ota.base;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;

import java.util.Locale;

/**
 * 颈戴式耳机产品形态升级类
 */
public class NeckBand extends Headset {

    @Override
    public String getUpdateFinishMsg(Context context, boolean isSideDevice) {
        return "";
    }

    @Override
    public String getDeviceBatteryLowMessage(Context context, BatteryPercent2 batteryNeckBand,
            int thresholdSettings) {
        // No battery data yields an empty string, meaning no warning.
        if (batteryNeckBand == null) {
            return "";
        }
        // The check is strictly below: with a minimum of 20 and a threshold of 20 no warning is
        // shown, while at 19 it is.
        if (batteryNeckBand.getMinBattery() < thresholdSettings) {
            return context.getString(R.string.nile_update_all_low_battary);
        }
        return "";
    }

    @Override
    public String getUpdateFailedMessage(Context context, String errorCodeString) {
        String normalError = context.getString(R.string.nile_update_not_support);
        if (getErrorMsgMap() != null) {
            // The map is keyed by the raw code string, so a configured entry overrides the enum
            // mapping below, even for codes the switch also handles.
            String dialogContent = getErrorMsgMap().get(errorCodeString);
            if (!TextUtils.isEmpty(dialogContent)) {
                return dialogContent;
            }
        }
        if (!TextUtils.isEmpty(errorCodeString)) {
            // 把当前异常码转换
            int errorCode = StringUtils.toInt(errorCodeString);
            OtaErrorCode updateError = null;
            // Linear scan; the first enum constant whose code equals the parsed value is used.
            for (OtaErrorCode codeItem : OtaErrorCode.values()) {
                if (codeItem.getCode() == errorCode) {
                    updateError = codeItem;
                    break;
                }
            }
            if (updateError == null) {
                return normalError;
            }
            switch (updateError) {
                case HIGH_PACKET_LOSS_RATE2:
                    return context.getString(R.string.accessory_update_surroundings_error);
                case FIRMWARE_PACKAGE_ERROR:
                    return context.getString(R.string.nile_update_update_failed_package);
                case BT_NOT_CONNECT:
                case BT_NOT_CONNECT_ON_DOWNLOAD:
                    return context.getString(R.string.nile_update_failed_bluetooth_disconnect);
                case DEVICE_UPDATING:
                    return context.getString(R.string.accessory_update_during_upgrade);
                case DOWNLOAD_FAILED:
                    return context.getString(R.string.nile_update_download_fail);
                case HEADSET_NOT_IN_BOX:
                case HEADSETS_NOT_IN_BOX:
                    // Locale.ROOT keeps the inserted 5 formatted the same regardless of the device
                    // locale.
                    return String.format(Locale.ROOT,
                            context.getString(R.string.accessory_update_ear_leaveing_box_new),
                            5);
                default:
                    return normalError;
            }
        }
        return normalError;
    }

    @Override
    public String getUpdateTopWarningTip(Context context, String result) {
        String message = context.getString(R.string.accessory_nile_audio_update_tips);
        // The parent's tip, when non-empty, replaces the neckband default.
        String warningTip = super.getUpdateTopWarningTip(context, result);
        if (!TextUtils.isEmpty(warningTip)) {
            message = warningTip;
        }
        return message;
    }
}
