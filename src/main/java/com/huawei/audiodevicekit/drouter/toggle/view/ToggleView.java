/*
 * Router module for per-address toggles. setToggle reports through a one-off callback, while a
 * registered listener hears both changes and failures.
 */
package com.huawei.audiodevicekit.drouter.toggle.view;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * ToggleView
 */
public interface ToggleView extends RouterModule {
    void setToggle(String address, boolean key, ToggleCallback callback);

    void registerToggleListener(String address, ToggleListener listener);

    /**
     * ToggleListener
     */
    interface ToggleListener {
        void onToggleChanged(String value, boolean enableed);

        void onToggleFailed(String value, boolean enableed);
    }
    /**
     * ToggleCallback
     */
    interface ToggleCallback {
        /**
         * Unlike ToggleListener, this callback has no failure method.
         */
        void onToggleChanged(String address, boolean enabled);
    }
}
