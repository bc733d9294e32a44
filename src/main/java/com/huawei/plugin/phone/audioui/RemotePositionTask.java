/*
 * Runs the proximity-position sensor check on a remote earbud. performDetection announces the
 * task, and skips the check for two earbud models and for any device of type GLASS. Otherwise it
 * builds a PSensorItem from the MAC and side, runs it synchronously, and converts the bean into a
 * DetectionResult with a lookbehind pattern keyed on "TSENSOR:5,". Grading relies on isPass, and
 * failures fall back to the advice pair from getDefaultFailId.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.PSensorItem;

/**
 * 接近位置传器远程检测任务
 */
public class RemotePositionTask extends AbstractRemoteDetectionTask {
    private static final String TAG = "RemotePositionTask";

    /**
     * 取接近位置传器key
     */
    private static final String REGEX_POSITION_KEY = "(?<=TSENSOR:5,)[\\s\\S]+";

    /**
     * RemotePositionTask
     *
     * @param bluetoothContext 蓝牙context对象
     * @param appContext       应用context对象
     * @param detectCallback   回调通道
     * @param iPluginInterface iPluginInterface
     */
    public RemotePositionTask(Context bluetoothContext, Context appContext, ResultCallback detectCallback,
                              PluginProvider iPluginInterface) {
        super(bluetoothContext, appContext, detectCallback, iPluginInterface);
    }

    @Override
    protected RepairAdvice getDefaultFailId() {
        // This advice pair is the fallback used when the check is not graded as passed.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000004");
        advice.setAdviceId("501000001");
        return advice;
    }

    /**
     * 判断检测是否为pass
     *
     * @param resultItem 完整检测结果
     * @return boolean
     */
    @Override
    public boolean isPass(String resultItem) {
        // A non-empty response containing "OK" anywhere passes; an empty response fails before the
        // substring test runs.
        return !DeviceFormatter.isEmpty(resultItem) && resultItem.contains("OK");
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
            // Unsupported devices, matched either by product id or by device type, get type -1 and
            // code 1 without contacting the earbud.
            result.setResultCode(1);
            detectionResult = result;
        } else {
            // Unlike the other sensor items, this item receives only the MAC and side, not the
            // product id or device type.
            PSensorItem item = new PSensorItem(mMac, mSide);
            TaskResultBean resultBean = syncExecuteItem(item);
            // The pattern keeps all text after the first "TSENSOR:5," prefix, including any line
            // breaks.
            detectionResult = getDetectionResult(resultBean, REGEX_POSITION_KEY);
        }
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }
}
