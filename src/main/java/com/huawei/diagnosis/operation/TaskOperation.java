/*
 * Starts a UI task for a detection request, either locally through the UI task manager or on a
 * connected device through RemoteDeviceOperation, chosen by the operate type in the device info.
 * On the remote route, the diagnosis type string given at construction is used as the command type
 * code instead of the fixed detect or repair codes.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.task.UiTaskManager;

import device.manager.CommonDeviceManager;

/**
 * {@link TaskOperation} represents the task operation
 */
public class TaskOperation extends DeviceOperation {
    private static final String TAG = TaskOperation.class.getSimpleName();

    private DetectionRequest mBaseCommand;
    private UiTaskManager mTaskManager;

    /**
     * Passed as the type argument of startRemoteTask and not checked here for null or content.
     */
    private String mDiagnosisType;

    public TaskOperation(DetectionRequest baseCommand, OperateDeviceInfo odi,
        UiTaskManager manager, String diagnosisData, CommonDeviceManager cdm) {
        mBaseCommand = baseCommand;
        mTaskManager = manager;
        mOperateDeviceInfo = odi;
        mDiagnosisType = diagnosisData;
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
                startLocalTask();
                break;
            case 2:
                startRemoteTask();
                break;
            default:
                break;
        }
    }

    /**
     * With no task manager, nothing starts and the log line is the only trace.
     */
    private void startLocalTask() {
        Logger2.info(TAG, "start local task");
        if (mTaskManager != null) {
            mTaskManager.startUiTask(mBaseCommand);
        }
    }

    private void startRemoteTask() {
        Logger2.info(TAG, "start remote task");
        RemoteDeviceOperation remoteDevOp = new RemoteDeviceOperation(mCommonDeviceManager);
        remoteDevOp.startRemoteTask(mOperateDeviceInfo.getConnection(),
            mOperateDeviceInfo.getSession(),
            mBaseCommand, mDiagnosisType);
    }
}
