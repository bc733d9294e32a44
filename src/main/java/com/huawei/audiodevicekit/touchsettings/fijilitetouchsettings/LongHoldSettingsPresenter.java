/*
 * Shows and edits the long-press action of the earbuds. The constructor queries the stored action
 * through TouchSettingsModel, keeps it in longHoldAction and shows it on the fragment's UI thread.
 * setLongHoldAction sends a new value with this presenter as the callback. The model answers with
 * onLongHoldChanged on success, or with refreshLongHold on failure to redraw the last known value.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

public class LongHoldSettingsPresenter extends FragmentMvpBinder<FijLiteTouchSettingsLongHoldFragment,
        TouchSettingsModel>
        implements TouchSettingsModel.LongHoldCallback {
    private static final String TAG = "e0";
    /**
     * Last action loaded or confirmed; it is 0 until the first success.
     */
    private int longHoldAction;

    public LongHoldSettingsPresenter(FijLiteTouchSettingsLongHoldFragment fragment,
                                     TouchSettingsModel model) {
        super(fragment, model);
        loadLongHoldSettings();
    }

    private void showLongHold(int action) {
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> fragment.setState(action));
        }
    }

    private void loadLongHoldSettings() {
        model.loadLongHoldSettings(new ResultCallback<VoiceCommandNameMapper>() {
            @Override
            public void onSuccess(VoiceCommandNameMapper voiceCommandNameMapper) {
                LogUtils.logDebug(TAG, "Any获取轻点两下操作： 左 = "
                        + voiceCommandNameMapper.getSingleKeyName());
                LogUtils.logDebug(TAG, "Any获取轻点两下操作： 右 = "
                        + voiceCommandNameMapper.getSingleKeyName());
                // Only getAnyFunction of the reply is kept. No separate left or right value is
                // read for long hold.
                longHoldAction = voiceCommandNameMapper.getAnyFunction();
                onLongHoldChanged(voiceCommandNameMapper.getAnyFunction());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "Any获取轻点两下操作失败");
            }
        });
    }

    @Override
    public void onLongHoldChanged(int action) {
        longHoldAction = action;
        showLongHold(action);
    }

    public void setLongHoldAction(int action) {
        // The field is not changed here; it changes only when the model reports success.
        model.setLongHoldAction(action, this);
    }

    @Override
    public void refreshLongHold() {
        if (fragment.getActivity() != null) {
            showLongHold(longHoldAction);
        }
    }
}
