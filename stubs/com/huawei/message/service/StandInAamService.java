/*
 * Stand-in for the call app's AAM service (package com.huawei.meetime, action
 * com.huawei.message.service.AamService), which cannot be had here. It keeps each start the app's
 * pinch-chat relay hands it (PinchChatManager.startMeeTimeService starts the service that the call
 * app's meta-data com_huawei_aam_start_service_name names, when a headset command starts with a
 * prefix of com_huawei_aam_start_service_command), oldest first. Once started it binds back to the
 * app's AAM service with the call app's action (ACTION_MEE_TIME_BIND) and registers its callback, as
 * the call app does; the relay then hands it the headset's pinch commands (method 103/104, the
 * command in "result"). It keeps each command it receives and answers the relay's handshake before
 * a new voice message (2b670101ff) with HAND_SHAKE_OK, a record start (2b67010101) with
 * RECORD_START_OK and a record end (2b67010100) with RECORD_END_OK (dispatch, "response"), on a
 * thread of its own, as the call app's process would. The buds' send (2b68010100) and cancel
 * (2b68010101) of a voice message it recorded (its record end the last of the record commands it
 * received) send it off or drop it (messages()), answered SEND_MSG_OK / CANCEL_MSG_OK; with no
 * recorded message waiting it answers nothing.
 */
package com.huawei.message.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import aamsdk.AamCallback;
import aamsdk.AamService;

import java.util.ArrayList;
import java.util.List;

public class StandInAamService extends Service {
    /**
     * The package and the meta-data the call app declares for this service.
     */
    public static final String PACKAGE_NAME = "com.huawei.meetime";

    public static final String ACTION = "com.huawei.message.service.AamService";

    public static final String META_SERVICE_NAME = "com_huawei_aam_start_service_name";

    public static final String META_START_COMMANDS = "com_huawei_aam_start_service_command";

    /**
     * The headset commands (hex prefixes) on which the call app asks to be started: pinch record and
     * send.
     */
    public static final String START_COMMANDS = "2B67,2B68";

    /**
     * The app's AAM service as the call app binds it: its action, and the service of the app's package.
     */
    public static final String BIND_ACTION = "ACTION_MEE_TIME_BIND";

    public static final ComponentName APP_AAM_SERVICE = new ComponentName("com.huawei.audioaccessorymanager",
        "com.huawei.audioaccessoryservice.AAMService");

    private static final List<Intent> RECEIVED = new ArrayList<>();

    private static final List<String> COMMANDS = new ArrayList<>();

    private static Handler worker;

    private static AamService aam;

    private static final AamCallback CALLBACK = new AamCallback.Stub() {
        @Override
        public void onEvent(byte method, Bundle extra) {
            byte[] command = extra == null ? null : extra.getByteArray("result");
            if (command == null) {
                return;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : command) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            synchronized (COMMANDS) {
                COMMANDS.add(hex.toString());
            }
            String response = "2b670101ff".contentEquals(hex) ? "HAND_SHAKE_OK"
                : "2b67010101".contentEquals(hex) ? "RECORD_START_OK"
                : "2b67010100".contentEquals(hex) ? "RECORD_END_OK" : sendOrCancel(hex.toString());
            if (response != null) {
                worker.post(() -> answer(method, response));
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            aam = AamService.Stub.asInterface(service);
            worker.post(() -> {
                try {
                    aam.register(CALLBACK);
                } catch (RemoteException e) {
                    aam = null;
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            aam = null;
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (RECEIVED) {
            RECEIVED.add(new Intent(intent));
        }
        if (worker == null) {
            HandlerThread thread = new HandlerThread("call app");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        if (aam == null) {
            bindService(new Intent(BIND_ACTION).setComponent(APP_AAM_SERVICE), connection, BIND_AUTO_CREATE);
        }
        return START_NOT_STICKY;
    }

    private static void answer(byte method, String response) {
        Bundle reply = new Bundle();
        reply.putString("response", response);
        try {
            aam.dispatch(method, reply);
        } catch (RemoteException e) {
            aam = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The starts received so far, oldest first.
     */
    public static List<Intent> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    /**
     * The headset commands the relay handed to the registered callback so far (hex), oldest first.
     */
    public static List<String> commands() {
        synchronized (COMMANDS) {
            return new ArrayList<>(COMMANDS);
        }
    }

    private static final List<String> MESSAGES = new ArrayList<>();

    /**
     * The answer to the buds' send (2b68010100) or cancel (2b68010101): a voice message is waiting when the last
     * record command received before it (start, end, send or cancel) is a record end; it is sent off or dropped
     * and kept as such. Null for other commands and when no recorded message waits.
     */
    private static String sendOrCancel(String command) {
        boolean send = "2b68010100".equals(command);
        if (!send && !"2b68010101".equals(command)) {
            return null;
        }
        synchronized (COMMANDS) {
            int number = 0;
            String last = "";
            for (String received : COMMANDS.subList(0, COMMANDS.size() - 1)) {
                if (received.matches("2b6[78]01010[01]")) {
                    last = received;
                    number += "2b67010100".equals(received) ? 1 : 0;
                }
            }
            if (!"2b67010100".equals(last)) {
                return null;
            }
            MESSAGES.add("voice message " + number + (send ? " sent" : " cancelled"));
        }
        return send ? "SEND_MSG_OK" : "CANCEL_MSG_OK";
    }

    /**
     * The voice messages the buds sent or cancelled so far, oldest first.
     */
    public static List<String> messages() {
        synchronized (COMMANDS) {
            return new ArrayList<>(MESSAGES);
        }
    }
}
