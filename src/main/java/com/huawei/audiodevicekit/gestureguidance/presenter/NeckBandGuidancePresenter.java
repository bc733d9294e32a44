package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.gestureguidance.command.GuidanceProtocol;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ScheduledThreadPoolUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Presenter of the neck band's guidance activity (Yarra). While gestures are listened for, it polls
 * every 1200 ms whether the band's SPP link is up and whether a USB cable is in (the USB status of
 * the 2B 25 reply, GuidanceProtocol.parseWearing) and hands both to the activity, which passes them
 * to the step it shows (dispatchStateChange): the neck band's wear and practice steps treat a band
 * with USB inserted as not connected and not worn.
 */
public class NeckBandGuidancePresenter extends GuidancePresenterImpl {
    private static final String TAG = "NeckBandGuidancePresenter";

    @Override
    public void startGestureListening() {
        super.startGestureListening();
        ScheduledThreadPoolUtils.startPeriodTimer(TAG, this::queryStatus, 1200L, 1200L);
    }

    @Override
    public void stopGestureListening() {
        super.stopGestureListening();
        ScheduledThreadPoolUtils.stopTimer(TAG);
    }

    @Override
    public void onUiUnready(MermaidView ui) {
        ScheduledThreadPoolUtils.stopTimer(TAG);
    }

    private void queryStatus() {
        String mac = getCurrentDeviceMac();
        MbbCommandSender.getInstance().sendCommandWithListener(mac, GuidanceProtocol.getWearDetectionCommand(),
                new ByteResultCallback() {
                    @Override
                    public void onSuccess(byte[] data) {
                        boolean usbInsert = GuidanceProtocol.parseWearing(data);
                        boolean sppConnected = BluetoothDeviceManager.getInstance().getDeviceStates(mac).isSppActive();
                        ThreadUtils.runOnMainThread(() -> {
                            MermaidView view = getUi();
                            if (view != null) {
                                view.dispatchStateChange(sppConnected, usbInsert);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.w(TAG, "queryStatus failed: " + errorCode);
                    }
                });
    }
}
