/*
 * Talks to the connected device through the Mbb protocol API for the smart pass-through setting:
 * it writes switch and duration, reads them once on request, and listens for pushed notifications.
 * Both the query reply and matching notifications end in one SwitchListener call carrying a
 * boolean, where result code 1 means on, and the duration. A write's success callback only logs,
 * so the listener hears of new values only from the query or from notifications.
 */
package com.huawei.productfeature.nemo.passthrough;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.SmartPassThrough;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import java.util.Arrays;

/**
 * SmartPassThroughModel
 *
 */

public class SmartPassThroughModel implements Model {
    /**
     * Serves as the log tag and also as the key the notification listener is registered and
     * unregistered under, so both calls must share it.
     */
    private static final String TAG = "i";

    /**
     * Set by the presenter; each use is null-checked, so results that arrive before setListener
     * are dropped.
     */
    private SwitchListener listener;

    /**
     * setSwitchState
     *
     * @param state 开关状态
     * @param time 通透时间 15 10 5
     */
    public void setSwitchState(int time, boolean state) {
        // The API receives state before time, the reverse of this method's parameter order.
        MbbProtocolApi
                .getInstance()
                .setSmartPassThrough(getCurrentDeviceMac(), state, time, new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer responseCode) {
                            LogUtils.logDebug(TAG, "setSwitchState:" + responseCode);
                        }

                        @Override
                        public void onFailed(int code) {
                            Object[] args = {code};
                            LogUtils.logWarning(TAG, "setSwitchState == %s", args);
                            // A failure is written both to the normal log and to the compressed
                            // log with the same message and code.
                            CompressLogger.instance().log(4, 2597, TAG, "setSwitchState == %s", args);
                        }
                    });
    }

    /**
     * Removes the listener that registerListener added under TAG for the current device.
     */
    public void unregisterListener() {
        MbbProtocolApi
                .getInstance()
                .unregisterPageListener(getCurrentDeviceMac(), TAG);
    }

    /**
     * registerListener
     */
    public void registerListener() {
        MbbProtocolApi
                .getInstance()
                .registerNotifyListener(getCurrentDeviceMac(), TAG,
                        receiveDataEvent -> {
                            if (receiveDataEvent == null) {
                                return;
                            }
                            // Only notifications with command 43 and flags -114 are parsed; all
                            // others are ignored.
                            if (receiveDataEvent.getCommand() == 43) {
                                if (receiveDataEvent.getFlags() == -114) {
                                    LogUtils.logDebug(TAG, "registerListener:" + Arrays
                                            .toString(receiveDataEvent.getAppData()));
                                    SmartPassThrough smartPassThrough = MbbMessageCodec.
                                            parseSmartPassThrough(receiveDataEvent.getAppData());
                                    if (listener != null) {
                                        // A result of 1 maps to on and any other value to off.
                                        listener.onSwitchTimeResult(smartPassThrough.getResult() == 1,
                                                smartPassThrough.getTime());
                                    }
                                }
                            }
                        });
    }

    /**
     * querySwitchAndTime
     */
    public void querySwitchAndTime() {
        MbbProtocolApi
                .getInstance()
                .getSmartPassThrough(getCurrentDeviceMac(), new ResultCallback<SmartPassThrough>() {
                        @Override
                        public void onSuccess(SmartPassThrough mbbInfo) {
                            // The query reply uses the same mapping as notifications, 1 meaning
                            // on.
                            if (listener != null) {
                                listener.onSwitchTimeResult(mbbInfo.getResult() == 1,
                                        mbbInfo.getTime());
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            Object[] args = {code};
                            LogUtils.logWarning(TAG, "getSwitchAndTime == %s", args);
                            CompressLogger.instance().log(4, 2633, TAG, "getSwitchAndTime == %s", args);
                        }
                    });
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    /**
     * SwitchListener
     *
     */
    public interface SwitchListener {
        void onSwitchTimeResult(boolean result, int time);
    }
}
