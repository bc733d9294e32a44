/*
 * Builds diagnosis commands for another device and sends them over a connection from the common
 * device manager. The start and cancel entry points differ only in the type code they pass. Start
 * tasks serialise a DiagnosisDataEntity with the request's pid, scene, item keys and extra info.
 * They wrap the caller's callback so a progress event always comes before completion, then pass a
 * message and receiver to startConnection inside an operation context. Cancel tasks send a shorter
 * entity holding the pid and a scene read from the identity's extra info, and report nothing back.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.DiagnosisDataEntity;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;
import diagnosis.plugin.Plugin2;

import device.adapter.MessageEntity;
import device.manager.CommonDeviceManager;
import device.types.ReceiverCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link RemoteDeviceOperation} represents the remote device operation
 */
public class RemoteDeviceOperation {
    private static final String TAG = "RemoteDeviceOperation";

    /**
     * Used for every connection and message this object sends.
     */
    private CommonDeviceManager mCommonDeviceManager;

    public RemoteDeviceOperation(CommonDeviceManager manager) {
        mCommonDeviceManager = manager;
    }

    void startRemoteDetect(DeviceInfo2 devInfo, IdentityInfo idInfo, DetectionRequest baseCommand) {
        Logger2.info(TAG, "startRemoteDetect");
        startRemoteTask(devInfo, idInfo, baseCommand, "10");
    }

    void startRemoteRepair(DeviceInfo2 devInfo, IdentityInfo idInfo,
        DetectionRequest baseCommand) {
        Logger2.info(TAG, "startRemoteRepair");
        startRemoteTask(devInfo, idInfo, baseCommand, "21");
    }

    /**
     * pid names the task to cancel, and the scene comes from the identity info rather than from a
     * request.
     */
    void cancelRemoteDetect(DeviceInfo2 devInfo, IdentityInfo idInfo, int pid ) {
        Logger2.info(TAG, "cancelRemoteDetect");
        cancelRemoteTask(devInfo, idInfo, pid, "11");
    }

    void cancelRemoteRepair(DeviceInfo2 devInfo, IdentityInfo idInfo, int pid) {
        Logger2.info(TAG, "cancelRemoteRepair");
        cancelRemoteTask(devInfo, idInfo, pid, "24");
    }

    /**
     * Accepts any type code; TaskOperation passes its own string here. Item ids are the keys of
     * the request's plugin map, or no items if that map is null.
     */
    void startRemoteTask(DeviceInfo2 devInfo, IdentityInfo idInfo,
        DetectionRequest baseCommand, String type) {
        Logger2.info(TAG, "startRemoteTask");
        if (baseCommand == null || devInfo == null || idInfo == null) {
            Logger2.error(TAG, "invalid arguments");
            return;
        }
        // 6 is only the starting capacity; more keys grow the list.
        List<String> items = new ArrayList<>(6);
        Map<String, Plugin2> pluginMap = baseCommand.getDiagnosisRecords();
        if (pluginMap != null) {
            items.addAll(pluginMap.keySet());
        }
        // The wrapper is created before sending, so the failure path in sendRemoteTask also goes
        // through the progress-before-complete rule.
        ProcessCallback cb = new ProcessCallbackWrapper(baseCommand.getProcessCallback());
        String data = new DiagnosisDataEntity(baseCommand.getPid(), baseCommand.getScene(),
            type, items,
            baseCommand.getItemExtraInfo()
        ).toJson();
        sendRemoteTask(devInfo, idInfo, data, cb);
    }

    void sendRemoteTask(DeviceInfo2 devInfo, IdentityInfo idInfo, String command,
        ProcessCallback callback) {
        // Also called directly by StartCrossTaskOperation with a prebuilt command string and an
        // unwrapped callback.
        if (callback == null || devInfo == null || idInfo == null || command.isEmpty()) {
            Logger2.error(TAG, "invalid arguments");
            return;
        }
        ReceiverCallback receiverCB = new ReceiverCallbackImpl(devInfo, idInfo, callback);
        MessageEntity messageEntity = new MessageEntity(1, 1, command);
        int ret = mCommonDeviceManager.startConnection(devInfo, idInfo,
            new DetectOperationContext(this, devInfo, idInfo,
                callback, messageEntity, receiverCB));
        Logger2.debug(TAG, "startRemoteTask: resultCode =" + ret);
        // Zero counts as started, and results arrive later through the receiver. Any other code
        // completes the callback with "-1" and empty details; codes other than 2 also call
        // sendMessage first. Example: ret 2 only completes, while ret 5 calls sendMessage and then
        // completes.
        if (ret != 0) {
            if (ret != 2) {
                mCommonDeviceManager.sendMessage(devInfo, idInfo);
            }
            callback.onComplete(String.valueOf(-1), "");
        }
    }

    private void cancelRemoteTask(DeviceInfo2 devInfo, IdentityInfo idInfo, int pid, String type) {
        Logger2.info(TAG, "cancelRemoteTask");
        String data = new DiagnosisDataEntity(pid, getDetectScene(idInfo), type).toJson();
        MessageEntity messageEntity = new MessageEntity(1, 1, data);
        // The receiver overrides nothing, so replies to a cancel are not acted on here.
        ReceiverCallback receiverCB = new ReceiverCallback() {
        };
        int ret = mCommonDeviceManager.startConnection(devInfo, idInfo,
            new BaseOperationContext(this, devInfo, idInfo, messageEntity, receiverCB));
        // Unlike sendRemoteTask, every non-zero code calls sendMessage, including 2, and no
        // callback is told.
        if (ret != 0) {
            mCommonDeviceManager.sendMessage(devInfo, idInfo);
        }
    }

    /**
     * Parses the identity's extra info as JSON and reads the integer "scene". It gives 0 when the
     * key is absent, the value cannot be read as an int, or the text fails to parse.
     */
    private int getDetectScene(IdentityInfo idInfo) {
        String extraInfoStr = idInfo.getExtraInfo();
        int scene = 0;
        try {
            JSONObject extraInfo = new JSONObject(extraInfoStr);
            scene = extraInfo.optInt("scene", 0);
        } catch (JSONException e) {
            Logger2.error(TAG, "getDetectScene: JSONException");
        }
        return scene;
    }

    class ReceiverCallbackImpl implements ReceiverCallback {
        ReceiverCallbackImpl(DeviceInfo2 devInfo, IdentityInfo idInfo, ProcessCallback callback) {
        }
    }

    /**
     * Records whether onProcess has been seen, so onComplete can send a progress event first when
     * none came. Example: a connection that fails at once yields onProcess("-1", "") and then
     * onComplete("-1", "").
     */
    private static class ProcessCallbackWrapper implements ProcessCallback {
        private ProcessCallback mCallback;
        private boolean mHasProcessed;

        public ProcessCallbackWrapper(ProcessCallback callback) {
            mHasProcessed = false;
            mCallback = callback;
        }

        @Override
        public void onItemStart(String itemId, String result) {
            mCallback.onItemStart(itemId, result);
        }

        @Override
        public void onCancel(String taskId) {
            mCallback.onCancel(taskId);
        }

        @Override
        public void onComplete(String result, String details) {
            // make sure a progress event is delivered before completion
            if (!mHasProcessed) {
                mCallback.onProcess(result, details);
            }
            mCallback.onComplete(result, details);
        }

        @Override
        public void onProcess(String itemId, String result) {
            // The flag is set before forwarding, so a completion raised from inside the forwarded
            // call does not repeat the progress event.
            mHasProcessed = true;
            mCallback.onProcess(itemId, result);
        }
    }
}
