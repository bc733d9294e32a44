/*
 * Declares the login entry points: launching interactive sign-in, and an H5 sign-in that reports
 * through a callback.
 */
package com.huawei.audiodevicekit.hwid.api;

import androidx.annotation.NonNull;

public interface LoginService {
    /**
     * 拉起华为ID登录
     */
    void startSignIn();

    void signInH5(@NonNull LoginCallback loginCallback);
}
