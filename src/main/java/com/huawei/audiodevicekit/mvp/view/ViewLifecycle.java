/*
 * Lifecycle steps that a host forwards to its binder.
 */
package com.huawei.audiodevicekit.mvp.view;

/**
 * 视图模型的生命周期节点
 */
public interface ViewLifecycle<U extends UiView> {
    void activityCreated();

    void attach();

    void detach();
}
