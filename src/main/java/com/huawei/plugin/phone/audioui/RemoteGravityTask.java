/*
 * Runs the gravity-sensor check on a remote earbud and reports it through the plugin callback.
 * performDetection signals a status update first. It then either marks the run as unsupported for
 * two earbud models, or builds a GSensorItem, executes it synchronously and turns the returned
 * bean into a DetectionResult using a lookbehind pattern. The same result goes to
 * onDetectionComplete and back to the caller. isPass and getPassItemResult decide how a response
 * is graded, and getDefaultFailId supplies the advice pair for a failure.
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
import com.huawei.plugin.phone.audioui.check.GSensorItem;

import java.util.List;

/**
 * 重力远程检测任务
 */
public class RemoteGravityTask extends AbstractRemoteDetectionTask {
    private static final String TAG = "RemoteGravityTask";

    /**
     * 取重力key
     */
    private static final String REGEX_GRAVITY_KEY = "(?<=TSENSOR:1,)[\\s\\S]+";

    /**
     * RemoteGravityTask
     *
     * @param bluetoothContext 蓝牙context对象
     * @param appContext       应用context对象
     * @param detectCallback   回调通道
     * @param iPluginInterface iPluginInterface
     */
    public RemoteGravityTask(Context bluetoothContext, Context appContext, ResultCallback detectCallback,
                             PluginProvider iPluginInterface) {
        super(bluetoothContext, appContext, detectCallback, iPluginInterface);
    }

    @Override
    protected List<RepairAdvice> getPassItemResult(String item) {
        // A passing run always gets the default pass advice; the text in item is not inspected.
        return getDefaultPass();
    }

    /**
     * 获取默认异常Id
     *
     * @return 异常Id
     */
    @Override
    protected RepairAdvice getDefaultFailId() {
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000002");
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
        // The emptiness check runs first, then a plain substring test, so "OK" anywhere in the
        // text counts as a pass.
        return !DeviceFormatter.isEmpty(resultItem) && resultItem.contains("OK");
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult detectionResult;
        DeviceType deviceType = mDeviceType;
        DetectionResult result = new DetectionResult();

        // Yarra and Orca
        if (mDeviceProductId.equals(EarbudModel.YARRA.getProductId())
                || mDeviceProductId.equals(EarbudModel.ORCA.getProductId())) {
            // not support
            result.setResultType(-1);
            // For the two unsupported models, no item is executed and the result carries type -1
            // and code 1; the completion callback below still fires.
            result.setResultCode(1);
            detectionResult = result;
        } else {
            GSensorItem item = new GSensorItem(mMac, mSide, mDeviceProductId, deviceType);
            TaskResultBean resultBean = syncExecuteItem(item);
            // The pattern matches every character after the "TSENSOR:1," prefix, line breaks
            // included, because [\s\S] matches anything; it is handed to getDetectionResult
            // together with the bean.
            detectionResult = getDetectionResult(resultBean, REGEX_GRAVITY_KEY);
        }
        // The object passed to the callback is the one returned, so listeners and the direct
        // caller see the same result.
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }
}
