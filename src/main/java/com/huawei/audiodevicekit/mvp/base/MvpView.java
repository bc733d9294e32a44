package com.huawei.audiodevicekit.mvp.base;

import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * View that the mvp base classes bind as a UiView.
 */
public interface MvpView extends UiView {
}
