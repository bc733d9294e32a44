/*
 * Supplies the left-side battery level check with its own fault and advice identifier pairs for
 * the normal and low levels. Glasses and products in the yarra group skip the shared battery
 * check. For those devices the task builds a result from a fixed "no_support" reply instead of
 * querying the device. Every other device goes through BaseBatteryLevel.performDetection.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.base.BaseBatteryLevel;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;

public class LeftBatteryLevelTask extends BaseBatteryLevel {
    private static final String TAG = LeftEarVersionTask.class.getSimpleName();

    public LeftBatteryLevelTask(Context pluginContext, Context sdkContext,
                                ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(pluginContext, sdkContext, detectionCallback, pluginProvider);
    }

    @Override
    protected RepairAdvice getPassLevelNormalId() {
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000012");
        advice.setAdviceId("501000012");
        return advice;
    }

    @Override
    protected RepairAdvice getPassLevelLowId() {
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000013");
        advice.setAdviceId("501000013");
        return advice;
    }

    @Override
    public DetectionResult performDetection() {
        // This branch sends both the status callback and the completion callback itself. It passes
        // an empty second argument to getDetectionResult along with the "no_support" reply.
        if (mDeviceType == DeviceType.GLASS || ProductGroups.yarraProducts.contains(mDeviceProductId)) {
            mDetectionCallback.onDetectionStatus(getTaskId(), "");
            TaskResultBean taskResultBean = new TaskResultBean();
            taskResultBean.setExtraInfo("no_support");
            DetectionResult detectionResult = getDetectionResult(taskResultBean, "");
            mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
            return detectionResult;
        } else {
            return super.performDetection();
        }
    }
}
