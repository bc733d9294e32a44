package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidPracticeView;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.gestureguidance.command.GuidanceProtocol;
import com.huawei.audiodevicekit.gestureguidance.view.NeckBandPracticeFragment;
import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ScheduledThreadPoolUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Watches the buds during the Mermaid practice: polls the wear state (2B 25) every 1200 ms while
 * monitoring and hands each change to the practice view, which pauses and asks to wear the buds
 * when neither is worn.
 */
public class MermaidGuidancePresenter extends BaseUiPresenter<MermaidView> implements PresenterContract {
    private static final String TAG = "MermaidGuidancePresenter";

    /**
     * Last reported state: -1 none yet, else bit 0 left and bit 1 right worn.
     */
    private int lastWearState = -1;

    /**
     * Reads the wear state once before the first step shows.
     */
    public void initGuidance() {
        queryWearState();
    }

    public void startMonitor(boolean isNeckBand) {
        ScheduledThreadPoolUtils.startPeriodTimer(TAG, this::queryWearState, 1200L, 1200L);
    }

    public void stopMonitor(boolean isNeckBand) {
        ScheduledThreadPoolUtils.stopTimer(TAG);
    }

    @Override
    public void onUiUnready(MermaidView ui) {
        ScheduledThreadPoolUtils.stopTimer(TAG);
    }

    private void queryWearState() {
        String mac = getCurrentDeviceMac();
        MbbCommandSender.getInstance().sendCommandWithListener(mac, GuidanceProtocol.getWearDetectionCommand(),
                new ByteResultCallback() {
                    @Override
                    public void onSuccess(byte[] data) {
                        ChannelConfig result = CommandParser.parseChannelConfig(data);
                        int state = (result.getLeftGain() == 1 ? 1 : 0) | (result.getRightGain() == 1 ? 2 : 0);
                        boolean connected = BluetoothDeviceManager.getInstance().getDeviceStates(mac).getSppState() == 3;
                        ThreadUtils.runOnMainThread(() -> onWearState(connected, state));
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        ThreadUtils.runOnMainThread(() -> {
                            if (getUi() instanceof MermaidPracticeView) {
                                ((MermaidPracticeView) getUi()).onHoldFuncQueryFailed(errorCode);
                            }
                        });
                    }
                });
    }

    private void onWearState(boolean connected, int state) {
        // The neck band's practice takes (SPP connected, USB inserted) from its activity's
        // NeckBandGuidancePresenter instead of the buds' wear state.
        if (!(getUi() instanceof MermaidPracticeView) || getUi() instanceof NeckBandPracticeFragment
            || state == lastWearState) {
            return;
        }
        LogUtils.i(TAG, "wear state " + lastWearState + " -> " + state);
        lastWearState = state;
        MermaidPracticeView view = (MermaidPracticeView) getUi();
        view.handleWearStatus(connected && state != 0, state != 0);
        view.onWearStatusChanged(state == 3 ? 1 : 0, 0);
    }
}
