package com.huawei.audiodevicekit.ota.view;

import android.content.Intent;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * OTA页面视图接口。
 *
 */
public interface OtaPageView extends PresenterContract {
    /**
     * 显示升级提示。
     */
    void showUpgradeTip();

    /**
     * 显示开始对话框。
     */
    void showStartDialog();

    /**
     * 显示版本名称。
     *
     * @param msg 版本名称
     */
    void showVersionName(String msg);

    /**
     * 显示错误消息。
     *
     * @param msg 错误消息
     */
    void showErrorMessage(String msg);

    /**
     * 隐藏加载。
     */
    void queryDevicePromptLanguage();

    /**
     * 获取版本名称。
     *
     * @return 版本名称
     */
    String getVersionName();

    /**
     * 显示进度文本。
     *
     * @param cur 当前数据大小
     * @param total 总大小
     */
    void showProgressText(String cur, String total);

    /**
     * 获取设备MAC。
     *
     * @return 设备MAC
     */
    String getDeviceMac();

    /**
     * 显示下载文件路径。
     *
     * @param downloadFilePath 下载文件路径
     */
    void showDownloadPath(String downloadFilePath);

    /**
     * 设置升级是否启用。
     *
     * @param isPing 是否启用
     */
    void setUpgradeEnabled(boolean isPing);

    /**
     * 处理Intent请求。
     *
     * @param intent intent
     */
    void onChooseFile(Intent intent);

    /**
     * 查询设备信息。
     */
    void queryDeviceInfo();
}
