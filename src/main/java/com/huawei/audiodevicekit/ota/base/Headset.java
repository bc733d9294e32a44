/*
 * Earbud-with-case variant of the update texts, and the base that Headphone extends. Texts from
 * getErrorMsgMap or getSuccessTips win over resources. That means the "remind" entry for the top
 * tip, getSuccessTips for the finish message, and an entry keyed by the raw error code string for
 * failures. The low-battery check compares two ear readings and a case reading from
 * BatteryPercent2 against a threshold. It picks one of three messages, or the empty string for no
 * warning.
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

public class Headset extends IProduct {
    /**
     * Seconds value put into the default failure text and the out-of-box text, so both are
     * formatted with 5.
     */
    public static final int FORMAT_SECOND = 5;

    @Override
    public String getUpdateTopWarningTip(Context context, String version) {
        // The version fills the resource's format argument; a non-empty "remind" entry returned
        // below replaces this default.
        String defaultTopTip = String.format(Locale.ROOT, context.getString(R.string.accessory_walrus_audio_update_tips), version);

        Map<String, String> errorMap = getErrorMsgMap();
        if (errorMap != null) {
            String tip = errorMap.get("remind");
            if (!TextUtils.isEmpty(tip)) {
                return tip;
            }
        }

        return defaultTopTip;
    }

    @Override
    public String getSureCancelUpdateDialogMsg(final Context context) {
        return context.getString(R.string.accessory_update_cancel_updating);
    }

    @Override
    public String getUnCancelableDialogMsg(final Context context) {
        return context.getString(R.string.accessory_update_quit_ota);
    }

    @Override
    public String getUpdateFinishMsg(Context context, boolean isNeedReconnect) {
        // isNeedReconnect chooses between two default texts, but a non-empty getSuccessTips value
        // overrides either one.
        String defaultTips = context.getString(R.string.accessory_update_success_tips);
        if(isNeedReconnect){
            defaultTips = context.getString(R.string.accessory_update_success_tips1);
        }
        String successTips = getSuccessTips();
        return !TextUtils.isEmpty(successTips) ? successTips : defaultTips;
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
        // Reads three entries, so the array needs at least three. Examples with threshold 20: ears
        // 30 and 15 with case 10 give the all-low text. The same ears with case 50 give the
        // ears-low text. Ears 30 and 30 with case 10 give the case-low text, and all readings at
        // 20 or more give the empty string.
        int ear_1_battery = arrayBattery[0];
        int ear_2_battery = arrayBattery[1];
        int box_battery = arrayBattery[2];

        //任一耳机电量低于阈值
        if (ear_1_battery < battery || ear_2_battery < battery) {

            //仓电量也低于阈值
            if (box_battery < battery) {
                return context.getString(R.string.accessory_update_all_low_battary);
            } else {

                //仓电量不低于阈值
                return context.getString(R.string.accessory_update_ears_low_battary);
            }
        }

        //耳机电量正常，仅仓电量低于阈值
        if (box_battery < battery) {
            return context.getString(R.string.accessory_update_box_low_battary);
        }
        return "";
    }

    @Override
    public String getUpdateFailedMessage(final Context context, final String errorCodeStr) {
        // Returned only when the code string is null or empty and no map override exists; the
        // seconds value fills its format argument.
        String description = String.format(Locale.ROOT, context.getString(R.string.accessory_update_update_failed_new), FORMAT_SECOND);
        Map<String, String> errorMap = getErrorMsgMap();
        if (null != errorMap) {
            final String tip = errorMap.get(errorCodeStr);
            if (!TextUtils.isEmpty(tip)) {
                return tip;
            }
        }
        if (!TextUtils.isEmpty(errorCodeStr)) {
            final int errorCodeInt = StringUtils.toInt(errorCodeStr);
            OtaErrorCode errorCode = null;
            for (OtaErrorCode code : OtaErrorCode.values()) {
                if (code.getCode() == errorCodeInt) {
                    errorCode = code;
                    break;
                }
            }
            // Replaces the default unconditionally. A non-empty code with no OtaErrorCode match,
            // or one the switch does not list, therefore yields the empty string.
            description = getString(context, errorCode);
        }
        return description;
    }

    /**
     * Each case returns directly, and the out-of-box text is formatted with FORMAT_SECOND. A null
     * code or an unlisted one falls through to the empty string.
     */
    private String getString(final Context context, final OtaErrorCode errorCode) {
        if (errorCode != null) {
            switch (errorCode) {
                case DOWNLOAD_FAILED:
                    return context.getString(R.string.accessory_update_download_fail_content);
                case BT_NOT_CONNECT:
                case BT_NOT_CONNECT_ON_DOWNLOAD:
                    return context.getString(R.string.accessory_update_failed_bluetooth_disconnect);
                case HEADSETS_NOT_IN_BOX:
                case HEADSET_NOT_IN_BOX:
                    return String.format(Locale.ROOT, context.getString(R.string.accessory_update_ear_leaveing_box_new), FORMAT_SECOND);
                case DEVICE_UPDATING:
                    return context.getString(R.string.accessory_update_during_upgrade);
                case HIGH_PACKET_LOSS_RATE2:
                    return context.getString(R.string.accessory_update_surroundings_error);
                case FIRMWARE_PACKAGE_ERROR:
                    return context.getString(R.string.accessory_update_failed_firmware_package_error);
                default:
                    break;
            }
        }
        return "";
    }
}
