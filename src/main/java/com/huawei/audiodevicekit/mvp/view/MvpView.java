package com.huawei.audiodevicekit.mvp.view;

/**
 * View that the mvp base classes bind as a UiView.
 */
public interface MvpView extends UiView {
}
