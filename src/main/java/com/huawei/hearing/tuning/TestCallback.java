package com.huawei.hearing.tuning;

/**
 * Description：测听回调接口
 *
 */
public interface TestCallback {

    /**
     * 错误消息回调
     *
     * @param message 错误信息
     */
    void onMessage(String message);

    /**
     * 测听开始回调
     */
    void onStart();

    /**
     * 测听结束回调
     */
    void onFinish();

    /**
     * 测听复位时回调
     */
    void onTestEnd();
}
