/*
 * Implements SoundQualityContract by sending MBB commands for HD call state, listening for
 * device-pushed HD call events and driving a routed HD recording StateApi. Results from all three
 * sources go to the single Callback given at construction. The recording methods do nothing until
 * initHdRecordCap has resolved the api. releaseHdRecordCap detaches the listener but keeps the api
 * reference.
 */
package com.huawei.audiodevicekit.qualitymode.repository;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.state.StateApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 音质产品部件的通信提供给Presenter层
 */
public class SoundQualityRepository implements SoundQualityContract {
    private static final String TAG = "SoundQualityRepository";

    private SoundQualityContract.Callback callback;

    /**
     * Null until initHdRecordCap resolves it, and it stays null if the router cannot create the
     * service.
     */
    private StateApi hdRecordCapApi;

    /**
     * constructor
     *
     * @param callback 监听回调
     */
    public SoundQualityRepository(@NonNull Callback callback) {
        this.callback = callback;
    }

    @Override
    public void queryHdCallInfo(String deviceMac) {
        // A null result and a failure both end without a callback.
        MbbCommandSender.getInstance().getHdCallState(deviceMac, new ResultCallback<HdCallSwitchInfo>() {
            @Override
            public void onSuccess(HdCallSwitchInfo result) {
                if (result != null) {
                    callback.onHdCallInfo(result.getResult());
                }
            }

            @Override
            public void onFailed(int param) {

            }
        });
    }

    @Override
    public void setHdRecordParam(String deviceMac, int param) {
        // Only the low 8 bits are sent; for example, 300 (0x12C) becomes 44 (0x2C).
        byte state = (byte) param;
        MbbCommandSender.getInstance().setOneByteValue(deviceMac, state, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
            }

            @Override
            public void onFailed(int errorCode) {
                // A failure reports the requested int value, not the narrowed byte, as HD call
                // info; success reports nothing.
                callback.onHdCallInfo(param);
            }
        });
    }

    @Override
    public void startHdRecord(String deviceMac) {
        // Without a resolved api, start and stop return quietly.
        if (hdRecordCapApi == null) {
            return;
        }
        hdRecordCapApi.removeState(deviceMac);
    }

    @Override
    public void stopHdRecord(String deviceMac) {
        if (hdRecordCapApi == null) {
            return;
        }
        hdRecordCapApi.selectState(deviceMac);
    }

    @Override
    public void initHdRecordCap() {
        // Each call replaces the field with a newly created api and adds the listener to it.
        hdRecordCapApi = DRouterHelper.create(StateApi.class, "/hdrecord/service/HdRecordCapApi");
        if (hdRecordCapApi != null) {
            hdRecordCapApi.addStateListener(hdRecordCapListener);
        }
    }

    @Override
    public void releaseHdRecordCap() {
        // The field is not cleared, so the other recording methods still reach the api after
        // release.
        if (hdRecordCapApi != null) {
            hdRecordCapApi.removeStateListener(hdRecordCapListener);
        }
    }

    @Override
    public void setHdRecordEnabled(boolean record) {
        if (hdRecordCapApi == null) {
            return;
        }
        hdRecordCapApi.setEnabled(record);
    }

    @Override
    public void subscribeHdCall(String deviceMac) {
        BluetoothDeviceManager.getInstance().registerNotifyListener(deviceMac, TAG, event -> {
            // Only service id 0x2B with command id 0x46 is treated as an HD call event, under the
            // same TAG key.
            if (event.getServiceId() != 0x2B || event.getCommandId() != 0x46) {
                return;
            }
            byte[] appData = event.getAppData();
            int result = CommandParser.parseHdCallSwitchState(appData).getResult();
            LogUtils.debug(TAG, " HDCall detail info === " + result);
            callback.onHdCallInfo(result);
        });
    }

    @Override
    public void unsubscribeDeviceEvents(String deviceMac) {
        BluetoothDeviceManager.getInstance().setDeviceCategory(deviceMac, TAG);
    }

    /**
     * Passes recording support and running-state changes straight to the callback.
     */
    private final StateApi.StateListener hdRecordCapListener = new StateApi.StateListener() {
        @Override
        public void onStateReady(boolean isSupport) {
            LogUtils.debug(TAG, "onHdRecordCapResult:" + isSupport);
            callback.onHdRecordCapResult(isSupport);
        }

        @Override
        public void onEnabledChanged(boolean isRunning) {
            LogUtils.debug(TAG, "onHdRecordStateChange:" + isRunning);
            callback.onHdRecordStateChanged(isRunning);
        }
    };


}
