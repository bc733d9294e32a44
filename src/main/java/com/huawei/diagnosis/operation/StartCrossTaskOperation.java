/*
 * Sends a ready-made command string to another device through
 * RemoteDeviceOperation.sendRemoteTask, with the caller's callback. The device and identity info
 * arrive as strings. It builds no DiagnosisDataEntity and does not wrap the callback, so the
 * command text goes out as given.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;
import device.manager.CommonDeviceManager;

/**
 * {@link StartCrossTaskOperation} represents the start cross task operation
 */
public class StartCrossTaskOperation extends DeviceSessionOperation {
    private static final long serialVersionUID = -245167921846734946L;
    private String mCommandData;
    private ProcessCallback mTaskCallback;

    public StartCrossTaskOperation(String devInfo, String idInfo, String commandData,
        CommonDeviceManager manager, ProcessCallback callback) {
        mDeviceInfo = devInfo;
        mIdentityInfo = idInfo;
        mCommandData = commandData;
        mCommonDeviceManager = manager;
        mTaskCallback = callback;
    }

    @Override
    public void perform() {
        startCrossTask();
    }

    /**
     * Each failed check only logs and returns without telling the callback. The string fields
     * become DeviceInfo2 and IdentityInfo only after both checks pass.
     */
    private void startCrossTask() {
        if (TextUtils.isEmpty(mDeviceInfo) || TextUtils.isEmpty(mCommandData)
            || mIdentityInfo == null) {
            Logger2.error("StartCrossTaskOperation", "sendMessage: invalid params.");
            return;
        }

        if (mCommonDeviceManager == null || mTaskCallback == null) {
            Logger2.error("StartCrossTaskOperation", "sendMessage: device manager or callback is null.");
            return;
        }

        RemoteDeviceOperation remoteDeviceOperation = new RemoteDeviceOperation(mCommonDeviceManager);
        remoteDeviceOperation.sendRemoteTask(new DeviceInfo2(mDeviceInfo),
            new IdentityInfo(mIdentityInfo), mCommandData, mTaskCallback);
    }
}
