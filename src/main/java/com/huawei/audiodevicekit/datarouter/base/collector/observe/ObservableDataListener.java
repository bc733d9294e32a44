package com.huawei.audiodevicekit.datarouter.base.collector.observe;

import com.huawei.audiodevicekit.datarouter.base.api.DataListener;

/**
 * 订阅由观察转换得到的数据
 *
 * @param <T> 数据类型
 */
public interface ObservableDataListener<T> extends DataListener<T> {
}
