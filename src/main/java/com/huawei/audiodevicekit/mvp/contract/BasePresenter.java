package com.huawei.audiodevicekit.mvp.contract;

/**
 * Presenter that the mvp base classes bind as a PresenterContract.
 */
public interface BasePresenter extends PresenterContract {
}
