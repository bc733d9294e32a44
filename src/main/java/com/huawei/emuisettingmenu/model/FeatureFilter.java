/*
 * Decides whether HD recording is offered for a device. Models outside a short restricted list
 * always pass; restricted models pass only if the codec checks or the recording capability check
 * succeed.
 */
package com.huawei.emuisettingmenu.model;

import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.record.HighQualityRecordUtils;

import java.util.HashSet;

/**
 * 根据SKU进行功能开放和限制操作
 */
public class FeatureFilter {

    /**
     * Model ids that are held back unless a capability check passes; the set is public and
     * mutable, so changes made elsewhere alter the filter.
     */
    public static final HashSet<String> restrictedCodes =
        new HashSet<String>() {
            {
                add("000149");
                add("000153");
                add("000157");
            }
        };

    /**
     * 根据SKU信息对录音功能进行检查
     *
     * @return 对HD录音是否支持
     */
    public boolean isFeatureAllowed(String macAddress) {
        String code = DeviceConnectSoftBus.getInstance().getModelId(macAddress);
        // A model id not in the set, including a null id, is allowed at once.
        if (!restrictedCodes.contains(code)) {
            return true;
        }
        if (BluetoothCodecHelper.isLocalHighQualitySupported(macAddress)
            && BluetoothCodecHelper.isSelectableHighQualitySupported(macAddress)) {
            return true;
        }
        // An empty array counts as unsupported; only the first element is read.
        boolean[] highQualityRecordSupport = HighQualityRecordUtils.getHighQualityRecordSupport(macAddress);
        return highQualityRecordSupport.length > 0 && highQualityRecordSupport[0];
    }
}
