/*
 * Routed service that drives wear-time notification settings on a device through MbbCommandSender.
 * bindService queues an AlertsRunnable on BackgroundExecutor, which queries the current
 * parameters. AlertsCallback then loads a feature config and calls applyThreshold, which sends new
 * values only when the config is valid and they differ from the device's. connect reads the
 * notification switch state, and connectWithRetry sets it.
 */
package com.huawei.audiodevicekit.healthalerts.service;

import android.content.Context;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.connection.ConnectionApi;
import com.huawei.audiodevicekit.libresource.bean.FeatureConfigBean;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

import app.config.FeatureConfigUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * service
 */
@Service(alias = "/healthalerts/service/HealthAlertsApi", cache = 2, function = ConnectionApi.class)
public class HealthAlertsService implements ConnectionApi {

    private static final String TAG = "a";

    /**
     * Returns the downloaded config when present; it can still return null if the local load also
     * yields null, which AlertsCallback treats as a stop.
     */
    final FeatureConfigBean getFeatureConfig(Context context) {
        FeatureConfigBean featureConfigBean = FeatureConfigUtil.loadDownloadedFeatureConfig();
        if (featureConfigBean != null) {
            return featureConfigBean;
        }

        // fall back to the config loaded with the context
        return FeatureConfigUtil.loadLocalFeatureConfig(context);
    }

    final void queryHealthInfo(String address, ResultCallback<WearTimeNotifyQueryResult2> callback) {
        MbbCommandSender.getInstance().queryWearTimeNotifyParams(callback, address);
    }

    private void setThreshold(String address, int validInterval, int threshold, ResultCallback<Integer> callback) {
        MbbCommandSender.getInstance().setWearTimeNotifyThreshold(validInterval, threshold, callback, address);
    }

    final void applyThreshold(String address, String productId, FeatureConfigBean featureConfigBean, WearTimeNotifyQueryResult2 result) {
        JSONObject healthAlertsFeature = FeatureConfigUtil.getSpecificConfig(featureConfigBean, productId, FeatureConfigUtil.FeatureConfigKey.CONFIG_0, "healthy_prompt");
        int validInterval;
        int threshold;
        // A missing or non-integer key makes getInt throw, and the method then returns without
        // sending anything.
        try {
            validInterval = healthAlertsFeature.getInt("ear_validInterval");
            threshold = healthAlertsFeature.getInt("ear_threshold");
        } catch (JSONException e) {
            return;
        }

        LogUtils.logDebug(TAG, "setHealthAlertsThreshold validInterval=" + validInterval + ",threshold=" + threshold);
        // Thresholds below 60 are skipped: a config threshold of 45 returns here, while 60 goes
        // on.
        if (threshold < 60) {
            return;
        }

        // Sending is skipped only when both values match the device's current ones, and a null
        // result skips this comparison. For example, a device interval of 10 and threshold of 90
        // against a config of 10 and 120 still sends.
        if (result != null && (result.getValidInterval() == validInterval && result.getThreshold() == threshold)) {
            LogUtils.logDebug(TAG, "setHealthAlertsThreshold Duplicate data");
            return;
        }

        setThreshold(address, validInterval, threshold, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer value) {
            }

            @Override
            public void onFailed(int result) {
                LogUtils.logDebug(TAG, "setHealthAlertsThreshold onFailed=" + result);
            }
        });
    }

    @Override
    public void connect(String address, ConnectResultListener listener) {
        // Only results with report type 1 call the listener, passing success and the open flag; a
        // failure reports false, false.
        MbbCommandSender.getInstance().queryWearTimeNotifyState(new ResultCallback<WearTimeNotifyQueryResult2>() {
            @Override
            public void onSuccess(WearTimeNotifyQueryResult2 result) {
                if (result.getReportType() == 1) {
                    listener.onResult(true, result.isOpen());
                }
            }

            @Override
            public void onFailed(int result) {
                listener.onResult(false, false);
            }
        }, address);
    }

    @Override
    public void connectWithRetry(String address, boolean support, ConnectionApi.ConnectListener listener) {
        // The boolean maps to switch value 1 or 0, and only a returned value of exactly 100000
        // reports connected; any other value or a failure reports false.
        MbbCommandSender.getInstance().setWearTimeNotifySwitch(support ? 1 : 0, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                listener.onConnected(value == 100000);
            }

            @Override
            public void onFailed(int result) {
                listener.onConnected(false);
            }
        }, address);
    }

    @Override
    public void bindService(Context context, String productId, String address) {
        // Any null argument means no query is started.
        if (context == null || productId == null || address == null) {
            return;
        }
        // query health info async
        BackgroundExecutor.getInstance().execute(new AlertsRunnable(this, address, context, productId));
    }
}
