package com.huawei.diagnosis.pluginsdk;

/**
 * 首页拉起结果的回调
 */
public interface HomePageCallback extends ResultCallback {
    /**
     * 结果回调
     *
     * @param taskId 传入的任务id
     * @param code 0代表成功，其余代表失败
     * @param message 信息
     */
    void onTaskResult(String taskId, int code, String message);
}
