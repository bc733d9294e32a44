/*
 * Runs beta log tasks (start, collect, close) through a remote detect/repair service and passes
 * the service's replies back to the caller. Each public method stores the caller's callback in one
 * shared field, builds a device-info JSON string and a task JSON string, and calls startTask with
 * the inner TaskCallback stub. Replies arrive on that stub's onProcess, which reads
 * COMPLETE_TYPE_KEY and routes the data to a handler. Each handler pulls out the task id and
 * result and calls the stored callback. Since only one callback is kept, a later public call
 * replaces the callback that replies to earlier tasks will reach.
 */
package com.huawei.diagnosis.beta;

import android.os.RemoteException;

import com.huawei.diagnosis.api.BetaDistributeLogCallback;
import com.huawei.diagnosis.api.IDetectRepairService;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.oal.log.DeviceType;
import com.huawei.diagnosis.oal.log.Logger2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BetaDistributeLogger {

    /**
     * Written by every public method before its remote call and read by all handlers; while it is
     * null, handlers log and drop the reply.
     */
    private BetaDistributeLogCallback taskCallback;

    /**
     * Set once in the constructor and used without a null check, so it must be non-null before any
     * public method is called.
     */
    private IDetectRepairService remoteService;

    public BetaDistributeLogger(IDetectRepairService service) {
        Logger2.info("BetaDistributeLog", "BetaDistributeLog create");
        this.remoteService = service;
    }

    /**
     * Nests the payload under "betalogcollect". The device list is flattened with List.toString,
     * so ["a","b"] is sent as the single string "[a, b]", not a JSON array. On JSONException the
     * result is "", and the caller still passes that to startTask.
     */
    private String buildCaptureExtraInfo(String taskId, List<String> devices, int uploadType, String packageName) {
        JSONObject rootObj = new JSONObject();
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("key_task_id", taskId);
            dataObj.put("key_uploadType", uploadType);
            dataObj.put("key_data", packageName);
            dataObj.put("key_device_list", devices.toString());
            rootObj.put("betalogcollect", dataObj);
        } catch (JSONException e) {
            Logger2.error("BetaDistributeLog", "buildCaptureExtraInfo json exception");
            return "";
        }
        return rootObj.toString();
    }

    /**
     * Builds the close payload: only the task id, nested under "betalogclose"; returns "" on
     * JSONException.
     */
    private String buildCloseExtraInfo(String taskId) {
        JSONObject rootObj = new JSONObject();
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("key_task_id", taskId);
            rootObj.put("betalogclose", dataObj);
        } catch (JSONException e) {
            Logger2.error("BetaDistributeLog", "buildCloseExtraInfo json exception");
            return "";
        }
        return rootObj.toString();
    }

    /**
     * Builds the start payload under "betalogstart" with the same three keys as the capture
     * payload, minus the device list.
     */
    private String buildCreateExtraInfo(String taskId, String packageName, int uploadType) {
        JSONObject rootObj = new JSONObject();
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("key_task_id", taskId);
            dataObj.put("key_uploadType", uploadType);
            dataObj.put("key_data", packageName);
            rootObj.put("betalogstart", dataObj);
        } catch (JSONException e) {
            Logger2.error("BetaDistributeLog", "buildCreateExtraInfo json exception");
            return "";
        }
        return rootObj.toString();
    }

    /**
     * Unlike the other builders, this one does not return "" on JSONException; it returns whatever
     * keys were put before the failure.
     */
    private String buildOperateDeviceInfo() {
        JSONObject rootObj = new JSONObject();
        try {
            rootObj.put("device_type", DeviceType.getDeviceCharacteristic());
            rootObj.put("operate_type", 1);
        } catch (JSONException e) {
            Logger2.error("BetaDistributeLog", "getOperateDeviceInfo json exception");
        }
        return rootObj.toString();
    }

    /**
     * Forwards a capture reply to onFinish. A missing key_task_id or key_result becomes "". A
     * RemoteException thrown by the callback is logged and swallowed.
     */
    private void handleCaptureComplete(String data) {
        Logger2.info("BetaDistributeLog", "onCaptureComplete");
        if (taskCallback == null) {
            Logger2.error("BetaDistributeLog", "onCaptureComplete call back null");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String taskId = jsonObject.optString("key_task_id", "");
            String result = jsonObject.optString("key_result", "");
            taskCallback.onFinish(taskId, result);
        } catch (JSONException | RemoteException e) {
            Logger2.error("BetaDistributeLog", "onCaptureComplete exception");
        }
    }

    /**
     * Forwards a close reply to the callback's onUpload, with the same "" defaults and exception
     * handling as the capture handler.
     */
    private void handleCloseComplete(String data) {
        Logger2.info("BetaDistributeLog", "onCloseComplete");
        if (taskCallback == null) {
            Logger2.error("BetaDistributeLog", "onCloseComplete call back null");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String taskId = jsonObject.optString("key_task_id", "");
            String result = jsonObject.optString("key_result", "");
            taskCallback.onUpload(taskId, result);
        } catch (JSONException | RemoteException e) {
            Logger2.error("BetaDistributeLog", "onUploadComplete exception");
        }
    }

    /**
     * Forwards a create reply to onError along with its numeric code. When key_result_code is
     * missing or not a number, optInt yields -999.
     */
    private void handleCreateComplete(String data) {
        Logger2.info("BetaDistributeLog", "onCreateComplete");
        if (taskCallback == null) {
            Logger2.error("BetaDistributeLog", "onCreateComplete call back null");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int resultCode = jsonObject.optInt("key_result_code", -999);
            String taskId = jsonObject.optString("key_task_id", "");
            String result = jsonObject.optString("key_result", "");
            taskCallback.onError(taskId, resultCode, result);
        } catch (JSONException | RemoteException e) {
            Logger2.error("BetaDistributeLog", "onCreateComplete JSONException");
        } catch (NumberFormatException e) {
            Logger2.error("BetaDistributeLog", "onCreateComplete NumberFormatException");
        }
    }

    /**
     * Forwards an "onProcess" reply to the callback's onProcess, with missing fields read as "".
     */
    private void handleProcess(String data) {
        Logger2.info("BetaDistributeLog", "onProcessTrans");
        if (taskCallback == null) {
            Logger2.error("BetaDistributeLog", "onProcessTrans call back null");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            String taskId = jsonObject.optString("key_task_id", "");
            String result = jsonObject.optString("key_result", "");

            taskCallback.onProcess(taskId, result);
        } catch (JSONException | RemoteException e) {
            Logger2.error("BetaDistributeLog", "onUploadComplete exception");
        }
    }

    /**
     * Forwards an upload reply to the callback's onStart, with missing fields read as "".
     */
    private void handleUploadComplete(String data) {
        Logger2.info("BetaDistributeLog", "onUploadComplete");
        if (taskCallback == null) {
            Logger2.error("BetaDistributeLog", "onUploadComplete call back null");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            String taskId = jsonObject.optString("key_task_id", "");
            String result = jsonObject.optString("key_result", "");

            taskCallback.onStart(taskId, result);
        } catch (JSONException | RemoteException e) {
            Logger2.error("BetaDistributeLog", "onUploadComplete exception");
        }
    }

    /**
     * One stub instance is handed to every startTask call, so replies for all tasks run through
     * these methods.
     */
    private TaskCallback callback = new TaskCallback.TaskCallbackStub() {
        @Override
        public void onCancel(String taskId) {
            Logger2.info("BetaDistributeLog", "onCancel");
        }

        @Override
        public void onComplete(String processType, String data) throws RemoteException {
            Logger2.info("BetaDistributeLog", "onComplete: " + processType);

            // Only processType "-1" is forwarded, as status -1. Every other type is only logged,
            // and data is ignored here.
            if (String.valueOf(-1).equals(processType) && taskCallback != null) {
                taskCallback.onStatus(-1);
            }
        }

        @Override
        public void onProcess(String processType, String data) {
            String completeType;
            try {
                JSONObject jsonObject = new JSONObject(data);
                completeType = jsonObject.getString("COMPLETE_TYPE_KEY");
            } catch (JSONException e) {
                Logger2.error("BetaDistributeLog", "onProcess json exception");
                return;
            }

            // The reply name is first mapped to an index, and the index then picks the handler.
            // Any name not listed maps to -1 and reaches the logging default.
            int index;
            switch (completeType) {
                case "onCreateComplete":
                    index = 0;
                    break;
                case "onCaptureComplete":
                    index = 1;
                    break;
                case "onUploadComplete":
                    index = 2;
                    break;
                case "onCloseComplete":
                    index = 3;
                    break;
                case "onProcess":
                    index = 4;
                    break;
                default:
                    index = -1;
                    break;
            }

            switch (index) {
                case 0:
                    // 处理 onCreateComplete
                    handleCreateComplete(data);
                    break;
                case 1:
                    // 处理 onCaptureComplete
                    handleCaptureComplete(data);
                    break;
                case 2:
                    // 处理 onUploadComplete
                    handleUploadComplete(data);
                    break;
                case 3:
                    // 处理 onCloseComplete
                    handleCloseComplete(data);
                    break;
                case 4:
                    handleProcess(data);
                    break;
                default:
                    Logger2.error("BetaDistributeLog", "onComplete unknown completeType: " + completeType);
                    break;
            }
        }
    };

    /**
     * Returns -1 when callback is null or the remote call throws; otherwise it returns startTask's
     * own value unchanged.
     */
    public int createIssue(String taskId, String packageName, int uploadType, BetaDistributeLogCallback callback) {
        if (callback == null) {
            Logger2.error("BetaDistributeLog", "createBetaDistributeIssue call back null");
            return -1;
        }
        Logger2.info("BetaDistributeLog", "createBetaDistributeIssue");

        // The callback is stored before startTask, so a reply delivered while the call is still in
        // progress already finds it.
        taskCallback = callback;
        try {
            String operateDeviceInfo = buildOperateDeviceInfo();
            String testJson = buildCreateExtraInfo(taskId, packageName, uploadType);
            return remoteService.startTask("betalogcollect", "betalogstart", this.callback, operateDeviceInfo,
                    testJson);
        } catch (RemoteException e) {
            Logger2.error("BetaDistributeLog", "createBetaDistributeIssue RemoteException");
            return -1;
        }
    }

    /**
     * devices must be non-null, because isEmpty is called on it directly. An empty list is
     * rejected with -1 before the callback is stored.
     */
    public int captureLog(String taskId, List<String> devices, int uploadType, String packageName,
                          BetaDistributeLogCallback callback) {
        if (callback == null) {
            Logger2.error("BetaDistributeLog", "captureBetaDistributedLog call back null");
            return -1;
        }
        if (devices.isEmpty()) {
            Logger2.error("BetaDistributeLog", "captureBetaDistributedLog device list is empty");
            return -1;
        }
        Logger2.info("BetaDistributeLog", "captureBetaDistributedLog");
        taskCallback = callback;
        try {
            String operateDeviceInfo = buildOperateDeviceInfo();
            String testJson = buildCaptureExtraInfo(taskId, devices, uploadType, packageName);
            // Here the second startTask argument is "betalogcollect", which matches the root key
            // of the payload, as "betalogstart" and "betalogclose" do in the other two methods.
            return remoteService.startTask("betalogcollect", "betalogcollect", this.callback, operateDeviceInfo,
                    testJson);
        } catch (RemoteException e) {
            Logger2.error("BetaDistributeLog", "captureBetaDistributedLog RemoteException");
            return -1;
        }
    }

    /**
     * Shares the same return rules as createIssue. Replies for the close go to whichever callback
     * is stored at the time they arrive.
     */
    public int closeTask(String taskId, BetaDistributeLogCallback callback) {
        if (callback == null) {
            Logger2.error("BetaDistributeLog", "closeBetaDistributedTask call back null");
            return -1;
        }
        Logger2.info("BetaDistributeLog", "closeBetaDistributedTask");

        taskCallback = callback;
        try {
            String operateDeviceInfo = buildOperateDeviceInfo();
            String testJson = buildCloseExtraInfo(taskId);
            return remoteService.startTask("betalogcollect", "betalogclose", this.callback, operateDeviceInfo,
                    testJson);
        } catch (RemoteException e) {
            Logger2.error("BetaDistributeLog", "closeBetaDistributedTask RemoteException");
            return -1;
        }
    }

}
