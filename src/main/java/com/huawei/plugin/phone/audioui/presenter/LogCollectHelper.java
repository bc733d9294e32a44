/*
 * Starts remote log collection tasks on the diagnosis service through static entry points.
 * checkLogCollect and startLogCollect run a "remotelogcheck" task, and a non-"0" status opens
 * InputVerifyActivity. collectLog runs the "remotelog" task directly when the diagnosis app is
 * installed. Otherwise it first runs an "update"/"pluginquery" task whose callback starts
 * "remotelog" only on status "0". Before "remotelog" starts, the SPP link for the given address is
 * disconnected. All tasks share one static deviceInfo, and callbacks hold their context weakly.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.support.ResultUtils;
import com.huawei.plugin.phone.audioui.support.ToastUtils;
import com.huawei.plugin.phone.audioui.manager.DiagnosisServiceManager;
import com.huawei.plugin.phone.audioui.util.CommonUtils;
import com.huawei.plugin.phone.audioui.ux.activity.InputVerifyActivity;
import com.huawei.plugin.phone.audioui.ux.adapter.DefaultTaskCallbackAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogCollectHelper  {
    private static final String TAG = "v";

    private static DiagnosisManager diagnosisHandler = DiagnosisManager.getInstance();
    /**
     * Shared by every task this class starts and embedded in the plugin query extra.
     */
    private static DiagnosisDeviceInfo deviceInfo = new DiagnosisDeviceInfo("audio", 1);

    private static int logCheckRequest(TaskCallback callback, DiagnosisDeviceInfo detectInfo, String extraInfo) {
        return DiagnosisServiceManager.getInstance().startTask("logcollect", "remotelogcheck", callback, detectInfo, extraInfo);
    }

    private static int logRequest(TaskCallback callback, DiagnosisDeviceInfo detectInfo, String extraInfo) {
        return DiagnosisServiceManager.getInstance().startTask("logcollect", "remotelog", callback, detectInfo, extraInfo);
    }

    public static void startLogCollect(Context context) {
        // Waits for the service connection, bound with the application context, before the check
        // task starts. The callback itself keeps the context that was passed in.
        DiagnosisServiceManager.getInstance().connectAndRun(context.getApplicationContext(), () -> logCheckRequest(new LogCollectCallback(context), deviceInfo, ""));
    }

    private static int pluginQueryRequest(TaskCallback callback, DiagnosisDeviceInfo detectInfo, String extraInfo) {
        return DiagnosisServiceManager.getInstance().startTask("update", "pluginquery", callback, detectInfo, extraInfo);
    }

    /**
     * Requests an update of the "remotelog" item. list_items is stored as a JSON array string
     * ["remotelog"], not as a nested array. On JSONException the outer object never gets
     * "pluginquery", so "{}" is returned.
     */
    private static String buildPluginQueryExtra() {
        List<String> listItem = new ArrayList<>();
        listItem.add("remotelog");
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("device_info", deviceInfo.toString());
            json.put("diagnosis_type", "");
            json.put("update_type", 2);
            json.put("execute_type", 3);
            json.put("isShowDialog", true);
            json.put("list_items", new JSONArray(listItem).toString());
            jsonObject.put("pluginquery", json);
        } catch (JSONException e) {
            Log.e(TAG, "generate extra info failed");
        }
        return jsonObject.toString();
    }

    /**
     * productId is parsed as JSON: its "data" field and the first entry of its "devices" array
     * become "JSON" and "typeList". The second argument is written under "url", and
     * "transactionid" is always sent empty. On JSONException "{}" is returned.
     */
    private static String buildLogExtra(String productId, String mac) {
        String data = ResultUtils.getStringField(productId, "data");
        String firstArrayItem = ResultUtils.getFirstArrayItem(productId, "devices");
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("OPEN", true);
            json.put("url", mac);
            json.put("transactionid", "");
            json.put("JSON", data);
            json.put("typeList", firstArrayItem);
            jsonObject.put("remotelog", json);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }

        return jsonObject.toString();
    }

    public static void checkLogCollect(Context context) {
        // Same check as startLogCollect, but through DiagnosisManager with no connect step first.
        diagnosisHandler.runTask("logcollect", "remotelogcheck", new LogCollectCallback(context), deviceInfo, "");
    }

    public static void collectLog(Context context, String productId, String url, String address) {
        if (CommonUtils.isDiagnosisInstalled(context)) {
            // The SPP link for the address is dropped before the log task starts.
            SppChannel.getInstance().disconnect(address);
            final String extraInfo = buildLogExtra(productId, url);
            diagnosisHandler.runTask("logcollect", "remotelog", new DefaultTaskCallbackAdapter(), deviceInfo, extraInfo);
        } else {
            // Without the diagnosis app, the plugin is queried first, and RemoteLogUpdateCallback
            // keeps the arguments to start the log task later.
            pluginQueryRequest(new RemoteLogUpdateCallback(context, productId, url, address), deviceInfo, buildPluginQueryExtra());
        }
    }

    static class LogCollectCallback extends DefaultTaskCallbackAdapter {
        /**
         * Weak, so a pending task does not keep the screen alive. Once it is collected, the result
         * is ignored.
         */
        WeakReference<Context> contextRef;

        LogCollectCallback(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onComplete(String status, String result) {
            Log.i(TAG, "LogCollectCallback " + status);
            Context context = contextRef.get();
            if (context == null) {
                return;
            }

            // Status "0" needs no action. Any other status opens the verification screen to enter
            // a task code.
            if (TextUtils.equals(status, "0")) {
                return;
            }

            Intent intent = new Intent(context, InputVerifyActivity.class);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "InputVerifyActivity is not found");
            }
        }
    }

    static class RemoteLogUpdateCallback extends DefaultTaskCallbackAdapter {
        WeakReference<Context> contextRef;
        String productId;
        String mac;
        String address;

        RemoteLogUpdateCallback(Context context, String productId, String mac, String address) {
            this.contextRef = new WeakReference<>(context);
            this.productId = productId;
            this.mac = mac;
            this.address = address;
        }

        @Override
        public void onComplete(String status, String result) {
            Log.i(TAG, "RemoteLogUpdateCallback " + status);
            Context context = contextRef.get();
            if (context == null) {
                return;
            }

            // Only status "0" continues. It repeats the installed-app path of collectLog, but
            // starts the task through DiagnosisServiceManager instead.
            if (TextUtils.equals(status, "0")) {
                SppChannel.getInstance().disconnect(address);
                final String extraInfo = buildLogExtra(productId, mac);
                logRequest(new DefaultTaskCallbackAdapter(), deviceInfo, extraInfo);
            } else {
                ToastUtils.showToastRes(context, R.string.rd_not_latest_version);
            }

        }
    }
}
