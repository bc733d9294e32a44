package com.huawei.audiodevicekit.versioncheck.listener;

/**
 * Registered per device MAC through AppInstallManager, which holds at most one listener per
 * address.
 */
public interface AppInstallListener {

    /**
     * APP安装状态回调
     *
     * @param isCurrent isCurrent
     * @param mac mac
     */
    void onAppInstalled(boolean isCurrent, String mac);
}
