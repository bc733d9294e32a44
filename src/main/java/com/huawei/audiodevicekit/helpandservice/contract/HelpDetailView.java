/*
 * View contract for the help detail screen, combining the UiView and ContextView contracts.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.UiView;

public interface HelpDetailView extends UiView, ContextView {

}
