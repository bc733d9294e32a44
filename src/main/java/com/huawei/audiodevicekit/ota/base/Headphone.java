/*
 * Headphone variant of the update texts, built on Headset. It overrides the top tip, finish
 * message, low-battery message and failure description, and inherits the cancel and quit dialog
 * texts. The failure description follows the same order as in Headset. First comes an override
 * from getErrorMsgMap keyed by the code string, then a lookup of the numeric code in OtaErrorCode,
 * then a switch to a resource text. Its own default is used when nothing matches.
 */
package com.huawei.audiodevicekit.ota.base;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;

import java.util.Map;

public class Headphone extends Headset {


    @Override
    public String getUpdateTopWarningTip(final Context context, final String version) {
        // The headphone-specific text is only a fallback. It is used when the Headset result,
        // which itself prefers the "remind" entry over its formatted default, comes back empty.
        String topTip = context.getString(R.string.roc_audio_update_tips);
        String topTip1 = super.getUpdateTopWarningTip(context, version);
        return TextUtils.isEmpty(topTip1) ? topTip : topTip1;
    }

    @Override
    public String getUpdateFinishMsg(Context context, boolean needWearing) {
        // The flag is ignored and no getSuccessTips override is consulted, unlike in Headset, so
        // this one resource text is returned every time.
        return context.getString(R.string.roc_update_success_tips);
    }

    @Override
    public String getDeviceBatteryLowMessage(final Context context, BatteryPercent2 batteryPercent, int battery) {
        // Returns the all-low text without reading the battery object or the threshold argument.
        return context.getString(R.string.roc_update_all_low_battary);
    }

    @Override
    public String getUpdateFailedMessage(final Context context, final String errorCodeStr) {
        // The not-supported text is the result when the code string is empty or when its parsed
        // value matches no OtaErrorCode.
        String description = context.getString(R.string.roc_update_not_support);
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
            // This null check is needed because getString switches on errorCode directly, and a
            // switch on a null enum throws NullPointerException.
            if (errorCode != null) {
                description = getString(context, description, errorCode);
            }
        }
        return description;
    }

    /**
     * errorCode must not be null here. Codes that reach the default branch keep the description
     * passed in. Several codes share one text: BLUETOOTH_UPDATE_FAILED and the write, transfer and
     * package-size failures all map to the same status-failed text.
     */
    private String getString(final Context context, String description, final OtaErrorCode errorCode) {
        switch (errorCode) {
            case BLUETOOTH_UPDATE_FAILED:
                description = context.getString(R.string.roc_update_status_failed);
                break;
            case FLASH_ERASING_FAILURE:
            case FIRMWARE_DOWNLOAD_TIMEOUT2:
            case FAILED_TO_PARSE_THE_FIRMWARE_HEADER:
            case FAILED_TO_VERIFY_IMAGE_TRANSFER:
            case TRANSPORTATION_VERIFICATION_FAILED:
            case FAILED_TO_ALLOCATE_MEMORY:
            case FIRMWARE_PACKAGE_VERIFICATION_FAILED:
            case REPORTING_VALID_PACKETS_TIME_OUT:
                description = context.getString(R.string.roc_update_write_data_error);
                break;
            case BT_NOT_CONNECT:
            case BT_NOT_CONNECT_ON_DOWNLOAD:
                description = context.getString(R.string.accessory_update_failed_bluetooth_disconnect);
                break;
            case HEADSETS_NOT_IN_BOX:
            case HEADSET_NOT_IN_BOX:
            case BOX_COVER_OPENED:
                description = context.getString(R.string.roc_device_status_unusual);
                break;
            case FIRMWARE_EXCEPTION:
            case FIRMWARE_PACKAGE_ERROR:
                description = context.getString(R.string.roc_firmware_error);
                break;
            case DEVICE_UPDATING:
                description = context.getString(R.string.accessory_update_during_upgrade);
                break;
            case BLUETOOTH_DOWNLOAD_FAILURE:
            case HIGH_PACKET_LOSS_RATE2:
                description = context.getString(R.string.roc_firmware_transport_timeout);
                break;
            case DATA_VERIFICATION_FAILED:
                description = context.getString(R.string.roc_firmware_check_failed);
                break;
            case WRITE_DATA_FAILED:
            case TRANSFER_FILE_FAILED:
            case UPGRADE_PACKAGE_SIZE_EXCEPTION:
                description = context.getString(R.string.roc_update_status_failed);
                break;
            case UPGRADE_NOT_ALLOWED:
                description = context.getString(R.string.roc_device_connect_failed);
                break;
            default:
                break;
        }
        return description;
    }
}
