package com.huawei.audioaccessorymanager.offlinefind.view.listener;

/**
 * 隐私签名
 *
 */
public interface IPrivacySignCallback {
    /**
     * 隐私签名结果
     *
     * @param isSigned boolean
     */
    void onPrivacySignResult(boolean isSigned);
}
