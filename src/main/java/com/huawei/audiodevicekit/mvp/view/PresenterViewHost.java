/*
 * Factory pair through which a host supplies the presenter and the UI that its binder connects.
 */
package com.huawei.audiodevicekit.mvp.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 视图宿主接口
 */
public interface PresenterViewHost<P extends PresenterContract, U extends UiView> {
    P createPresenter();

    U createUi();
}
