/*
 * Marker presenter contract for the help detail screen; it adds nothing to PresenterContract.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface HelpDetailPresenter extends PresenterContract {
}
