/*
 * Result callbacks the presenter uses to tell the touch settings screen how a double-click,
 * long-press or noise-control change turned out, or which error code it failed with.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * OtterTouchSettingView
 *
 */
public interface OtterTouchSettingView extends ContextView {
    void onDoubleClickSet(int way, int result);

    void onLongPressSet(int way, int result);

    void onAncSet(int content);

    void onDoubleClickFailed(int errorCode);

    void onLongPressFailed(int errorCode);

    void onAncFailed(int errorCode);
}
