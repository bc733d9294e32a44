/*
 * View contract that adds no methods of its own to ContextView.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface DualConnectView extends ContextView {
}
