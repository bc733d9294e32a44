/*
 * Connects a codec menu client to the Smart HD service for whichever audio device is current. init
 * registers a device-change listener and switches to whatever getCurrentDeviceName returns. Each
 * switch disconnects the previous valid MAC, stores the new one and registers for its HD status.
 * Every status change re-reads the status and hands it to the menu worker. call routes method 1 to
 * a read and method 2 to a write. asyncCall with method 3 turns on pushing: from then on, each
 * decoder refresh sends a method-3 result to the registered callback. destroy removes the
 * listener, turns pushing off and disconnects.
 */
package com.huawei.audioaccessorymanager.smarthd.codecmenu;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;

import java.util.concurrent.atomic.AtomicBoolean;

public class CodecMenuServiceImpl implements CodecMenuService, SmartHdStatusCallback, CodecConfigListener {
    private static final String TAG = "SHD_CodecMenuService";

    private final SmartHdService smartHdService;

    private final CodecMenuWorker decoderMenu;

    private MenuCallback callback;

    /**
     * Gates the push in onDecoderRefreshed; only asyncCall(3) sets it, and only destroy clears it.
     */
    private AtomicBoolean asyncRegistered = new AtomicBoolean(false);

    /**
     * volatile so that a MAC written in switchDevice is visible to other threads, such as the
     * listener and service callbacks, that read it later.
     */
    private volatile String mac = "";

    public CodecMenuServiceImpl() {
        this.smartHdService = DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
        this.decoderMenu = new CodecMenuWorker(this);
    }

    private void refreshHdStatus() {
        // When the stored MAC fails checkMac, the worker is refreshed with a null status instead
        // of querying the service.
        HdStatusBean status = BluetoothUtils.checkMac(mac) ? smartHdService.getHdStatus(mac) : null;
        decoderMenu.refresh(mac, status);
    }

    private void switchDevice(String switchMac) {
        // Switching to the MAC already held returns here, so the same device is not disconnected
        // and registered again.
        if (TextUtils.equals(this.mac, switchMac)) {
            return;
        }
        // The old device is disconnected before the field is overwritten, because afterwards its
        // MAC is lost.
        if (BluetoothUtils.checkMac(mac)) {
            smartHdService.disconnectHd(TAG, mac);
        }
        this.mac = switchMac;
        if (BluetoothUtils.checkMac(mac)) {
            // Both calls act on the new device, since mac was just set to switchMac.
            smartHdService.registerHdStatus(TAG, mac, this);
            smartHdService.removeHdStatus(TAG, switchMac);
        } else {
            // No status listener is registered for an invalid MAC, so the worker is refreshed
            // directly with a null status.
            refreshHdStatus();
        }
    }

    @Override
    public void registerCallback(MenuCallback callback) {
        this.callback = callback;
    }

    @Override
    public void unregisterCallback(MenuCallback callback) {
        // The argument is ignored; whatever callback is held is cleared.
        this.callback = null;
    }

    @Override
    public boolean applyCodecConfig(String mac, CodecConfig config) {
        return smartHdService.setCodecConfig("CodecMenu", mac, config);
    }

    @Override
    public void onDecoderRefreshed() {
        // Nothing is pushed until a client has armed pushing with asyncCall(3) and a callback is
        // registered.
        if (asyncRegistered.get() && callback != null) {
            LogUtils.log(TAG, "refreshBtDecoders end and notify async callback");
            Bundle result = this.decoderMenu.handleGetRequest((byte) 3);
            callback.onResult((byte) 3, result);
        }
    }

    @Override
    public void destroy() {
        AudioOperationManager.getInstance().removeListener(deviceChangeListener);
        // Pushing is turned off here, so later decoder refreshes send nothing to the client.
        asyncRegistered.set(false);
        if (BluetoothUtils.checkMac(mac)) {
            smartHdService.disconnectHd(TAG, mac);
        }
    }

    @Override
    public void init() {
        AudioOperationManager.getInstance().addListener(deviceChangeListener);
        switchDevice(AudioOperationManager.getInstance().getCurrentDeviceName());
    }

    @Override
    public Bundle call(byte method, Bundle data) {
        LogUtils.log(TAG, "client call:" + method);
        switch (method) {
            case 2:
                if (data != null) {
                    int itemNumber = data.getInt("itemNumber");
                    int subItemIndex = data.getInt("subItemIndex");
                    return this.decoderMenu.handleSetRequest(method, itemNumber, subItemIndex);
                } else {
                    return this.decoderMenu.buildResult(method, false);
                }
            case 1:
                return this.decoderMenu.handleGetRequest(method);
            default:
                // Unknown methods are logged only when they carry arguments, but every unknown
                // method gets an unsupported result.
                if (data != null) {
                    Object[] args = new Object[0];
                    LogUtils.logFormat(TAG, "unsupported method args not null", args);
                    CompressLogger.instance().log(3, 3553, TAG, "unsupported method args not null", args);
                }
                return this.decoderMenu.buildUnsupportedResult(method);
        }
    }

    @Override
    public void asyncCall(byte method, Bundle data) {
        // Other method codes are ignored. Calling again with 3 leaves the flag true.
        if (method == 3) {
            Object[] args = new Object[0];
            LogUtils.logFormat(TAG, "asyncCall register", args);
            CompressLogger.instance().log(3, 3554, TAG, "asyncCall register", args);
            asyncRegistered.set(true);
        }
    }

    @Override
    public void onHdStatusChanged(HdStatusBean config) {
        // The bean passed in is not used; the current status is fetched again by MAC.
        refreshHdStatus();
    }

    private AudioOperationManager.AudioStateListener deviceChangeListener =
        new AudioOperationManager.AudioStateListener() {
            @Override
            public void onAudioDevicesChanged2() {
                AudioDevice device = AudioOperationManager.getInstance().getCurrentDevice();
                // A null current device is ignored, so the service stays on its previous MAC.
                if (device != null) {
                    Object[] args = {device.getRemark(), BluetoothUtils.convertMac(device.getDeviceAddress())};
                    LogUtils.logFormat(TAG, "onDeviceChange %s %s", args);
                    CompressLogger.instance().log(3, 3538, TAG, "onDeviceChange %s %s", args);
                    switchDevice(device.getDeviceAddress());
                }
            }

            // Playing-state changes need no action here.
            @Override
            public void onPlayingStateChanged() {
            }
        };
}
