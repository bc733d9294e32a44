/*
 * Binds a touch-settings fragment to a double-click repository. Construction queries the current
 * left and right double-click functions, and each set request reports its values back through
 * onDoubleClickSet. Both paths end in updateViewStatus, which hands the values to the fragment on
 * the UI thread. Failures are only logged.
 */
package com.huawei.audiodevicekit.touchsettings.presenter2;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;
import com.huawei.audiodevicekit.touchsettings.presenter.DoubleClickRepository;
import com.huawei.audiodevicekit.touchsettings.sharktouchsettings.SharkTouchSettingsDoubleClickFragment;
import com.huawei.audiodevicekit.touchsettings.walrustouchsettings.WalrusTouchSettingsDoubleClickFragment;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class DoubleClickPresenter extends FragmentMvpBinder<TouchSettingBaseFragment, DoubleClickRepository> implements
    DoubleClickRepository.DoubleClickCallback {

    private static final String TAG = "n";

    public DoubleClickPresenter(TouchSettingBaseFragment ui, DoubleClickRepository model) {
        super(ui, model);
        // The query runs in the constructor, so it starts as soon as the binder exists, using the
        // model passed to super.
        observeDoubleClickState();
    }

    private void updateViewStatus(int leftStateValue, int rightStateValue) {
        LogUtils.d(TAG, "updateViewStatus left:" + leftStateValue + ",right:" + rightStateValue);
        // A fragment that is not attached to an activity gets no update.
        if (fragment.getActivity() == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            // Only these two fragment types are updated; any other fragment receives nothing.
            if (fragment instanceof SharkTouchSettingsDoubleClickFragment) {
                ((SharkTouchSettingsDoubleClickFragment) fragment).updateCheckedState(leftStateValue, rightStateValue);
            } else if (fragment instanceof WalrusTouchSettingsDoubleClickFragment) {
                ((WalrusTouchSettingsDoubleClickFragment) fragment).updateCheckedState(leftStateValue, rightStateValue);
            }
        });
    }

    private void observeDoubleClickState() {
        model.getDoubleClick(new ResultCallback<TouchKeyFunction>() {
            @Override
            public void onSuccess(TouchKeyFunction touchKeyFunction) {
                updateViewStatus(touchKeyFunction.getLeftFunction(), touchKeyFunction.getRightFunction());
            }

            @Override
            public void onFailed(int errorCode) {
            }
        });
    }

    public void setDoubleClickState(int leftOnClick, int rightOnClick) {
        // Passing this routes the outcome to onDoubleClickSet or onDoubleClickFailed.
        model.setDoubleClick(leftOnClick, rightOnClick, this);
    }

    @Override
    public void onDoubleClickFailed() {
        Object[] args = new Object[0];
        LogUtils.e(TAG, "onDoubleClickStateChangeFailed", args);
        CompressLogger.instance().log(5, 5850, TAG, "onDoubleClickStateChangeFailed", args);
    }

    @Override
    public void onDoubleClickSet(int left, int right, boolean success) {
        // The success flag is not read, so the view shows the returned left and right values
        // either way.
        updateViewStatus(left, right);
    }
}
