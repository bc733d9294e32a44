/*
 * Reads and sets the left and right slide gestures for the slide fragment. The fragment calls
 * loadSlideSettings; the constructor does not. Its result, like each successful set, goes through
 * onSlideChanged, which caches the action per side and repaints that side on the UI thread. A
 * failed set repaints both sides from the cache, and a failed query only logs.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 滑动操作的逻辑处理
 *
 */

public class SlidePresenter extends FragmentMvpBinder<FijiTouchSettingsSlideFragment, FijiTouchSettingsModel>
        implements FijiTouchSettingsModel.SlideCallback {
    private static final String TAG = "e0";

    /**
     * Both start at 0, so a failed set before any successful query repaints action 0 on each side.
     */
    private int leftAction;
    private int rightAction;


    public SlidePresenter(FijiTouchSettingsSlideFragment activity, FijiTouchSettingsModel model) {
        super(activity, model);
    }

    @Override
    public void onSlideFailed() {
        // Without an attached activity the restoring repaint is dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.updateSideState(0, leftAction);
                    fragment.updateSideState(1, rightAction);
                }
            });
        }
    }

    @Override
    public void onSlideChanged(int side, int action) {
        if (side == 0) {
            leftAction = action;
        } else if (side == 1) {
            rightAction = action;
        } else {
            // A side other than 0 or 1 changes no cache field but is still forwarded, and the
            // fragment treats any nonzero side as right.
            Object[] args = {String.valueOf(side)};
            LogUtils.logError(TAG, "wrong side value: %s", args);
            CompressLogger.instance().log(5, 5878, TAG, "wrong side value: %s", args);
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> fragment.updateSideState(side, action));
        }
    }

    /**
     * 设置滑动的动作
     */
    public void setSlideAction(int leftAction, int rightAction) {
        // A side given as -1 is sent as null by the model.
        model.setSlideAction(leftAction, rightAction, this);
    }

    /**
     * 获取当前选中的滑动动作
     */
    public void loadSlideSettings() {
        model.querySlide(new ResultCallback<KeyFunctionNames>() {
            @Override
            public void onSuccess(KeyFunctionNames data) {
                LogUtils.logDebug(TAG, "获取滑动两下操作： 左 = " + data.getFunctionName(data.getLeftFunction()));
                LogUtils.logDebug(TAG, "获取滑动两下操作： 右 = " + data.getFunctionName(data.getRightFunction()));
                leftAction = data.getLeftFunction();
                rightAction = data.getRightFunction();
                // Side numbers 0 and 1 follow the fragment's left/right convention.
                onSlideChanged(0, data.getLeftFunction());
                onSlideChanged(1, data.getRightFunction());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logDebug(TAG, "获取滑动操作失败");
            }
        });

    }

}
