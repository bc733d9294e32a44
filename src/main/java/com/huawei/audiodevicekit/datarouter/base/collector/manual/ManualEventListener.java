package com.huawei.audiodevicekit.datarouter.base.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.api.EventListener;

/**
 * 订阅手动发出的事件
 *
 * @param <T> 数据类型
 */
public interface ManualEventListener<T> extends EventListener<T> {
}
