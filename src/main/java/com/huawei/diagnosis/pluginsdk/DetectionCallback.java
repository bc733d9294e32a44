package com.huawei.diagnosis.pluginsdk;

/**
 * InteractDetectionTask counts down its latch when onDetectionComplete is called on its wrapper.
 */
public interface DetectionCallback extends ResultCallback {
    /**
     * 执行进度状态的回调接口
     *
     * @param name   检测项目名称
     * @param status 该项的状态信息
     */
    void onDetectionStatus(String name, String status);

    /**
     * 执行完成的方法调用接口
     *
     * @param name   检测项目名称
     * @param result 结果
     */
    public void onDetectionComplete(String name, DetectionResult result);
}
