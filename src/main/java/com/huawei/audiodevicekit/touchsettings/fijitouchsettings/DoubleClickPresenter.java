/*
 * Keeps the left and right double-tap actions in sync between the earbuds and the double-click
 * fragment. Construction immediately queries the current actions through the model. A successful
 * query, a successful set, and reapplySides all go through onDoubleClickChanged, which caches the
 * action per side and repaints that side on the UI thread. A failed set repaints both sides from
 * the cache, so the fragment falls back to the last known values.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 双击操作的逻辑处理
 *
 */
public class DoubleClickPresenter
        extends FragmentMvpBinder<FijiTouchSettingsDoubleClickFragment, FijiTouchSettingsModel>
        implements FijiTouchSettingsModel.DoubleClickCallback {
    private static final String TAG = "b0";

    /**
     * Last known action per side; both stay 0 until a query or set result arrives.
     */
    private int leftAction;
    private int rightAction;

    public DoubleClickPresenter(FijiTouchSettingsDoubleClickFragment activity, FijiTouchSettingsModel model) {
        super(activity, model);

        loadDoubleClickSettings();
    }

    /**
     * 获取当前的选中的双击动作
     */
    private void loadDoubleClickSettings() {
        model.queryDoubleClick(new ResultCallback<TouchKeyFunction>() {
            @Override
            public void onSuccess(TouchKeyFunction data) {
                LogUtils.logDebug(TAG, "获取轻点两下操作： 左 = " + data.getLeftFunctionName());
                LogUtils.logDebug(TAG, "获取轻点两下操作： 右 = " + data.getRightFunctionName());
                leftAction = data.getLeftFunction();
                rightAction = data.getRightFunction();
                // 处理选中与未选中状态
                onDoubleClickChanged(0, data.getLeftFunction());
                onDoubleClickChanged(1, data.getRightFunction());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logDebug(TAG, "获取轻点两下操作失败");
            }
        });
    }

    @Override
    public void onDoubleClickChanged(int side, int action) {
        if (side == 0) {
            leftAction = action;
        } else if (side == 1) {
            rightAction = action;
        } else {
            Object[] args = {String.valueOf(side)};
            LogUtils.logError(TAG, "wrong side value: %s", args);
            CompressLogger.instance().log(5, 5819, TAG, "wrong side value: %s", args);
        }
        // When the fragment is detached, getActivity returns null and the repaint is skipped,
        // though the cache above is already updated.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> fragment.updateState(side, action));
        }
    }

    @Override
    public void onDoubleClickFailed() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> {
                fragment.updateState(0, leftAction);
                fragment.updateState(1, rightAction);
            });
        }
    }

    /**
     * Pushes both cached actions to the fragment again without contacting the device.
     */
    public void reapplySides() {
        onDoubleClickChanged(0, leftAction);
        onDoubleClickChanged(1, rightAction);
    }

    /**
     * 设置双击具体方法
     */
    public void setDoubleClickAction(int leftAction, int rightAction) {
        // A side given as -1 is sent as null by the model, and the model reports back through this
        // presenter's callbacks.
        model.setDoubleClickAction(leftAction, rightAction, this);
    }
}
