/*
 * Presenter base that holds the UI between onUiReady and onUiDestroy, and offers a hook for
 * cleanup.
 */
package com.huawei.audiodevicekit.mvp.contract;

import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * 带有View视图的Presenter基类
 */
public abstract class BaseUiPresenter<U extends UiView> implements UiBinding<U> {
    private U mUi;

    @Override
    public U getUi() {
        return mUi;
    }

    @Override
    public void onUiDestroy(U ui) {
        // The hook runs before the reference is cleared, so a subclass can still reach getUi()
        // during cleanup.
        onUiUnready(ui);
        this.mUi = null;
    }

    public void onUiUnready(U ui) {
    }

    @Override
    public void onUiReady(U ui) {
        this.mUi = ui;
    }
}
