/*
 * Sends touch-gesture queries and settings to the current device through MbbCommandSender. Each
 * set method turns its two int actions into nullable bytes, with -1 becoming null. It then maps
 * the returned EarStatus state to a side: state 2 reports the second action as side 1, state 0
 * reports the first as side 0, and any other state is only logged. Failures call the matching
 * Failed callback so the presenter can restore its cached values.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Fiji触控设置Model
 *
 */

public class FijiTouchSettingsModel implements Model {
    private static final String TAG = "c0";

    /**
     * Read once in the constructor, so an instance stays bound to the device that was current when
     * it was created.
     */
    private final String deviceMac;

    public FijiTouchSettingsModel() {
        this.deviceMac = getCurrentDeviceMac();
    }

    /**
     * 获取当前选中的双击动作
     */
    public void queryDoubleClick(ResultCallback<TouchKeyFunction> callback) {
        // The false flag is passed unchanged, and the result or failure goes straight to the
        // caller's callback with no processing here.
        MbbCommandSender.getInstance().queryDoubleClickFunction(deviceMac, false,
                callback);

    }

    /**
     * 获取当前选中的按捏方法
     */
    public void queryPress(ResultCallback<OtaDataInfo> callback) {
        MbbCommandSender.getInstance().queryPinchFunction(deviceMac, false, callback);
    }

    /**
     * 获取当前选中的滑动方法
     */
    public void querySlide(ResultCallback<KeyFunctionNames> callback) {
        MbbCommandSender.getInstance().queryGestureFunction(deviceMac, false,
                callback);
    }

    /**
     * 设置双击的动作
     */
    public void setDoubleClickAction(int action, int anotherAction, DoubleClickCallback callback) {
        // The -1 check runs on the int before the cast, so action 255 is cast to byte -1 and sent,
        // while action -1 is sent as null; the two stay distinct only because of this order.
        MbbCommandSender.getInstance().setDoubleClickFunction(deviceMac, (action == -1) ? null : (byte) action,
                (anotherAction == -1) ? null : (byte) anotherAction, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus data) {
                        int result = data.getState();
                        LogUtils.logDebug(TAG, "Result: " + result);
                        // Only one side is reported per success: for state 2 the first action is
                        // not reported, and for state 0 the second is not.
                        if (result == 2) {
                            callback.onDoubleClickChanged(1, anotherAction);
                        } else if (result == 0) {
                            callback.onDoubleClickChanged(0, action);
                        } else {
                            // For other states neither callback method is called, so the presenter
                            // keeps its cache and the fragment is not repainted.
                            LogUtils.logDebug(TAG, "result = " + result);
                        }
                        // Logged for every success, including unrecognised states.
                        LogUtils.logDebug(TAG, "设置轻点两下方法成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.logDebug(TAG, "设置轻点两下方法失败");
                        // The failure carries no side or code, so the callback restores from its
                        // own cache.
                        callback.onDoubleClickFailed();
                    }
                });

    }

    /**
     * 设置按捏方法
     */
    public void setPressAction(int action, int anotherAction, PressCallback callback) {
        // Same null conversion and state-to-side mapping as setDoubleClickAction, but through
        // setPinchFunction and PressCallback.
        MbbCommandSender.getInstance().setPinchFunction(deviceMac, (action == -1) ? null : (byte) action,
                (anotherAction == -1) ? null : (byte) anotherAction, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus data) {
                        int result = data.getState();
                        LogUtils.logDebug(TAG, "Result: " + result);
                        if (result == 2) {
                            callback.onPressChanged(1, anotherAction);
                        } else if (result == 0) {
                            callback.onPressChanged(0, action);
                        } else {
                            LogUtils.logDebug(TAG, "result = " + result);
                        }
                        LogUtils.logDebug(TAG, "设置按捏方法成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.logDebug(TAG, "设置按捏方法失败");
                        callback.onPressFailed();
                    }
                });
    }

    /**
     * 设置滑动具体方法
     */
    public void setSlideAction(int action, int anotherAction, SlideCallback callback) {
        // Same pattern again for slide gestures, reporting through SlideCallback.
        MbbCommandSender.getInstance().setSlideFunction(deviceMac, (action == -1) ? null : (byte) action,
                (anotherAction == -1) ? null : (byte) anotherAction, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus data) {
                        int result = data.getState();
                        LogUtils.logDebug(TAG, "Result: " + result);
                        if (result == 2) {
                            callback.onSlideChanged(1, anotherAction);
                        } else if (result == 0) {
                            callback.onSlideChanged(0, action);
                        } else {
                            LogUtils.logDebug(TAG, "result = " + result);
                        }
                        LogUtils.logDebug(TAG, "设置滑动方法成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.logDebug(TAG, "设置滑动方法失败");
                        callback.onSlideFailed();
                    }
                });
    }

    /**
     * 双击动作改变回调
     */
    public interface DoubleClickCallback {
        /**
         * side is 0 for left and 1 for right; newAction is the int originally passed to the set
         * method, not a value read back from the device.
         */
        void onDoubleClickChanged(int side, int newAction);

        void onDoubleClickFailed();
    }

    /**
     * 按捏动作改变回调
     */
    public interface PressCallback {
        void onPressChanged(int side, int newAction);

        void onPressFailed();
    }

    /**
     * 滑动动作改变回调
     */
    public interface SlideCallback {
        void onSlideChanged(int side, int newAction);

        void onSlideFailed();
    }
}
