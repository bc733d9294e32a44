package com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol;

import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * MBB Event Listener</br>
 *
 * Access Device MBB Protocol Topic recently updated data.
 *
 * @param <T> data type
 */
public interface MbbEventListener<T> extends DataRouterApi<T> {

    /**
     * Subscribe a Mbb Topic, report recently updated data for listener.
     *
     * @param topic The topic to subscribe
     * @param onData Receive data when topic data updated
     * @param onError Receive error code when subscribe failed
     */
    void subscribe(String topic, BiConsumer<String, T> onData, BiConsumer<String, Integer> onError);

    /**
     * called {@link #subscribe(String, BiConsumer, BiConsumer)} with a default error listener.
     * The error will print to the log with error level.
     *
     * @param topic The topic to subscribe
     * @param onData Receive data when topic data updated
     */
    default void subscribe(String topic, BiConsumer<String, T> onData) {
        // The default handler only logs, so a subscribe failure is reported through the log and
        // nothing else.
        subscribe(topic, onData, (mac, errorCode) -> {
            // The logger is looked up through Plugin on each failure, not cached.
            Logger logger = Plugin.get(Logger.class);
            // The tag uses the runtime class name, so each implementation logs under its own tag.
            String tag = "DataRouter_" + this.getClass().getSimpleName();
            // The mac is passed through BluetoothUtils.convertMac before it reaches either log.
            Object[] params = new Object[]{BluetoothUtils.convertMac(mac),
                this.getClass().getSimpleName(), errorCode};
            // Error level; the format expects exactly three params in this order: mac, class name,
            // code.
            logger.e(tag, "[%s]%s data received failed, errorCode: %s", params);
            // The same message and params are mirrored into CompressLogger at level 5. The per-mac
            // overload below uses 910 instead of 911.
            CompressLogger.instance().log(5, 911, tag,
                "[%s]%s data received failed, errorCode: %s", params);
        });
    }

    /**
     * Subscribe a Mbb Topic, report recently updated data for listener.
     *
     * @param topic The topic to subscribe
     * @param mac Device mac
     * @param onData Receive data when topic data updated
     * @param onError Receive error code when subscribe failed
     */
    void subscribe(String topic, String mac, Consumer<T> onData, Consumer<Integer> onError);

    /**
     * called {@link #subscribe(String, String, Consumer, Consumer)} with a default error listener.
     * The error will print to the log with error level.
     *
     * @param topic The topic to subscribe
     * @param mac Device mac
     * @param onData Receive data when topic data updated
     */
    default void subscribe(String topic, String mac, Consumer<T> onData) {
        // The caller already supplies the mac, so this handler logs only the class name and the
        // code.
        subscribe(topic, mac, onData, (errorCode) -> {
            Logger logger = Plugin.get(Logger.class);
            String tag = "DataRouter_" + this.getClass().getSimpleName();
            Object[] params = new Object[]{this.getClass().getSimpleName(), errorCode};
            logger.e(tag, "%s data received failed, errorCode: %s", params);
            CompressLogger.instance().log(5, 910, tag,
                "%s data received failed, errorCode: %s", params);
        });
    }

    /**
     * Unsubscribe a Mbb Topic
     *
     * @param topic Received for data updated.
     */
    void unsubscribe(String topic);

    /**
     * Per-device counterpart of unsubscribe(String); it pairs with the mac-taking subscribe
     * overload.
     */
    void unsubscribe(String topic, String mac);
}
