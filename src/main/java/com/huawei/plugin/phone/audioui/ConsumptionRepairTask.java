/*
 * Repair task that sends one of two settings commands to the earphone at mMac, chosen by task id,
 * and reports whether the command was accepted.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairResult;
import com.huawei.diagnosis.pluginsdk.ResultCallback;

/**
 * 功耗过高自动修复
 *
 */
public class ConsumptionRepairTask extends AutoRepairTask {
    private static final String TAG = ConsumptionRepairTask.class.getSimpleName();

    /**
     * 构造函数
     *
     * @param context 主进程Context
     * @param pluginContext 插件Context
     * @param detectionCallback 回调接口对象
     * @param pluginProvider PluginProvider接口对象
     */
    public ConsumptionRepairTask(Context context, Context pluginContext, ResultCallback detectionCallback,
        PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    @Override
    public String getRepairInfo() {
        return "";
    }

    /**
     * 执行修复逻辑
     *
     * @return RepairResult 修复结果
     */
    @Override
    public RepairResult performRepair() {
        boolean isRepairSuccess = false;
        // Any other task id leaves isRepairSuccess false and reports failure. Switching on a
        // String throws if mTaskId is null.
        switch (mTaskId) {
            case "REPAIR_SETTING_HD_SWITCH":
                isRepairSuccess = MbbCommonUtils.isCommandAccepted(mMac);
                break;
            case "REPAIR_SETTING_HDCALL_SWITCH":
                isRepairSuccess = MbbCommonUtils.isCommandAcceptedWithMode(mMac);
                break;
            default:
                break;
        }
        Log.i(TAG, "performRepair mTaskId:" + mTaskId + " isRepairSuccess:" + isRepairSuccess);

        // 进度：0 成功，1 失败；消息：2 成功，3 失败
        int progress = !isRepairSuccess ? 1 : 0;
        String message = String.valueOf((!isRepairSuccess) ? 3 : 2);

        RepairResult repairResult = new RepairResult();
        repairResult.setProgress(progress);
        repairResult.setMessage(message);
        return repairResult;
    }
}
