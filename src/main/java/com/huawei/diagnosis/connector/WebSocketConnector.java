/*
 * Keeps one WebSocket session to a server and turns its JSON traffic into WebSocketCallback
 * events. connectWithImei opens the socket, and the server's reply with msgId "connect" stores a
 * websocketId and a connectionId. The websocketId is used to resume the session, and send stamps
 * the connectionId into outgoing messages. Other replies go to onMessage, except "reconnect"
 * status replies, which update the retry state. When OkHttp reports a failure, the listener starts
 * reconnect, a background loop that reopens the socket with the stored websocketId until it is
 * open, the retry limit is reached, or close stops it. Both errors and connect success reach the
 * callback through onError as code strings.
 */
package com.huawei.diagnosis.connector;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.network.HttpsUtils;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew;
import com.huawei.secure.android.common.ssl.SecureX509SingleInstance;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connect and send message to remote by WebSocket.
 */
public class WebSocketConnector {
    private static final String TAG = "WebSocketConnector";

    private static final String RECONNECT = "reconnect";

    private static final String CONNECT = "connect";

    private static final String MESSAGE_PART = "message";

    private static final String MSGID_PART = "msgId";

    private static final String ERROR_PART = "errorCode";

    /**
     * Up to 3 reconnect attempts per loop; the wait after attempt n is RECONNECT_INTERVAL * n ms,
     * i.e. 5 s, 10 s, 15 s.
     */
    private static final int MAX_RETRY = 3;

    private static final int RECONNECT_INTERVAL = 5000;

    private Context context;

    private OkHttpClient client;

    private WebSocket socket;

    private String url;

    private WebSocketCallback callback;

    /**
     * Stays empty until a successful "connect" reply; reconnect refuses to run while it is empty.
     */
    private String websocketId = "";

    /**
     * While empty, addConnectionId leaves outgoing messages unchanged.
     */
    private String connectionId = "";

    /**
     * Shared between the listener thread and the reconnect task; a nonzero value means a loop is
     * counting attempts, which stops reconnect from starting another.
     */
    private volatile int retryCount = 0;

    /**
     * Set when a retry loop starts and cleared when it ends, on a "Succ" status, or by close; the
     * loop checks it before each attempt, so clearing it stops further attempts.
     */
    private volatile boolean reconnecting;

    private ScheduledExecutorService executor;

    /**
     * Starts as CLOSED, becomes OPEN in onOpen and -1 after a failure; the retry loop stops as
     * soon as it reads OPEN.
     */
    private volatile int mStatus = WebSocketState.CLOSED;

    public WebSocketConnector(Context context, String url, WebSocketCallback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
        this.reconnecting = false;

        // This client has its own TLS setup and a 10 s ping interval, so an unresponsive peer
        // surfaces as onFailure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.pingInterval(10, TimeUnit.SECONDS);
        try {
            Log.i(TAG, "Check the certificate.");
            // If either secure instance cannot be created, the error is only logged, the hostname
            // verifier line is skipped, and the client is built with OkHttp's default TLS
            // settings.
            builder.sslSocketFactory(SecureSSLSocketFactoryNew.getInstance(context),
                    SecureX509SingleInstance.getInstance(context));
            builder.hostnameVerifier(new StrictHostnameVerifier());
        } catch (IOException | NoSuchAlgorithmException | IllegalAccessException e) {
            Log.e(TAG, "connect: invalid params.");
        } catch (CertificateException | KeyStoreException | KeyManagementException e) {
            Log.e(TAG, "connect: invalid Certificate.");
        }

        this.client = builder.build();
    }

    /**
     * Returns msg unchanged unless a connectionId exists and msg is a JSON object whose "message"
     * member is an object, e.g. {"msgId":"a","message":{"k":1}} gains a "connectionId" inside
     * "message". msg is reassigned only after every step succeeds, so a JSONException also returns
     * the original text.
     */
    private String addConnectionId(String msg) {
        if (TextUtils.isEmpty(connectionId)) {
            Log.e(TAG, "addConnectionId: connection Id is Null");
            return msg;
        }

        try {
            JSONObject root = new JSONObject(msg);
            if (!root.has(MESSAGE_PART)) {
                return msg;
            }

            JSONObject message = root.getJSONObject(MESSAGE_PART);
            message.put("connectionId", connectionId);

            root.putOpt(MESSAGE_PART, message);
            msg = root.toString();
        } catch (JSONException e) {
            Log.e(TAG, "json exception");
        }

        return msg;
    }

    private void notifyMessage(String msg) {
        if (this.callback != null) {
            this.callback.onMessage(msg);
        }
    }

