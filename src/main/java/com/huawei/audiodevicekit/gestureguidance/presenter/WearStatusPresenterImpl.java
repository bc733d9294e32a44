/*
 * Feeds the wear step with two inputs. While a view other than the neck band's is bound, a timer
 * keyed by TAG sends the wear query at once and then every 1200 ms, and each parsed reply reaches
 * the view on the main thread as left and right worn flags. Separately, queryBtMainStatus passes
 * the headset's main status to the view. Each result is dropped if the view has unbound by the
 * time it lands.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.gestureguidance.callback.WearStatusPresenter;
import com.huawei.audiodevicekit.gestureguidance.callback.WearStatusView;
import com.huawei.audiodevicekit.gestureguidance.command.GuidanceProtocol;
import com.huawei.audiodevicekit.gestureguidance.model.BtMainStatusPresenter;
import com.huawei.audiodevicekit.gestureguidance.view.base.NeckBandGuidanceWearFragment;
import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ScheduledThreadPoolUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Wear step of the per-product guidance: polls the wear state (2B 25) every 1200 ms while the view
 * is bound, and asks the headset's main status (2B 6A) before the practice starts.
 */
public class WearStatusPresenterImpl extends BaseUiPresenter<WearStatusView> implements WearStatusPresenter {
    private static final String TAG = "WearStatusPresenterImpl";

    @Override
    public void onUiReady(WearStatusView ui) {
        super.onUiReady(ui);
        // The neck band's wear step takes (SPP connected, USB inserted) from its activity's
        // NeckBandGuidancePresenter instead of the buds' wear state.
        if (ui instanceof NeckBandGuidanceWearFragment) {
            // Returning before the timer starts means no wear query is ever sent for the neck band
            // fragment.
            return;
        }
        // The initial delay is 0, so the first reading arrives at once; onUiUnready stops this
        // timer by the same key.
        ScheduledThreadPoolUtils.startPeriodTimer(TAG, this::queryWearState, 0L, 1200L);
    }

    @Override
    public void onUiUnready(WearStatusView ui) {
        ScheduledThreadPoolUtils.stopTimer(TAG);
    }

    private void queryWearState() {
        MbbCommandSender.getInstance().sendCommandWithListener(getCurrentDeviceMac(),
                GuidanceProtocol.getWearDetectionCommand(), new ByteResultCallback() {
                    @Override
                    public void onSuccess(byte[] data) {
                        ChannelConfig result = CommandParser.parseChannelConfig(data);
                        ThreadUtils.runOnMainThread(() -> {
                            WearStatusView view = getUi();
                            if (view != null) {
                                // A gain of exactly 1 counts as worn; any other value, for example
                                // 0, reports that side as not worn.
                                view.onWearStateChanged(result.getLeftGain() == 1, result.getRightGain() == 1);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // A failed query is only logged, so the view keeps its last wear flags
                        // until a later poll succeeds.
                        LogUtils.w(TAG, "queryWearState failed: " + errorCode);
                    }
                });
    }

    @Override
    public void queryBtMainStatus() {
        // Each call builds a new BtMainStatusPresenter, so overlapping queries each report through
        // their own callback.
        new BtMainStatusPresenter(result -> ThreadUtils.runOnMainThread(() -> {
            WearStatusView view = getUi();
            if (view != null) {
                view.onGetBtMainStatusResult(result);
            }
        })).queryBtMainStatus();
    }
}
