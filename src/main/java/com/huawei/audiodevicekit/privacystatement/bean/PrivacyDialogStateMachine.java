/*
 * Tracks the current privacy dialog state, starting at NORMAL, and logs every transition and every
 * read through both LogUtils and CompressLogger.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 弹窗状态机
 */
public class PrivacyDialogStateMachine {
    private static final String TAG = "PrivacyStatement_PrivacyDialogStateMachine";

    private PrivacyDialogState privacyDialogState = PrivacyDialogState.NORMAL;

    /**
     * 变更状态
     *
     * @param privacyDialogStateNew 状态
     */
    public void changeDialogState(PrivacyDialogState privacyDialogStateNew) {
        // Setting the state it already holds returns early, so a non-change writes no log line.
        if (privacyDialogState == privacyDialogStateNew) {
            return;
        }
        // The old state comes first and the new one second, so going from NORMAL to SHOWING logs
        // the two labels with an arrow between them.
        Object[] args = {privacyDialogState, privacyDialogStateNew};
        LogUtils.logInfo(TAG, "dialog state change: %s => %s", args);
        CompressLogger.instance().log(3, 6350, TAG, "dialog state change: %s => %s", args);
        privacyDialogState = privacyDialogStateNew;
    }

    /**
     * 获取当前弹窗状态
     *
     * @return 当前弹窗状态
     */
    public PrivacyDialogState getState() {
        // Every read also writes a log line, so polling getState adds one entry per call.
        Object[] args = {privacyDialogState};
        LogUtils.logInfo(TAG, "cur private dialog state: %s", args);
        CompressLogger.instance().log(3, 6351, TAG, "cur private dialog state: %s", args);
        return privacyDialogState;
    }
}
