/*
 * Gives cloud data APIs a default upload that passes the list, the callbacks and dataType() to the
 * shared CloudManager. If no cloud metadata matches the type, neither callback runs.
 */
package com.huawei.audiodevicekit.datarouter.manager.clouddataproxy;

import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.datarouter.base.manager.cloud.CloudDataApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

import java.util.List;

public interface AbstractCloudDataApi<T> extends CloudDataApi<T, BaseResponse> {
    @Override
    default void upload(List<T> dataList, Consumer<BaseResponse> success, Consumer<BaseResponse> fail) {
        CloudManager.getInstance().upload(dataType(), dataList, success, fail);
    }
}
