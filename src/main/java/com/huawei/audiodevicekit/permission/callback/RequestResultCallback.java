/*
 * Receives the outcome that PermissionManager derives for a finished or skipped request.
 */
package com.huawei.audiodevicekit.permission.callback;

import com.huawei.audiodevicekit.permission.bean.RequestResult;

public interface RequestResultCallback {
    void onResult(RequestResult requestResult);
}
