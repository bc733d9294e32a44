/*
 * Binds the custom settings activity to the CustomSettingsManager singleton. On construction it
 * registers a MessageListener that turns page names from the manager into fragment switches on the
 * UI thread. It also passes environment and reset requests to the manager.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.hearing.customsettings.callback.MessageListener;
import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

public class CustomSettingsPresenter extends ActivityMvpBinder<HearingCustomSettingsActivity, CustomSettingsManager> {
    private static final String TAG = "m0";

    public CustomSettingsPresenter(HearingCustomSettingsActivity activity, CustomSettingsManager model) {
        super(activity, model);
        // Registers in the constructor, so notifyMessage calls from fragment presenters can reach
        // this activity.
        initCallback();
    }

    private void initCallback() {
        model.setMessageListener(new MessageListener() {
            @Override
            public void onMessage(String name) {
                // Null or empty page names are ignored.
                if (!TextUtils.isEmpty(name)) {
                    // notifyMessage calls the listener on the caller's thread, so the fragment
                    // change is posted to the UI thread.
                    activity.runOnUiThread(()
                            -> activity.switchFragment(name, new Bundle()));
                }
            }
        });

    }

    /**
     * setEnvironment.
     *
     * @param isEnviromentOpen environment channel.
     */
    public void setEnvironment(int isEnviromentOpen) {
        LogUtils.logDebug(TAG, "setHearingSwitchEnvironment enhanceEffectModel"
                + isEnviromentOpen);
        // The value is passed through unchanged.
        model.setHearingSwitchEnvironment(isEnviromentOpen);
    }

    /**
     * reset settings.
     */
    public void resetSettings() {
        // Clears the enabled flag before the manager resets its test values and hearing-aid state.
        model.setEnabled(false);
        model.resetTest();
    }

}
