/*
 * Turns the health alerts switch into device commands: setAlertsEnabled and fetchAlertsSwitch each
 * send one command through MbbCommandSender, and subscribeAlerts registers a listener for reports
 * the device pushes. Every outcome goes back through the one callback given at construction, so a
 * state from a query reply and one from a pushed report both reach onSwitchFetched. Failures are
 * written to LogUtils and CompressLogger before the callback is told.
 */
package com.huawei.audiodevicekit.healthalerts.mvp.model;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * the class is HealthAlertsModelImpl
 *
 */
public class HealthAlertsModelImpl implements HealthAlertsModel {
    private static final String TAG = "b";

    /**
     * Receives every result of this model; HealthAlertsPresenter passes itself here.
     */
    private final HealthAlertsModel.HealthAlertsCallback callback;

    /**
     * Construct
     *
     * @param callback - the callback
     */
    public HealthAlertsModelImpl(HealthAlertsModel.HealthAlertsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setAlertsEnabled(String mac, boolean isChecked) {
        // The switch is sent as 1 for on and 0 for off, with the mac passed after the result
        // callback.
        MbbCommandSender.getInstance().setWearTimeNotifySwitch(isChecked ? 1 : 0, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                // Only status 100000 counts as success; any other status still reports the
                // requested value, e.g. status 5 with isChecked true gives onSwitchSet(false,
                // true).
                callback.onSwitchSet(status == 100000, isChecked);
            }

            @Override
            public void onFailed(int status) {
                Object[] statusArgs = {String.valueOf(status)};
                LogUtils.logError(TAG, "setHealthAlertsSwitch onFailed :%s", statusArgs);
                CompressLogger.instance().log(5, 5375, TAG, "setHealthAlertsSwitch onFailed :%s", statusArgs);
                // The requested value is passed back, not the device state, so the view can
                // restore the opposite of it.
                callback.onSwitchSet(false, isChecked);
            }
        }, mac);
    }

    @Override
    public void fetchAlertsSwitch(String mac) {
        MbbCommandSender.getInstance().queryWearTimeNotifyState(new ResultCallback<WearTimeNotifyQueryResult2>() {
            @Override
            public void onSuccess(WearTimeNotifyQueryResult2 result) {
                // Replies whose report type is not 1 produce no callback, so the view keeps what
                // it shows.
                if (result.getReportType() == 1) {
                    callback.onSwitchFetched(true, result.isOpen());
                }
            }

            @Override
            public void onFailed(int status) {
                Object[] statusArgs = {String.valueOf(status)};
                LogUtils.logError(TAG, "getHealthAlertsSwitch onFailed :%s", statusArgs);
                CompressLogger.instance().log(5, 5374, TAG, "getHealthAlertsSwitch onFailed :%s", statusArgs);
                // Checked is always false here; HealthAlertsCard.setCheckedState ignores
                // isSuccess, so a failed query shows the switch as off.
                callback.onSwitchFetched(false, false);
            }
        }, mac);
    }

    @Override
    public void subscribeAlerts(String mac) {
        // The same TAG value is passed here and in unsubscribeAlerts.
        BluetoothDeviceManager.getInstance().registerNotifyListener(mac, TAG, new PacketReceiver() {
            @Override
            public void onPacket(ReceiveDataEvent event) {
                // only the health alerts switch report is handled here
                if (event.getCommand() == 43
                        && event.getFlags() == 97) {
                    // Pushed payloads parse into the same result type as query replies, so both
                    // paths read reportType and isOpen alike.
                    WearTimeNotifyQueryResult2 result =
                            CommandParser.parseWearTimeNotify(event.getAppData());
                    if (result.getReportType() == 1) {
                        // A pushed report is handed on as a successful fetch, so the view updates
                        // exactly as after fetchAlertsSwitch.
                        callback.onSwitchFetched(true, result.isOpen());
                    }
                }
            }
        });
    }

    @Override
    public void unsubscribeAlerts() {
        BluetoothDeviceManager.getInstance().setDeviceCategory(getCurrentDeviceMac(), TAG);
    }
}
