package com.huawei.audiodevicekit.lib.versioncheck.dialog.view;

import android.content.Intent;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 升级对话框Presenter接口
 */
public interface DialogPresenterContract extends PresenterContract
{
    /**
     * 开始升级
     */
    void startUpgrade();

    /**
     * 处理拿到的数据
     * @param intent intent
     */
    void handleIntentData(Intent intent);

    /**
     * 关闭对话框
     */
    void dismissDialog();
}
