/*
 * Verifies a user-entered task code against the server over the device connection and then reports
 * the task's status. sendQueryMessage posts code 0, and handleMessage retries the SPP link, checks
 * the device and calls queryTask. A successful query stores the server reply in a static field,
 * decides remote mode from the reply's type, builds mTaskBean and reports secret status "1"
 * through postRequest and closeOrReportTask. The report callback either starts log collection
 * (remote mode) or posts code 4 with the MAC and task bean to the activity. Failures reach the
 * activity as message codes 1, 2, 100 or 112.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.annotation.SuppressLint;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.api.IReceiverCallback;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.support.ErrorCodeUtils;
import com.huawei.plugin.phone.audioui.support.ResultUtils;
import com.huawei.plugin.phone.audioui.support.ToastUtils;
import com.huawei.plugin.phone.audioui.util.CommonUtils;
import com.huawei.plugin.phone.audioui.util.InputMethodUtils;
import com.huawei.plugin.phone.audioui.util.JsonUtils2;
import com.huawei.plugin.phone.audioui.ux.activity.InputVerifyActivity;
import com.huawei.plugin.phone.audioui.ux.bean.RemoteTaskBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InputVerifyPresenter extends AbstractConnectDetect {
    private InputVerifyActivity activity;

    private RemoteTaskBean mTaskBean;

    /**
     * Static, so every instance shares the last successful query reply; checkPermissionAndLog
     * passes it on for log collection.
     */
    private static String mResultFromServer = "";

    /**
     * Set by each successful query, before parseTaskBean reads it.
     */
    private boolean isRemoteMode;

    /**
     * Final, so the call in the constructor cannot reach a subclass override.
     */
    @Override
    protected final void initRemote() {
        super.initRemote();
    }

    public InputVerifyPresenter(InputVerifyActivity activity) {
        super(activity);
        this.activity = activity;
        setListener(activity);
        initRemote();
    }

    // 判断是否是远程模式
    private boolean isDataType(String resultFromServer) {
        String data = ResultUtils.getStringField(resultFromServer, "data");
        return TextUtils.equals(ResultUtils.getStringField(data, "type"), "2");
    }

    /**
     * Remote mode keeps only the transaction id. Other tasks also read timeout and field_diagnose,
     * which has its first and last characters stripped before splitting on commas: "[a,b]" gives
     * {"a", "b"}.
     */
    private void parseTaskBean(String data) {
        mTaskBean = new RemoteTaskBean();
        String transactionId = ResultUtils.getStringField(data, "transactionid");
        mTaskBean.setTransactionId(transactionId);
        if (!isRemoteMode) {
            String timeout = ResultUtils.getStringField(data, "timeout");
            String fieldDiagnose = ResultUtils.getStringField(data, "field_diagnose");
            String[] diagnoseArray = fieldDiagnose.substring(1, fieldDiagnose.length() - 1).split(",");
            mTaskBean.setTimeOut(timeout);
            mTaskBean.setFieldDiagnose(diagnoseArray);
        }
    }

    private void checkPermissionAndLog() {
        // Without the permission, the user sees a toast and the open-switch task on the server is
        // closed.
        if (CommonUtils.isPermissionGranted(context)) {
            LogCollectHelper.collectLog(context, mResultFromServer, remoteUrl, address);
        } else {
            ToastUtils.showToastRes(context, R.string.rd_remoteLog_permission_reject);
            closeOpenSwitchTask();
        }
    }

    /**
     * Makes at most five attempts and stops as soon as SppChannel reports a connection. Each
     * failed attempt requests an SPP connect and waits 200 ms, so about one second in the worst
     * case.
     */
    private void reconnect() {
        for (int index = 0; index != 5; ++index) {
            if (SppChannel.getInstance().isConnectedState()) {
                break;
            }

            BluetoothDeviceManager.getInstance().connectSppIfForeground(address);

            Log.i("InputVerifyPresenter", "try reconnect, times: " + index);
            com.huawei.plugin.phone.audioui.support.CommonUtils.sleepMillis(200);
        }
    }

    private void queryTask(String content) throws RemoteException {
        if (connector == null) {
            return;
        }

        // A non-"0" code posts 1 and a "Fail" status posts 2. On success, isRemoteMode is set
        // before parseTaskBean, which depends on it, and mTaskBean exists before setSecretStatus
        // reads its transaction id.
        connector.connect(content, new BaseTaskCallback() {
            @Override
            public void onComplete(String code, String data) {
                Log.i("InputVerifyPresenter", "status: " + code);
                if (!TextUtils.equals(code, "0")) {
                    Message message = Message.obtain();
                    message.what = 1;
                    activity.postMessage(message);
                    return;
                }
                if (TextUtils.equals(ResultUtils.getStringField(data, "status"), "Fail")) {
                    Message message = Message.obtain();
                    message.what = 2;
                    activity.postMessage(message);
                    return;
                }
                InputVerifyPresenter.mResultFromServer = data;
                InputVerifyPresenter.this.isRemoteMode = isDataType(data);
                InputMethodUtils.hideKeyboard(activity);
                String innerData = ResultUtils.getStringField(data, "data");
                parseTaskBean(innerData);
                setSecretStatus("1");
            }
        }, new SilentResultCallback());
    }

    private void closeOrReportTask(String content) throws RemoteException {
        if (connector == null) {
            return;
        }
        connector.send(content, new BaseTaskCallback() {
            @Override
            public void onComplete(String code, String data) {
                Log.i("InputVerifyPresenter", "status: " + code);
                if (!TextUtils.equals(code, "0")) {
                    // Only error codes 100 and 112 reach the activity, with the code as
                    // message.what. Other errors are only logged.
                    int error = StringUtils2.parseIntSafe(ErrorCodeUtils.getErrorCode(data));
                    switch (error) {
                        case 100:
                            Message message = Message.obtain();
                            message.what = 100;
                            activity.postMessage(message);
                            break;
                        case 112:
                            Message message1 = Message.obtain();
                            message1.what = 112;
                            activity.postMessage(message1);
                            break;
                        default:
                            Log.w("InputVerifyPresenter", "nothing handle");
                            break;
                    }
                    return;
                }
                if (isRemoteMode) {
                    checkPermissionAndLog();
                    return;
                }
                // Non-remote success: the activity receives code 4 with a JSON string holding
                // "mac" and the task bean serialised by Gson.
                Message message = Message.obtain();
                JSONObject jsonObject = new JSONObject();
                JsonUtils2.putJsonValue(jsonObject, "mac", address);
                JsonUtils2.putJsonValue(jsonObject, "taskBean", new Gson().toJson(mTaskBean));
                message.what = 4;
                message.obj = jsonObject.toString();
                activity.postMessage(message);
            }
        });
    }

    /**
     * Needs mTaskBean from a successful query. Reason "-3" is sent with its transaction id, and
     * the reply is only logged.
     */
    public void closeOpenSwitchTask() {
        HashMap<String, String> openSwitchParams = new HashMap<>();
        openSwitchParams.put("url", "/faultcheck/closeOpenSwitchTask");
        openSwitchParams.put("transactionid", mTaskBean.getTransactionId());
        openSwitchParams.put("reason", "-3");
        String content = JsonUtils2.mapToJsonString(openSwitchParams);
        try {
            connector.send(content, new BaseTaskCallback() {
                @Override
                public void onComplete(String code, String data) {
                    Log.i("InputVerifyPresenter", "onComplete:" + code);
                }
            });
        } catch (RemoteException e) {
            Log.e("InputVerifyPresenter", "RemoteException");
        }
    }

    /**
     * Only clears queued messages; a request already sent to the connector still completes.
     */
    public void stopTask() {
        removeMessages();
    }
    
    /**
     * Receiver callback for connect that ignores both success and failure, so the query outcome is
     * read from the task callback only.
     */
    static class SilentResultCallback extends IReceiverCallback.ReceiverCallbackStub {
        @Override
        public void onSuccess(String data) {

        }
        
        @Override
        public void onFailure(String data) {

        }
    }

    /**
     * Inner class, so subclasses can reach the presenter's fields. Progress and cancel are
     * ignored, leaving only onComplete to implement.
     */
    abstract class BaseTaskCallback extends TaskCallback.TaskCallbackStub {
        @Override
        public void onProcess(String code, String data) {

        }
        
        @Override
        public void onCancel(String code) {
        
        }
    }

    @SuppressLint("CheckResult")
    public void postRequest(Map<String, String> request, String url) {
        if (request == null) {
            return;
        }
        // Writes the "url" key into the caller's map before it is serialised to JSON.
        request.put("url", url);
        String content = JsonUtils2.mapToJsonString(request);
        try {
            closeOrReportTask(content);
        } catch (RemoteException e) {
            Log.e("InputVerifyPresenter", "RemoteException");
        }
    }

    public Map<String, String> buildRequestParams(String transactionId, String key) {
        // Without a transaction id there is nothing to report, and postRequest skips a null map.
        if (TextUtils.isEmpty(transactionId)) {
            return null;
        }
        Map<String, String> params = new HashMap<>(6);
        params.put("transactionid", transactionId);
        params.put("status", key);
        return params;
    }

    /**
     * The query runs through handleMessage rather than on the calling thread.
     */
    public void sendQueryMessage(String content) {
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = content;
        handler.sendMessage(msg);
    }

    /**
     * Needs mTaskBean from a successful query. Key "1" is sent right after the query succeeds.
     */
    public void setSecretStatus(String key) {
        Map<String, String> request = buildRequestParams(mTaskBean.getTransactionId(), key);
        postRequest(request, "/faultcheck/setFaultCheckSecretStatus");
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Only code 0 is acted on. Every message is reported as handled by returning true.
        if (msg.what == 0) {
            Log.i("InputVerifyPresenter", "MSG_QUERY_TASK: ");
            String content = (String) msg.obj;
            reconnect();
            // After the retries the device must still be connected, otherwise the query is skipped
            // with only a log line.
            if (!DeviceUtils.isDeviceConnected(address)) {
                Log.w("InputVerifyPresenter", "channel not set");
                return true;
            }
            
            if (isConnected()) {
                try {
                    queryTask(content);
                } catch (RemoteException e) {
                    Log.e("InputVerifyPresenter", "RemoteException");
                }
            } else {
                Log.e("InputVerifyPresenter", "product is not support!");
                ToastUtils.showToastRes(activity, R.string.detect_not_support);
            }
        }
        return true;
    }
}
