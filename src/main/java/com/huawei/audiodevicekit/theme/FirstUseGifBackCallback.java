/*
 * Confirm callback for the prompt shown when the GIF background is tapped: confirming asks
 * ThemeActivity to launch the theme app screen, and cancelling does nothing.
 */
package com.huawei.audiodevicekit.theme;

import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;

/**
 * GIF背景点击确认回调
 */
class FirstUseGifBackCallback implements ConfirmCallback {
    final ThemeActivity activity;

    FirstUseGifBackCallback(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.openThemeAppAndFinish();
    }

    @Override
    public void cancel() {
        // nothing
    }
}
