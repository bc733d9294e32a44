/*
 * Checks two device settings and records each one found on as a fault entry in the shared
 * DetectResultSaver, keyed by the device address. It then writes an overall result of 1 if either
 * was recorded and 0 otherwise. The class holds only its constructor arguments.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.util.DetectResultSaver;

import java.util.HashMap;

public class HdSettingItem {
    private static final String TAG = "c0";
    private String deviceName;

    private String deviceAddress;

    private String productId;

    public HdSettingItem(String deviceName, String productId, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.productId = productId;
    }

    public void applyHdSettings() {
        Log.i(TAG, "ConsumptionItem startDetection");
        DetectResultSaver resultSaver = DetectResultSaver.getInstance();
        boolean detectionResult = false;
        // The first check applies only when the feature is both enabled and active for the device
        // name. A hit saves a fault count, a fault item and an extras map that links the fault id
        // to its repair key.
        if (MbbCommonUtils.isFeatureEnabled(deviceName)) {
            boolean isOpen = MbbCommonUtils.isFeatureActive(deviceName);
            if (isOpen) {
                detectionResult = true;
                resultSaver.addFaultResultWithCount(deviceAddress,
                        "803001001", "503001001", 1, 3);
                resultSaver.saveFaultItem(deviceAddress,
                        "803001001", "REPAIR_SETTING_HD_SWITCH", "", 1);
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("803001001", "REPAIR_SETTING_HD_SWITCH");
                resultSaver.addExtras(deviceAddress, extras);
            }
        }
        // This second check is skipped for the PIANO product id.
        if (!productId.equals(EarbudModel.PIANO.getProductId())
                && MbbCommonUtils.isWearDetectionOn(deviceName)) {
            detectionResult = true;
            resultSaver.addFaultResultWithCount(deviceAddress,
                    "803001002", "503001002", 1, 3);
            resultSaver.saveFaultItem(deviceAddress, "803001002",
                    "REPAIR_SETTING_HDCALL_SWITCH", "", 1);
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("803001002", "REPAIR_SETTING_HDCALL_SWITCH");
            resultSaver.addExtras(deviceAddress, extras);
        }
        // 1 marks that at least one setting was found on; 0 marks that none was.
        if (!detectionResult) {
            resultSaver.updateResult(deviceAddress, 0);
        } else {
            resultSaver.updateResult(deviceAddress, 1);
        }
    }
}
