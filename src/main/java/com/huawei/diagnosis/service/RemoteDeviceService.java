/*
 * Runs a service that keeps one diagnostic session subscribed on a CommonDeviceManager and gives
 * its own clients the binder of RemoteDeviceDetectRepairService. onCreate builds the manager and
 * binds the repair service. The LocalBinder delivered to the connection is stored and returned
 * from onBind, so onBind yields null until that connection arrives. Each start command reads a
 * session name from the intent, replaces the previous session's receiver registration and moves
 * the service to the foreground. onDestroy unbinds and tears down whichever session is held at
 * that moment.
 */
package com.huawei.diagnosis.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import device.types.ReceiverCallback;
import device.manager.CommonDeviceManager;

import com.huawei.diagnosis.network.ForegroundNotifier;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteDeviceService extends Service {
    private static final String TAG = "RemoteDeviceService";

    private ServiceConnection serviceConnection;
    /**
     * Set only when the connected service hands over a LocalBinder; cleared again on disconnect.
     */
    private RemoteDeviceDetectRepairService.LocalBinder binder;
    private CommonDeviceManager analyzer = null;
    private IdentityInfo session = null;

    private ReceiverCallback callback = new ReceiverCallback() {
     
    };
    /**
     * Static lookup from a key to its related keys, filled once by the static block below; the
     * lists made by Arrays.asList and singletonList have fixed size.
     */
    private static Map<String, List<String>> sessionGroups = new HashMap<>();

    static {
        sessionGroups.put("10", Arrays.asList("12", "13", "14"));
        sessionGroups.put("11", Collections.singletonList("11"));
        sessionGroups.put("21", Arrays.asList("22", "23"));
        sessionGroups.put("24", Collections.singletonList("24"));
        sessionGroups.put("30", Collections.singletonList("30"));
        sessionGroups.put("31", Arrays.asList("31", "32", "33"));
        sessionGroups.put("34", Collections.singletonList("34"));
        sessionGroups.put("51", Collections.singletonList("51"));
    }

    // 绑定RemoteDeviceDetectRepairService
    private void bindDetectService() {
        // A new connection object is made on every bind, replacing the one unbindDetectService
        // later passes to unbindService.
        createServiceConnection();
        Context context = getApplicationContext();
        Intent intent = new Intent(context, RemoteDeviceDetectRepairService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void createServiceConnection() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // Binders of any other type are ignored, leaving the binder field unchanged.
                if (iBinder instanceof RemoteDeviceDetectRepairService.LocalBinder) {
                    binder = (RemoteDeviceDetectRepairService.LocalBinder)iBinder;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                binder = null;
            }
        };
    }

    /**
     * Swaps the active session. A null or empty name stops the service instead. Otherwise the old
     * session's receiver is unregistered before a new IdentityInfo carrying the name is subscribed
     * and registered with the shared callback. Relies on analyzer having been set in onCreate.
     */
    private void initSessionServer(String sessionName) {
        if (TextUtils.isEmpty(sessionName)) {
            Log.e(TAG, "initSessionServer: session name error. stop self.");
            stopSelf();
            return;
        }
        if (session != null) {
            analyzer.unregisterReceiver(session);
        }
        session = new IdentityInfo();
        session.setIdentity(sessionName);

        analyzer.subscribe(session);
        analyzer.registerReceiver(session, callback);

    }

    private void unbindDetectService() {
        if (serviceConnection != null) {
            getApplicationContext().unbindService(serviceConnection);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null until onServiceConnected has run, and again after a disconnect.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: RemoteDeviceService onCreate!");
        analyzer = new CommonDeviceManager(getApplicationContext());
        bindDetectService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindDetectService();

        // Acts on the last session set by initSessionServer.
        analyzer.unregisterReceiver(session);
        analyzer.sendWithoutSession(session);
        callback = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts empty, so a null intent or a parcel error reaches initSessionServer as an empty
        // name and the service stops itself.
        String sessionName = "";
        try {
            if (null != intent) {
                sessionName = intent.getStringExtra("session_name");
            }
        } catch (BadParcelableException e) {
            Log.e(TAG, "onStartCommand: get intent data error.");
        }
        Log.d(TAG, "onStartCommand: initSessionServer.");
        initSessionServer(sessionName);
        // Runs even when initSessionServer has just called stopSelf.
        ForegroundNotifier.startForeground2(this, "Diagnostic Analysis");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }
}
