/*
 * Stand-in for the call app's AAM service (package com.huawei.meetime, action
 * com.huawei.message.service.AamService), which cannot be had here. A plain service: it keeps each
 * start the app's pinch-chat relay hands it (PinchChatManager.startMeeTimeService starts the service
 * that the call app's meta-data com_huawei_aam_start_service_name names, when a headset command
 * starts with a prefix of com_huawei_aam_start_service_command), oldest first, for a run or test to
 * read. It does not bind back to the app's AAM service as the real call app then does (that service
 * checks the caller's signature).
 */
package com.huawei.message.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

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

    private static final List<Intent> RECEIVED = new ArrayList<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (RECEIVED) {
            RECEIVED.add(new Intent(intent));
        }
        return START_NOT_STICKY;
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
}
