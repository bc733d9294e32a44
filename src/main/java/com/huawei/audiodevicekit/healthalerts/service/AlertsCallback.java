/*
 * Handles the wear-time query result for an AlertsRunnable. For report type 2 it loads a feature
 * config and asks the service to apply thresholds; other types, a missing config and failures end
 * silently.
 */
package com.huawei.audiodevicekit.healthalerts.service;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2;
import com.huawei.audiodevicekit.libresource.bean.FeatureConfigBean;

class AlertsCallback implements ResultCallback<WearTimeNotifyQueryResult2> {
    AlertsCallback(AlertsRunnable runnable) {
        this.runnable = runnable;
    }

    final AlertsRunnable runnable;

    @Override
    public void onSuccess(WearTimeNotifyQueryResult2 result) {
        // Only report type 2 continues; any other value returns before the config is loaded.
        if (result.getReportType() != 2) {
            return;
        }

        // get config
        FeatureConfigBean featureConfigBean = runnable.service.getFeatureConfig(runnable.context);
        if (featureConfigBean == null) {
            return;
        }

        // apply
        runnable.service.applyThreshold(runnable.address, runnable.productId, featureConfigBean, result);
    }

    @Override
    public void onFailed(int errorCode) {
    }
}
