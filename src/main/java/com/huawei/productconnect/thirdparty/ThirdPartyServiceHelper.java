/*
 * Connects a headset to phone-side services: registerDevice subscribes to that device's incoming
 * packets and to its box-state changes, and unregisterDevice calls BluetoothDeviceManager and
 * HeadsetApi again with the same MAC and TAG. Incoming packets go through handleCommand, which
 * keeps only command 0x2B and dispatches on the flags byte, either to song recognition through
 * MusicApiHelper or to an event forwarded through DoraHelper. Box-state callbacks from the routed
 * HeadsetApi become ConnectEvents on DeviceConnectSoftBus.
 */
package com.huawei.productconnect.thirdparty;

import android.content.Context;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetType;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.ConnectEvent;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora.DoraEventReport;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music.SongRecognition;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * 第三方服务监听封装
 */
public class ThirdPartyServiceHelper {
    private static final String TAG = "ThirdPartyServiceHelper";

    /**
     * Resolved once when the class loads; it can be null, so each use checks it first, and
     * box-state tracking is skipped without it.
     */
    private static HeadsetApi wearApi = DRouterHelper.create(HeadsetApi.class,
        "/wearsetting/service/WearApi");

    private static void handleCommand(final String deviceMac, ReceiveDataEvent event) {
        // The app-wide context is passed to every service call below, including MusicApiHelper,
        // which is why startHumTranslator's new-task flag matters on this path.
        Context context = BaseUtils.getInstance().getContext();
        byte cmd = event.getCommand();
        // The sub-command identifier comes from the event's flags field, not from a separate
        // field.
        byte commandID = event.getFlags();
        byte[] data = event.getAppData();
        if (cmd != (byte) 0x2B) {
            return;
        }
        LogUtils.logDebug(TAG, "callThirdPartyService commandID = " + commandID);
        switch (commandID) {
            case (byte) 0x54:
                SongRecognition songRecognition = MbbMessageCodec.parseSongRecognition(data);
                LogUtils.logDebug(TAG, "songRecognition = " + songRecognition);

                // Only a value of 1 triggers recognition; any other value is ignored without
                // logging an error.
                int onOff = songRecognition.getSoundHoundOnOff();
                if (onOff == 1) {
                    // Support is queried on each such packet, so a change to the music app takes
                    // effect without registering the device again.
                    if (MusicApiHelper.supportHumSearch(context)) {
                        LogUtils.logDebug(TAG, "Start the floating window for listening to music.");
                        MusicApiHelper.queryHumSearch(context);
                        BigDataReporter2.dotEvent("oper_key", "01325001");
                    } else {
                        LogUtils.logError(TAG, "The current device does not have HwMusic installed or does not support"
                                + " the music recognition function using the headset.");
                        CompressLogger.instance().log(5, 4187, TAG,
                            "The current device does not have HwMusic installed or does not support"
                                + " the music recognition function using the headset.", new Object[0]);
                    }
                }
                break;
            case (byte) 0x56:
                LogUtils.logInfo(TAG, "receive just listen event");
                CompressLogger.instance().log(3, 4188, TAG, "receive just listen event", new Object[0]);
                // Both DoraHelper checks must pass before the payload is parsed; otherwise the
                // packet is only logged as unsupported.
                if (DoraHelper.isAwarenessSupportTwsHilinkEvent(context) && DoraHelper.isHilinkSvcSupportCustomEvent(
                    context)) {
                    DoraEventReport doraEventReport = MbbMessageCodec.parseDoraEventReport(data);
                    LogUtils.logInfo(TAG, "doraEventReport = %s", doraEventReport);
                    CompressLogger.instance().log(3, 4189, TAG, "doraEventReport = %s",
                        new Object[] {doraEventReport});
                    int broadcastEvent = doraEventReport.getBroadcastEventReport();
                    // The reported key depends on whether the event came from the left or the
                    // right earbud.
                    BigDataReporter2.dotEvent("oper_key",
                        doraEventReport.isLeft() ? "20513001" : "20513002");
                    DoraHelper.sendTwsHilinkEvent(context, deviceMac, broadcastEvent);
                } else {
                    LogUtils.logError(TAG, "The CA does not support customized events.");
                    CompressLogger.instance().log(5, 4190, TAG, "The CA does not support customized events.",
                        new Object[0]);
                }
                break;
            default:
                // do nothing.
        }
    }

    private static void observeBoxState(String macAddress) {
        if (wearApi == null) {
            return;
        }
        // The model ID and the feature flag are read once here and captured by the callback, so
        // later config changes for this device are not seen until it is registered again.
        final String modelId = DeviceConnectSoftBus.getInstance().getModelId(macAddress);
        final boolean supportOutBoxActiveDevice = FeatureConfigManager.getInstance().isPublicConfigSupported(
            "outBoxActiveDevice", modelId);
        wearApi.setHeadsetType(macAddress, TAG, headsetType -> {
            Object[] args = {BluetoothUtils.convertMac(macAddress), headsetType};
            LogUtils.logInfo(TAG, "%s in box state change: %s", args);
            CompressLogger.instance().log(3, 4191, TAG, "%s in box state change: %s", args);
            if (supportOutBoxActiveDevice) {
                DoraHelper.sendInBoxStateToAwareness(headsetType, macAddress);
            }
            // 设置出入仓事件
            ConnectEvent connectEvent = (headsetType == HeadsetType.OUT_BOX)
                ? ConnectEvent.EARPHONES_OUT_BOX : ConnectEvent.EARPHONES_IN_BOX;
            // connectEvent is EARPHONES_OUT_BOX only for HeadsetType.OUT_BOX; every other headset
            // type is sent as EARPHONES_IN_BOX.
            DeviceConnectSoftBus.getInstance().handleDeviceEvent(connectEvent, macAddress);
        });
    }

    public static void registerDevice(final String macAddress) {
        // The listener is registered under this MAC and TAG, and each packet is passed to
        // handleCommand with the MAC, which the 0x56 path forwards to DoraHelper.
        BluetoothDeviceManager
            .getInstance()
            .registerNotifyListener(macAddress, TAG, new PacketReceiver() {
                @Override
                public void onPacket(ReceiveDataEvent event) {
                    handleCommand(macAddress, event);
                }
            });
        // Box-state observation starts right after the packet listener; observeBoxState returns at
        // once when wearApi is null.
        observeBoxState(macAddress);
    }

    public static void unregisterDevice(String macAddress) {
        // setDeviceCategory and setLabel are called with the same MAC and TAG pair that
        // registerDevice used, and setLabel runs only when wearApi was resolved.
        BluetoothDeviceManager.getInstance().setDeviceCategory(macAddress, TAG);

        if (wearApi != null) {
            wearApi.setLabel(macAddress, TAG);
        }
    }
}
