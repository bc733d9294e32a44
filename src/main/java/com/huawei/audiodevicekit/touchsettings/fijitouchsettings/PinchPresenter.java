/*
 * Reads and sets the pinch gesture for the pinch fragment. Only side 0 is cached: query results
 * and successful side 0 sets update pinchAction, while a side 1 result goes to the fragment
 * without being stored. A failed set repaints only side 0 from the cache. Every repaint is posted
 * to the UI thread and skipped when the fragment has no activity.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 双捏的逻辑处理
 *
 */

public class PinchPresenter extends FragmentMvpBinder<FijiTouchSettingsPinchFragment, FijiTouchSettingsModel>
        implements FijiTouchSettingsModel.PressCallback {
    private static final String TAG = "d0";

    /**
     * Stays 0 until a query or a side 0 result arrives.
     */
    private int pinchAction;

    public PinchPresenter(FijiTouchSettingsPinchFragment activity, FijiTouchSettingsModel model) {
        super(activity, model);
    }

    @Override
    public void onPressChanged(int side, int action) {
        if (side == 0) {
            pinchAction = action;
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.updateState(side, action);
                }
            });
        }
    }


    @Override
    public void onPressFailed() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.updateState(0, pinchAction);
                }
            });
        }
    }

    /**
     * 设置双捏的动作
     */
    public void setPinchAction(int action, int anotherAction) {
        model.setPressAction(action, anotherAction, this);
    }

    /**
     * 获取当前选中的捏动作
     */
    public void loadPinchSettings() {
        model.queryPress(new ResultCallback<OtaDataInfo>() {
            @Override
            public void onSuccess(OtaDataInfo data) {
                // Only the left mode is read from the query result.
                LogUtils.logDebug(TAG, "获取按捏操作： 左 = " + data.getFunctionName(data.getLeftMode()));
                pinchAction = data.getLeftMode();
                onPressChanged(0, data.getLeftMode());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logDebug(TAG, "获取按捏操作失败");
            }
        });

        // Paints the cached value right away, whatever the query outcome; if the query answers
        // later, its callback repaints with the device value.
        onPressChanged(0, pinchAction);
    }
}
