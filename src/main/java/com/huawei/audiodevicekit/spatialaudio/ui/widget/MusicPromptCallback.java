/*
 * Handles the music prompt's confirm by calling connectDevice on the owning widget's manager with
 * an empty second argument, then recording one analytics event; cancel does nothing.
 */
package com.huawei.audiodevicekit.spatialaudio.ui.widget;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;

class MusicPromptCallback implements ConfirmCallback {
    final SpatialAudioWidget widget;

    MusicPromptCallback(SpatialAudioWidget widget) {
        this.widget = widget;
    }

    @Override
    public void confirm() {
        widget.api.connectDevice(widget.context, "");
        BigDataReporter2.dotEvent("oper_key", "01343001");
    }

    @Override
    public void cancel() {
    }
}
