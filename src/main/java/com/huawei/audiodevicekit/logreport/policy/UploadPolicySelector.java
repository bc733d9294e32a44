/*
 * Supplies the UploadPolicy in use; implementations also carry a Priority.
 */
package com.huawei.audiodevicekit.logreport.policy;

import com.huawei.audiodevicekit.kitutils.plugin.Priority;

/**
 * 选择当前使用的上传策略
 */
public interface UploadPolicySelector extends Priority {
    UploadPolicy select();
}
