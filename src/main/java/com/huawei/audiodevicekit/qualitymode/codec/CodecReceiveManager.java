/*
 * Turns codec-status broadcasts into parsed codec configurations and passes them to registered
 * listeners. One shared instance owns a CodecReceiver whose callback is dispatchCodecConfig, and
 * events arrive only between register() and unregister(). Listeners are stored per address, but
 * every stored listener is called for every event with the event's address, so listeners must
 * filter by that address themselves.
 */
package com.huawei.audiodevicekit.qualitymode.codec;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfigData;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.CodecReceiver;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class CodecReceiveManager {
    private final CodecReceiver receiver;

    /**
     * Keyed by device address, so adding a second listener under the same address replaces the
     * first. ConcurrentHashMap rejects null keys and values, so a null address or listener makes
     * addListener throw NullPointerException.
     */
    private final ConcurrentHashMap<String, CodecListener> codecListeners = new ConcurrentHashMap<>();

    /**
     * Holder idiom: the instance is built once, when getInstance first touches this class.
     */
    private static class InstanceHolder {

        static CodecReceiveManager instance = new CodecReceiveManager();
    }
    public static CodecReceiveManager getInstance() {
        return CodecReceiveManager.InstanceHolder.instance;
    }

    private CodecReceiveManager() {
        receiver = new CodecReceiver(AppContextHolder.getContext(), this::dispatchCodecConfig);
    }

    private void dispatchCodecConfig(Bundle extras) {
        if (extras == null) {
            return;
        }
        // The device's string form serves as the address, so listeners get "" when the device
        // extra is absent.
        Parcelable device = extras.getParcelable("android.bluetooth.device.extra.DEVICE");

        String deviceAddress = "";
        if (device != null) {
            deviceAddress = device.toString();
        }

        CodecConfigData codecConfigData = null;
        Parcelable codecConfigDataParcelable = extras.getParcelable("android.bluetooth.extra.CODEC_STATUS");
        if (codecConfigDataParcelable != null) {
            try {
                // The status is read through its toString text as JSON; a parse failure is logged
                // and leaves codecConfigData null, which ends the dispatch below.
                codecConfigData = GsonUtils.jsonToObj(codecConfigDataParcelable.toString(), CodecConfigData.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logError("HdCodecReceiveManager", "receiveCodecConfig codecConfigData parse JsonSyntaxException");

                CompressLogger.instance().log(Log.WARN, 5561, "HdCodecReceiveManager", "receiveCodecConfig codecConfigData parse JsonSyntaxException");
            }
        }

        if (codecConfigData == null) {
            return;
        }

        CodecConfig codecConfig = codecConfigData.getCodecConfig();
        if (codecConfig == null) {
            return;
        }

        LogUtils.logInfo("HdCodecReceiveManager", "receiveCodecConfig codecConfigData parse -> %s %s", BluetoothUtils.convertMac(deviceAddress), codecConfig.toString());

        CompressLogger.instance().log(Log.DEBUG, 5562, "HdCodecReceiveManager", "receiveCodecConfig codecConfigData parse -> %s %s", BluetoothUtils.convertMac(deviceAddress), codecConfig.toString());
        // values() is a weakly consistent view, so a listener added or removed during the loop may
        // or may not be called, and no ConcurrentModificationException is thrown.
        Collection<CodecListener> listeners = codecListeners.values();
        for (CodecListener listener: listeners) {
            if (listener == null) {
                continue;
            }
            listener.onCodecConfigChanged(deviceAddress, codecConfig);
        }
    }

    public void addListener(String address, CodecListener listener) {
        codecListeners.put(address, listener);
    }

    public void unregister() {
        receiver.unregister();
    }

    public void register() {
        receiver.register();
    }
    public void removeListener(String address) {
        codecListeners.remove(address);
    }

    public interface CodecListener {
        void onCodecConfigChanged(String deviceAddress, CodecConfig codecConfig);
    }
}
