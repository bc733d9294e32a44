package com.huawei.factoryreset.contract;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Contract for FactoryResetActivity
 */
public interface FactoryResetContract extends PresenterContract {
    /**
     * register connect listener
     *
     * @param macAddress device mac address
     */
    void registerConnectListener(String macAddress);

    /**
     * set reset type
     *
     * @param type reset type
     */
    void setResetType(int type);

    /**
     * send request to factory reset function
     */
    void requestReset();

    /**
     * unregister connect listener
     */
    void unregisterConnectListener();

    /**
     * get reset type
     *
     * @return return reset type
     */
    int getResetType();

    /**
     * open bluetooth settings
     *
     * @param context context used to start the settings page
     */
    void openBluetoothSettings(Context context);

    /**
     * boolean
     *
     * @return return factory reset done
     */
    boolean isFactoryResetDone();

    /**
     * set factory Reset Done
     *
     * @param isFactoryResetDone factoryResetDone boolean value
     */
    void setFactoryResetDone(boolean isFactoryResetDone);
}
