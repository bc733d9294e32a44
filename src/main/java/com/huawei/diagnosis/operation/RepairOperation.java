/*
 * Runs a quick repair either on this device through the diagnosis manager or on a connected device
 * through a new RemoteDeviceOperation, choosing by the operate type in the device info. perform
 * checks the request and device info first. The remote route takes the connection and session from
 * that device info and sends the request with the repair type code. Progress returns through the
 * request's callback, which RemoteDeviceOperation wraps.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.task.DiagnosisManager;

import device.manager.CommonDeviceManager;

/**
 * {@link RepairOperation} represents the repair operation
 */
public class RepairOperation extends DetectRepairOperation {
    private static final long serialVersionUID = -1004766491699608274L;
    private static final String TAG = RepairOperation.class.getSimpleName();

    private DetectionRequest mBaseCommand;

    public RepairOperation(DetectionRequest baseCommand,
        OperateDeviceInfo operateDeviceInfo,
        DiagnosisManager manager, CommonDeviceManager cdm) {
        mBaseCommand = baseCommand;
        mOperateDeviceInfo = operateDeviceInfo;
        mDetectRepairEngine = manager;
        mCommonDeviceManager = cdm;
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
                runLocalRepair();
                break;
            case 2:
                runRemoteRepair();
                break;
            default:
                break;
        }
    }

    private void runLocalRepair() {
        Logger2.info(TAG, "start local repair");
        mDetectRepairEngine.startQuickRepair(mBaseCommand);
    }

    /**
     * The connection and session are not checked here; startRemoteTask logs and returns if either
     * is null.
     */
    private void runRemoteRepair() {
        Logger2.info(TAG, "start remote repair");
        RemoteDeviceOperation remoteDevOp = new RemoteDeviceOperation(mCommonDeviceManager);
        remoteDevOp.startRemoteRepair(mOperateDeviceInfo.getConnection(),
            mOperateDeviceInfo.getSession(), mBaseCommand);
    }
}
