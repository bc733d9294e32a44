/*
 * Presenter contract for the help entry point: the caller hands over the launching Intent, then
 * asks to open the page for a device mode.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import android.content.Intent;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface HelpEntryPresenter extends PresenterContract {
    /**
     * 设置 Intent
     *
     * @param intent
     */
    void setIntent(Intent intent);

    /**
     * 打开主页面
     *
     * @param deviceMode
     */
    void openPage(int deviceMode);
}
