/*
 * Sends touch and noise-control commands for one device through the MbbCommandSender singleton and
 * turns the device replies into listener calls. The query methods hand the caller's callback to
 * the sender unchanged. The setters wrap each reply in an anonymous callback that maps the
 * reported ear state to a side (0 for left, 1 for right) and forwards the requested value or the
 * error code to the listener given at construction, which is normally the presenter.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * OtterTouchSettingModelImpl
 *
 */
public class OtterTouchSettingModelImpl implements OtterTouchSettingModel {
    private static final String TAG = "t";
    private final OtterTouchSettingListener listener;
    /**
     * Read once in the constructor, so every command this instance sends goes to that same device.
     */
    private final String deviceMac;

    /**
     * 构造OttertouchsettingModelImpl
     *
     * @param listener OtterTouchSettingListener
     */
    public OtterTouchSettingModelImpl(OtterTouchSettingListener listener) {
        this.listener = listener;
        deviceMac = getCurrentDeviceMac();
    }

    @Override
    public void queryDoubleClick(ResultCallback<VoiceCommandNameMapper> callback) {
        MbbCommandSender.getInstance().queryHoldPressFunction(deviceMac, false,callback);
    }

    @Override
    public void queryLongPress(ResultCallback<TouchKeyFunction> callback) {
        MbbCommandSender.getInstance().queryDoubleClickFunction(deviceMac, true, callback);
    }

    @Override
    public void setDoubleClick(int registryLeftX, int registryRightX) {
        // A value of -1 is sent as null so that side is left unchanged; any other value is
        // narrowed to a byte, so 300 becomes 44 (300 - 256).
        MbbCommandSender.getInstance()
            .setDoubleClickFunction(deviceMac, registryLeftX == -1 ? null : (byte) registryLeftX,
                registryRightX == -1 ? null : (byte) registryRightX, new ResultCallback<EarStatus>() {
                @Override
                public void onSuccess(EarStatus result) {
                    LogUtils.logDebug(TAG, "设置轻点两下方法成功 Result: " + result.getState());
                    // State 0 is reported as a left-side set with the left value, and state 2 as a
                    // right-side set with the right value. Any other state is only logged, so the
                    // listener receives neither a success nor a failure call.
                    if (result.getState() == 0) {
                        listener.onDoubleClickSet(0, registryLeftX);
                    } else if (result.getState() == 2) {
                        listener.onDoubleClickSet(1, registryRightX);
                    } else {
                        LogUtils.logDebug(TAG, "result = " + result.getState());
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "设置轻点两下方法失败");
                    listener.onDoubleClickFailed(errorCode);
                }
            });
    }

    @Override
    public void setLongPress(int registryLeftX, int registryRightX) {
        MbbCommandSender.getInstance()
            .setLongPressFunction(deviceMac, registryLeftX, registryRightX, new ResultCallback<EarStatus>() {
                @Override
                public void onSuccess(EarStatus result) {
                    LogUtils.logDebug(TAG, "设置长按方法成功 Result: " + result.getState());
                    // Same side mapping as setDoubleClick, except that any state other than 0 or 2
                    // is passed to onLongPressFailed, with the state itself as the error code.
                    if (result.getState() == 0) {
                        listener.onLongPressSet(0, registryLeftX);
                    } else if (result.getState() == 2) {
                        listener.onLongPressSet(1, registryRightX);
                    } else {
                        LogUtils.logDebug(TAG, "result = " + result.getState());
                        listener.onLongPressFailed(result.getState());
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug(TAG, "设置长按方法失败");
                    listener.onLongPressFailed(errorCode);
                }
            });
    }

    @Override
    public void queryModel(ResultCallback<AncControlInfo> callback) {
        MbbCommandSender.getInstance().getNoiseControlFunction(deviceMac, callback);
    }

    @Override
    public void setAnc(int mode) {
        // The mode is narrowed to a byte and the second argument is null. The Integer reply is
        // passed on as the content of onAncSet.
        MbbCommandSender.getInstance().setNoiseControlFunction(deviceMac, (byte) mode,null, new ResultCallback<Integer>(){
            @Override
            public void onSuccess(Integer result) {
                listener.onAncSet(result);
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onAncFailed(errorCode);
            }
        });
    }
}
