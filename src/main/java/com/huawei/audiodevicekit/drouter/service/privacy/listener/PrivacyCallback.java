/*
 * Dialog result callback: implementers must supply onConfirm, while onCancel does nothing unless
 * it is overridden.
 */
package com.huawei.audiodevicekit.drouter.service.privacy.listener;

public interface PrivacyCallback {
    /**
     * 取消
     */
    default void onCancel() {
    }

    /**
     * 确认
     */
    void onConfirm();
}
