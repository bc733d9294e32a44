/*
 * Declares a router module contract for headset devices keyed by an address string. It covers
 * queries (count, index, level, type, feature support), value requests, labels and type changes.
 * Results come back through the nested listener and callback interfaces or the separate
 * ValueCallback, and initialize and deinitialize each take a Context. Listeners and callbacks are
 * registered per address, except setValueCallback, which takes no address.
 */
package com.huawei.audiodevicekit.drouter.api.headset2;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface HeadsetApi extends RouterModule {
    interface ValueChangeListener {
        void onValueUpdated(String addr, int level);
    }

    void listen(String addr, ValueChangeListener valueChangeListener);

    interface ValueListener {
        void onValueChanged(String addr, int value);
    }

    interface HeadsetTypeCallback {
        void onHeadsetType(HeadsetType headsetType);
    }

    int getCount(String addr);

    int getIndex(String addr);

    /**
     * Takes an index alongside the address, while getIndex takes only the address.
     */
    int getLevel(String addr, int index);

    void requestValue(String addr, String key, ValueListener valueListener);

    boolean supportsFeature(String addr, int featureIndex);

    void setLabel(String addr, String label);

    void initialize(Context context);

    void deinitialize(Context context);

    void setHeadsetType(String addr, String channel, HeadsetTypeCallback callback);

    /**
     * Synchronous counterpart of the callback-based setHeadsetType, returning a HeadsetType value
     * directly.
     */
    HeadsetType getHeadsetType(String addr);

    /**
     * Callback with an int value.
     */
    interface IntCallback {
        /**
         * Receive the int value.
         *
         * @param value = the int value
         */
        void onIntValue(int value);
    }

    void registerCallback(String addr, IntCallback callback);

    /**
     * Setting for Value Change
     *
     * @param valueCallback = when Value(s) changed.
     */
    void setValueCallback(ValueCallback valueCallback);

    /**
     * Takes the same listener type as listen, with an extra leading flag.
     */
    void listenWithFlag(boolean flag, String addr, ValueChangeListener valueChangeListener);
}
