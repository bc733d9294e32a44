package com.huawei.audiodevicekit.datarouter.base.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.api.EventSender;

/**
 * 手动发出事件
 *
 * @param <T> 数据类型
 */
public interface ManualEventSender<T> extends EventSender<T> {
}
