/*
 * Fills a ResultHead with app, device, build and test data for a given test type. It starts from
 * the configured head in ConfigHolder, or from a new one when that is null, and sets each field
 * from the platform and device helpers.
 */
package com.huawei.diagnosis.repair;

import android.content.Context;
import android.os.Build;

import com.huawei.diagnosis.oal.device.DetectionTypes;
import com.huawei.diagnosis.oal.device.DeviceInfo2;
import com.huawei.diagnosis.oal.device.PlatformInfo;
import com.huawei.diagnosis.oal.device.UserMode;
import com.huawei.diagnosis.pluginsdk.ConfigHolder;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.ResultHead;

public class PluginInfoBuilder {

    /**
     * Fills the result head with device and test information.
     */
    public static ResultHead buildPluginInfo(Context context, int testType) {
        ResultHead resultHead = ConfigHolder.getInstance().getConfig();
        if (resultHead == null) {
            resultHead = new ResultHead();
        }

        // Stores null as the app version when no version name is available.
        resultHead.setAppVersion(PlatformInfo.getAppVersionName(context).orElse(null));
        resultHead.setBoardName(PlatformInfo.getBoardName(context));
        resultHead.setBuildNumber(DeviceInfo2.getDisplayVersion());
        resultHead.setDetectType(DetectionTypes.getDetectionType(testType));
        resultHead.setPlatform(PlatformInfo.getChipVendor());
        resultHead.setProductName(Build.PRODUCT);
        // Stores the repair mode value as its decimal string.
        resultHead.setRepairMode(String.valueOf(PlatformInfo.getRepairMode()));
        resultHead.setSnInfo(DeviceInfo2.getSerialNumber(testType));
        resultHead.setUiVersion(PlatformInfo.getSystemUiName());
        resultHead.setTestMode(UserMode.getUserMode());
        // The total time is taken from the result code of a freshly created DetectionResult,
        // turned into a string.
        resultHead.setTotalTime(String.valueOf(new DetectionResult().getResultCode()));

        return resultHead;
    }
}
