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

/**
 * Each call overwrites every field set below, while fields not listed keep whatever the starting
 * head held.
 */
public class PluginInfoBuilder {

    /**
     * Fills the result head with device and test information.
     */
    public static ResultHead buildPluginInfo(Context context, int testType) {
        // Starts from the head ConfigHolder returns and overwrites the fields below. A fresh
        // ResultHead is used only when that is null.
        ResultHead resultHead = ConfigHolder.getInstance().getResultHead();
        if (resultHead == null) {
            resultHead = new ResultHead();
        }

        // Set to null when no test string is available.
        resultHead.setTestString(PlatformInfo.getTestString(context).orElse(null));
        resultHead.setTestLocation(PlatformInfo.getTestLocation(context));
        resultHead.setHiViewVersion(DeviceInfo2.getHiViewVersion());
        resultHead.setTaskId(DetectionTypes.getTaskId(testType));
        resultHead.setUserId(PlatformInfo.getUserId());
        resultHead.setProduct(Build.PRODUCT);
        resultHead.setBuildDateYear(String.valueOf(PlatformInfo.getBuildDateYear()));
        resultHead.setTrackerId(DeviceInfo2.getTrackerId(testType));
        resultHead.setUserMark(PlatformInfo.getUserMark());
        resultHead.setEnvironment(UserMode.getEnvironment());
        resultHead.setRepairResultId(String.valueOf(new DetectionResult().getRepairResultId()));

        return resultHead;
    }
}
