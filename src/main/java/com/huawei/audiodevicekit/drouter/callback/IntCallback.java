package com.huawei.audiodevicekit.drouter.callback;

/**
 * drouter模块的回调函数
 *
 */
public interface IntCallback {

    /**
     * 结果
     *
     * @param result 结果
     */
    public void onResult(int result);
}
