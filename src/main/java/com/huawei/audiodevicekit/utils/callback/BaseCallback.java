package com.huawei.audiodevicekit.utils.callback;

/**
 * Common base of the result callbacks that carry data of type T. It declares no methods itself;
 * each sub-interface names its own result and error methods.
 *
 * @param <T> type of the data delivered
 */
public interface BaseCallback<T> {
}