    /**
     * error comes from a "Fail" connect reply; its errorCode value is passed to onError as text,
     * and a missing errorCode is only logged.
     */
    private void notifyErrorPart(JSONObject error) {
        if (this.callback == null) {
            return;
        }
        try {
            if (error.has(ERROR_PART)) {
                String errCode = error.getString(ERROR_PART);
                this.callback.onError(errCode);
            } else {
                Log.w(TAG, "Error part has no errorCode");
            }
        } catch (JSONException e) {
            Log.e(TAG, "remote exception on status callback");
        }
    }

    /**
     * Codes used here are 0 for a successful connect reply and -1 for any local or protocol error.
     */
    private void notifyError(int reason) {
        if (this.callback != null) {
            this.callback.onError(String.valueOf(reason));
        }
    }

    /**
     * The request goes to the fixed path /dfs_websocket/websocket on url, carrying params (an imei
     * or a websocketId) through HttpsUtils.
     */
    private void openConnection(Map<String, String> params) {
        if (TextUtils.isEmpty(url) || params == null) {
            Log.e(TAG, "connect: invalid params.");
            notifyError(-1);
            return;
        }

        Request.Builder builder = HttpsUtils
                .buildConnectRequest(context, url, "/dfs_websocket/websocket", params, true)
                .orElse(null);
        if (builder == null) {
            Log.e(TAG, "connect: request params is null.");
            notifyError(-1);
            return;
        }
        // Any previous socket is cancelled first, so only the new socket remains attached to this
        // listener.
        if (socket != null) {
            socket.cancel();
            socket = null;
        }

        // newWebSocket connects asynchronously, and onOpen or onFailure reports the outcome later
        // on OkHttp's thread.
        socket = client.newWebSocket(builder.build(), listener);
    }

    /**
     * On a "Fail" status, the error object's code is reported. Otherwise "data" must hold
     * websocketId and connectionId, which replace earlier values; a missing member throws
     * JSONException and yields onError("-1").
     */
    private void handleConnectReply(String msg) {
        try {
            JSONObject root = new JSONObject(msg);
            JSONObject message = root.getJSONObject(MESSAGE_PART);

            if (message.has("status") && message.getString("status").equals("Fail")) {
                JSONObject errorPart = message.getJSONObject("error");
                notifyErrorPart(errorPart);
                Log.e(TAG, "onMessage: Create connection failed");
                return;
            }

            JSONObject dataPart = message.getJSONObject("data");
            websocketId = dataPart.getString("websocketId");
            connectionId = dataPart.getString("connectionId");
            // onError("0") is the success signal for a new session.
            this.notifyError(0);
        } catch (JSONException e) {
            Log.e(TAG, "json exception");
            this.notifyError(-1);
        }
    }

    /**
     * Each server frame must be a JSON object with msgId; a frame without it, or text that does
     * not parse, becomes onError("-1") instead of onMessage.
     */
    private void handleMessage(final String msg) {
        try {
            JSONObject root = new JSONObject(msg);
            if (!root.has(MSGID_PART)) {
                Log.e(TAG, "onMessage: no msgId part:" + msg);
                this.notifyError(-1);
                return;
            }

            String msgId = root.getString(MSGID_PART);
            switch (msgId) {
                case CONNECT:
                    handleConnectReply(msg);
                    break;
                case RECONNECT:
                    handleStatus(msg);
                    break;
                default:
                    notifyMessage(msg);
                    break;
            }
        } catch (JSONException e) {
            Log.e(TAG, "json exception");
            this.notifyError(-1);
        }
    }

