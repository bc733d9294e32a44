package com.huawei.diagnosis.callback;

/**
 * 异步操作回调接口
 * 操作开始、操作完成时会回调
 * <p>
 */
public interface ProcessCallback {
    /**
     * 操作开始时会回调
     *
     * @param operation 操作控制器的字符编码
     * @param des       操作结果描述
     */
    void onItemStart(String operation, String des);

    /**
     * 操作中止时回调
     *
     * @param des 执行步骤字符串
     */
    void onCancel(String des);

    /**
     * 操作完成时回调
     *
     * @param result 操作的结果
     * @param msg    操作结果描述
     */
    void onComplete(String result, String msg);

    /**
     * 操作过程中会回调
     *
     * @param result 操作控制器的字符编码
     * @param msg    操作结果描述
     */
    void onProcess(String result, String msg);
}
