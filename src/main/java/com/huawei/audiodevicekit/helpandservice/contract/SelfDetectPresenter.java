/*
 * Presenter contract for self-detection: it reports whether detection is available for a device
 * address, and starts the detection screen from a given Context.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface SelfDetectPresenter extends PresenterContract {
    /**
     * 判断是否支持自检功能
     *
     * @return true 表示支持，否则表示不支持
     */
    boolean isDetectEnabled(String address);

    /**
     * 启动自检功能
     *
     * @param context 上下文
     */
    void startDetectActivity(Context context);
}
