/*
 * Serves WebConnector calls in-process by driving one WebSocketConnector at a time and relaying
 * its events to the client's IReceiverCallback. connect validates its input, closes any previous
 * connector, stores the receiver and starts a new connector by IMEI. send and disconnect act on
 * the current connector and map its boolean result to 0 or -1. Socket messages reach the client
 * through onSuccess, while errors and a successful close both arrive through onFailure.
 */
package com.huawei.diagnosis.api;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.connector.WebSocketCallback;
import com.huawei.diagnosis.connector.WebSocketConnector;

/**
 * WebConnectorImpl
 */

public class WebConnectorImpl extends WebConnector.WebConnectorStub {
    private static final String TAG = "WebConnectorImpl";

    /**
     * Receiver for relayed events; it is replaced on each valid connect.
     */
    private IReceiverCallback callback;

    private WebSocketConnector connector;

    private Context context;

    private String appId;

    /**
     * WebConnectorImpl构造函数
     *
     * @param context Context
     * @param appId   String
     */
    public WebConnectorImpl(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * Reads the field once so that the null check and the call use the same reference; a
     * RemoteException from a client that has gone away is logged and dropped.
     */
    private void notifyData(String data) {
        IReceiverCallback receiverCallback = this.callback;
        if (receiverCallback == null) {
            return;
        }
        try {
            receiverCallback.onSuccess(data);
        } catch (RemoteException e) {
            Log.e(TAG, "remote exception on receive data");
        }
    }

    private void notifyStatus(String status) {
        IReceiverCallback receiverCallback = this.callback;
        if (receiverCallback == null) {
            return;
        }
        try {
            receiverCallback.onFailure(status);
        } catch (RemoteException e) {
            Log.e(TAG, "remote exception on status callback");
        }
    }

    @Override
    public int disconnect(TaskCallback taskCallback) {
        WebSocketConnector webSocketConnector = this.connector;
        if (webSocketConnector == null) {
            Log.e(TAG, "disconnect fail: there is no connector");
            return -1;
        }
        // On a successful close the client is told through onFailure with the status string "1"; a
        // failed close sends nothing and yields -1.
        boolean close = webSocketConnector.close();
        if (close) {
            notifyStatus(String.valueOf(1));
        }
        return toResultCode(close);
    }

    @Override
    public int send(String jsonData, TaskCallback taskCallback) {
        WebSocketConnector webSocketConnector = this.connector;
        if (webSocketConnector == null) {
            Log.e(TAG, "send fail: there is no connector");
            return -1;
        }
        return toResultCode(webSocketConnector.send(jsonData));
    }

    @Override
    public int connect(String imei, TaskCallback taskCallback, IReceiverCallback receiverCallback) {
        // An empty or null imei, or a null receiver, is rejected with -1 before any existing
        // connection is touched.
        if (TextUtils.isEmpty(imei) || receiverCallback == null) {
            Log.e(TAG, "connect: invalid param.");
            return -1;
        }
        WebSocketCallback webSocketCallback = new WebSocketCallback() {
            @Override // com.huawei.diagnosis.WebSocketCallback
            public void onError(String error) {
                WebConnectorImpl.this.notifyStatus(error);
            }

            @Override // com.huawei.diagnosis.WebSocketCallback
            public void onMessage(String msg) {
                WebConnectorImpl.this.notifyData(msg);
            }
        };
        // The previous connector is closed before it is replaced, and its close result is not
        // checked.
        WebSocketConnector oldConnector = this.connector;
        if (oldConnector != null) {
            oldConnector.close();
        }
        // The receiver is stored before the new connector is built, so events from that connector
        // go to this receiver.
        this.callback = receiverCallback;
        this.connector = new WebSocketConnector(this.context, this.appId, webSocketCallback);
        this.connector.connectWithImei(imei);
        // Returning 0 means only that connectWithImei was invoked without throwing; it does not
        // report the connection's outcome.
        return 0;
    }

    /**
     * Shared mapping: true becomes 0 and false becomes -1, the same -1 returned when there is no
     * connector.
     */
    private int toResultCode(boolean success) {
        return success ? 0 : -1;
    }
}
