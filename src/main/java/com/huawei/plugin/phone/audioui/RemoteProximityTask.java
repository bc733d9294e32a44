/*
 * Runs the proximity-sensor check on a remote earbud. performDetection announces the task and
 * returns an unsupported result for two earbud models and for GLASS devices. Otherwise it runs a
 * HardwareItem built with the device type and parses the bean with a pattern that picks out one
 * response line. No isPass override is shown, so grading comes from the superclass, and
 * getDefaultFailId provides the failure advice.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.HardwareItem;

/**
 * 接近传感器远程检测任务
 */
public class RemoteProximityTask extends AbstractRemoteDetectionTask {
    private static final String TAG = "RemoteProximityTask";

    /**
     * 取接近传感器key
     */
    private static final String REGEX_PROXIMITY_KEY = "\\r\\n.*(TSELF:\"p sensor\"){1}.*\\r\\n";

    /**
     * RemoteProximityTask
     *
     * @param bluetoothContext 蓝牙context对象
     * @param appContext       应用context对象
     * @param detectCallback   回调通道
     * @param iPluginInterface iPluginInterface
     */
    public RemoteProximityTask(Context bluetoothContext, Context appContext, ResultCallback detectCallback,
                               PluginProvider iPluginInterface) {
        super(bluetoothContext, appContext, detectCallback, iPluginInterface);
    }

    /**
     * 判断分支异常的Id
     *
     * @return Id
     */
    @Override
    protected RepairAdvice getDefaultFailId() {
        // The fault id differs from the gravity and position tasks, while the advice id is shared
        // with them.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000003");
        advice.setAdviceId("501000001");
        return advice;
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult detectionResult;
        DeviceType deviceType = mDeviceType;
        DetectionResult result = new DetectionResult();

        // Dove, Yarra and glass
        if (mDeviceProductId.equals(EarbudModel.DOVE.getProductId())
                || mDeviceProductId.equals(EarbudModel.YARRA.getProductId())
                || deviceType == DeviceType.GLASS) {
            // not support
            result.setResultType(-1);
            // Type -1 with code 1 marks the check as not run; the completion callback is still
            // invoked below.
            result.setResultCode(1);
            detectionResult = result;
        } else {
            // The item is built with the device type, so the hardware command it sends can depend
            // on the type.
            HardwareItem item = new HardwareItem(mMac, mSide, deviceType);
            TaskResultBean resultBean = syncExecuteItem(item);
            // The pattern matches a single CRLF-delimited line that contains TSELF:"p sensor";
            // since "." excludes line terminators, the match cannot span several lines.
            detectionResult = getDetectionResult(resultBean, REGEX_PROXIMITY_KEY);
        }
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }
}
