package com.huawei.diagnosis.pluginsdk;

/**
 * 获取修复项信息
 */
public interface RepairInfoCallback extends ResultCallback {
    /**
     * 回调函数
     *
     * @param taskId 任务id
     * @param result 结果
     */
    void onComplete(String taskId, String result);
}
