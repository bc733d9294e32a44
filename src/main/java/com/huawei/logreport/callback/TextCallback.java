package com.huawei.logreport.callback;

import java.io.IOException;

/**
 * 通用回调，回调String类型result的回调
 *
 */
public interface TextCallback {
    /**
     * 请求成功
     *
     * @param result result
     */
    void onSuccess(String result);

    /**
     * 请求失败，返回异常信息
     *
     * @param e e
     */
    void onFailure(IOException e);
}
