/*
 * Dispatches a repair-info request by the device info's operate type. Type 1 hands the request to
 * the diagnosis manager's startRepair, type 2 only logs, and other values do nothing. A null
 * request or device info ends perform with an error log.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.task.DiagnosisManager;

/**
 * {@link RepairInfoOperation} represents the repair info operation
 */
public class RepairInfoOperation extends DetectRepairOperation {
    private static final long serialVersionUID = -1004766491699608274L;
    private static final String TAG = RepairInfoOperation.class.getSimpleName();
    /**
     * Set once in the constructor and passed to the manager unchanged.
     */
    private DetectionRequest mBaseCommand;

    public RepairInfoOperation(DetectionRequest baseCommand,
        OperateDeviceInfo operateDeviceInfo,
        DiagnosisManager manager) {
        mBaseCommand = baseCommand;
        mOperateDeviceInfo = operateDeviceInfo;
        mDetectRepairEngine = manager;
    }

    @Override
    public void perform() {
        if (mBaseCommand == null || mOperateDeviceInfo == null) {
            Logger2.error(TAG, "params null error");
            return;
        }

        // 1: local device, 2: remote device
        switch (mOperateDeviceInfo.getOperateType()) {
            case 1:
                getLocalRepairInfo();
                break;
            case 2:
                getRemoteRepairInfo();
                break;
            default:
                break;
        }
    }

    private void getLocalRepairInfo() {
        Logger2.info(TAG, "get local repair info");
        mDetectRepairEngine.startRepair(mBaseCommand);
    }

    private void getRemoteRepairInfo() {
        Logger2.info(TAG, "get remote repair info");
    }
}
