package com.huawei.audiodevicekit.lib.versioncheck.core.listener;

import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;

import java.util.List;

/**
 * Receives the raw checked list. callState is passed through from onCheckSuccess2 unchanged, and
 * VersionCheckForApp decides its value.
 */
public interface VersionCheckListener2 {

    /**
     * version check success callback
     *
     * @param newVersionList check success versions list
     */
    void onCheckSuccess(List<VersionCheckBean> newVersionList,boolean callState);

    /**
     * version check failed callback
     *
     * @param code fail code
     */
    void onCheckFail(VersionCheckCode code);
}
