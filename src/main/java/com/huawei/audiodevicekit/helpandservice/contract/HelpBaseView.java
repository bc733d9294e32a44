/*
 * Marker view contract for the help base screen; it adds nothing to ContextView.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface HelpBaseView extends ContextView {

}
