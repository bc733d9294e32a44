/*
 * Cancels a repair locally through DiagnosisManager or on a remote device through
 * RemoteDeviceOperation. The choice comes from the operate type of the supplied OperateDeviceInfo.
 * perform sends type 1 to the engine's cancelRepair and type 2 to cancelRemoteRepair with the
 * info's connection and session, and does nothing for other types.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.task.DiagnosisManager;

import device.manager.CommonDeviceManager;

/**
 * Cancel repair operation.
 */
public class CancelRepairOperation extends DetectRepairOperation {
    private static final long serialVersionUID = -1005766491699608274L;
    private static final String logTag = CancelRepairOperation.class.getSimpleName();
    private int mPid;

    /**
     * Instantiates a new Cancel repair operation.
     *
     * @param pid the pid
     * @param operateDeviceInfo the operate device info
     * @param detectRepairEngine the detect repair engine
     * @param mCommonDeviceManager the device manager
     */
    public CancelRepairOperation(int pid, OperateDeviceInfo operateDeviceInfo, DiagnosisManager detectRepairEngine,
            CommonDeviceManager mCommonDeviceManager) {
        mPid = pid;
        mOperateDeviceInfo = operateDeviceInfo;
        mDetectRepairEngine = detectRepairEngine;
        this.mCommonDeviceManager = mCommonDeviceManager;
    }

    private void cancelLocalRepair() {
        Logger2.info(logTag, "cancel local repair");
        // Unlike cancelling a detection, a negative pid has no special branch here and is passed
        // to cancelRepair as it is.
        mDetectRepairEngine.cancelRepair(mPid);
    }

    private void cancelRemoteRepair() {
        Logger2.info(logTag, "cancel remote repair");
        RemoteDeviceOperation remoteDeviceOperation = new RemoteDeviceOperation(mCommonDeviceManager);
        remoteDeviceOperation.cancelRemoteRepair(mOperateDeviceInfo.getConnection(), mOperateDeviceInfo.getSession(),
                mPid);
    }

    @Override
    public void perform() {
        // A null info aborts with only a log entry, and neither the engine nor a device is
        // contacted.
        if (mOperateDeviceInfo == null) {
            Logger2.error(logTag, "params null error");
            return;
        }

        int operateType = mOperateDeviceInfo.getOperateType();
        switch (operateType) {
            case 1:
                this.cancelLocalRepair();
                break;
            case 2:
                this.cancelRemoteRepair();
                break;
            // Unknown operate types fall through silently, with no log.
            default:
                break;
        }
    }
}
