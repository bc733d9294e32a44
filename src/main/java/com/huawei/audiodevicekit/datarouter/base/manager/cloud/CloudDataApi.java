/*
 * Data interface that uploads lists to the cloud; the success and failure callbacks both receive
 * the response type R.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.cloud;

import com.huawei.audiodevicekit.datarouter.base.api.DataRouterApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;

import java.util.List;

/**
 * 上传到云侧的数据接口
 *
 * @param <T> 数据类型
 * @param <R> 云侧响应类型
 */
public interface CloudDataApi<T, R> extends DataRouterApi<T> {
    void upload(List<T> dataList, Consumer<R> success, Consumer<R> fail);
}
