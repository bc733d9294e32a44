package com.huawei.audiodevicekit.mvp.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * 提供上下文的界面接口
 *
 */
public interface ContextView extends UiView {
    /**
     * 获取UI对应的Context对象
     *
     * @return 界面正在使用的Context对象
     *
     */
    Context getContext();
}
