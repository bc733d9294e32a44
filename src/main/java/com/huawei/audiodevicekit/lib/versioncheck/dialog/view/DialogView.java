package com.huawei.audiodevicekit.lib.versioncheck.dialog.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 升级对话框View接口
 */
public interface DialogView extends ContextView
{
    /**
     * 显示升级对话框
     *
     * @param isDefault     是否显示默认提示内容
     * @param versionName   版本名称
     * @param versionDetail 版本详情
     */
    void showUpgradeDialog(boolean isDefault, String versionName, String versionDetail);
}
