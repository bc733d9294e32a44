package com.huawei.mvp.view;

import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * View of the com.huawei.mvp screens; their base classes bind it as a UiView.
 */
public interface MvpView extends UiView {
}
