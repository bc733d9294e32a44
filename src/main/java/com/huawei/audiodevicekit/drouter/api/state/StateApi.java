/*
 * Declares a router module contract to select, remove and clear named states, toggle enablement,
 * and add or remove StateListener observers.
 */
package com.huawei.audiodevicekit.drouter.api.state;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface StateApi extends RouterModule {
    interface StateListener {
        void onStateReady(boolean state);

        /**
         * Has an empty default body, so a listener need only implement onStateReady.
         */
        default void onEnabledChanged(boolean enable) {}
    }

    void selectState(String state);

    void setEnabled(boolean state);

    void clearState();

    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);

    void removeState(String state);
}
