/*
 * Sends touch-gesture queries and settings for one earbud device through the MbbCommandSender
 * singleton, and turns the replies into calls on the presenters' callback interfaces. Except for
 * queryPinchEnabled, the load methods pass the caller's ResultCallback straight through, so the
 * presenters read the reply types themselves. Every set method wraps its own callback. A success
 * reply becomes a change event carrying the value that was sent, and a failure becomes a refresh
 * call so the presenter redraws what it last stored. Every command targets the device address read
 * when the model is built.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

public class TouchSettingsModel implements Model {
    private static final String TAG = "f0";
    /**
     * Final, so targeting a different device needs a new model.
     */
    private final String deviceMac;

    public TouchSettingsModel() {
        deviceMac = getCurrentDeviceMac();
    }

    public void loadSlideSettings(ResultCallback<KeyFunctionNames> callback) {
        MbbCommandSender.getInstance().queryGestureFunction(deviceMac, false, callback);
    }

    public void queryPinchEnabled(PinchCallback callback) {
        MbbCommandSender.getInstance()
                .queryPinchEnabled(deviceMac, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // Only a reply of exactly 1 counts as enabled; any other value reports
                        // disabled. A failed query also reports disabled, so the view cannot tell
                        // the two cases apart.
                        boolean enabled = result == 1;
                        callback.showPinchEnabled(enabled);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        callback.showPinchEnabled(false);
                    }
                });
    }

    public void setLongHoldAction(int action, LongHoldCallback callback) {
        MbbCommandSender.getInstance().setLongHoldFunction(deviceMac, action,
                new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus earStatus) {
                        LogUtils.logDebug(TAG, "Result: " + earStatus.getState());
                        // The earStatus state is only logged. Any success reply confirms the
                        // requested action, which the callback then stores.
                        callback.onLongHoldChanged(action);
                        LogUtils.logDebug(TAG, "设置长按方法成功");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "设置长按方法失败");
                        // The presenter redraws its last confirmed action, so the view shows that
                        // value again.
                        callback.refreshLongHold();
                    }
                });
    }

    public void loadLongHoldSettings(ResultCallback<VoiceCommandNameMapper> callback) {
        MbbCommandSender.getInstance().queryHoldPressFunction(deviceMac, false, callback);
    }

    // A side given as -1 is sent as null
    public void setDoubleClickActions(int leftSide, int rightSide, DoubleClickCallback callback) {
        // Each side is narrowed to a byte, so values outside -128..127 wrap; for example, 300 is
        // sent as 44. Example: (3, -1) sends left 3 and no right value, and a reply with state 0
        // then calls onSideChanged(0, 3).
        MbbCommandSender.getInstance().setDoubleClickFunction(deviceMac,
                (leftSide == -1) ? null : (byte) leftSide,
                (rightSide == -1) ? null : (byte) rightSide,
                new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus earStatus) {
                        // State 0 confirms the left value and state 2 the right. Any other state
                        // is only logged, and neither a change nor a refresh is sent, so the
                        // presenter and its view keep their old values.
                        if (earStatus.getState() == 0) {
                            LogUtils.logDebug(TAG, "Result: " + earStatus.getState());
                            callback.onSideChanged(0, leftSide);
                        } else if (earStatus.getState() == 2) {
                            callback.onSideChanged(1, rightSide);
                        } else {
                            LogUtils.logDebug(TAG, "result = " + earStatus.getState());
                        }
                        LogUtils.logDebug(TAG, "设置轻点两下方法成功");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "设置轻点两下方法失败");
                        // The presenter redraws both stored sides, dropping the requested values.
                        callback.refreshSides();
                    }
                });
    }

    public void loadAnyDoubleClickSettings(ResultCallback<TouchKeyFunction> callback) {
        // Sends the same queryDoubleClickFunction request as loadDoubleClickSettings. The
        // double-tap presenter reads the any-function from this reply.
        MbbCommandSender.getInstance().queryDoubleClickFunction(deviceMac, false, callback);
    }

    public void setAnyDoubleClickAction(int action, DoubleClickCallback callback) {
        MbbCommandSender.getInstance().setAnyDoubleClickFunction(deviceMac, action,
                new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus earStatus) {
                        LogUtils.logDebug(TAG, "Result: " + earStatus.getState());
                        // As with long hold, any success reply confirms the action, whatever its
                        // state.
                        callback.onAnyChanged(action);
                        LogUtils.logDebug(TAG, "设置轻点两下方法成功");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "设置轻点两下方法失败" + errorCode);
                        callback.refreshAny();
                    }
                });
    }

    public void loadPinchSettings(ResultCallback<OtaDataInfo> callback) {
        // The reply is an OtaDataInfo, of which the pinch presenter reads only the left mode.
        MbbCommandSender.getInstance().queryPinchFunction(deviceMac, false, callback);
    }

    public void loadDoubleClickSettings(ResultCallback<TouchKeyFunction> callback) {
        MbbCommandSender.getInstance().queryDoubleClickFunction(deviceMac, false, callback);
    }

    public void setPinchActions(int leftSide, int rightSide, PinchCallback callback) {
        // Same mapping as the double-tap setter: -1 becomes null, other values are narrowed to a
        // byte, state 0 confirms left and state 2 confirms right.
        MbbCommandSender.getInstance().setPinchFunction(deviceMac,
                (leftSide == -1) ? null : (byte) leftSide,
                (rightSide == -1) ? null : (byte) rightSide,
                new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus earStatus) {
                        LogUtils.logDebug(TAG, "Result: " + earStatus.getState());
                        if (earStatus.getState() == 0) {
                            callback.onPinchChanged(0, leftSide);
                        } else if (earStatus.getState() == 2) {
                            callback.onPinchChanged(1, rightSide);
                        } else {
                            LogUtils.logDebug(TAG, "result = " + earStatus.getState());
                        }
                        LogUtils.logDebug(TAG, "设置按捏方法成功");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "设置按捏方法失败");
                        callback.refreshPinch();
                    }
                });
    }

    public void setSlideActions(int leftSide, int rightSide, SlideCallback callback) {
        // Same reply handling as setPinchActions, but reported through onSlideChanged and
        // refreshSlide.
        MbbCommandSender.getInstance().setSlideFunction(deviceMac,
                (leftSide == -1) ? null : (byte) leftSide,
                (rightSide == -1) ? null : (byte) rightSide,
                new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus earStatus) {
                        LogUtils.logDebug(TAG, "Result: " + earStatus.getState());
                        if (earStatus.getState() == 0) {
                            callback.onSlideChanged(0, leftSide);
                        } else if (earStatus.getState() == 2) {
                            callback.onSlideChanged(1, rightSide);
                        } else {
                            LogUtils.logDebug(TAG, "result = " + earStatus.getState());
                        }
                        LogUtils.logDebug(TAG, "设置滑动方法成功");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "设置滑动方法失败");
                        callback.refreshSlide();
                    }
                });
    }

    /**
     * Implemented by the double-tap presenter. Side 0 is left and 1 is right, and the refresh
     * methods redraw stored values after a failed set.
     */
    public interface DoubleClickCallback {
        void onSideChanged(int side, int action);

        void refreshSides();

        void refreshAny();

        void onAnyChanged(int action);
    }

    /**
     * Implemented by the long-press presenter: a change on a confirmed set, a refresh after a
     * failed one.
     */
    public interface LongHoldCallback {
        void onLongHoldChanged(int action);

        void refreshLongHold();
    }

    /**
     * Implemented by the pinch presenter; showPinchEnabled receives the result of
     * queryPinchEnabled.
     */
    public interface PinchCallback {
        void refreshPinch();

        void showPinchEnabled(boolean enabled);

        void onPinchChanged(int side, int action);
    }

    /**
     * Implemented by the slide presenter, with the same side numbering as the double-tap callback.
     */
    public interface SlideCallback {
        void refreshSlide();

        void onSlideChanged(int side, int action);
    }
}
