package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.beta.BetaDistributeMarker;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.task.SilentTaskManager;

/**
 * Log collection operation.
 */
public class LogCollectOperation extends DeviceOperation {
    private static final long serialVersionUID = -1006766491699608274L;
    private SilentTaskManager mLogCollectTaskManager;
    private DetectionRequest mBaseCommand;
    private BetaDistributeMarker mLogCollectionCallBack;

    /**
     * Instantiates a new Log collect operation.
     *
     * @param diagnosisBaseCommand the diagnosis base command
     * @param logCollectionCallBack the log collection call back
     * @param silentTaskManager the silent task manager
     */
    public LogCollectOperation(DetectionRequest diagnosisBaseCommand, BetaDistributeMarker logCollectionCallBack,
        SilentTaskManager silentTaskManager) {
        mBaseCommand = diagnosisBaseCommand;
        mLogCollectionCallBack = logCollectionCallBack;
        mLogCollectTaskManager = silentTaskManager;
    }

    @Override
    public void perform() {
        // With no task manager, perform does nothing and logs nothing. Command and callback are
        // passed on unchecked, even when null.
        if (mLogCollectTaskManager != null) {
            mLogCollectTaskManager.startSilentTask(mBaseCommand, mLogCollectionCallBack);
        }
    }
}
