/*
 * Cancels a detection either in this process or on a connected device. The choice comes from the
 * operate type in the supplied OperateDeviceInfo. perform sends type 1 to the local
 * DiagnosisManager and type 2 to a new RemoteDeviceOperation built on the shared device manager,
 * and ignores any other type. The pid, set once in the constructor, selects which detection is
 * cancelled.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.task.DiagnosisManager;

import device.manager.CommonDeviceManager;

/**
 * Cancel detective operation.
 */
public class CancelDetectOperation extends DetectRepairOperation {
    private static final long serialVersionUID = -1003766491699608274L;
    private static final String logTag = CancelDetectOperation.class.getSimpleName();
    /**
     * A negative value cancels every local detection, while remote cancels forward the value
     * unchanged.
     */
    private int mPid;

    /**
     * Instantiates a new Cancel detect operation.
     *
     * @param pid the pid
     * @param operateDeviceInfo the operate device info
     * @param detectRepairEngine the detect repair engine
     * @param mCommonDeviceManager the device manager
     */
    public CancelDetectOperation(int pid, OperateDeviceInfo operateDeviceInfo, DiagnosisManager detectRepairEngine,
            CommonDeviceManager mCommonDeviceManager) {
        mPid = pid;
        mOperateDeviceInfo = operateDeviceInfo;
        mDetectRepairEngine = detectRepairEngine;
        this.mCommonDeviceManager = mCommonDeviceManager;
    }

    private void cancelLocalDetect() {
        // A pid of -1, for example, calls stopDetection instead of cancelDetection(-1).
        if (mPid < 0) {
            Logger2.info(logTag, "cancel local all detect");
            mDetectRepairEngine.stopDetection();
        } else {
            Logger2.info(logTag, "cancel local detect, pid:" + mPid);
            mDetectRepairEngine.cancelDetection(mPid);
        }
    }

    private void cancelRemoteDetect() {
        Logger2.info(logTag, "cancel remote detect");
        // A new RemoteDeviceOperation is made on each call, so this class keeps nothing between
        // remote cancels.
        RemoteDeviceOperation remoteDeviceOperation = new RemoteDeviceOperation(mCommonDeviceManager);
        remoteDeviceOperation.cancelRemoteDetect(mOperateDeviceInfo.getConnection(), mOperateDeviceInfo.getSession(),
                mPid);
    }

    @Override
    public void perform() {
        // A null info logs and returns before getOperateType would be dereferenced.
        if (mOperateDeviceInfo == null) {
            Logger2.error(logTag, "params null error");
            return;
        }

        int operateType = mOperateDeviceInfo.getOperateType();
        switch (operateType) {
            case 1:
                this.cancelLocalDetect();
                break;
            case 2:
                this.cancelRemoteDetect();
                break;
            default:
                break;
        }
    }
}
