package com.huawei.audiodevicekit.ota.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 设置页UI接口。
 *
 */
public interface OtaSettingView extends PresenterContract {
    /**
     * 显示设置结果。
     *
     * @param type 设置结果类型
     * @param isSuccess 设置是否成功
     */
    void showSettingResult(String type, boolean isSuccess);

    /**
     * 显示设置错误。
     *
     * @param msg 消息
     */
    void showSettingError(String msg);

    /**
     * 显示设置的值。
     *
     * @param value 值
     */
    void showSettingValue(String value);

    /**
     * 显示正在设置。
     */
    void showSettingLoading();

    /**
     * 更新显示状态。
     *
     * @param isCheck 是否显示
     */
    void setSwitchChecked(boolean isCheck);
}
