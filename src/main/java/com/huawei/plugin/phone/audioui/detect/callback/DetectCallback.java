package com.huawei.plugin.phone.audioui.detect.callback;

/**
 * sdk回调的通用接口
 */
public interface DetectCallback {
    /**
     * 当前侧是左耳还是右耳
     *
     * @return 左耳或者右耳的值编码
     */
    int getItemCount();

    /**
     * 单项任务开始
     *
     * @param taskId 开始回执
     * @param type      开始参数
     */
    void onStart2(String taskId, String type);

    /**
     * 任务取消响应
     *
     * @param taskId 任务id
     */
    void onCancel(String taskId);

    /**
     * 任务检测完毕
     *
     * @param taskId 任务id
     * @param json   检测结果
     */
    void onComplete(String taskId, String json);

    /**
     * 任务检测中
     *
     * @param taskId 任务id
     * @param type      类型
     */
    void onProcess(String taskId, String type);
}
