/*
 * Carries the device address, context and product id onto a background thread, where run starts
 * the wear-time query; AlertsCallback reads these fields back when the answer arrives.
 */
package com.huawei.audiodevicekit.healthalerts.service;

import android.content.Context;

class AlertsRunnable implements Runnable {
    AlertsRunnable(HealthAlertsService service, String address, Context context, String productId) {
        this.service = service;
        this.address = address;
        this.context = context;
        this.productId = productId;
    }

    final HealthAlertsService service;
    final String address;
    final Context context;
    final String productId;
    @Override
    public void run() {
        this.service.queryHealthInfo(this.address, new AlertsCallback(this));
    }
}
