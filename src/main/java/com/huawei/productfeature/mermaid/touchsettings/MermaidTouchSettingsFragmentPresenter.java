/*
 * Reads both earbuds' long hold once, when built, and hands the result to the fragment on the UI
 * thread; a failed read is only logged and the rows keep what they showed.
 */
package com.huawei.productfeature.mermaid.touchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Shows on the long-hold page what each earbud's long hold does, read from the headset when the
 * page is (re)created: 10 noise control, 0 voice wake-up; other values leave the row as it is.
 */
public class MermaidTouchSettingsFragmentPresenter {
    private static final String TAG = "MermaidTouchSettingsFragmentPresenter";

    private static final int NOISE_CONTROL = 10;

    private static final int VOICE_WAKE_UP = 0;

    private final MermaidTouchSettingsFragmentLongHold fragment;

    public MermaidTouchSettingsFragmentPresenter(MermaidTouchSettingsFragmentLongHold fragment,
            MermaidTouchSettingsModel model) {
        this.fragment = fragment;
        // The query starts inside the constructor, so the fragment may not be attached yet, or any
        // more, when the answer comes.
        model.queryLongHoldFunction(new ResultCallback<VoiceCommandNameMapper>() {
            @Override
            public void onSuccess(VoiceCommandNameMapper result) {
                // The answer is moved to the UI thread before any fragment row is touched.
                ThreadUtils.runOnUiThread(() -> show(result.getLeftMode(), result.getRightMode()));
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "queryLongHoldFunction failed: %s", String.valueOf(errorCode));
            }
        });
    }

    private void show(int left, int right) {
        // Answers that arrive while the fragment is not added are dropped.
        if (!fragment.isAdded()) {
            return;
        }
        if (left == NOISE_CONTROL || left == VOICE_WAKE_UP) {
            // The flag is true for noise control; e.g. left 10 and right 0 show noise control on
            // the left and voice wake-up on the right.
            fragment.updateLeftHoldText(left == NOISE_CONTROL);
        }
        if (right == NOISE_CONTROL || right == VOICE_WAKE_UP) {
            fragment.updateRightHoldText(right == NOISE_CONTROL);
        }
    }
}
