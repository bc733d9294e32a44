/*
 * View contract whose one addition to PresenterContract is showMessage, which passes a display
 * string.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface TextView2 extends PresenterContract {
    /**
     * 设置显示文字
     *
     * @param message 显示文字
     */
    void showMessage(String message);
}
