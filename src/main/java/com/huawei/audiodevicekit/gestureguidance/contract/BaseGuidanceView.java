package com.huawei.audiodevicekit.gestureguidance.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 *  Guidance view without additional operations
 *
 */
public interface BaseGuidanceView extends ContextView {

}
