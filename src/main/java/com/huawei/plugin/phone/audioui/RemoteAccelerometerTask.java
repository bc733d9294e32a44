/*
 * Checks the earphone or glasses accelerometer with a hardware self-test and turns the reply into
 * a DetectionResult. Products whose id matches YARRA or ORCA skip the test. Other devices run a
 * HardwareItem synchronously, and the inherited getDetectionResult judges the reply against
 * REGEX_ACCELEROMETER_KEY. Status and completion are reported to the callback before and after the
 * work.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.HardwareItem;

public class RemoteAccelerometerTask extends AbstractRemoteDetectionTask {

    private static final String TAG = "RemoteAccelerometerTask";
    /**
     * Requires TSELF:"g sensor" inside text framed by a CRLF pair before and after. The {1}
     * quantifier allows exactly one occurrence of that group at that position.
     */
    private static final String REGEX_ACCELEROMETER_KEY = "\\r\\n.*(TSELF:\"g sensor\"){1}.*\\r\\n";

    public RemoteAccelerometerTask(Context pluginContext, Context sdkContext,
        ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(pluginContext, sdkContext, detectionCallback, pluginProvider);
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult detectionResult = new DetectionResult();
        // For these two products no command is sent. The task returns a fixed outcome with
        // resultType -1 and resultCode 1.
        if (mDeviceProductId.equals(EarbudModel.YARRA.getProductId())
            || mDeviceProductId.equals(EarbudModel.ORCA.getProductId())) {
            detectionResult.setResultType(-1);
            detectionResult.setResultCode(1);
        } else {
            TaskResultBean taskResult;
            // Glasses are always queried with the left side value, while other devices use the
            // task's own side.
            if (mDeviceType == DeviceType.GLASS) {
                HardwareItem accelerometerItem = new HardwareItem(mMac, Side.LEFT.getSideValue(), mDeviceType);
                taskResult = syncExecuteItem(accelerometerItem);
            } else {
                HardwareItem accelerometerItem = new HardwareItem(mMac, mSide, mDeviceType);
                taskResult = syncExecuteItem(accelerometerItem);
            }
            detectionResult = getDetectionResult(taskResult, REGEX_ACCELEROMETER_KEY);
        }
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }

    @Override
    protected RepairAdvice getDefaultFailId() {
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000007");
        advice.setAdviceId("501000001");
        return advice;
    }
}
