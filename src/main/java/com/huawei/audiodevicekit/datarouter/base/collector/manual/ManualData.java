/*
 * Lets a caller push either a data list or an error to listeners of manually supplied data.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.manual;

import com.huawei.audiodevicekit.datarouter.base.api.DataListener;

import java.util.List;

/**
 * 手动提供的数据：调用方notify数据，订阅方收到
 *
 * @param <T> 数据类型
 */
public interface ManualData<T> extends DataListener<T> {
    void notify(List<T> data);

    void notify(Exception e);
}
