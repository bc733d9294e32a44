package com.huawei.diagnosis.pluginsdk;

/**
 * 修复结果回调
 */
public interface RepairCallback extends ResultCallback {

    /**
     * 修复完成的方法调用接口
     *
     * @param name 参数名
     * @param result 修复结果
     */
    void onRepairComplete(String name, RepairResult result);
}
