package com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol;

import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * MBB Setter</br>
 *
 * Set data to a Device MBB Protocol Topic.
 *
 * @param <T> data type
 */
public interface MbbSetter<T> extends DataRouterApi<T> {
    /**
     * Set Mbb value.
     *
     * @param topic The topic to write
     * @param t data
     * @param onSuccess setter receiver success callback
     * @param onError setter receiver exception callback
     */
    void set(String topic, T t, Consumer<Integer> onSuccess, Consumer<Integer> onError);

    /**
     * Set Mbb value.
     *
     * @param topic The topic to write
     * @param t data
     * @param onSuccess event receiver success callback
     */
    default void set(String topic, T t, Consumer<Integer> onSuccess) {
        set(topic, t, onSuccess, (errorCode) -> {
            // The logger is fetched through Plugin at failure time, not once per setter.
            Logger logger = Plugin.get(Logger.class);
            String tag = "DataRouter_" + this.getClass().getSimpleName();
            Object[] params = new Object[]{this.getClass().getSimpleName(), errorCode};
            // %d requires an integer code, which the Consumer<Integer> supplies.
            logger.e(tag, "set %s failed, errorCode: %d", params);
            // Keep this message identical to the logger.e line above. 909 distinguishes it from
            // the getter's 912.
            CompressLogger.instance().log(5, 909, tag,
                    "set %s failed, errorCode: %d", params);
        });
    }

    /**
     * Send MBB message to target device.
     *
     * @param topic The topic to write
     * @param t MBB message
     * @return delivery result
     */
    int set(String topic, T t) throws MbbTransportException;
}
