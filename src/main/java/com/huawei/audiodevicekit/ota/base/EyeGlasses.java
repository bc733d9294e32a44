/*
 * Supplies the glasses-specific texts shown during a firmware update: the top warning, the cancel
 * and quit dialog messages, the finish message, a low-battery warning and a failure description.
 * Texts from the inherited getErrorMsgMap take priority over built-in resources when present. The
 * "remind" key holds the top tip, and the raw error code string is the key for failures. Failure
 * codes missing from that map are matched against OtaErrorCode by numeric value and then turned
 * into text by the private getString helper.
 */
package com.huawei.audiodevicekit.ota.base;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;

import java.util.Locale;
import java.util.Map;

/**
 * 眼镜
 */
public class EyeGlasses extends IProduct {
    @Override
    public String getUpdateTopWarningTip(Context context, String version) {
        // The version fills the resource's format argument, and Locale.ROOT keeps the formatting
        // independent of the user's locale.
        String topTip = String.format(Locale.ROOT, context.getString(R.string.accessory_walrus_audio_update_tips), version);
        // A non-empty "remind" entry replaces the formatted default; a missing map, a missing key
        // or an empty value leaves the default in place.
        Map<String, String> errorMap = getErrorMsgMap();
        if (errorMap != null) {
            String tip = errorMap.get("remind");
            if (!TextUtils.isEmpty(tip)) {
                topTip = tip;
            }
        }
        return topTip;
    }

    @Override
    public String getSureCancelUpdateDialogMsg(Context context) {
        return context.getString(R.string.lafite_update_cancel_updating);
    }

    @Override
    public String getUnCancelableDialogMsg(Context context) {
        return context.getString(R.string.accessory_update_quit_lens_ota);
    }

    @Override
    public String getUpdateFinishMsg(Context context, boolean isNeedRestart) {
        // Both arguments are ignored, and the text comes only from the inherited getSuccessTips
        // with no resource fallback.
        return getSuccessTips();

    }

    @Override
    public String getDeviceBatteryLowMessage(Context context, BatteryPercent2 batteryPercent, int battery) {
        if (batteryPercent == null) {
            return "";
        }
        int[] arrayBattery = batteryPercent.getArrayBattery();
        if (batteryPercent.getArrayBattery() == null) {
            return "";
        }
        // Only the first two entries of the array are read. The warning is suppressed only when
        // the battery argument and both entries are all at least 20. Example: argument 30 with
        // entries 50 and 19 returns the warning, and so does argument 15 with entries 80 and 80.
        int battery1 = arrayBattery[0];
        int battery2 = arrayBattery[1];
        if (battery >= 20 && battery1 >= 20 && battery2 >= 20) {
            return "";
        }

        return context.getString(R.string.accessory_update_lens_low_battary);
    }

    @Override
    public String getUpdateFailedMessage(Context context, String errorCodeStr) {
        String description = context.getString(R.string.accessory_update_failed_bluetooth_disconnect);
        // A non-empty map entry for the exact code string beats every built-in text, even for
        // codes that OtaErrorCode does not list.
        if (getErrorMsgMap() != null) {
            String tip = getErrorMsgMap().get(errorCodeStr);
            if (!TextUtils.isEmpty(tip)) {
                return tip;
            }
        }
        if (!TextUtils.isEmpty(errorCodeStr)) {
            // The first OtaErrorCode whose numeric code equals the parsed value is used. If none
            // matches, errorCode stays null and getString returns the Bluetooth-disconnect default
            // unchanged.
            int errorCodeInt = StringUtils.toInt(errorCodeStr);
            OtaErrorCode errorCode = null;
            for (OtaErrorCode code : OtaErrorCode.values()) {
                if (code.getCode() == errorCodeInt) {
                    errorCode = code;
                    break;
                }
            }
            description = getString(context, description, errorCode);
        }
        return description;
    }

    /**
     * Maps selected error codes to resource texts; a null code or an unlisted one returns the
     * description passed in. The two not-in-box codes share the common failure text with the
     * download timeout.
     */
    private String getString(Context context, String description, OtaErrorCode errorCode) {
        if (errorCode != null) {
            switch (errorCode) {
                case BT_NOT_CONNECT:
                case BT_NOT_CONNECT_ON_DOWNLOAD:
                    description = context.getString(R.string.accessory_update_failed_bluetooth_disconnect);
                    break;
                case HEADSETS_NOT_IN_BOX:
                case HEADSET_NOT_IN_BOX:
                case FIRMWARE_DOWNLOAD_TIMEOUT:
                    description = context.getString(R.string.accessory_update_failed_common);
                    break;
                case DEVICE_UPDATING:
                    description = context.getString(R.string.accessory_update_during_upgrade_lens);
                    break;
                case HIGH_PACKET_LOSS_RATE2:
                    description = context.getString(R.string.accessory_update_surroundings_error);
                    break;
                case DOWNLOAD_FAILED:
                    description = context.getString(R.string.accessory_update_download_fail_content);
                    break;
                case FIRMWARE_PACKAGE_ERROR:
                    description = context.getString(R.string.accessory_update_failed_firmware_package_error);
                    break;
                default:
                    break;
            }
        }
        return description;
    }

}
