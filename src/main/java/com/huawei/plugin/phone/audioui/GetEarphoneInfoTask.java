/*
 * Reports the single connected earphone, with its mac address and serial number, as a status map
 * in the result's extras. The constructor sets up the SPP audio SDK and Bluetooth before any
 * detection runs. getDetectionResult checks how many devices are connected, opens a channel to the
 * one device, and waits on a latch while the channel callback fills in the extras. Every outcome,
 * success or failure, yields a map with status, mac and sn keys.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.DetectionTask;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.plugin.phone.audioui.util.SyncUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class GetEarphoneInfoTask extends DetectionTask {
    private static final String TAG = "GetEarphoneInfoTask";
    /**
     * Status codes written to the extras: -1 when there is no device or no serial number, 10 when
     * more than one device is connected, and -5 when the channel callback does not arrive in time.
     */
    private static final int NO_CONNECT_STATUS = -1;
    private static final int MORE_DEVICE = 10;
    private static final int CONNECT_TIME_OUT = -5;

    public GetEarphoneInfoTask(Context pluginContext, Context sdkContext,
        ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(pluginContext, sdkContext, detectionCallback, pluginProvider);
        SppChannel.initAudioSdk(mPluginContext);
        SppChannel.getInstance().initBluetooth(mPluginContext);
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "performDetection");
        return getDetectionResult();
    }

    private DetectionResult getDetectionResult() {
        DetectionResult detectionResult = new DetectionResult();
        List<String> connectDevices = SppChannel.getInstance().getConnectedDevices();
        Log.i(TAG, "connect devices size " + connectDevices.size());
        if (connectDevices.size() == 0) {
            Log.i(TAG, "noDevices");
            detectionResult.setExtras(connectDevicesFail(NO_CONNECT_STATUS));
            return detectionResult;
        }
        if (connectDevices.size() > 1) {
            Log.i(TAG, "moreDevices");
            detectionResult.setExtras(connectDevicesFail(MORE_DEVICE));
            return detectionResult;
        }
        CountDownLatch latch = new CountDownLatch(1);
        String mac = connectDevices.get(0);
        // When the channel fails to connect, the callback returns early and leaves the latch at
        // one. The wait below then times out and the result reports CONNECT_TIME_OUT.
        SppChannel.getInstance().connectDeviceChannel(mac, TAG, channelConnected -> {
            if (!channelConnected) {
                return;
            }
            String sn = DeviceUtils.getDeviceSn();
            if (DeviceFormatter.isBlank(sn)) {
                Log.i(TAG, "noDevices");
                detectionResult.setExtras(connectDevicesFail(NO_CONNECT_STATUS));
            } else {
                detectionResult.setExtras(normalDevices(mac, sn));
            }
            latch.countDown();
        });
        // Blocks this thread until the callback counts down or the 3100 timeout given to
        // SyncUtils.awaitLatch runs out. A false return means no countdown happened.
        final boolean res = SyncUtils.awaitLatch(latch, 3100);
        if (!res) {
            Log.i(TAG, "connect channel fail");
            detectionResult.setExtras(connectDevicesFail(CONNECT_TIME_OUT));
            SppChannel.getInstance().disconnect(mac);
        }
        // The listeners are unregistered after the wait on both the success path and the timeout
        // path.
        SppStateMonitor.getInstance().unregisterSppListener(TAG, mac);
        SppChannel.getInstance().unregisterListener(mac);
        return detectionResult;
    }

    private HashMap<String, Object> normalDevices(String strMac, String strSn) {
        Log.i(TAG, "normalDevices");
        HashMap<String, Object> extrasMap = new HashMap<>();
        // The success status is stored as the String "0", while connectDevicesFail stores an
        // Integer, so code that reads the extras must handle both types.
        extrasMap.put("status", "0");
        return getExtrasMap(extrasMap, strMac, strSn);
    }

    private HashMap<String, Object> connectDevicesFail(int status) {
        HashMap<String, Object> extrasMap = new HashMap<>();
        extrasMap.put("status", status);
        // Failure maps carry empty strings for mac and sn, so every map has the same three keys.
        return getExtrasMap(extrasMap, "", "");
    }

    private HashMap<String, Object> getExtrasMap(HashMap<String, Object> extrasMap, String mac, String sn) {
        extrasMap.put("mac", mac);
        extrasMap.put("sn", sn);
        return extrasMap;
    }
}
