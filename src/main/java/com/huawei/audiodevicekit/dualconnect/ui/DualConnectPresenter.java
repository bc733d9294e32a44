/*
 * Presenter contract that adds no methods of its own to PresenterContract.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface DualConnectPresenter extends PresenterContract {
}
