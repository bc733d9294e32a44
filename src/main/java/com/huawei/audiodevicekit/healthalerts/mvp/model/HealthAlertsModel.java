package com.huawei.audiodevicekit.healthalerts.mvp.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * the class is HealthAlertsModel
 *
 */
public interface HealthAlertsModel extends Model {
    /**
     * set the health alerts switch
     *
     * @param mac       - device mac address.
     * @param isChecked - alerts switch state
     */
    void setAlertsEnabled(String mac, boolean isChecked);

    /**
     * fetch the health alerts switch
     *
     * @param mac - device mac address.
     */
    void fetchAlertsSwitch(String mac);

    /**
     * subscribe the alert
     *
     * @param mac - device mac address.
     */
    void subscribeAlerts(String mac);

    /**
     * desubscribe the alert
     */
    void unsubscribeAlerts();

    /**
     * HealthAlertsCallback
     *
     */
    interface HealthAlertsCallback {
        /**
         * isSuccess is true only for device status 100000; checked is always the requested state,
         * so a view can revert on failure.
         */
        void onSwitchSet(boolean isSuccess, boolean checked);

        /**
         * Raised by fetches and by pushed device reports alike; after a failed fetch checked is
         * false.
         */
        void onSwitchFetched(boolean isSuccess, boolean checked);
    }
}
