/*
 * Contract through which a presenter receives its UI when it is ready and is told when that UI is
 * released.
 */
package com.huawei.audiodevicekit.mvp.contract;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * 作为Ui交互接口,通常包括以下交互:
 *  - 当Ui就绪
 *  - 当Ui释放
 */
public interface UiBinding<U extends UiView> extends CurrentDeviceQuery {
    void onUiReady(U ui);

    void onUiDestroy(U ui);

    U getUi();
}
