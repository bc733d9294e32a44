/*
 * Lists the commands a presenter can send to the upgrade page: show or hide the upgrade button and
 * enable it, show app or firmware updating, show errors, close the page, and re-handle an Intent
 * after an app install.
 */
package com.huawei.audiodevicekit.versioncheck.view;

import android.content.Intent;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface UpgradeView extends PresenterContract  {

    /**
     * 显示最新版本
     */
    void showLatestVersion();

    /**
     * 展示更新弹窗
     */
    void showUpgradeDialog();

    /**
     * 隐藏更新按钮
     */
    void hideUpgradeButton();

    /**
     * 显示app的更新过程
     */
    void showAppUpdating();

    /**
     * 显示固件更新过程
     */
    void showFirmwareUpdating();

    /**
     * 关闭页面
     */
    void finishPage();

    /**
     * 设置更新按钮可点
     */
    void setUpgradeBtnEnabled(boolean enabled);

    /**
     * 显示更新按钮
     */
    void showUpgradeButton();

    /**
     * 页面轻提示错误
     */
    void showErrorMessage();

    /**
     * APP安装成功，重新加入intent
     */
    void handleIntent(Intent intent);
}
