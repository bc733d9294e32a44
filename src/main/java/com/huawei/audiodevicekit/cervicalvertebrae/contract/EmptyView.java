/*
 * Marker view contract that declares no methods beyond PresenterContract.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface EmptyView extends PresenterContract {
}
