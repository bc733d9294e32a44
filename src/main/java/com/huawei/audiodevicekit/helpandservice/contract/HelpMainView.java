/*
 * Marker view contract for the main help screen; it adds nothing to ContextView.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface HelpMainView extends ContextView {
    
}
