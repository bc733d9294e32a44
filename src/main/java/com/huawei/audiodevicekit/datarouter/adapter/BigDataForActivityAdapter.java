package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.bigdata.report.BigDataActivityReporter;
import com.huawei.audiodevicekit.bigdata.report.BigDataControlReporter;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.bigdata.BigDataForActivity;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * Big data adapter for activity
 *
 */
@AutoSpi(Plugin.class)
public class BigDataForActivityAdapter implements Plugin<BigDataForActivity>, BigDataForActivity {


    /**
     * Always passes the fixed argument 0.
     */
    @Override
    public void onReport() {
        BigDataActivityReporter.reportActivity(0);
    }

    /**
     * Send control report
     *
     * @param mac   mac
     * @param event event
     */
    @Override
    public void sendControlReport(@NonNull String mac, @NonNull String event) {
        // The product id is read from the current-device plugin when the call is made, so the report
        // carries the current product.
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        BigDataControlReporter.reportControl(productId, mac, event);
    }

    /**
     * Send stay time report
     *
     * @param mac      mac
     * @param duration duration
     * @param event    event
     */

    @Override
    public void sendStayTimeReport(@NonNull String mac, long duration, @NonNull String event) {
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        BigDataControlReporter.reportStayTime(productId, mac, duration, event);
    }

    /**
     * Ignores origin and returns this adapter, so it replaces any earlier provider.
     */
    @NonNull
    @Override
    public BigDataForActivity provide(@Nullable BigDataForActivity origin) {
        return this;
    }
}
