package com.huawei.audiodevicekit.qualitymode.contract;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 高品质模式Presenter
 */
public interface QualityModePresenter extends PresenterContract {
    /**
     * 初始化
     *
     * @param mac 设备mac
     * @param context 上下文
     */
    void initialize(String mac, Context context);

    /**
     * 刷新状态
     *
     * @param mac 设备mac
     */
    void refreshState(String mac);

    /**
     * 开关状态
     *
     * @param mac 设备mac
     * @param open 开关
     */
    void toggleHdSound(String mac, boolean open);

    /**
     * 释放接口
     *
     * @param mac 设备mac
     */
    void release(String mac);
}
