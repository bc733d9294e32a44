package com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol;

import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * MBB Getter</br>
 *
 * Access Device MBB Protocol Topic latest data.
 *
 * @param <T> data type
 */
public interface MbbGetter<T> extends DataRouterApi<T> {
    /**
     * Get latest data
     *
     * @param topic The topic to read
     * @param onSuccess data fetcher
     * @param onError error callback
     */
    void get(String topic, Consumer<T> onSuccess, Consumer<Integer> onError);

    /**
     * Get latest data
     *
     * @param topic The topic to read
     * @param onSuccess data fetcher
     */
    default void get(String topic, Consumer<T> onSuccess) {
        get(topic, onSuccess, (errorCode) -> {
            // The logger is fetched through Plugin at failure time, not once per getter.
            Logger logger = Plugin.get(Logger.class);
            String tag = "DataRouter_" + this.getClass().getSimpleName();
            Object[] params = new Object[]{this.getClass().getSimpleName(), errorCode};
            // %d requires the code to be an integer, which the Integer callback guarantees.
            logger.e(tag, "get %s failed, errorCode: %d", params);
            // Both sinks receive the same format and params, so change them together. 912
            // identifies the getter failure log.
            CompressLogger.instance().log(5, 912, tag,
                    "get %s failed, errorCode: %d", params);
        });
    }

    /**
     * Get device data from specify topic.
     * And this method is topic specific, attention that you use the correct getter data type.
     *
     * @param topic The topic to read
     * @return data of topic, maybe {@code null}
     */
    T get(String topic) throws MbbTransportException;
}
