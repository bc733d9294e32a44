package com.huawei.diagnosis.pluginsdk;

/**
 * 校验权限接口
 */
public interface PermissionsChecker {
    /**
     * 检查该任务所需的权限是否被授予
     *
     * @param taskId 任务id
     * @return 是否允许
     */
    boolean isPermissionGranted(String taskId);
}
