package com.huawei.audiodevicekit.lib.versioncheck.core.listener;

import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;

/**
 * Receives the wrapped check result. NotificationAndDialogView implements it to choose between a
 * notification and a dialog.
 */
public interface VersionCheckResultListener {

    /**
     * version check fail callback
     *
     * @param code fail code
     */
    void onVersionCheckFail(VersionCheckCode code);

    /**
     * version check success callback
     *
     * @param successInfo success info
     */
    void onVersionCheckSuccess(VersionCheckSuccess successInfo);
}
