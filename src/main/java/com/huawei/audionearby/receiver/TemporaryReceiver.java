/*
 * Handles two share-audio broadcasts by reading an integer state extra and changing the event id
 * on the NearbyEventInfo held by NearbyManager, then notifying it back. A device state of 3 or 5
 * sets event 112. A share state of 3 tries to add the event's device as a share device through a
 * class loaded by reflection; if that fails or does not return true, it requests a resource and
 * sets event 111. Both handlers change the shared event object in place.
 */
package com.huawei.audionearby.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * NearbyTemporaryReceiver
 */
public class TemporaryReceiver extends BroadcastReceiver {
    private static final String TAG = "TemporaryReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        // Fetched before the action check and passed to both handlers, which call methods on it,
        // so a matching broadcast needs NearbyManager to hold an event.
        NearbyEventInfo eventInfo = NearbyManager.getInstance().getEventInfo();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "com.huawei.bluetooth.action.REPORT_SHARE_AUDIO_DEVICE_STATE":
                handleDeviceState(intent, eventInfo);
                break;
            case "com.huawei.bluetooth.action.REPORT_SHARE_AUDIO_STATE":
                handleShareState(intent, eventInfo);
                break;
            default:
                break;
        }

    }

    private void handleDeviceState(Intent intent, NearbyEventInfo bundleEventInfo) {
        // Defaults to 0 when the extra is missing, so no event is raised; extras that cannot be
        // unparceled end the handling silently.
        int shareDeviceState = 0;
        try {
            shareDeviceState = intent.getIntExtra("shareDeviceState", 0);
        } catch (BadParcelableException ex) {
            return;
        }
        LogUtils.logDebug(TAG, "shareDeviceState   " + shareDeviceState);
        // States 5 and 3 both lead to the same event 112.
        if (shareDeviceState == 5 || shareDeviceState == 3) {
            bundleEventInfo.setEventId(112);
            NearbyManager.getInstance().notifyEventInfo(bundleEventInfo);
        }
    }

    private void handleShareState(Intent intent, NearbyEventInfo eventInfo) {
        int shareState = 0;
        try {
            shareState = intent.getIntExtra("shareState", 0);
        } catch (BadParcelableException ex) {
            return;
        }
        LogUtils.logInfo(TAG, "startDeviceReceive   %s", shareState);
        CompressLogger.instance().log(3, 1970,
            TAG, "startDeviceReceive   %s", shareState);
        if (shareState == 3) {
            BluetoothAdapter btAdapter =
                    BluetoothStateNotifier.getInstance().getAdapter();
            // The device comes from the MAC stored in the shared event, not from the broadcast.
            BluetoothDevice device = btAdapter.getRemoteDevice(eventInfo.getMac());
            // Stays false unless the reflective call returns Boolean true, so a null or
            // non-Boolean result counts as failure.
            boolean returnValue = false;
            try {
                // HwShareAudio is a vendor class, reached by reflection
                Class<?> clazz = Class.forName("android.bluetooth.HwShareAudio");
                Object shareAudio = clazz.newInstance();
                Method bondCph = clazz.getDeclaredMethod("addShareDevice", BluetoothDevice.class);
                Object cphResult = bondCph.invoke(shareAudio, device);
                if (cphResult instanceof Boolean) {
                    returnValue = (boolean) cphResult;
                }
                LogUtils.logInfo(TAG, "addShareDevice:%s" , cphResult);
                CompressLogger.instance().log(3, 1971,
                    TAG, "addShareDevice:%s", cphResult);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException
                    | InvocationTargetException ex) {
                LogUtils.logError(TAG, "addShareDevice try");
                CompressLogger.instance().log(5, 1972,
                    TAG, "addShareDevice try");
            }
            // On failure a resource is requested before event 111 is written into the shared info
            // and published.
            if (!returnValue) {
                NearbyController.getInstance().requestResource("oper_key", "01444002");
                eventInfo.setEventId(111);
                NearbyManager.getInstance().notifyEventInfo(eventInfo);
            }
        }
    }
}
