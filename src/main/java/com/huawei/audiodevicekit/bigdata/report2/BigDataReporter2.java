/*
 * Routes analytics events to one of two back ends, chosen on every call by the product
 * configuration. In accessory-manager or smart-life mode, events go straight to BigData.api()
 * tagged with a device MAC. Otherwise they are buffered in HiAnalyticsManager and leave the app
 * only when flushDotting calls sendAppBigData. dotNearby is the one exception: it always goes to
 * BigData, whatever the mode.
 */
package com.huawei.audiodevicekit.bigdata.report2;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.framework.bigdata.api.BigData;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.HashMap;
import java.util.Map;

public class BigDataReporter2 {

    /**
     * 点事件打点，上报的时候加设备信息<br>
     *
     * @param dot 事件ID
     */
    public static void dotEvent(String dot, String data) {
        // The current MAC is used only by the BigData branch, because the HiAnalytics buffer
        // stores just key, value and timestamp.
        String mac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
        if (ProductConfig2.getInstance().isAccessoryManager() || ProductConfig2.getInstance().isSmartLife()) {
            BigData.api().dotting(mac, dot, data);
        } else {
            // Only appends to the in-memory buffer, so nothing is sent until flushDotting runs in
            // this mode.
            HiAnalyticsManager.addAppData(dot, data);
        }
    }

    /**
     * 点事件打点，上报的时候加设备信息<br>
     *
     * @param mac 设备地址
     * @param dot 事件ID
     */
    public static void dotEventKeyed(String mac, String dot, String extra) {
        // Same routing as dotEvent, but the caller supplies the MAC instead of it being read from
        // the current device.
        if (ProductConfig2.getInstance().isAccessoryManager() || ProductConfig2.getInstance().isSmartLife()) {
            BigData.api().dotting(mac, dot, extra);
        } else {
            HiAnalyticsManager.addAppData(dot, extra);
        }
    }

    /**
     * The name some callers (dual-connect, device settings) use for dotEvent.
     */
    public static void report(String dot, String data) {
        dotEvent(dot, data);
    }

    public static void dotNearby(String mac, String dot, String data, String stage) {
        BigData.api().dottingNearby(mac, dot, data, stage);
    }

    /**
     * 界面事件，带上界面停留时间<br>
     *
     * @param mac      设备
     * @param pageName 界面
     * @param openTime 打开界面时间
     */
    public static void dotPageDuration(String mac, String entry, long openTime, String pageName) {
        // The map's toString form, {key=value, ...} in HashMap order, becomes the event data
        // string.
        Map<String, String> map = new HashMap<>(3);
        map.put("pageName", pageName);
        // Elapsed milliseconds since the page opened, e.g. openTime 1000 and now 4500 gives
        // "3500"; openTime must use the same wall clock.
        map.put("duration", String.valueOf(System.currentTimeMillis() - openTime));
        map.put("entry", entry);
        if (ProductConfig2.getInstance().isAccessoryManager() || ProductConfig2.getInstance().isSmartLife()) {
            BigData.api().dotting(mac, "01457001", map.toString());
        } else {
            HiAnalyticsManager.addAppData("01457001", map.toString());
        }
    }

    public static void flushDotting() {
        // The mode check must match the one used when adding events, or buffered data would be
        // flushed to the wrong back end.
        if (ProductConfig2.getInstance().isAccessoryManager() || ProductConfig2.getInstance().isSmartLife()) {
            BigData.api().flush();
        } else {
            // Sends buffered events asynchronously, tagged with the environment of whichever
            // device is current at flush time.
            String mac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
            HiAnalyticsManager.sendAppBigData(mac);
        }
    }

}
