/*
 * Binder-side WebConnector that forwards HTTP requests to the shared HttpConnector under the
 * package name given at construction, and reports each response to the caller's TaskCallback. send
 * and connect return 0 when the request is accepted for posting and -1 otherwise. The HTTP outcome
 * arrives later through createCallback, which maps success to result code "0" and failure to "-1".
 */
package com.huawei.diagnosis.api;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.connector.HttpConnector;
import com.huawei.diagnosis.connector.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class HttpConnectorImpl extends WebConnector.WebConnectorStub {
    private String packageName;
    private HttpConnector connector;

    public HttpConnectorImpl(Context context, String packageName) {
        this.packageName = packageName;
        connector = HttpConnector.getInstance(context);
    }

    /**
     * A new callback is made for each request and tied to that request's listener, so one caller
     * never receives another caller's responses.
     */
    private ResponseCallback createCallback(TaskCallback listener) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                notifyComplete(listener, String.valueOf(0), response);
            }

            @Override
            public void onFailure(String response) {
                notifyComplete(listener, String.valueOf(-1), response);
            }
        };
    }

    @Override
    public int send(String url, TaskCallback listener) {
        if (listener == null) {
            Log.e("HttpConnectorStub", "send: invalid param.");
            return -1;
        }
        // The returned int only says whether the request was handed off, not how the HTTP call
        // ended.
        boolean result = connector.postString(packageName, url, createCallback(listener));
        return result ? 0 : -1;
    }

    @Override
    public int connect(String imei, TaskCallback listener, IReceiverCallback iRecvCallback) {
        if (TextUtils.isEmpty(imei) || listener == null) {
            Log.e("HttpConnectorStub", "connect: invalid param.");
            return -1;
        }
        // Example: imei "123" posts a map holding the fixed getTask path and imei "123".
        Map<String, String> paramMap = new HashMap<>(8);
        paramMap.put("url", "/faultcheck/getTask");
        paramMap.put("imei", imei);
        boolean result = connector.post(packageName, paramMap, createCallback(listener));
        return result ? 0 : -1;
    }

    @Override
    public int disconnect(TaskCallback listener) {
        return 0;
    }

    private void notifyComplete(TaskCallback listener, String resultCode, String result) {
        try {
            // A RemoteException, such as when the listener's process is gone, is only logged.
            listener.onComplete(resultCode, result);
        } catch (RemoteException e) {
            Log.e("HttpConnectorStub", "remote exception callback");
        }
    }
}
