/*
 * Base for Shark touch-setting pages. A static factory builds the page for a type code, and the
 * lifecycle methods manage a Timer shared with subclasses. onPause cancels and clears the current
 * task, and onDestroy cancels the Timer itself. A subclass therefore has to schedule a fresh task
 * in its own onResume.
 */
package com.huawei.audiodevicekit.touchsettings.sharktouchsettings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shark触控设置基础fragment
 */
public abstract class SharkBaseSettingsFragment extends TouchSettingBaseFragment {
    /**
     * After onDestroy cancels this java.util.Timer, scheduling on it throws IllegalStateException.
     * A new task may only be scheduled while the fragment is alive.
     */
    Timer timer = new Timer();
    TimerTask timerTask;

    /**
     * 创建fragment
     *
     * @param context Context
     * @param type    0为双击设置
     */
    protected static SharkBaseSettingsFragment createFragment(Context context, int type) {
        SharkBaseSettingsFragment fragment = null;
        // Only type 0 is recognized. Any other type returns null and never gets an arguments
        // bundle.
        if (type == 0) {
            fragment = new SharkTouchSettingsDoubleClickFragment();
            context.getString(R.string.walrus_settings_double_click);
        }
        if (fragment == null) {
            return fragment;
        }
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the repeating ripple refresh while the page is not visible. The reference is
        // cleared so that a subclass's onResume starts from no task.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
