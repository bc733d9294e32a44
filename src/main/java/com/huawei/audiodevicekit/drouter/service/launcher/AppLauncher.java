package com.huawei.audiodevicekit.drouter.service.launcher;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 拉起外部应用
 */
public interface AppLauncher extends RouterModule {

    /**
     * 拉起外部应用
     *
     * @param context 上下文
     * @param path    应用Path
     * @param callback 用以回调结果
     */
    void launchApp(Context context, String path, LaunchCallback callback);

    /**
     * 拉起应用的回调
     */
    interface LaunchCallback {

    }
}
