package com.huawei.mvp.presenter;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Presenter of the com.huawei.mvp screens; their base classes bind it as a PresenterContract.
 */
public interface BasePresenter extends PresenterContract {
}
