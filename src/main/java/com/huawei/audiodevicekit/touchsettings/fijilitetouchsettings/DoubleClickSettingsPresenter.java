/*
 * Shows and edits the double-tap actions of the earbuds: one action for each side, plus one shared
 * "any" action. The constructor queries the device through TouchSettingsModel, stores the returned
 * actions in fields and posts them to the fragment on its activity's UI thread. Set requests go to
 * the model with this presenter as the callback. The model answers with onSideChanged or
 * onAnyChanged on success, and with refreshSides or refreshAny on failure. The fields therefore
 * hold the last values loaded or confirmed, and the failure path redraws them.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

public class DoubleClickSettingsPresenter extends FragmentMvpBinder<FijLiteTouchSettingsDoubleClickFragment,
        TouchSettingsModel>
        implements TouchSettingsModel.DoubleClickCallback {
    private static final String TAG = "d0";
    /**
     * Last action loaded or confirmed for side 0 (left); it stays 0 until a load or a set
     * succeeds.
     */
    private int leftSideAction;
    private int rightSideAction;
    private int anyAction;

    public DoubleClickSettingsPresenter(
            FijLiteTouchSettingsDoubleClickFragment fragment,
            TouchSettingsModel model) {
        super(fragment, model);
        // The query is sent from the constructor. If its answer arrives while getActivity returns
        // null, only the fields are updated and the view is left as it is.
        loadDoubleClickSettings();
    }

    private void loadDoubleClickSettings() {
        model.loadDoubleClickSettings(new ResultCallback<TouchKeyFunction>() {

            @Override
            public void onSuccess(TouchKeyFunction touchKeyFunction) {
                // The shared action is fetched only after the per-side query succeeds, so if the
                // first query fails neither is loaded. The second request goes out before the side
                // values below are applied. The two answers write different fields, so their order
                // does not matter.
                model.loadAnyDoubleClickSettings(new ResultCallback<TouchKeyFunction>() {

                    @Override
                    public void onSuccess(TouchKeyFunction touchKeyFunction) {
                        LogUtils.logDebug(TAG, "Any获取轻点两下操作： 左 = "
                                + touchKeyFunction.getSingleKeyName());
                        LogUtils.logDebug(TAG, "Any获取轻点两下操作： 右 = "
                                + touchKeyFunction.getSingleKeyName());
                        anyAction = touchKeyFunction.getAnyFunction();
                        onAnyChanged(touchKeyFunction.getAnyFunction());
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "Any获取轻点两下操作失败");
                    }
                });

                LogUtils.logDebug(TAG, "获取轻点两下操作： 左 = " + touchKeyFunction.getLeftFunctionName());
                LogUtils.logDebug(TAG, "获取轻点两下操作： 右 = " + touchKeyFunction.getRightFunctionName());
                leftSideAction = touchKeyFunction.getLeftFunction();
                rightSideAction = touchKeyFunction.getRightFunction();
                // In onSideChanged, 0 selects the left side and 1 selects the right.
                onSideChanged(0, touchKeyFunction.getLeftFunction());
                onSideChanged(1, touchKeyFunction.getRightFunction());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "获取轻点两下操作失败");
            }
        });
    }

    private void showAnyAction(int action) {
        // When the fragment has no activity, the update is skipped and only the stored field keeps
        // the value.
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> fragment.setState(action));
        }
    }

    private void updateLeftSide(int action) {
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> fragment.setLeftRightState(action, -1));
        }
    }

    private void updateRightSide(int action) {
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> fragment.setLeftRightState(-1, action));
        }
    }

    @Override
    public void onSideChanged(int side, int action) {
        // A side other than 0 or 1 is logged as an error and changes neither the fields nor the
        // view.
        if (side == 0) {
            leftSideAction = action;
            updateLeftSide(action);
        } else if (side == 1) {
            rightSideAction = action;
            updateRightSide(action);
        } else {
            Object[] args = {String.valueOf(side)};
            LogUtils.logError(TAG, "wrong side value: %s", args);
            CompressLogger.instance().log(5, 5872, TAG, "wrong side value: %s", args);
        }
    }

    @Override
    public void refreshSides() {
        if (fragment.getActivity() != null) {
            updateLeftSide(leftSideAction);
            updateRightSide(rightSideAction);
        }
    }

    /**
     * Nothing is stored here. The fields change only when the model later reports success through
     * onSideChanged.
     */
    public void setDoubleClickSides(int leftActionName, int rightActionName) {
        model.setDoubleClickActions(leftActionName, rightActionName, this);
    }

    @Override
    public void refreshAny() {
        if (fragment.getActivity() != null) {
            showAnyAction(anyAction);
        }
    }

    /**
     * anyAction is updated only when the model reports success; on failure refreshAny redraws the
     * old value.
     */
    public void setAnyDoubleClickAction(int action) {
        model.setAnyDoubleClickAction(action, this);
    }

    @Override
    public void onAnyChanged(int action) {
        anyAction = action;
        showAnyAction(action);
    }
}
