package com.huawei.audiodevicekit.cervicalvertebrae.listener;

import com.huawei.audiodevicekit.utils.callback.BaseCallback;

/**
 * DataResultCallback
 *
 */
public interface DataResultCallback<T> extends BaseCallback<T> {
    /**
     * onResult
     *
     * @param data 数据
     * @param err  错误码
     */
    void onResult(T data, int err);

    /**
     * onError
     *
     * @param errTag  错误描述
     * @param errCode 错误码
     */
    void onError(String errTag, int errCode);
}
