package com.huawei.audiodevicekit.drouter.callback;

/**
 * drouter模块的回调函数
 *
 */
public interface BoolCallback {

    /**
     * 结果
     *
     * @param result boolean
     */
    void onResult(boolean result);
}
