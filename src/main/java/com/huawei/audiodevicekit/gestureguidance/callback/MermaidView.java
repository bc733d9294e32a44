package com.huawei.audiodevicekit.gestureguidance.callback;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.MvpView;

/**
 * View side of the per-product guidance screens: the guidance activity and the fragments it hosts.
 */
public interface MermaidView extends MvpView, ContextView {
    /**
     * Forwarded by the guidance activity to the fragment it shows; fragments without a use for it
     * keep this default.
     *
     * @param leading whether the practice was led to its end
     * @param success whether the practice succeeded
     */
    default void dispatchStateChange(boolean leading, boolean success) {
    }
}
