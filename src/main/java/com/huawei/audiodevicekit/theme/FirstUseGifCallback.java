/*
 * Confirm callback for the prompt shown when the GIF itself is tapped: confirming asks
 * ThemeActivity to launch the theme app, and cancelling leaves the screen unchanged.
 */
package com.huawei.audiodevicekit.theme;

import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;

/**
 * GIF点击确认回调
 */
class FirstUseGifCallback implements ConfirmCallback {
    final ThemeActivity activity;

    FirstUseGifCallback(ThemeActivity activity) {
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
