/*
 * Marker view contract for the self-detection screen; it adds nothing to ContextView.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface SelfDetectView extends ContextView {
    
}
