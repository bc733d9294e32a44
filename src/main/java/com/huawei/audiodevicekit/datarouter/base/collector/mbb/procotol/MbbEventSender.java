package com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol;

import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * MBB Event Sender</br>
 * Send event of Mbb Protocol Topic.
 *
 * @param <T> data type
 */
public interface MbbEventSender<T> extends DataRouterApi<T> {

    /**
     * Send Mbb event.
     *
     * @param topic The topic to post to
     * @param t Event data
     * @param onSuccess Event receiver success callback
     * @param onError Event receiver exception callback with error code
     */
    void post(String topic, T t, Consumer<Integer> onSuccess, Consumer<Integer> onError);

    /**
     * Equals to {@link #post(String, Object, Consumer, Consumer)},
     * but it uses {@link Logger} to output a error log if post failed.
     *
     * @param topic The topic to post to
     * @param t Event data
     * @param onSuccess Event receiver success callback
     */
    default void post(String topic, T t, Consumer<Integer> onSuccess) {
        // Only failures are logged here; success handling is left entirely to the caller's
        // onSuccess.
        post(topic, t, onSuccess, (errorCode) -> {
            Logger logger = Plugin.get(Logger.class);
            String tag = "DataRouter_" + this.getClass().getSimpleName();
            Object[] params = new Object[]{this.getClass().getSimpleName(), errorCode};
            // The code is formatted with %s here, whereas the success log below uses %d.
            logger.e(tag, "post %s event failed, errorCode: %s", params);
            // Level 5 goes with logger.e; the success path uses level 3 with logger.i. Keep both
            // sinks in step.
            CompressLogger.instance().log(5, 908, tag,
                "post %s event failed, errorCode: %s", params);
        });
    }

    /**
     * Equals to {@link #post(String, Object, Consumer, Consumer)},
     * but use the default success and fail logger to receive delivered code.
     * It uses {@link Logger} to output a information log if post success and an error log if failed.
     *
     * @param topic The topic to post to
     * @param t Event data
     */
    default void post(String topic, T t) {
        // The parameter named errorCode holds the success code here. Failures still go through the
        // error-logging handler of the three-argument post.
        post(topic, t, (errorCode) -> {
            Logger logger = Plugin.get(Logger.class);
            String tag = "DataRouter_" + this.getClass().getSimpleName();
            Object[] params = new Object[]{this.getClass().getSimpleName(), errorCode};
            // Info level, with the code formatted as %d after the class name.
            logger.i(tag, "post %s event success[%d]", params);
            CompressLogger.instance().log(3, 907, tag,
                "post %s event success[%d]", params);
        });
    }

}
