/*
 * Connects the practice screen to the headset. It toggles wear-detection listening through a
 * routed HeadsetApi, sets the device category, and subscribes to device notifications. Three event
 * commands under service 43 are parsed and their results posted to the view on the main thread.
 * When the routed wearApi is null, the two wear methods return without doing anything.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ByteValue;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class PracticePresenter implements PracticeContract {
    private final HeadsetApi wearApi;
    private final PracticeCallback view;

    public PracticePresenter(PracticeCallback view) {
        this.view = view;
        // May be null; changeWearSwitch and queryWearSwitch test for that before use.
        wearApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
    }

    @Override
    public void changeWearSwitch(boolean isOpen) {
        if (wearApi == null) {
            return;
        }
        // The completion lambda only logs the MAC and the requested state; the view is not told
        // about the change.
        wearApi.listenWithFlag(isOpen, getCurrentDeviceMac(), (mac, state) -> {
            LogUtils.logInfo("GuidancePracticeRepository", "%s changeWearSwitchState: %s", BluetoothUtils.convertMac(mac), isOpen);
            CompressLogger.instance().log(Log.DEBUG, 5732, "GuidancePracticeRepository", "%s changeWearSwitchState: %s", BluetoothUtils.convertMac(mac), isOpen);
        });
    }

    @Override
    public void setPracticeTarget(String deviceCategory) {
        // The category string is passed through unchanged for the current device's MAC.
        BluetoothDeviceManager.getInstance().setDeviceCategory(getCurrentDeviceMac(), deviceCategory);
    }

    @Override
    public void listenPracticeEvents(String deviceTag) {
        // The listener is registered under the given tag for the current device. Each event is
        // filtered by service id, then dispatched by command id.
        BluetoothDeviceManager.getInstance().registerNotifyListener(getCurrentDeviceMac(), deviceTag, event -> {
            if (event == null) {
                return;
            }
            // Only event reports (service 43) are handled
            if (event.getServiceId() != 43) {
                return;
            }
            // Command 42 is parsed with parseAncModeDetail, 75 as a single byte value, and 37 as a
            // ChannelConfig.
            switch (event.getCommandId()) {
                case 42:
                    // Parsing happens on the notifying thread; only the parsed object is handed to
                    // the main thread.
                    AncMode2DInfo info = CommandParser.parseAncModeDetail(event.getAppData());
                    ThreadUtils.runOnMainThread(() -> {
                        view.onPracticeInfo(info);
                    });
                    break;
                case 75:
                    ByteValue result = CommandParser.parseByteValue(event.getAppData());
                    // A value of 0 gives onPracticeResult(true), and any other value gives false.
                    ThreadUtils.runOnMainThread(() -> view.onPracticeResult(result.getValue() == 0));
                    break;
                case 37:
                    // A gain of exactly 1 counts as worn for that side. For example, left gain 1
                    // and right gain 0 give onWearState(true, false).
                    ChannelConfig wearStatus = CommandParser.parseChannelConfig(event.getAppData());
                    // As in the other two cases, this call is posted to the main thread.
                    ThreadUtils.runOnMainThread(() ->
                        view.onWearState(wearStatus.getLeftGain() == 1, wearStatus.getRightGain() == 1));
                    break;
                default:
                    // Other command ids under service 43 are only logged at debug level.
                    LogUtils.logDebug("GuidancePracticeRepository", "not event...");
            }
        });
    }

    @Override
    public void queryWearSwitch() {
        if (wearApi == null) {
            return;
        }
        // Only the error code reaches the view. Unlike the notification events, this call is not
        // posted through ThreadUtils.
        wearApi.listen(getCurrentDeviceMac(), (macAddress, errorCode) -> view.onPracticeError(errorCode));
    }
}
