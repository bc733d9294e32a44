/*
 * Base class for engines that run audio detection through the diagnosis SDK. The constructor gets
 * the DiagnosisManager singleton, creates a detection number and task info, and starts the SDK
 * engine. The callback passed to startEngine resolves the upload URL and, if the URL is non-empty,
 * fetches a WebConnector. Subclasses call buildParams and startDetection, and implement
 * DetectCallback. The SDK's callbacks arrive through CallbackAdapter and are forwarded to those
 * methods. uploadResult sends a report through the connector, but only once a connector has been
 * obtained.
 */
package com.huawei.plugin.phone.audioui.detect.engine;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.api.WebConnector;
import com.huawei.plugin.phone.audioui.manager.AudioGrsManager;
import com.huawei.plugin.phone.audioui.detect.callback.DetectCallback;
import com.huawei.plugin.phone.audioui.helper.DetectResultUploader;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.ConfigUtils2;
import com.huawei.plugin.phone.audioui.ux.adapter.WebCallbackAdapter;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 和sdk交互的基类
 */
public abstract class AbstractSdkEngine implements DetectCallback {
    private static final String TAG = "AbstractSdkEngine";

    /**
     * mac地址
     */
    protected String address;
    /**
     * 设备类型
     */
    protected DeviceType deviceType;
    /**
     * 当前侧
     */
    protected Side side;
    /**
     * sdk管理对象
     */
    protected DiagnosisManager sdkManager;
    /**
     * 检测流水号，上传结果时作为事务id
     */
    protected String product;
    /**
     * Null until initConnector receives a connector from the SDK; uploadResult skips sending while
     * it is null.
     */
    protected WebConnector connector;

    /**
     * 任务信息
     */
    private DiagnosisDeviceInfo taskInfo;
    protected Context context;

    /**
     * A new Binder stub is created for each run and handed to the SDK. Each callback is forwarded
     * to the outer engine's method of the same name, except onStart, which is forwarded to
     * onStart2. The side field is used only in the onComplete log.
     */
    class CallbackAdapter extends IDetectRepairCallback.Stub {

        private Side side;

        CallbackAdapter(Side side) {
            this.side = side;
        }

        /**
         * 任务取消响应
         *
         * @param taskId 任务id
         */
        @Override
        public void onCancel(String taskId) {
            Log.i(TAG, "onCancel taskId:" + taskId);
            AbstractSdkEngine.this.onCancel(taskId);
        }

        /**
         * 任务检测完毕
         *
         * @param taskId 任务id
         * @param json   检测结果
         */
        @Override
        public void onComplete(String taskId, String json) {
            Log.i(TAG, "onComplete status:" + taskId + " sideEnum:" + side);
            AbstractSdkEngine.this.onComplete(taskId, json);
        }

        /**
         * 任务检测中
         *
         * @param taskId 任务id
         * @param type   类型
         */
        @Override
        public void onProcess(String taskId, String type) {
            Log.i(TAG, "onProcess taskId:" + taskId + " status:" + type);
            AbstractSdkEngine.this.onProcess(taskId, type);
        }

        /**
         * 单项任务开始
         *
         * @param taskId 开始回执
         * @param json      开始参数
         */
        @Override
        public void onStart(String taskId, String json) {
            Log.i(TAG, "onStart taskId:" + taskId);
            AbstractSdkEngine.this.onStart2(taskId, json);
        }
    }


    /**
     * sdkManager and context must be set before initSdk, which uses both. product is created once
     * per engine, so every upload from the same engine carries the same transaction id.
     */
    public AbstractSdkEngine(Context context) {
        this.sdkManager = DiagnosisManager.getInstance();
        this.product = CommonUtils.createDetectNumber(0);
        this.taskInfo = new DiagnosisDeviceInfo("audio", 1);
        this.context = context;
        initSdk();
    }

    /**
     * 初始化结果上传的连接器
     */
    private void initConnector(String remoteUrl) {
        // A null or empty URL means no connector is created, so uploadResult never sends anything.
        if (DeviceFormatter.isEmpty(remoteUrl)) {
            return;
        }
        try {
            // getTaskResult returns an Optional, and connector is assigned only when a value is
            // present.
            sdkManager.getTaskResult(remoteUrl, false).ifPresent(webConnector -> this.connector = webConnector);
        } catch (RemoteException e) {
            Log.e(TAG, "initConnector RemoteException");
        }
    }

    private void initSdk() {
        // The URL comes from AudioGrsManager when the diagnosis app is installed, and from the
        // "remoteUrl" config entry otherwise.
        sdkManager.startEngine(context, context.getPackageName(), () -> {
            if (com.huawei.plugin.phone.audioui.util.CommonUtils.isDiagnosisInstalled(context)) {
                AudioGrsManager.queryUrl(this::initConnector);
            } else {
                initConnector(ConfigUtils2.getConfig(context, "remoteUrl"));
            }
        });
    }

    /**
     * 解注册检测任务
     */
    protected void unregisterCallback() {
        // Returns without doing anything when no manager exists.
        if (sdkManager == null) {
            return;
        }
        sdkManager.startDetection(taskInfo);
    }

    /**
     * 任务参数
     *
     * @param taskId 任务id
     * @param side   侧边（左边还是右边）
     * @return 检测参数
     */
    protected String buildParams(String[] taskId, int side) {
        // Builds a JSON object keyed by each task id, and every entry carries the same mac, side,
        // product id and device type. For example, ids {"t1","t2"} with side 1 give
        // {"t1":{...,"side":1},"t2":{...,"side":1},"initCheck":false}. An empty array gives {}
        // with no initCheck key. deviceType must be non-null here, because toString is called on
        // it.
        JSONObject params = new JSONObject();
        try {
            for (String id : taskId) {
                JSONObject item = new JSONObject();
                item.put("mac", address);
                item.put("side", side);
                item.put("deviceProductId", DeviceUtils.getDeviceProductId());
                item.put("DeviceType", deviceType.toString());
                params.put(id, item);
                params.put("initCheck", false);
            }
        } catch (JSONException e) {
            // After a JSON error, the entries added before the failure are still returned.
            Log.e(TAG, "JSONException");
        }

        return params.toString();
    }

    /**
     * 开始检测。
     *
     * @param taskId   任务id
     * @param bundle   任务的参数
     * @param taskSide 侧边
     */
    protected void startDetection(List<String> taskId, String bundle, Side taskSide) {
        // taskSide only labels the callback adapter; the side sent to the SDK comes from
        // getItemCount().
        Log.i(TAG, "startDetectionSide: " + Arrays.toString(taskId.toArray()));
        CallbackAdapter adapter = new CallbackAdapter(taskSide);
        // The item count passed to the SDK comes from the subclass's getItemCount.
        sdkManager.runDetection(taskId, getItemCount(), adapter, taskInfo, bundle);
    }

    /**
     * 上传检测结果
     *
     * @param xml 检测结果
     */
    protected void uploadResult(String xml) {
        // Does nothing until initConnector has obtained a connector.
        if (connector == null) {
            return;
        }
        try {
            // The request wraps the Base64 payload, with this engine's product number as the
            // transaction id; WebCallbackAdapter receives the server response.
            String params = DetectResultUploader.buildSelfResultRequest(context, xml, product);
            connector.send(params, new WebCallbackAdapter());
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException: uploadSelfResult");
        }
    }


}
