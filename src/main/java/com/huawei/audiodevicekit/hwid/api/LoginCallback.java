package com.huawei.audiodevicekit.hwid.api;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

/**
 * 登录的回调接口
 */
public interface LoginCallback {
    /**
     * 登录成功的事件通知接口
     *
     * @param authHuaweiId 华为id对象
     */
    void onSuccess(AuthHuaweiId authHuaweiId);

    /**
     * 登录失败的事件通知接口
     *
     * @param errorCode 登入失败错误码
     */
    void onFailed(int errorCode);
}
