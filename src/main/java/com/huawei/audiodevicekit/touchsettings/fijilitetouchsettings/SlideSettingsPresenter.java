/*
 * Shows and edits the left and right slide-gesture actions of the earbuds. The constructor sends
 * nothing, so the owner calls loadSlideSettings. That method queries the device through
 * TouchSettingsModel and applies both sides through onSlideChanged. onSlideChanged stores each
 * side in its field and posts the view update to the activity's UI thread. setSlideActions sends
 * new values with this presenter as the callback. The model answers with onSlideChanged for the
 * side it confirms, or with refreshSlide on failure, which redraws both stored values.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

public class SlideSettingsPresenter
        extends FragmentMvpBinder<FijLiteTouchSettingsSlideFragment, TouchSettingsModel>
        implements TouchSettingsModel.SlideCallback {
    private static final String TAG = "h0";
    /**
     * Left (side 0) and right (side 1) actions last loaded or confirmed; both start at 0.
     */
    private int leftSlideAction;
    private int rightSlideAction;

    public SlideSettingsPresenter(
            FijLiteTouchSettingsSlideFragment fragment,
            TouchSettingsModel model) {
        super(fragment, model);
    }

    private void updateLeftSlide(int action) {
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> fragment.setState(action, -1));
        }
    }

    private void updateRightSlide(int action) {
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> fragment.setState(-1, action));
        }
    }

    public void loadSlideSettings() {
        model.loadSlideSettings(new ResultCallback<KeyFunctionNames>() {
            @Override
            public void onSuccess(KeyFunctionNames keyFunctionNames) {
                LogUtils.logDebug(TAG,
                        "获取滑动两下操作： 左 = "
                                + keyFunctionNames.getKeyName(keyFunctionNames.getLeftFunction()));
                LogUtils.logDebug(TAG,
                        "获取滑动两下操作： 右 = "
                                + keyFunctionNames.getKeyName(keyFunctionNames.getRightFunction()));
                leftSlideAction = keyFunctionNames.getLeftFunction();
                rightSlideAction = keyFunctionNames.getRightFunction();
                onSlideChanged(0, keyFunctionNames.getLeftFunction());
                onSlideChanged(1, keyFunctionNames.getRightFunction());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "获取滑动操作失败");
            }
        });
        // Shows the stored actions until the device answers
        onSlideChanged(0, leftSlideAction);
        // These calls run after the query is issued and use whatever the fields hold at that
        // moment. That is 0 for both sides if nothing has been loaded or confirmed yet.
        onSlideChanged(1, rightSlideAction);
    }

    @Override
    public void refreshSlide() {
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> {
                        updateLeftSlide(leftSlideAction);
                        updateRightSlide(rightSlideAction);
                    });
        }
    }

    public void setSlideActions(int leftActionName, int rightActionName) {
        model.setSlideActions(leftActionName, rightActionName, this);
    }

    @Override
    public void onSlideChanged(int side, int action) {
        // A side other than 0 or 1 is logged as an error and changes nothing.
        if (side == 0) {
            leftSlideAction = action;
            updateLeftSlide(action);
        } else if (side == 1) {
            rightSlideAction = action;
            updateRightSlide(action);
        } else {
            Object[] args = {String.valueOf(side)};
            LogUtils.logError(TAG, "wrong side value: %s", args);
            CompressLogger.instance().log(5, 5865, TAG, "wrong side value: %s", args);
        }
    }
}
