/*
 * Handles lifecycle events for types that are managed by the cloud: it takes the list stored on
 * the event context and sends it through CloudManager.upload. Both callbacks only log the outcome,
 * once to the regular logger and once to the compressed logger. Each log line carries the type's
 * simple name and the response status, code and message.
 */
package com.huawei.audiodevicekit.datarouter.manager.clouddataproxy;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.CollectorOnEnd;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

@CollectorOnEnd
@AutoSpi(LifecycleEvent.class)
public class ManagerCloudEvent implements LifecycleEvent {

    private static final String TAG = "DataRouter_ManagerCloudEvent";

    @Override
    public MetaMatcher<DataRouterMeta, ?> matcher() {
        // The same matcher CloudManager.upload uses to find cloud metadata, so an accepted type
        // has the metadata the upload needs.
        return MetaMatcher.IS_MANAGER_BY_CLOUD;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(DataRouterContext context) {
        List<Object> dataList = context.data();
        // A context without data ends here: no upload is made and nothing is logged.
        if (ObjectUtils.isEmpty(dataList)) {
            return;
        }
        // The unchecked cast lets the type and List<Object> fit upload's shared generic parameter,
        // and the element types are not checked.
        Class<Object> dataType = (Class<Object>) context.dataType();
        CloudManager.getInstance().upload(dataType, dataList, response -> {
            Plugin.get(Logger.class).i(TAG, "[%s] upload data to cloud success, size=%s, status=%d, code=%s, message=%s",
                    dataType.getSimpleName(), dataList.size(), response.getStatus(), response.getCode(), response.getMessage());
            // Mirrors the success message into the compressed log.
            CompressLogger.instance().log(3, 102, TAG, "[%s] upload data to cloud success, size=%s, status=%d, code=%s, message=%s",
                    dataType.getSimpleName(), dataList.size(), response.getStatus(), response.getCode(), response.getMessage());
        }, response -> {
            // Unlike the success message, the failure message leaves out the list size.
            Plugin.get(Logger.class).e(TAG, "[%s] upload data to cloud failed, status=%d, code=%s, message=%s",
                    dataType.getSimpleName(), response.getStatus(), response.getCode(), response.getMessage());
            CompressLogger.instance().log(5, 101, TAG, "[%s] upload data to cloud failed, status=%d, code=%s, message=%s",
                    dataType.getSimpleName(), response.getStatus(), response.getCode(), response.getMessage());
        });
    }
}
