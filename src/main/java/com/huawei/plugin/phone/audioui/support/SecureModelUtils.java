/*
 * Looks up the connected device's product ID in the config and returns that entry passed through
 * WbSec.decrypt, or an empty string when DeviceFormatter.isEmptyValue reports no entry.
 */
package com.huawei.plugin.phone.audioui.support;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.secure.android.common.strongbox.WbSec;

public class SecureModelUtils {
    /**
     * 获得解密后设备型号
     *
     * @param context 上下文
     * @return 设备型号
     */
    public static String getDecryptedDeviceModel(Context context) {
        String productId = DeviceUtils.getDeviceProductId();
        String deviceModel = ConfigUtils2.getConfig(context, productId);
        if (DeviceFormatter.isEmptyValue(deviceModel)) {
            Log.e("WhiteBoxUtil", "deviceModel not found: " + productId);
            return "";
        }
        return WbSec.decrypt(deviceModel);
    }
}
