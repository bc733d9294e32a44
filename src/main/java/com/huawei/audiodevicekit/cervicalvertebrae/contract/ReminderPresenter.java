/*
 * Adds no methods; implementers need only satisfy the ContextView contract.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface ReminderPresenter extends ContextView {
}