    /**
     * Reads message.status of a "reconnect" reply: "Succ" ends the retry state, "Fail" after the
     * third attempt reports -1, and other values are ignored. Returns false when parts are
     * missing, parsing fails, or that final failure is reported.
     */
    private boolean handleStatus(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (!jsonObject.has(MESSAGE_PART)) {
                Log.e(TAG, "onMessage: no message part");
                return false;
            }
            JSONObject message = jsonObject.getJSONObject(MESSAGE_PART);
            if (!message.has("status")) {
                Log.e(TAG, "onMessage: no status part");
                return false;
            }

            String status = message.getString("status");
            switch (status) {
                // Clearing reconnecting makes a running retry loop exit at its next check.
                case "Succ":
                    Log.w(TAG, "handle message: reset reconnect state");
                    reconnecting = false;
                    retryCount = 0;
                    break;
                case "Fail":
                    // retryCount equals MAX_RETRY only after the loop's last attempt, so earlier
                    // "Fail" replies let the loop keep trying.
                    if (retryCount == MAX_RETRY) {
                        notifyError(-1);
                        return false;
                    }
                    break;
                default:
                    break;
            }

            return true;
        } catch (JSONException e) {
            Log.e(TAG, "json exception");
            return false;
        }
    }

    /**
     * Monitor WebSocket message and state.
     */
    private WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.e(TAG, "onFailure: " + t);
            // Locks the listener object so two failures cannot both pass the reconnecting check
            // before reconnect sets the flag.
            synchronized (this) {
                if (!reconnecting) {
                    // -1 is neither OPEN nor CLOSED; it keeps the retry loop from treating the
                    // socket as open.
                    mStatus = -1;
                    Log.w(TAG, "Reconnect: reconnecting");
                    reconnect();
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.w(TAG, "onMessage: " + text);
            handleMessage(text);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Log.w(TAG, "onClosed: " + reason);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the server's close frame with a normal closure (1000) so the closing
            // handshake completes.
            webSocket.close(1000, "");
            Log.w(TAG, "onClosing: " + reason);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            mStatus = WebSocketState.OPEN;
            Log.w(TAG, "onOpen");
        }
    };

    /**
     * Websocket status.
     */
    public static final class WebSocketState {
        /**
         * initial state, websocket not opened yet.
         */
        public static final int CLOSED = 5;

        /**
         * websocket is ready.
         */
        public static final int OPEN = 4;

        private WebSocketState() { }
    }

    /**
     * Close websocket.
     *
     * @return {@code true} if closed successfully
     */
    public boolean close() {
        // socket is cleared even when the result is false, so send() fails from then on.
        // mStatus is not changed here, but a running retry loop is stopped.
        reconnecting = false;
        if (executor != null) {
            // shutdownNow interrupts a sleeping retry task, whose catch block then resets
            // retryCount and reconnecting.
            executor.shutdownNow();
            executor = null;
        }
        if (socket == null) {
            return false;
        }
        // OkHttp returns false when it does not start a new graceful close, such as when one was
        // already started.
        boolean result = socket.close(1000, "");
        socket = null;

        return result;
    }

    /**
     * Connect websocket with imei.
     *
     * @param imei imei number
     */
    public void connectWithImei(String imei) {
        Map<String, String> params = new HashMap<>(8);
        params.put("imei", imei);

        this.openConnection(params);
    }

    /**
     * Called only by the retry loop; resumes the session with the websocketId from the last
     * connect reply.
     */
    private void reconnectWithId() {
        Map<String, String> params = new HashMap<>(8);
        params.put("websocketId", websocketId);

        Log.w(TAG, "connect: time " + retryCount);
        this.openConnection(params);
    }

    /**
     * websocket reconnect impl.
     */
    public void reconnect() {
        // Does nothing while a loop runs or its counter is nonzero, so repeated failures never
        // start a second loop.
        if (reconnecting) {
            return;
        }
        if (retryCount != 0) {
            return;
        }

        // Without a websocketId from a prior connect reply there is no session to resume, so the
        // error goes straight to the callback.
        if (TextUtils.isEmpty(websocketId)) {
            Log.e(TAG, "The WebsocketId is None");
            this.notifyError(-1);
            return;
        }

        // Set before the task is queued, so a failure arriving in the meantime does not schedule a
        // second task.
        reconnecting = true;
        final Runnable task = () -> {
            try {
                // Checked before every attempt: the loop stops after 3 attempts, once onOpen has
                // set OPEN, or when close or a "Succ" status clears reconnecting.
                while (retryCount < MAX_RETRY
                        && mStatus != WebSocketState.OPEN
                        && reconnecting) {
                    retryCount++;
                    reconnectWithId();
                    // Each attempt waits longer than the last: 5000 ms, then 10000, then 15000.
                    Thread.sleep(RECONNECT_INTERVAL * retryCount);
                }
                Log.w(TAG, "Reconnect: WebSocket current status: " + mStatus + " retry times: " + retryCount);
                // retryCount is reset before the extra 5 s pause while reconnecting stays true, so
                // no new loop can start during the pause; one full run sleeps at most 5+10+15+5 =
                // 35 s.
                retryCount = 0;
                Thread.sleep(RECONNECT_INTERVAL);
                this.reconnecting = false;
                if (mStatus != WebSocketState.OPEN) {
                    this.notifyError(-1);
                }
            } catch (InterruptedException e) {
                retryCount = 0;
                this.reconnecting = false;
                Log.w(TAG, "RtmWebSocketClient: sleep error");
            }
        };

        // One single-thread executor is reused, so queued loops run one after another; close
        // discards it and the next reconnect creates a new one.
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1);
        }

        executor.execute(task);
    }

    /**
     * send the msg to remote.
     *
     * @param msg msg.
     * @return {@code true} if request success, {@code false} if request fail.
     */
    public boolean send(String msg) {
        // Reads the field once, so a concurrent close that nulls socket cannot cause a
        // NullPointerException between the check and the use.
        WebSocket current = socket;
        if (current == null) {
            Log.e(TAG, "webSocket is closed");
            return false;
        }

        // The connectionId is inserted before sending; the result is false when OkHttp refuses the
        // frame, for example after the socket began closing.
        msg = addConnectionId(msg);
        return current.send(msg);
    }

}
